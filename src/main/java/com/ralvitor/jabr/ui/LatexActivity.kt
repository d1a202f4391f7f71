/*
 * Builds a result screen from string extras on the launching intent. It first hides every section
 * and clears its formula, then reveals only the sections whose extra is non-empty, setting each
 * one's title and LaTeX. Most sections go through processLatexData; a separate flag extra also
 * gates the not-equal section, and the even/odd section shows plain text chosen from a one-letter
 * code. The toolbar's up button closes the screen, and the companion object holds the extra names
 * a sender must use.
 */
package com.ralvitor.jabr.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.appbar.MaterialToolbar
import com.ralvitor.jabr.R
import ru.noties.jlatexmath.JLatexMathView

class LatexActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_latex_result)

        val toolbar: MaterialToolbar = findViewById(R.id.materialToolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        title = getString(R.string.result)
        // Runs before any processLatexData call, so a section stays hidden unless its extra has
        // content; it also resets each formula view to an empty string.
        makeAllLinearLayoutsInvisible()

        val inputExpression :String? = intent.getStringExtra(
            LATEX_DATA_KEY_1
        )
        val resultData:String? =  intent.getStringExtra(
            LATEX_DATA_KEY_2
        )

        val finalResult:String? = intent.getStringExtra(
            LATEX_DATA_KEY_3
        )
        val rootProceed:String? =  intent.getStringExtra(
            LATEX_DATA_KEY_4
        )

        val rootLong:String? =  intent.getStringExtra(
            LATEX_DATA_KEY_5
        )
        val rootN:String? =  intent.getStringExtra(
            LATEX_DATA_KEY_6
        )

        val domain:String? =  intent.getStringExtra(
            LATEX_DATA_KEY_7
        )
        val range:String? =  intent.getStringExtra(
            LATEX_DATA_KEY_8
        )

        val notEqualValue:String? =  intent.getStringExtra(
            LATEX_DATA_KEY_not_equal_value
        )

        val functionEvenOdd:String? =  intent.getStringExtra(
            LATEX_DATA_KEY_functionEvenOdd
        )

        val notEqual:String? = intent.getStringExtra(LATEX_DATA_KEY_not_equal)

        val latexPartialFraction:String? = intent.getStringExtra(
            LATEX_DATA_KEY_latexPartialFraction
        )

        // Maps the code "e", "o" or "n" to its string resource; anything else, including a missing
        // extra (toString gives "null"), yields an empty label.
        val functionEvenOddValueVisible:String = when (functionEvenOdd.toString()) {
            "e" -> getString(R.string.even)
            "o" -> getString(R.string.odd)
            "n" -> getString(R.string.neither)
            else -> ""
        }

        // Each call pairs a layout, a title view and a formula view with one extra; a null or
        // empty extra leaves that section GONE.
        processLatexData(R.id.linearLayoutView1, R.id.title_text_view1, R.id.latex_math_view1, inputExpression, R.string.input_expression)
        processLatexData(R.id.linearLayoutView2, R.id.title_text_view2, R.id.latex_math_view2, resultData, R.string.result)
        processLatexData(R.id.linearLayoutView3, R.id.title_text_view3, R.id.latex_math_view3, finalResult, R.string.final_result)

        processLatexData(R.id.linearLayoutViewPartial, R.id.title_text_viewPartial, R.id.latex_math_viewPartial, latexPartialFraction, R.string.partial_fraction)

        processLatexData(R.id.linearLayoutView5, R.id.title_text_view5, R.id.latex_math_view5, rootProceed, R.string.root_proceed)
        processLatexData(R.id.linearLayoutView4, R.id.title_text_view4, R.id.latex_math_view4, rootLong, R.string.root_long)
        processLatexData(R.id.linearLayoutView6, R.id.title_text_view6, R.id.latex_math_view6, rootN, R.string.rootn)

        processLatexData(R.id.linearLayoutView7, R.id.title_text_view7, R.id.latex_math_view7, domain, R.string.domain)
        // The section is shown only when the not_equal flag is present, non-empty and not
        // "EmptySet", but it displays the separate not_equal_value extra; if that value is empty,
        // processLatexData keeps the section hidden.
        if (!(notEqual == "EmptySet" || notEqual.isNullOrEmpty())) {
            processLatexData(
                R.id.linearLayoutViewNotEqual,
                R.id.title_text_viewNotEqual,
                R.id.latex_math_viewNotEqual,
                notEqualValue,
                R.string.notEqual
            )
        }
        processLatexData(R.id.linearLayoutView8, R.id.title_text_view8, R.id.latex_math_view8, range, R.string.range)
        // Shown for any non-empty code, so an unrecognised letter gives a visible section with an
        // empty label.
        if (!functionEvenOdd.isNullOrEmpty()){
            findViewById<LinearLayout>(R.id.linearLayoutView9)?.visibility = View.VISIBLE
            findViewById<TextView>(R.id.title_text_view9).text = getString(R.string.even_odd)
            findViewById<TextView>(R.id.latex_math_view9).text = functionEvenOddValueVisible
        }

    }


    /**
     * Sets visibility from emptiness first, then fills the title and formula only for non-empty
     * data, so an empty call also hides a section an earlier call may have shown.
     */
    private fun processLatexData(linearLayoutId: Int, titleTextViewId: Int, latexMathViewId: Int, latexData: String?, titleResId: Int) {
        val linearLayout = findViewById<LinearLayout>(linearLayoutId)
        linearLayout?.visibility = if (latexData.isNullOrEmpty()) View.GONE else View.VISIBLE
        if (!latexData.isNullOrEmpty()) {
            findViewById<TextView>(titleTextViewId).text = getString(titleResId)
            findViewById<JLatexMathView>(latexMathViewId).setLatex(latexData)
        }
    }

    private fun makeAllLinearLayoutsInvisible(){
        // Section 9 is handled apart from the lists because its value view is used as a TextView,
        // not a JLatexMathView, so there is no formula to clear.
        findViewById<LinearLayout>(R.id.linearLayoutView9)?.visibility = View.GONE
        val linearLayoutIds = listOf(
            R.id.linearLayoutView1,
            R.id.linearLayoutView2,
            R.id.linearLayoutView3,
            R.id.linearLayoutView4,
            R.id.linearLayoutView5,
            R.id.linearLayoutView6,
            R.id.linearLayoutView7,
            R.id.linearLayoutViewNotEqual,
            R.id.linearLayoutView8,
            R.id.linearLayoutViewPartial
        )

        // Must keep the same order and length as linearLayoutIds, since the loop indexes this list
        // by each layout's position.
        val latexMathViewIds = listOf(
            R.id.latex_math_view1,
            R.id.latex_math_view2,
            R.id.latex_math_view3,
            R.id.latex_math_view4,
            R.id.latex_math_view5,
            R.id.latex_math_view6,
            R.id.latex_math_view7,
            R.id.latex_math_viewNotEqual,
            R.id.latex_math_view8,
            R.id.latex_math_viewPartial
        )

        linearLayoutIds.forEachIndexed { index, linearLayoutId ->
            findViewById<LinearLayout>(linearLayoutId)?.visibility = View.GONE
            findViewById<JLatexMathView>(latexMathViewIds[index]).setLatex("")
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The home id is what the up arrow enabled in onCreate sends; it finishes the activity,
        // and other items go to the superclass.
        return if (item.itemId == android.R.id.home) {
            finish()
            true
        } else {
            super.onOptionsItemSelected(item)
        }
    }

    companion object {
        /**
         * Extra names the sender must put on the intent; onCreate reads the values back with
         * getStringExtra.
         */
        const val LATEX_DATA_KEY = "latex_data_key"
        const val LATEX_DATA_KEY_1 = "latex_data_key_1"
        const val LATEX_DATA_KEY_2 = "latex_data_key_2"
        const val LATEX_DATA_KEY_4 = "latex_data_key_4"
        const val LATEX_DATA_KEY_5 = "latex_data_key_5"
        const val LATEX_DATA_KEY_6 = "latex_data_key_6"
        const val LATEX_DATA_KEY_3 = "latex_data_key_3"
        const val LATEX_DATA_KEY_7 = "latex_data_key_7"
        const val LATEX_DATA_KEY_8 = "latex_data_key_8"
        const val LATEX_DATA_KEY_not_equal_value = "LATEX_DATA_KEY_not_equal_value"
        const val LATEX_DATA_KEY_functionEvenOdd = "LATEX_DATA_KEY_functionEvenOdd"

        const val LATEX_DATA_KEY_not_equal = "LATEX_DATA_KEY_not_equal"
        const val LATEX_DATA_KEY_latexPartialFraction = "LATEX_DATA_KEY_latexPartialFraction"

    }

}
