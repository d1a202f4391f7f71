/*
 * Builds a horizontal compound view by inflating a layout into itself and keeping its input field
 * and an image. Every constructor runs init, which styles the field and attaches a watcher. From
 * then on, each text change is passed to the one registered callback, and the field's background
 * is updated. The public editing and cursor methods forward to the field, so the field's text is
 * the only content the view keeps.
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
import androidx.core.content.ContextCompat
import com.ralvitor.jabr.R

open class DerivativesView : LinearLayout {
    /**
     * Internal so code in the same module can reach the field directly; it holds all of this
     * view's text.
     */
    internal lateinit var editTextFunction: CustomEditText
    private lateinit var dxImageView: ImageView
    /**
     * Only one callback is kept: setting another replaces it, and changes made while it is null go
     * unreported.
     */
    private var onValueChangedCallback: ((String) -> Unit)? = null
    /** The layout init inflates; read while the superclass is built, so an override must be a getter. */
    protected open val layoutId get() = R.layout.custom_derivatives_view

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

    /**
     * Returns the same full text as getValues.
     */
    fun getFValue(): String {
        return editTextFunction.text.toString()
    }
    /**
     * Replacing the text fires the watcher added in init, so the callback runs and the background
     * is recomputed.
     */
    fun setFValue(value: String) {
        editTextFunction.setText(value)
    }


    /**
     * Removes the last UTF-16 char of the text whatever the cursor position; on empty text it does
     * nothing.
     */
    fun deleteLastCharacter() {
        val currentText = editTextFunction.text.toString()
        if (currentText.isNotEmpty()) {
            editTextFunction.text?.delete(currentText.length - 1, currentText.length)
        }
    }

    private fun init() {
        val rectangle = createColoredRectangle()
        orientation = HORIZONTAL
        // Attaching to this view puts the layout's children inside this LinearLayout, which is why
        // the ids below are found here.
        LayoutInflater.from(context).inflate(layoutId, this, true)
        editTextFunction = findViewById(R.id.editTextFunction)
        dxImageView = findViewById(R.id.imageView2)
        editTextFunction.inputType = InputType.TYPE_NULL
        editTextFunction.background = rectangle
        editTextFunction.hint = " "

        editTextFunction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            // Reads the field's text rather than the changed span, so the whole content is passed;
            // typing x after "2" reports "2x".
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onValueChangedCallback?.invoke(editTextFunction.text.toString())
            }

            // Runs after the edit is applied, so the emptiness check sees the final text.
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
    fun deleteTextAtCursorPosition() {
        editTextFunction.deleteTextAtCursorPosition()
    }

    fun insertTextAtCursorPosition(textToInsert: String) {
        editTextFunction.insertTextAtCursorPosition(textToInsert)
    }

    fun clearAllText() {
        // Clearing fires the watcher, which reports an empty string and restores the gray box.
        editTextFunction.text?.clear()
    }

    /**
     * Inserts into the given view's field, not this view's own field.
     */
    fun insertFunctionWithParentheses(function: String, view: DerivativesView) {
        // That view's watcher then fires, so its callback is told of the change, not this one's.
        view.editTextFunction.insertFunctionWithParentheses(function)
    }

    fun moveCursorLeft() {
        editTextFunction.moveCursorLeft()
    }

    fun moveCursorRight() {
        editTextFunction.moveCursorRight()
    }

    private fun createColoredRectangle(): Drawable {
        val rectangle = GradientDrawable()
        rectangle.shape = GradientDrawable.RECTANGLE
        rectangle.setColor(ContextCompat.getColor(context, R.color.lightGray))
        // Gives the drawable an intrinsic size of 80 by 40 pixels.
        rectangle.setSize(80, 40)
        return rectangle
    }


    /**
     * A fresh gray box is built each time the text is empty; once any text exists, the background
     * is removed, so the box marks an empty slot.
     */
    internal fun updateEditTextBackgrounds() {
        if (editTextFunction.text.toString().isEmpty()) {
            editTextFunction.background = createColoredRectangle()
        } else {
            editTextFunction.background = null
        }
    }

}
