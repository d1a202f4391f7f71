/*
 * Builds a horizontal compound view from a fixed layout holding an image, a text view and an input
 * field, and keeps the field's text as its only content. Each constructor calls init, which styles
 * the field and attaches a watcher. Every edit is then reported to the single registered callback
 * and decides whether the field shows a gray placeholder box. The editing and cursor methods
 * forward to the field's methods of the same name.
 */
package com.ralvitor.jabr.keyboard

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.ralvitor.jabr.R

class IndefIntegrationView : LinearLayout {

    private lateinit var integralImageView: ImageView
    /**
     * Internal so code in the same module can reach the field directly, as
     * insertFunctionWithParentheses does on another instance.
     */
    internal lateinit var editTextFunction: CustomEditText
    private lateinit var dxTextView: TextView
    /**
     * Null until setOnValueChangedCallback is called; a later call replaces the earlier callback.
     */
    private var onValueChangedCallback: ((String) -> Unit)? = null

    constructor(context: Context) : super(context) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init()
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL
        // The box is built before inflation; it depends only on the context, not on the layout.
        val rectangle = createColoredRectangle()
        // Inflating with attachToRoot true adds the layout's children to this view, so the
        // findViewById calls below search them.
        LayoutInflater.from(context).inflate(R.layout.custom_indintegration_view, this, true)
        editTextFunction = findViewById(R.id.editTextFunction)
        integralImageView = findViewById(R.id.imageView2)
        dxTextView = findViewById(R.id.textViewDx)
        // TYPE_NULL gives the field no input type; text arrives through the methods below.
        editTextFunction.inputType = InputType.TYPE_NULL
        editTextFunction.background = rectangle
        editTextFunction.hint = " "

        editTextFunction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Passes the field's whole current text, not the changed span, to the callback.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onValueChangedCallback?.invoke(editTextFunction.text.toString())
            }
            // Runs once the edit is in place, so an emptied field gets its gray box back right
            // after the last character goes.
            override fun afterTextChanged(s: Editable?) {
                updateEditTextBackgrounds()
            }
        })
    }

    fun setOnValueChangedCallback(callback: (String) -> Unit) {
        onValueChangedCallback = callback
    }

    fun getValues(): String {
        return editTextFunction.text.toString()
    }
    /**
     * Same result as getValues; both return the full field text.
     */
    fun getFValue(): String {
        return editTextFunction.text.toString()
    }
    /**
     * setText goes through the watcher, so the callback and background update run here too.
     */
    fun setFValue(value: String) {
        editTextFunction.setText(value)
    }


    /**
     * Removes the final UTF-16 char regardless of where the cursor is; empty text is left as it
     * is.
     */
    fun deleteLastCharacter() {
        val currentText = editTextFunction.text.toString()
        if (currentText.isNotEmpty()) {
            editTextFunction.text?.delete(currentText.length - 1, currentText.length)
        }
    }

    fun deleteTextAtCursorPosition() {
        editTextFunction.deleteTextAtCursorPosition()
    }

    fun insertTextAtCursorPosition(textToInsert: String) {
        editTextFunction.insertTextAtCursorPosition(textToInsert)
    }

    fun moveCursorLeft() {
        editTextFunction.moveCursorLeft()
    }

    fun moveCursorRight() {
        editTextFunction.moveCursorRight()
    }

    fun clearAllText() {
        // Clearing triggers the watcher, reporting an empty string and restoring the gray box.
        editTextFunction.text?.clear()
    }
    /**
     * Acts on the given view's field rather than this instance's field.
     */
    fun insertFunctionWithParentheses(function: String, view: IndefIntegrationView) {
        // The given view's watcher then reports the change to that view's callback.
        view.editTextFunction.insertFunctionWithParentheses(function)
    }

    private fun createColoredRectangle(): Drawable {
        val rectangle = GradientDrawable()
        rectangle.shape = GradientDrawable.RECTANGLE
        rectangle.setColor(ContextCompat.getColor(context, R.color.lightGray))
        // Sets the drawable's intrinsic size in pixels: 80 wide and 40 high.
        rectangle.setSize(80, 40)
        return rectangle
    }

    /**
     * Builds a new drawable each time it finds the field empty and drops the background otherwise.
     */
    internal fun updateEditTextBackgrounds() {
        if (editTextFunction.text.toString().isEmpty()) {
            editTextFunction.background = createColoredRectangle()
        } else {
            editTextFunction.background = null
        }
    }
}
