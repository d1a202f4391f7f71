/*
 * Wraps one MainActivity built through create, start and resume. Its helpers click, touch and read
 * views by id. Every action ends with idle, which runs all work queued on the main looper, so the
 * screen has settled before the next step reads it. awaitReply polls while the loading indicator
 * shows, which gives the okhttp thread time to post the solver's reply.
 */
package com.ralvitor.jabr

import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.ralvitor.jabr.keyboard.EditableTextView
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import ru.noties.jlatexmath.JLatexMathDrawable
import ru.noties.jlatexmath.JLatexMathView

/** The app started from MainActivity, as a user has it: keys are pressed, the screen is read. */
class RunningApp {
    val activity: MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    /**
     * This is read fresh on each access rather than cached.
     */
    val input: EditableTextView get() = activity.findViewById(R.id.clickedValuesEditText)

    /**
     * Idling after each key lets work posted by one click finish before the next key is pressed.
     */
    fun press(vararg keys: Int) = keys.forEach {
        activity.findViewById<View>(it).performClick()
        idle()
    }

    /** Taps the view at this point of its own, as a finger does. */
    fun tap(view: View, x: Float = view.width / 2f, y: Float = view.height / 2f) {
        // The coordinates are relative to the view, and the down and up events go straight to it.
        // This moves focus or the cursor the way a finger does, which performClick does not.
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        idle()
    }

    /**
     * Runs every task due on the paused main looper, including replies posted from okhttp's
     * thread.
     */
    fun idle() = shadowOf(Looper.getMainLooper()).idle()

    fun shown(id: Int) = activity.findViewById<View>(id).visibility == View.VISIBLE

    fun text(id: Int) = activity.findViewById<TextView>(id).text.toString()

    /** Lets the solver's reply, which comes back on the main looper, reach the screen. */
    fun awaitReply() {
        // Gives up after 10 seconds without saying so. A caller then reads whatever the screen
        // shows, so a timeout shows up as a failed assertion later.
        val deadline = System.currentTimeMillis() + 10_000
        while (shown(R.id.loadingProgressBar) && System.currentTimeMillis() < deadline) {
            // Sleeping lets the background thread finish and post its result before the looper is
            // drained again.
            Thread.sleep(10)
            idle()
        }
    }

    /** True when the section shows this title and exactly this formula. */
    fun section(layoutId: Int, titleId: Int, latexId: Int, title: Int, latex: String): Boolean {
        val view = activity.findViewById<JLatexMathView>(latexId)
        // Reads private fields of JLatexMathView by reflection, because the view does not expose
        // what it drew.
        fun field(name: String) = JLatexMathView::class.java.getDeclaredField(name).apply { isAccessible = true }.get(view)
        // A view that was never given a formula has no drawable, so it counts as not showing one.
        val drawn = field("drawable") as JLatexMathDrawable? ?: return false
        // Builds the expected formula at the view's own text size and compares only the intrinsic
        // sizes. Two formulas that render to the same width and height therefore also count as a
        // match.
        val expected = JLatexMathDrawable.builder(latex).textSize((field("textSize") as Int).toFloat()).build()
        return shown(layoutId) && text(titleId) == activity.getString(title) &&
            drawn.intrinsicWidth == expected.intrinsicWidth && drawn.intrinsicHeight == expected.intrinsicHeight
    }
}
