/*
 * Builds a horizontal input row from a layout with two bound fields (A and B), a function field, a
 * text label and an image, and exposes it as one view. The three fields take no system keyboard
 * input, so callers edit them through the methods below, which route each action to whichever
 * field has focus. Every text change reads all three fields, sends them to one optional callback
 * in the order A, B, function, and then swaps each field's placeholder background on or off. All
 * lateinit fields are bound in the init block, so no method may run before construction finishes.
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

class IntegrationView : LinearLayout {

    /**
     * All three constructors lead into the init block below, so the fields are bound whether the
     * view is created in code or inflated from XML.
     */
    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)


    /**
     * Internal rather than private so same-module code, including insertFunctionWithParentheses
     * called with another instance, can reach the fields directly.
     */
    internal lateinit var editTextFunction: CustomEditText
    internal lateinit var aEditText: CustomEditText
    internal lateinit var bEditText: CustomEditText
    private lateinit var dxTextView: TextView
    private lateinit var integralImageView: ImageView

    /**
     * Stays null until setOnValueChangedCallback is called, so edits made before then notify no
     * one.
     */
    private var onValueChangedCallback: ((String, String, String) -> Unit)? = null

    /**
     * setText goes through the field's TextWatcher, so this also fires the callback and refreshes
     * the backgrounds.
     */
    fun setAValue(value: String) {
        aEditText.setText(value)
    }

    fun setBValue(value: String) {
        bEditText.setText(value)
    }

    fun setFValue(value: String) {
        editTextFunction.setText(value)
    }

    fun getAValue(): String {
        return aEditText.text.toString()
    }

    fun getBValue(): String {
        return bEditText.text.toString()
    }

    fun getFValue(): String {
        return editTextFunction.text.toString()
    }

    // Function to delete the last character entered in the focused EditText
    fun deleteLastCharacter() {
        // A wins over B, and the function field is the fallback even when nothing has focus: if
        // neither A nor B is focused, the edit lands in the function field.
        val focusedEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction
        }

        // Removes the last character of the text, not the one at the cursor: "x+1" gives delete(2,
        // 3) and leaves "x+". Empty text is left alone, since delete(-1, 0) would be out of range.
        val text = focusedEditText.text.toString()
        if (text.isNotEmpty()) {
            // Delete the last character from the EditText
            focusedEditText.text?.delete(text.length - 1, text.length)
        }
    }
    /**
     * Runs after the superclass constructor; the layout must be inflated before any findViewById
     * call below can find the fields.
     */
    init {
        orientation = HORIZONTAL
        val coloredRectangle = createColoredRectangle()

        // Inflate the layout
        val inflater = LayoutInflater.from(context)
        // attachToRoot = true makes the layout's views children of this LinearLayout, so
        // findViewById on this view finds them.
        inflater.inflate(R.layout.custom_integration_view, this, true)

        // Initialize the views
        aEditText = findViewById(R.id.editTextA)
        bEditText = findViewById(R.id.editTextB)
        dxTextView = findViewById(R.id.textViewDx)
        editTextFunction=findViewById(R.id.editTextFunction)
        integralImageView = findViewById<ImageView>(R.id.imageView2)

        // Disable the system keyboard for EditText fields
        aEditText.inputType = InputType.TYPE_NULL
        bEditText.inputType = InputType.TYPE_NULL
        editTextFunction.inputType = InputType.TYPE_NULL

        // Start every field with the colored placeholder background
        editTextFunction.background = coloredRectangle
        editTextFunction.hint=" "

        aEditText.background = coloredRectangle
        aEditText.hint=" "
        bEditText.background = coloredRectangle
        bEditText.hint=" "
        // The three watchers share one pattern: the callback runs during the change and the
        // background refresh runs after it.
        aEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed here
            }

            // Reads all three fields instead of s, so the callback always gets the full current
            // state, not just the field that changed.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onValueChangedCallback?.invoke(aEditText.text.toString(), bEditText.text.toString(), editTextFunction.text.toString())
            }

            // afterTextChanged sees the text after the edit, so emptiness is judged on the new
            // value.
            override fun afterTextChanged(s: Editable?) {
                updateEditTextBackgrounds()
                updateEditTextBackgrounds()
            }
        })

        // Add text change listener for B EditText
        bEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onValueChangedCallback?.invoke(aEditText.text.toString(), bEditText.text.toString(), editTextFunction.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                updateEditTextBackgrounds()
                updateEditTextBackgrounds()
            }
        })

        // Add text change listener for the function EditText
        editTextFunction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                // No action needed here
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onValueChangedCallback?.invoke(aEditText.text.toString(), bEditText.text.toString(), editTextFunction.text.toString())
            }

            override fun afterTextChanged(s: Editable?) {
                updateEditTextBackgrounds()
                updateEditTextBackgrounds()
            }
        })}


    /**
     * Replaces any earlier callback; only one listener is kept.
     */
    fun setOnValueChangedCallback(callback: (String, String, String) -> Unit) {
        onValueChangedCallback = callback
    }

    // Function to get current values
    fun getValues(): Triple<String, String, String> {
        // Same order as the callback arguments: A, B, then function.
        return Triple(
            aEditText.text.toString(),
            bEditText.text.toString(),
            editTextFunction.text.toString()
        )
    }

    /**
     * Uses the same focus rule as deleteLastCharacter; the editing itself is done by the chosen
     * CustomEditText.
     */
    fun deleteTextAtCursorPosition() {
        val focusedEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction
        }
        focusedEditText.deleteTextAtCursorPosition()
    }

    fun insertTextAtCursorPosition(textToInsert: String) {
        val focusedEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction
        }
        focusedEditText.insertTextAtCursorPosition(textToInsert)
    }

    fun moveCursorLeft() {
        val focusedEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction
        }
        focusedEditText.moveCursorLeft()
    }

    fun moveCursorRight() {
        val focusedEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction
        }
        focusedEditText.moveCursorRight()
    }
    /**
     * Each clear goes through that field's watcher in turn, so the callback can see A already
     * empty while B and the function still hold text.
     */
    fun clearAllText() {
        aEditText.text?.clear()
        bEditText.text?.clear()
        editTextFunction.text?.clear()
    }
    /**
     * Picks the focused field of the view passed in, not of this instance, using the same A, B,
     * function priority.
     */
    fun insertFunctionWithParentheses(function: String, view: IntegrationView) {
        val editText = when {
            view.aEditText.isFocused -> view.aEditText
            view.bEditText.isFocused -> view.bEditText
            else -> view.editTextFunction
        }

        editText.insertFunctionWithParentheses(function)
    }
    /**
     * setSize gives the drawable an intrinsic size of 80 by 30 pixels, which a View uses as its
     * suggested minimum size. An empty field therefore keeps a visible box, and clearing the
     * background removes that minimum.
     */
    private fun createColoredRectangle(): Drawable {
        val drawable = GradientDrawable()
        drawable.shape = GradientDrawable.RECTANGLE
        drawable.setColor(ContextCompat.getColor(context, R.color.lightGray)) // Set the background color from resources
        drawable.setSize(80,30) // Set the desired width and height in pixels
        return drawable
    }

    /**
     * Each empty field gets a new rectangle and each non-empty one gets no background. For
     * example, A "2", B "" and function "x" leaves only B showing the box.
     */
    internal fun updateEditTextBackgrounds() {
        val currentTextFunction = editTextFunction.text.toString()
        val currentTextA = aEditText.text.toString()
        val currentTextB = bEditText.text.toString()

        if (currentTextFunction.isEmpty()) {
            // Set background as a colored rectangle if the function is empty
            editTextFunction.background = createColoredRectangle()
        } else {
            // Clear background if the function is not empty
            editTextFunction.background = null
        }

        if (currentTextA.isEmpty()) {
            // Set background as a colored rectangle if A is empty
            aEditText.background = createColoredRectangle()
        } else {
            // Clear background if A is not empty
            aEditText.background = null
        }

        if (currentTextB.isEmpty()) {
            // Set background as a colored rectangle if B is empty
            bEditText.background = createColoredRectangle()
        } else {
            // Clear background if B is not empty
            bEditText.background = null
        }
    }

}
