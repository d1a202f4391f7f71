/*
 * Extends the AppCompat edit text with its own blinking cursor and with editing and navigation
 * methods driven by calls instead of typing. init hides the built-in cursor and starts a
 * self-reposting runnable that flips a visibility flag every 500 ms. onDraw reads that flag and
 * the selection start to paint a blue vertical line. Touches move the selection to the touched
 * character. The insert, delete and move methods set the selection afterwards so the drawn cursor
 * follows them, stepping by Unicode code points when moving or deleting.
 */
package com.ralvitor.jabr.keyboard

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.text.InputType
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatEditText

open class EditableTextView : AppCompatEditText {

    /**
     * Created once in init and reused by every draw.
     */
    private var cursorPaint: Paint? = null
    /**
     * Toggled by the blink runnable; a line is drawn only when this is true and the view has
     * focus.
     */
    private var isCursorVisible = false

    constructor(context: Context?) : super(context!!) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context!!, attrs) {
        init()
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context!!,
        attrs,
        defStyleAttr
    ) {
        init()
    }

    private fun init() {
        isFocusableInTouchMode = true
        isClickable = true
        // Hides the platform cursor so only the line painted in onDraw shows.
        setCursorVisible(false)
        // TYPE_NULL gives the field no input type; its content changes through the methods below.
        inputType = InputType.TYPE_NULL

        cursorPaint = Paint().apply {
            color = Color.BLUE
            strokeWidth = 8f
        }

        // Started from init, so blinking begins as soon as the view is constructed.
        startCursorBlink()
    }

    private fun startCursorBlink() {
        // The runnable posts itself again after each run, so it keeps flipping with a 500 ms
        // period, and each flip invalidates the view to trigger onDraw.
        post(object : Runnable {
            override fun run() {
                isCursorVisible = !isCursorVisible
                invalidate()
                postDelayed(this, 500)
            }
        })
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (isCursorVisible && hasFocus()) {
            // Adds the left padding to the layout's x for the selection start, giving the caret's
            // horizontal position in view coordinates.
            val cursorX = (paddingLeft + layout.getPrimaryHorizontal(selectionStart)).toInt()
            // Integer math. With lineHeight 40, the centre is 10 px above the baseline, and the
            // line runs from 30 px above to 10 px below that point.
            val cursorY = baseline - lineHeight / 4
            canvas.drawLine(
                cursorX.toFloat(),
                (cursorY - lineHeight / 2).toFloat(),
                cursorX.toFloat(),
                (cursorY + lineHeight / 2).toFloat(),
                cursorPaint!!
            )
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        // ACTION_DOWN places the cursor at the touched offset, then reaches super too, so the
        // field is pressed and takes focus.
        if (event.action == MotionEvent.ACTION_DOWN) {
            // Subtracting the total padding turns view coordinates into the text layout's
            // coordinates.
            val x = event.x.toInt() - totalPaddingLeft
            val y = event.y.toInt() - totalPaddingTop
            val position = layout.getLineForVertical(y)
            // The line found for y and the offset nearest x on that line become the new cursor
            // position.
            setSelection(layout.getOffsetForHorizontal(position, x.toFloat()))
            return super.onTouchEvent(event)
        }
        return super.onTouchEvent(event)
    }

    fun deleteTextAtCursorPosition() {
        val text: CharSequence? = text
        val cursorPosition = selectionStart
        // Nothing is deleted at offset 0 or when the text is empty.
        if (cursorPosition > 0 && text!!.isNotEmpty()) {
            val stringBuilder = StringBuilder(text)
            // Calculate the start position of the Unicode character
            val previousCharacterIndex = Character.offsetByCodePoints(stringBuilder, cursorPosition, -1)
            // Stepping back one code point removes both halves of a surrogate pair; with "ab" and
            // the cursor at 2, index 1 is deleted, leaving "a" with the cursor at 1.
            stringBuilder.delete(previousCharacterIndex, cursorPosition)
            setText(stringBuilder)
            // setText resets the selection, so the cursor is put back where the removed character
            // started.
            setSelection(previousCharacterIndex)
        }
    }


    fun insertTextAtCursorPosition(textToInsert: String) {
        val text: CharSequence? = text
        val cursorPosition = selectionStart
        val stringBuilder = StringBuilder(text.toString())
        stringBuilder.insert(cursorPosition, textToInsert)
        setText(stringBuilder)
        // The cursor goes just after the inserted text: inserting "12" at 3 leaves it at 5.
        setSelection(cursorPosition + textToInsert.length)
    }

    fun insertFunctionWithParentheses(function: String) {
        val text: CharSequence? = text
        val cursorPosition = selectionStart
        val stringBuilder = StringBuilder(text.toString())
        // Inserting sin at 0 into empty text gives "sin()" and puts the cursor at 0 + 3 + 1 = 4,
        // between the parentheses.
        stringBuilder.insert(cursorPosition, "$function()")
        setText(stringBuilder)
        setSelection(cursorPosition + function.length + 1)
    }

    fun moveCursorLeft() {
        val cursorPosition = selectionStart
        if (cursorPosition > 0) {
            // Moves back one code point, so a surrogate pair is passed over as a whole.
            val newPosition = Character.offsetByCodePoints(text.toString(), cursorPosition, -1)
            setSelection(newPosition)
        }
    }

    fun moveCursorRight() {
        val cursorPosition = selectionStart
        // Null text counts as length 0, so no move happens.
        if (cursorPosition < (text?.length ?: 0)) {
            val newPosition = Character.offsetByCodePoints(text.toString(), cursorPosition, 1)
            setSelection(newPosition)
        }
    }
}
