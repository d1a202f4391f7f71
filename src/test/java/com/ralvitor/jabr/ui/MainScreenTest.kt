/*
 * Each test starts the app fresh through RunningApp and drives it only by key presses and taps. It
 * then reads the main field's text and cursor, the visibility of keyboards and input views, and
 * the toggle's text. These tests make no request to a solver, and the layout tests use only the
 * main field.
 */
package com.ralvitor.jabr.ui

import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Color
import android.view.View
import android.widget.TextView
import com.google.android.material.navigation.NavigationView
import com.ralvitor.jabr.AboutActivity
import com.ralvitor.jabr.R
import com.ralvitor.jabr.RunningApp
import com.ralvitor.jabr.keyboard.LimitView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode

@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    /**
     * A new RunningApp per test keeps key presses from leaking across tests.
     */
    private val app = RunningApp()

    @Test
    fun keysInsertTheirLabelsFunctionsWithTheCursorInsideAndSpecialKeys() {
        // The square root key inserts √() and leaves the cursor inside, so 9 lands in the
        // radicand.
        app.press(R.id.tvNum2, R.id.tvMultiplication, R.id.tvx, R.id.ivSqrt2, R.id.tvNum9)
        assertEquals("2×x√(9)", app.input.text.toString())
        // With 2×x√(9) typed, the indices run 2 at 0, × at 1, x at 2, √ at 3, ( at 4 and 9 at 5.
        // That puts the cursor at 6, between 9 and the closing parenthesis.
        assertEquals(6, app.input.selectionStart)
        app.press(R.id.inAlgebra, R.id.tvLessThanAndEqual, R.id.inAlgebra, R.id.ivLog)
        // log() is inserted at the cursor, which is still inside the root, and its own cursor is
        // again inside log's parentheses.
        assertEquals("2×x√(9≤log())", app.input.text.toString())
        app.press(R.id.tvGeometry, R.id.tvSine)
        // The geometry sine key nests the same way, inside log.
        assertEquals("2×x√(9≤log(sin()))", app.input.text.toString())
    }

    @Test
    fun anOpenInputViewTakesTheKeysIntoItsFocusedField() {
        // Opening the limit view hides the main field with INVISIBLE, and the keys then type into
        // the view's focused field.
        app.press(R.id.inAlgebra, R.id.ivlim)
        val limit = app.activity.findViewById<LimitView>(R.id.limitViewview)
        assertTrue(app.shown(R.id.limitViewview))
        assertEquals(View.INVISIBLE, app.input.visibility)
        // The function field has focus first, so these keys fill it with 1+x.
        app.press(R.id.tvNum1, R.id.tvPlus, R.id.tvx)
        assertEquals("1+x", limit.getFValue())
        // A touch on field a moves focus there, and the next key goes to a rather than to the
        // function.
        app.tap(limit.aEditText)
        app.press(R.id.tvx)
        assertEquals("x", limit.getAValue())
    }

    @Test
    fun deleteRemovesBeforeTheCursorAndASecondDeleteOnAnEmptyViewHidesIt() {
        // Delete removes the character before the cursor: from 12, the 2 goes.
        app.press(R.id.tvNum1, R.id.tvNum2, R.id.ivDelete1)
        assertEquals("1", app.input.text.toString())
        // A delete on a non-empty field removes its last character and leaves the view open.
        app.press(R.id.inAlgebra, R.id.ivDerivative, R.id.tvx, R.id.ivDelete1)
        assertTrue(app.shown(R.id.derivativesView))
        assertEquals("", app.activity.findViewById<TextView>(R.id.editTextFunction).text.toString())
        // A delete on an already empty field closes the view and shows the main field again.
        app.press(R.id.ivDelete1)
        assertFalse(app.shown(R.id.derivativesView))
        assertTrue(app.shown(R.id.clickedValuesEditText))
    }

    @Test
    fun allClearEmptiesTheInputTheOpenViewAndTheResult() {
        // Solving with nothing typed shows the result text with an error, which gives all clear
        // something to hide.
        app.press(R.id.ivSolve)
        assertTrue(app.shown(R.id.resultTextView))
        // All clear empties the open view's fields as well as the main field.
        app.press(R.id.inAlgebra, R.id.tvPermutations, R.id.tvNum5, R.id.tvDeleteall)
        assertEquals("", app.activity.findViewById<TextView>(R.id.editTextK).text.toString())
        assertEquals("", app.input.text.toString())
        assertFalse(app.shown(R.id.resultTextView))
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun leftAndRightMoveTheCursorWhichIsDrawnOnTheTextLine() {
        // After 123 the cursor is at 3. Two presses of left bring it to 1, and right takes it to
        // 2, so 4 goes between 2 and 3.
        app.press(R.id.tvNum1, R.id.tvNum2, R.id.tvNum3, R.id.tvLeft, R.id.tvLeft)
        assertEquals(1, app.input.selectionStart)
        app.press(R.id.ivRight)
        assertEquals(2, app.input.selectionStart)
        app.press(R.id.tvNum4)
        assertEquals("1243", app.input.text.toString())
        // The field is drawn into a bitmap to look for the cursor's color. This needs native
        // graphics, which the annotation turns on.
        val drawn = Bitmap.createBitmap(app.input.width, app.input.height, Bitmap.Config.ARGB_8888)
        app.input.draw(Canvas(drawn))
        // This row is half a line above the baseline, which falls within the text line where the
        // cursor is drawn.
        val row = app.input.baseline - app.input.lineHeight / 2
        assertTrue((0 until drawn.width).any { drawn.getPixel(it, row) == Color.BLUE })
    }

    @Test
    fun theTabsShowTheirKeyboardsAndASecondPressGoesBackToTheMainOne() {
        // The first press of a tab swaps the main keyboard for that tab's keyboard, and a second
        // press of the same tab swaps back.
        app.press(R.id.inAlgebra)
        assertTrue(app.shown(R.id.layout_keyboard_algebra))
        assertFalse(app.shown(R.id.defaultLayout))
        app.press(R.id.inAlgebra)
        assertTrue(app.shown(R.id.defaultLayout))
        app.press(R.id.tvGeometry)
        assertTrue(app.shown(R.id.layout_keyboard_geometry))
        // From geometry, the main tab key returns to the main keyboard.
        app.press(R.id.tvvMain)
        assertTrue(app.shown(R.id.defaultLayout))
        assertFalse(app.shown(R.id.layout_keyboard_geometry))
    }

    @Test
    fun theToggleSwitchesBetweenDegreesAndRadians() {
        // Degrees is the starting mode, and each press of the toggle flips it.
        assertEquals(app.activity.getString(R.string.degrees_unit), app.text(R.id.toggleText))
        app.press(R.id.toggleText)
        assertEquals(app.activity.getString(R.string.radians_unit), app.text(R.id.toggleText))
        app.press(R.id.toggleText)
        assertEquals(app.activity.getString(R.string.degrees_unit), app.text(R.id.toggleText))
    }

    @Test
    fun solvingAnEmptyFieldAsksForAnExpression() {
        // An empty field is caught before any request, so the loading indicator never appears.
        app.press(R.id.ivSolve)
        assertEquals(app.activity.getString(R.string.error_please_enter_math_expression), app.text(R.id.resultTextView))
        assertFalse(app.shown(R.id.loadingProgressBar))
    }

    @Test
    fun theDrawersAboutItemOpensTheAboutScreen() {
        val navigation = app.activity.findViewById<NavigationView>(R.id.nav_view)
        // Drives the menu item through the drawer's listener, which then starts AboutActivity.
        navigation.menu.performIdentifierAction(R.id.menu_about, 0)
        assertEquals(AboutActivity::class.java.name, shadowOf(app.activity).nextStartedActivity.component!!.className)
    }
}
