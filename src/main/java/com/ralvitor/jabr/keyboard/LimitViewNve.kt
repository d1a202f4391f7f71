/*
 * Hosts three custom edit fields, A, B and a function field, inflated from one layout and edited
 * through this class's methods instead of the system keyboard. Each editing call goes to A or B
 * when that field has focus and to the function field otherwise. Any text change passes all three
 * current values, in the order A, B, function, to an optional callback and then refreshes the
 * backgrounds, so empty fields show a light gray rectangle and filled ones show none.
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

class LimitViewNve : LinearLayout {

    // Views
    private lateinit var limitImageView: ImageView
    internal lateinit var editTextFunction: CustomEditText
    internal lateinit var aEditText: CustomEditText
    internal lateinit var bEditText: CustomEditText
    private lateinit var textViewrarrawo: TextView
    private lateinit var textViewminus: TextView

    // Callback for value change
    private var onValueChangedCallback: ((String, String, String) -> Unit)? = null


    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * With no primary constructor, this block runs inside whichever secondary constructor is used,
     * after its super call, so every instance is set up the same way.
     */
    init {
        init()
    }

    /**
     * setText fires A's TextWatcher, so the callback and the background refresh run just as for an
     * edit made with the keys.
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

    fun getAValue() = aEditText.text.toString()
    fun getBValue() = bEditText.text.toString()
    fun getFValue() = editTextFunction.text.toString()
    /**
     * Removes the final character of the focused field wherever the cursor is, unlike
     * deleteTextAtCursorPosition. Example: A focused holding "x+12" with the cursor after "x"
     * becomes "x+1".
     */
    fun deleteLastCharacter() {
        val selectedEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction // Default to editTextFunction if none are focused
        }

        val currentText = selectedEditText.text.toString()
        // The guard keeps delete from being given the range -1 to 0 on an empty field.
        if (currentText.isNotEmpty()) {
            // Delete last character logic
            selectedEditText.text?.delete(currentText.length - 1, currentText.length)
        }
    }

    private fun init() {
        orientation = HORIZONTAL
        // This one drawable is shared by all three fields until the first text change; after that
        // updateEditTextBackgrounds gives each empty field its own new instance.
        val drawable = createColoredRectangle()
        // attachToRoot is true, so the layout's children are added to this LinearLayout; the
        // findViewById lookups below depend on that and must follow this call.
        LayoutInflater.from(context).inflate(R.layout.custom_limit_nve_view, this, true)

        // Initialize views
        aEditText = findViewById(R.id.editTextA)
        bEditText = findViewById(R.id.editTextB)
        editTextFunction = findViewById(R.id.editTextFunction)
        limitImageView = findViewById(R.id.imageView2)
        textViewrarrawo = findViewById(R.id.textViewrarrawo)
        textViewminus = findViewById(R.id.textViewminus)

        // Disable the default keyboard
        aEditText.inputType = InputType.TYPE_NULL
        bEditText.inputType = InputType.TYPE_NULL
        editTextFunction.inputType = InputType.TYPE_NULL

        editTextFunction.background = drawable
        aEditText.background = drawable
        bEditText.background = drawable
        // Set up TextWatchers
        aEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            // Reads all three fields instead of s, so the callback gets the whole triple; it runs
            // before afterTextChanged, so backgrounds still show the previous state.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Trigger callback
                onValueChangedCallback?.invoke(

                    aEditText.text.toString(),
                    bEditText.text.toString(),
                    editTextFunction.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {
                updateEditTextBackgrounds()
            }
        })

        bEditText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onValueChangedCallback?.invoke(
                    aEditText.text.toString(),
                    bEditText.text.toString(),
                    editTextFunction.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {
                updateEditTextBackgrounds()
            }
        })

        editTextFunction.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onValueChangedCallback?.invoke(
                    aEditText.text.toString(),
                    bEditText.text.toString(),
                    editTextFunction.text.toString()
                )
            }

            override fun afterTextChanged(s: Editable?) {
                updateEditTextBackgrounds()
            }
        })


    }

    // Method to set the callback for value change
    fun setOnValueChangedCallback(callback: (String, String, String) -> Unit) {
        // Replaces any earlier callback, since only one is kept, and does not fire it; call
        // getValues to read the starting values.
        onValueChangedCallback = callback
    }

    // Method to get the current values
    fun getValues(): Triple<String, String, String> {
        return Triple(
            aEditText.text.toString(),
            bEditText.text.toString(),
            editTextFunction.text.toString()
        )
    }

    /**
     * Picks the field with the same focus rule as deleteLastCharacter and leaves the actual
     * deletion to CustomEditText.
     */
    fun deleteTextAtCursorPosition() {
        val targetEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction
        }
        targetEditText.deleteTextAtCursorPosition()

    }

    fun insertTextAtCursorPosition(textToInsert: String) {
        val targetEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction
        }
        targetEditText.insertTextAtCursorPosition(textToInsert)
    }

    fun moveCursorLeft() {
        val targetEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction
        }
        targetEditText.moveCursorLeft()
    }

    fun moveCursorRight() {
        val targetEditText = when {
            aEditText.isFocused -> aEditText
            bEditText.isFocused -> bEditText
            else -> editTextFunction
        }
        targetEditText.moveCursorRight()
    }

    /**
     * Clearing a non-empty field fires its watcher, so with all three filled the callback runs
     * three times and the last call receives three empty strings.
     */
    fun clearAllText() {
        aEditText.text?.clear()
        bEditText.text?.clear()
        editTextFunction.text?.clear()
    }

    /**
     * Checks focus on the limitView argument, not on this instance, and inserts there; passing
     * this view itself gives the usual routing.
     */
    fun insertFunctionWithParentheses(function: String, limitView: LimitViewNve) {
        val targetEditText = when {
            limitView.aEditText.isFocused -> limitView.aEditText
            limitView.bEditText.isFocused -> limitView.bEditText
            else -> limitView.editTextFunction
        }
        targetEditText.insertFunctionWithParentheses(function)
    }

    /**
     * Builds a new drawable on every call; setSize gives it an intrinsic size of 100 by 40 pixels,
     * which the field's suggested minimum size follows while it is the background.
     */
    private fun createColoredRectangle(): Drawable {
        return GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            setColor(ContextCompat.getColor(context, R.color.lightGray))
            setSize(100, 40)
        }
    }

    /**
     * An empty field gets a gray rectangle as a visible placeholder box; any text, even a single
     * space, removes the background. Example: A = "0", B = "" and function = "x^2" leave only B
     * gray.
     */
    internal fun updateEditTextBackgrounds() {
        val functionText = editTextFunction.text.toString()
        val aText = aEditText.text.toString()
        val bText = bEditText.text.toString()

        if (functionText.isEmpty()) {
            editTextFunction.background = createColoredRectangle()
        } else {
            editTextFunction.background = null
        }

        if (aText.isEmpty()) {
            aEditText.background = createColoredRectangle()
        } else {
            aEditText.background = null
        }

        if (bText.isEmpty()) {
            bEditText.background = createColoredRectangle()
        } else {
            bEditText.background = null
        }
    }
}
