/*
 * A click listener that captures a MathFragment and ten strings at construction. On each click it
 * passes them unchanged and in order, plus the clicked view, to MathFragment.onMathButtonClick.
 */
package com.ralvitor.jabr.ui

import android.view.View

class MathFragmentClickListener(
    private val fragment: MathFragment,
    private val value1: String,
    private val value2: String,
    private val value3: String,
    private val value4: String,
    private val value5: String,
    private val value6: String,
    private val value7: String,
    private val value8: String,
    private val value9: String,
    private val value10: String,
) : View.OnClickListener {
    override fun onClick(view: View) {
        MathFragment.onMathButtonClick(fragment,
            value1,
            value2,
            value3,
            value4,
            value5,
            value6,
            value7,
            value8,
            value9,
            value10, view
        )
    }
}
