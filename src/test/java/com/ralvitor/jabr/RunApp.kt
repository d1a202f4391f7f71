/*
 * Drives the real UI the same way the tests do, through RunningApp, but its key list comes from a
 * system property and it prints what it sees instead of asserting. Each name is resolved to an
 * R.id field by reflection. The name is then tapped in the open input view if it is one of that
 * view's fields, or pressed as a key otherwise. After the reply, the screen is laid out at a fixed
 * 1080×1920 and drawn to a PNG file.
 */
package com.ralvitor.jabr

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * Not a test: starts the app from MainActivity, presses the keys named in -Djabr.keys (ids of
 * R.id, comma-separated; a field id such as editTextA taps that field of the open input view),
 * waits for the solver's reply and prints what the screen shows; the screen is saved to
 * target/jabr-screen.png. README has the command.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class RunApp {
    @Test
    fun run() {
        val app = RunningApp()
        // These are the input views that have named fields. Only the one that is visible takes
        // field names.
        val inputViews = listOf(R.id.limitViewview, R.id.limitPveView, R.id.limitNveView, R.id.integrationview,
            R.id.permutationsView, R.id.binomialCoefficientView).map { app.activity.findViewById<View>(it) }
        for (name in System.getProperty("jabr.keys", "").split(",").filter { it.isNotBlank() }) {
            // A name with no matching R.id field throws NoSuchFieldException and stops the run.
            val id = R.id::class.java.getField(name.trim()).getInt(null)
            // If no input view is visible, or the visible one lacks this id, field is null and the
            // id is pressed as a key.
            val field = inputViews.firstOrNull { it.visibility == View.VISIBLE }?.findViewById<View>(id)
            if (field is EditText) app.tap(field) else app.press(id)
        }
        app.awaitReply()
        println("input: " + app.input.text)
        println("result text: " + app.text(R.id.resultTextView))
        val sections = app.activity.findViewById<LinearLayout>(R.id.linearLayoutView)
        // Each section is expected to be a LinearLayout whose first child is its title TextView.
        // Only visible sections are printed.
        for (i in 0 until sections.childCount) {
            val section = sections.getChildAt(i) as LinearLayout
            if (section.visibility == View.VISIBLE) println("section: " + (section.getChildAt(0) as TextView).text)
        }
        val screen = app.activity.window.decorView
        // The size is fixed so that the picture does not depend on the size of the Robolectric
        // display.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        val bitmap = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        // The target directory must already exist, because outputStream does not create parent
        // directories.
        File("target/jabr-screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("screen: target/jabr-screen.png")
    }
}
