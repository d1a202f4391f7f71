/*
 * A horizontal compound view that inflates layoutId during construction and holds two custom edit
 * fields, n and k, plus a text view. Edits reach the fields through this view's methods, which
 * send each action to whichever field has focus. Every text change in either field reports both
 * current values to one optional callback, which callers register with setOnValueChangedCallback.
 */
package com.ralvitor.jabr.keyboard

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.TextView
import com.ralvitor.jabr.R

open class PermutationsView : LinearLayout {


    /**
     * Both fields are assigned in init from the inflated layout, so every method here relies on
     * construction having finished.
     */
    internal lateinit var nEditText: CustomEditText
    internal lateinit var kEditText: CustomEditText
    private lateinit var cTextView: TextView
    /**
     * Null until setOnValueChangedCallback runs, so text changes before then are reported to no
     * one.
     */
    private var onValueChangedCallback: ((String, String) -> Unit)? = null
    /** The layout init inflates; read while the superclass is built, so an override must be a getter. */
    protected open val layoutId get() = R.layout.custom_permutations_view_view

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    init {
        init()
    }

    private fun init() {
        orientation = HORIZONTAL // Set horizontal layout for side-by-side elements

        val view =
            LayoutInflater.from(context).inflate(layoutId, this, true)

        // Initialize views
        nEditText = view.findViewById(R.id.editTextN)
        kEditText = view.findViewById(R.id.editTextK)
        cTextView = view.findViewById(R.id.textViewC)
        // TYPE_NULL gives input methods no content type for these fields; the insert, delete,
        // cursor and set methods below edit them directly.
        nEditText.inputType = InputType.TYPE_NULL
        kEditText.inputType = InputType.TYPE_NULL

        // Both watchers send the pair in (n, k) order whichever field changed, and they also fire
        // on programmatic edits such as setNValue or clearAllText.
        nEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onValueChangedCallback?.invoke(nEditText.text.toString(), kEditText.text.toString())
            }
            override fun afterTextChanged(s: Editable?) {}

        })

        kEditText.addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                onValueChangedCallback?.invoke(nEditText.text.toString(), kEditText.text.toString())
            }
            override fun afterTextChanged(s: Editable?) {}

        })

    }

    /**
     * Replaces any earlier callback; only one is kept.
     */
    fun setOnValueChangedCallback(callback: (String, String) -> Unit) {
        onValueChangedCallback = callback
    }

    fun getValues(): Pair<String, String> {
        return Pair(nEditText.text.toString(), kEditText.text.toString())
    }

    fun deleteTextAtCursorPosition(){
        // When neither field has focus, the edit goes to kEditText.
        val currentEditText: CustomEditText = if (nEditText.isFocused){
            nEditText
        }else{
            kEditText
        }
        currentEditText.deleteTextAtCursorPosition()
    }

    fun insertTextAtCursorPosition(textToInsert: String) {
        val currentEditText: CustomEditText = if (nEditText.isFocused){
            nEditText
        }else{
            kEditText
        }
        currentEditText.insertTextAtCursorPosition(textToInsert)
    }

    /**
     * Each clear fires a watcher, so a registered callback runs twice: first with n empty and k
     * unchanged, then with both empty.
     */
    fun clearAllText(){
        nEditText.text?.clear()
        kEditText.text?.clear()
    }

    fun getNValue():String{
        return nEditText.text.toString()
    }

    fun getKValue():String{
        return kEditText.text.toString()
    }

    fun setNValue(value:String){
        nEditText.setText(value)
    }

    fun setKValue(value:String){
        kEditText.setText(value)
    }

    fun moveCursorLeft(){
        // Unlike insert and delete, cursor moves go to nEditText when neither field has focus.
        val currentEditText: CustomEditText = if (kEditText.isFocused){
            kEditText
        }else{
            nEditText
        }
        currentEditText.moveCursorLeft()
    }

    fun moveCursorRight(){
        val currentEditText: CustomEditText = if (kEditText.isFocused){
            kEditText
        }else{
            nEditText
        }
        currentEditText.moveCursorRight()
    }

    fun deleteLastCharacter(){
        val currentEditText: CustomEditText = if (nEditText.isFocused){
            nEditText
        }else{
            kEditText
        }
        // Removes the field's last character wherever the cursor is: for "120" the length is 3, so
        // delete(2, 3) leaves "12"; an empty field is left as it is.
        val inputToDelete:String = currentEditText.text.toString()
        val lastCharPosition:Int = inputToDelete.length
        if (lastCharPosition > 0){
            currentEditText.text?.delete(lastCharPosition - 1, lastCharPosition)
        }
    }

}
