/*
 * Starts LatexActivity with chosen string extras and checks which sections become visible, their
 * titles and the even/odd label. Sections whose key is absent must be GONE.
 */
package com.ralvitor.jabr.ui

import android.content.Intent
import android.view.View
import android.widget.TextView

import com.ralvitor.jabr.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.fakes.RoboMenuItem

@RunWith(RobolectricTestRunner::class)
class LatexActivityTest {

    /**
     * Each pair becomes a string extra, and the activity is taken through create, start and resume
     * with that intent.
     */
    private fun open(vararg extras: Pair<String, String>): LatexActivity {
        val intent = Intent(RuntimeEnvironment.getApplication(), LatexActivity::class.java)
        extras.forEach { (key, value) -> intent.putExtra(key, value) }
        return Robolectric.buildActivity(LatexActivity::class.java, intent).setup().get()
    }

    /**
     * Only VISIBLE counts as shown, so INVISIBLE and GONE both fail.
     */
    private fun LatexActivity.shown(id: Int) = findViewById<View>(id).visibility == View.VISIBLE

    @Test
    fun showsTheSectionsThatHaveDataWithTheirTitlesAndTheUpArrowFinishes() {
        // In these six extras, KEY_1 fills section 1, KEY_4 fills section 5, KEY_7 fills section
        // 7, the not-equal pair fills the not-equal section and the even/odd code fills section 9.
        val activity = open(
            LatexActivity.LATEX_DATA_KEY_1 to "x^2-1",
            LatexActivity.LATEX_DATA_KEY_4 to "x = -1, x = 1",
            LatexActivity.LATEX_DATA_KEY_7 to "\\mathbb{R}",
            LatexActivity.LATEX_DATA_KEY_not_equal to "{1}",
            LatexActivity.LATEX_DATA_KEY_not_equal_value to "\\left\\{1\\right\\}",
            LatexActivity.LATEX_DATA_KEY_functionEvenOdd to "e",
        )
        assertTrue(activity.shown(R.id.linearLayoutView1))
        assertTrue(activity.shown(R.id.linearLayoutView5))
        assertTrue(activity.shown(R.id.linearLayoutView7))
        assertTrue(activity.shown(R.id.linearLayoutViewNotEqual))
        assertTrue(activity.shown(R.id.linearLayoutView9))
        // These sections had no extra, so they must be removed from the layout and not just
        // hidden.
        for (empty in listOf(R.id.linearLayoutView2, R.id.linearLayoutView3, R.id.linearLayoutView4,
                R.id.linearLayoutView6, R.id.linearLayoutView8, R.id.linearLayoutViewPartial)) {
            assertEquals(View.GONE, activity.findViewById<View>(empty).visibility)
        }
        // The section titles come from string resources, so the expected text follows the test
        // locale.
        assertEquals(activity.getString(R.string.input_expression), activity.findViewById<TextView>(R.id.title_text_view1).text)
        assertEquals(activity.getString(R.string.root_proceed), activity.findViewById<TextView>(R.id.title_text_view5).text)
        // Section 9 shows a plain label, not a formula. The code e maps to the even string.
        assertEquals(activity.getString(R.string.even), activity.findViewById<TextView>(R.id.latex_math_view9).text)

        activity.onOptionsItemSelected(RoboMenuItem(android.R.id.home))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun hidesTheNotEqualSectionForAnEmptySetAndLabelsEachEvenOddCode() {
        // The other two codes are o for odd and n for neither.
        for ((code, label) in listOf("o" to R.string.odd, "n" to R.string.neither)) {
            // The raw not_equal value EmptySet hides the section even when a LaTeX value is
            // present.
            val activity = open(
                LatexActivity.LATEX_DATA_KEY_not_equal to "EmptySet",
                LatexActivity.LATEX_DATA_KEY_not_equal_value to "\\emptyset",
                LatexActivity.LATEX_DATA_KEY_functionEvenOdd to code,
            )
            assertEquals(View.GONE, activity.findViewById<View>(R.id.linearLayoutViewNotEqual).visibility)
            assertEquals(activity.getString(label), activity.findViewById<TextView>(R.id.latex_math_view9).text)
        }
        // With no extras at all, the even/odd section is GONE.
        assertEquals(View.GONE, open().findViewById<View>(R.id.linearLayoutView9).visibility)
    }
}
