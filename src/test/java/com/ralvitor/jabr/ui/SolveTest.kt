/*
 * Points the app at a MockWebServer through the jabr.api.url property, then drives the UI by keys.
 * Each test queues canned replies, presses solve, and checks two things: the JSON request the
 * server received, and the sections or error the screen shows. solve blocks until the loading
 * indicator hides and a request has arrived, so the reply is on screen when assertions run. Some
 * tests send nothing and check only that the app refuses locally.
 */
package com.ralvitor.jabr.ui

import com.google.gson.Gson
import com.ralvitor.jabr.R
import com.ralvitor.jabr.RunningApp
import com.ralvitor.jabr.keyboard.CustomEditText
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class SolveTest {

    /**
     * The server starts when the test instance is built, so its URL exists before the property is
     * set.
     */
    private val server = MockWebServer().apply { start() }
    private val app: RunningApp

    init {
        // The URL ends in a slash, so the request path becomes /calculate.
        System.setProperty("jabr.api.url", server.url("/").toString())
        app = RunningApp()
    }

    @After
    fun stop() {
        server.shutdown()
        // Clears the property so later tests fall back to the default address.
        System.clearProperty("jabr.api.url")
    }

    /**
     * Encodes the four fields of a calculation reply. The delay holds back the headers, so the
     * loading indicator stays up for that long.
     */
    private fun mathReply(latex: String, resultFinal: String, error: String = "", delayMs: Long = 0) = server.enqueue(MockResponse()
        .setBody(Gson().toJson(mapOf("input_expression" to "", "latex" to latex, "resultFinal" to resultFinal, "error" to error)))
        .setHeadersDelay(delayMs, TimeUnit.MILLISECONDS))

    /**
     * The same body serves factorial, permutations and combinations replies.
     */
    private fun cpfReply(result: String, arabicFormat: String) = server.enqueue(MockResponse().setBody(
        Gson().toJson(mapOf("result" to result, "arabic_format" to arabicFormat, "error" to ""))))

    /** Presses the keys, then solve, and returns the request the solver received. */
    private fun solve(vararg keys: Int): Map<*, *> {
        // Solve is pressed after the given keys, so solve() with no keys re-sends whatever is
        // already typed.
        app.press(*keys, R.id.ivSolve)
        app.awaitReply()
        // Waits up to 5 seconds for the request. If none arrives, takeRequest gives null and the
        // !! fails the test.
        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertEquals("/calculate", request.path)
        // All request fields are strings, so the map compares equal to plain string maps.
        return Gson().fromJson(request.body.readUtf8(), Map::class.java)
    }

    /**
     * Input views reuse the same field ids, such as editTextA, so the lookup is scoped to one
     * view.
     */
    private fun field(id: Int, viewId: Int) = app.activity.findViewById<android.view.View>(viewId).findViewById<CustomEditText>(id)

    /**
     * The result of every operation is checked in section 2 under the equal title.
     */
    private fun showsResult(latex: String) =
        app.section(R.id.linearLayoutView2, R.id.title_text_view2, R.id.latex_math_view2, R.string.equal, latex)

    /**
     * This is the invalid-input message. Other failures use a different string, such as
     * error_calculating.
     */
    private fun showsError() = app.shown(R.id.resultTextView) &&
        app.text(R.id.resultTextView) == app.activity.getString(R.string.error_invalid_input)

    @Test
    fun arithmeticIsEvaluatedAndItsValuesShow() {
        // The keys type 2×3+4, which is sent as 2*3+4. An expression with no x is sent as a
        // numericexpression, with variable {} and the default degrees mode.
        mathReply("10", "10.0")
        val sent = solve(R.id.tvNum2, R.id.tvMultiplication, R.id.tvNum3, R.id.tvPlus, R.id.tvNum4)
        assertEquals(mapOf("operation" to "numericexpression", "expression" to "2*3+4", "variable" to "{}",
            "mode" to "degrees", "language" to "arabic"), sent)
        assertTrue(showsResult("10"))
        assertTrue(app.section(R.id.linearLayoutView3, R.id.title_text_view3, R.id.latex_math_view3, R.string.final_result, "10.0"))
    }

    @Test
    fun anEquationInXShowsItsSectionsAndOpensTheResultScreen() {
        // This reply fills every section of a polynomial result. EmptySet is swapped in at the end
        // to check the not-equal section is hidden.
        val reply = mapOf("input_expression" to "x^{2} - 5 x + 6 = 0", "not_equal" to "{1}", "calculation_type" to "equation",
            "error" to "", "errorRoots" to "", "errorDomain" to "", "errorRange" to "", "errorExpandFactor" to "",
            "errorPartialFactor" to "", "latexRootP" to "x = 2, x = 3", "latexRootL" to "x = 2, x = 3 ",
            "latexRootN" to "x = 2.0, x = 3.0", "latexDomain" to "\\mathbb{R}", "latexRange" to "[-1/4, \\infty)",
            "latexNotEqual" to "\\{1\\}", "latexPartialFraction" to "\\frac{1}{x-1}", "expressionEvenOdd" to "n")
        server.enqueue(MockResponse().setBody(Gson().toJson(reply)))
        // The square key becomes **2, and 5 followed by x is sent as 5x with no * between them.
        // The presence of = and x makes the operation polynomial with variable x.
        val sent = solve(R.id.tvx, R.id.ivPowerTwo, R.id.tvMinus, R.id.tvNum5, R.id.tvx, R.id.tvPlus, R.id.tvNum6, R.id.tvEqual, R.id.tvNum0)
        assertEquals("polynomial", sent["operation"])
        assertEquals("x**2-5x+6=0", sent["expression"])
        assertEquals("x", sent["variable"])
        // Each LaTeX field of the reply maps to one section and title: RootP to 5, RootL to 4,
        // RootN to 6, Domain to 7, NotEqual to the not-equal section, Range to 8 and
        // PartialFraction to 1.
        assertTrue(app.section(R.id.linearLayoutView5, R.id.title_text_view5, R.id.latex_math_view5, R.string.root_proceed, "x = 2, x = 3"))
        assertTrue(app.section(R.id.linearLayoutView4, R.id.title_text_view4, R.id.latex_math_view4, R.string.root_long, "x = 2, x = 3 "))
        assertTrue(app.section(R.id.linearLayoutView6, R.id.title_text_view6, R.id.latex_math_view6, R.string.rootn, "x = 2.0, x = 3.0"))
        assertTrue(app.section(R.id.linearLayoutView7, R.id.title_text_view7, R.id.latex_math_view7, R.string.domain, "\\mathbb{R}"))
        assertTrue(app.section(R.id.linearLayoutViewNotEqual, R.id.title_text_viewNotEqual, R.id.latex_math_viewNotEqual, R.string.notEqual, "\\{1\\}"))
        assertTrue(app.section(R.id.linearLayoutView8, R.id.title_text_view8, R.id.latex_math_view8, R.string.range, "[-1/4, \\infty)"))
        assertTrue(app.section(R.id.linearLayoutView1, R.id.title_text_view, R.id.latex_math_view, R.string.partial_fraction, "\\frac{1}{x-1}"))

        // The open button passes the results to LatexActivity. KEY_4 carries latexRootP, and the
        // not-equal pair carries both the raw value and its LaTeX.
        app.press(R.id.openResultButton)
        val opened = shadowOf(app.activity).nextStartedActivity
        assertEquals(LatexActivity::class.java.name, opened.component!!.className)
        assertEquals("x = 2, x = 3", opened.getStringExtra(LatexActivity.LATEX_DATA_KEY_4))
        assertEquals("{1}", opened.getStringExtra(LatexActivity.LATEX_DATA_KEY_not_equal))
        assertEquals("\\{1\\}", opened.getStringExtra(LatexActivity.LATEX_DATA_KEY_not_equal_value))
        assertEquals("n", opened.getStringExtra(LatexActivity.LATEX_DATA_KEY_functionEvenOdd))

        server.enqueue(MockResponse().setBody(Gson().toJson(reply + ("not_equal" to "EmptySet"))))
        // This re-sends the same input, now answered with a reply whose not_equal is EmptySet.
        solve()
        assertFalse(app.shown(R.id.linearLayoutViewNotEqual))
    }

    @Test
    fun anInequalityInXIsSolved() {
        // ≤ becomes <=, and a comparison in x is sent as an inequality.
        mathReply("x \\leq 2", "Interval(-oo, 2)")
        val sent = solve(R.id.tvx, R.id.inAlgebra, R.id.tvLessThanAndEqual, R.id.tvNum2)
        assertEquals("inequality", sent["operation"])
        assertEquals("x<=2", sent["expression"])
        assertTrue(showsResult("x \\leq 2"))
    }

    @Test
    fun trigonometryWithAVariableIsExpandedAndWithoutOneEvaluatedInTheTogglesMode() {
        // A trig function with x is sent as trigexpand. The same function with only numbers is
        // evaluated as numericexpression.
        mathReply("2 \\sin{x} \\cos{x}", "\\sin{2x}")
        val expanded = solve(R.id.tvGeometry, R.id.tvSine, R.id.tvNum2, R.id.tvx)
        assertEquals("trigexpand", expanded["operation"])
        assertEquals("sin(2x)", expanded["expression"])
        assertTrue(showsResult("2 \\sin{x} \\cos{x}"))

        mathReply("\\sin{30}", "-0.988")
        // The toggle is pressed after typing and just before solve. The request still carries
        // radians, which shows the mode is read when solve is pressed.
        val evaluated = solve(R.id.tvDeleteall, R.id.tvGeometry, R.id.tvSine, R.id.tvNum3, R.id.tvNum0, R.id.toggleText)
        assertEquals(mapOf("operation" to "numericexpression", "expression" to "sin(30)", "variable" to "{}",
            "mode" to "radians", "language" to "arabic"), evaluated)
    }

    @Test
    fun aRootTakesItsWholeBracketedRadicandInTheFieldAndInAnInputView() {
        // Each root key is followed by 2×(term+1). Right then steps past the root's closing
        // parenthesis, and + joins the next root. dropLast removes the trailing plus.
        fun roots(term: Int) = listOf(R.id.tvrootthree, R.id.ivfourthRoot).flatMap { listOf(it, R.id.tvNum2, R.id.tvMultiplication,
            R.id.tvBracketsLeft, term, R.id.tvPlus, R.id.tvNum1, R.id.tvBracketsRight, R.id.ivRight, R.id.tvPlus) }.dropLast(1).toIntArray()
        mathReply("2", "2")
        // From the main field, roots become a power of 1/3 or 1/4 written with ^.
        assertEquals("(2*(3+1))^(1/3)+(2*(3+1))^(1/4)", solve(*roots(R.id.tvNum3))["expression"])
        mathReply("2", "2")
        val derivative = solve(R.id.tvDeleteall, R.id.inAlgebra, R.id.ivDerivative, *roots(R.id.tvx))
        // In the derivative view, the same keys produce ** rather than ^.
        assertEquals("(2*(x+1))**(1/3)+(2*(x+1))**(1/4)", derivative["expression"])
    }

    @Test
    fun aFactorialIsCalculatedAndItsFormulaShows() {
        // A factorial sends n and, per the assertion below, a k equal to n: 5! sends n = 5 and k =
        // 5.
        cpfReply("120", "5! = 120")
        val sent = solve(R.id.inAlgebra, R.id.ivFactorial, R.id.tvNum5)
        assertEquals(mapOf("operation" to "calculate_factorial", "n" to "5", "k" to "5"), sent)
        assertTrue(showsResult("5! = 120"))
    }

    @Test
    fun derivativesAreTakenInXAndInY() {
        mathReply("2 x", "2 x")
        // The derivative key takes x as its variable, and the y key variant takes y.
        val dx = solve(R.id.inAlgebra, R.id.ivDerivative, R.id.tvx, R.id.ivPowerTwo)
        assertEquals(listOf("derivative", "x**2", "x"), listOf(dx["operation"], dx["expression"], dx["variable"]))
        assertTrue(showsResult("2 x"))

        mathReply("3 y^{2}", "3 y^{2}")
        val dy = solve(R.id.tvDeleteall, R.id.inAlgebra, R.id.ivDerivativeVar, R.id.ivy, R.id.ivPowerThree)
        assertEquals(listOf("derivative", "y**3", "y"), listOf(dy["operation"], dy["expression"], dy["variable"]))
    }

    @Test
    fun integralsAreIndefiniteOrTakenBetweenTheirBounds() {
        mathReply("\\frac{x^{2}}{2} + C", "")
        // The double-integral key gives an indefinite integral in x.
        val indefinite = solve(R.id.inAlgebra, R.id.ivdoubleint, R.id.tvx)
        assertEquals(listOf("integral", "x", "x"), listOf(indefinite["operation"], indefinite["expression"], indefinite["variable"]))
        assertTrue(showsResult("\\frac{x^{2}}{2} + C"))

        mathReply("9", "9.0")
        // The function is typed first. Focus then moves to A, then to B, by requestFocus rather
        // than a tap.
        app.press(R.id.tvDeleteall, R.id.inAlgebra, R.id.tvInt, R.id.tvx, R.id.ivPowerTwo)
        field(R.id.editTextA, R.id.integrationview).requestFocus()
        app.press(R.id.tvNum0)
        field(R.id.editTextB, R.id.integrationview).requestFocus()
        val definite = solve(R.id.tvNum3)
        // Field A holds the lower bound and B holds the upper: 0 typed in A and 3 in B are sent as
        // lower 0 and upper 3.
        assertEquals(listOf("definiteIntegral", "x**2", "x", "3", "0"),
            listOf(definite["operation"], definite["expression"], definite["variable"], definite["upper"], definite["lower"]))
    }

    @Test
    fun limitsAreTakenTwoSidedFromAboveAndFromBelow() {
        // Each limit key opens its own view and operation. In each view, field A takes the
        // variable and field B takes the point.
        for ((key, view, operation) in listOf(Triple(R.id.ivlim, R.id.limitViewview, "limit"),
                Triple(R.id.ivLimtPve, R.id.limitPveView, "limit_plus"), Triple(R.id.ivLimtNve, R.id.limitNveView, "limit_minus"))) {
            mathReply("\\infty", "oo")
            app.press(R.id.tvDeleteall, R.id.inAlgebra, key, R.id.tvNum1, R.id.tvDivision, R.id.tvx)
            field(R.id.editTextA, view).requestFocus()
            app.press(R.id.tvx)
            field(R.id.editTextB, view).requestFocus()
            val sent = solve(R.id.tvNum0)
            assertEquals(listOf(operation, "1/x", "x", "0"), listOf(sent["operation"], sent["expression"], sent["variable"], sent["point"]))
            assertTrue(showsResult("\\infty"))
        }
    }

    @Test
    fun permutationsAndCombinationsSendNAndK() {
        for ((key, view, operation) in listOf(Triple(R.id.tvPermutations, R.id.permutationsView, "calculate_permutations"),
                Triple(R.id.ivCombinations, R.id.binomialCoefficientView, "calculate_combinations"))) {
            // The same reply serves both operations, since only the request is checked per key.
            cpfReply("20", "P(5, 2) = 20")
            app.press(R.id.tvDeleteall, R.id.inAlgebra, key, R.id.tvNum5)
            field(R.id.editTextK, view).requestFocus()
            assertEquals(mapOf("operation" to operation, "n" to "5", "k" to "2"), solve(R.id.tvNum2))
            assertTrue(showsResult("P(5, 2) = 20"))
        }
    }

    @Test
    fun anEmptyFieldOfAnInputViewShowsTheErrorAndSendsNothing() {
        // The derivative views are opened empty, and the other views are opened with only their
        // first field filled with 1. Every case must show the invalid-input error without a
        // request.
        for (keys in listOf(intArrayOf(R.id.ivDerivative), intArrayOf(R.id.ivDerivativeVar)) + listOf(R.id.tvInt, R.id.ivlim,
                R.id.ivLimtPve, R.id.ivLimtNve, R.id.tvPermutations, R.id.ivCombinations).map { intArrayOf(it, R.id.tvNum1) }) {
            app.press(R.id.tvDeleteall, R.id.inAlgebra, *keys, R.id.ivSolve)
            assertTrue(showsError())
            assertFalse(app.shown(R.id.loadingProgressBar))
        }
        // Not one request reached the server over all eight cases.
        assertEquals(0, server.requestCount)
    }

    @Test
    fun aFailedReplyShowsTheErrorAndTheLoadingIndicatorOnlyWhileARequestRuns() {
        // A non-empty error field in a well-formed reply counts as failure.
        mathReply("", "", error = "cannot read")
        solve(R.id.tvNum1)
        assertTrue(showsError())

        // A 500 status makes the request layer return null, which shows the same error.
        server.enqueue(MockResponse().setResponseCode(500))
        solve()
        assertTrue(showsError())

        // The 300 ms header delay keeps the loading indicator visible right after solve.
        mathReply("1", "1", delayMs = 300)
        app.press(R.id.ivSolve)
        assertTrue(app.shown(R.id.loadingProgressBar))
        app.awaitReply()
        assertFalse(app.shown(R.id.loadingProgressBar))

        // With the server down, the connection fails and the callback gets null.
        server.shutdown()
        app.press(R.id.ivSolve)
        app.awaitReply()
        assertTrue(showsError())
        assertFalse(app.shown(R.id.loadingProgressBar))
    }

    @Test
    fun aRequestThatFailsToStartShowsAnErrorAndFreesSolve() {
        // A URL with no scheme makes the request builder throw before anything is sent. That path
        // leaves solve usable and shows error_calculating.
        System.setProperty("jabr.api.url", "localhost:${server.port}/")
        app.press(R.id.inAlgebra, R.id.ivDerivative, R.id.tvx, R.id.ivSolve)
        assertEquals(app.activity.getString(R.string.error_calculating), app.text(R.id.resultTextView))
        assertFalse(app.shown(R.id.loadingProgressBar))
        app.press(R.id.tvDeleteall, R.id.inAlgebra, R.id.ivLimtPve, R.id.tvx)
        app.tap(field(R.id.editTextA, R.id.limitPveView))
        app.press(R.id.tvx)
        app.tap(field(R.id.editTextB, R.id.limitPveView))
        // The limit is filled completely here, yet the result is the invalid-input error rather
        // than error_calculating.
        app.press(R.id.tvNum0, R.id.ivSolve)
        assertTrue(showsError())
        assertFalse(app.shown(R.id.loadingProgressBar))
        assertEquals(0, server.requestCount)
    }

    @Test
    fun everyKeysLabelReachesTheSolverInItsSyntax() {
        // Every request is answered with all known reply fields set to empty strings, so a reply
        // of any type parses.
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setBody(Gson().toJson(
                listOf("input_expression", "latex", "resultFinal", "error", "result", "arabic_format", "not_equal",
                    "calculation_type", "errorRoots", "errorDomain", "errorRange", "errorExpandFactor", "errorPartialFactor",
                    "latexRootP", "latexRootL", "latexRootN", "latexDomain", "latexRange", "latexNotEqual",
                    "latexPartialFraction", "expressionEvenOdd").associateWith { "" }))
        }
        val main = listOf(R.id.tvx, R.id.ivy, R.id.ivPowerTwo, R.id.ivPowerThree, R.id.ivPower, R.id.ivSqrt2, R.id.tvrootthree,
            R.id.ivfourthRoot, R.id.ivFraction, R.id.tvPi, R.id.tvNum0, R.id.tvNum1, R.id.tvNum2, R.id.tvNum3, R.id.tvNum4,
            R.id.tvNum5, R.id.tvNum6, R.id.tvNum7, R.id.tvNum8, R.id.tvNum9, R.id.tvDivision, R.id.tvBracketsLeft,
            R.id.tvBracketsRight, R.id.tvMultiplication, R.id.tvEqual, R.id.tvMinus, R.id.tvPlus, R.id.tvDecimalPoint)
        val algebra = listOf(R.id.tvLessThan, R.id.tvGreaterThan, R.id.tvLessThanAndEqual, R.id.tvGreaterAndEqual,
            R.id.ivimaginary, R.id.tvInfinity, R.id.iveulersnumber, R.id.ivLog, R.id.tvLn, R.id.ivFactorial,
            R.id.ivexponentialFunction, R.id.ivSqrt2e, R.id.ivPowere, R.id.tvrootthreee, R.id.ivfourthRoott)
        val geometry = listOf(R.id.tvAngle, R.id.tvTheta, R.id.tvAlpha, R.id.tvBeta, R.id.tvRad, R.id.tvSine, R.id.tvCosine,
            R.id.tvTangent, R.id.tvCot, R.id.tvSec, R.id.tvCsec, R.id.atvSine, R.id.atvCosine, R.id.tvaTangent, R.id.tvaCot,
            R.id.tvaSec, R.id.tvaCsec, R.id.atvSineh, R.id.atvCosineh, R.id.tvaTangenth, R.id.tvaCoth, R.id.tvaSech,
            R.id.tvaCsech, R.id.atvinesh, R.id.atvosineh, R.id.tvaTngenth, R.id.tvCoth, R.id.tvSech, R.id.tvCsech)
        // Each key is pressed after its tab key, so that the key is on screen.
        val keys = main.map { listOf(it) } + algebra.map { listOf(R.id.inAlgebra, it) } + geometry.map { listOf(R.id.tvGeometry, it) }
        for (key in keys) {
            // A trailing 2 gives function keys an argument and operators a right-hand side.
            val sent = solve(R.id.tvDeleteall, *key.toIntArray(), R.id.tvNum2)
            // Combinatorics requests carry n rather than an expression.
            val text = (sent["expression"] ?: sent["n"]).toString()
            // Only ASCII digits, letters, spaces and the listed operator symbols may reach the
            // solver. Any leftover key symbol or Arabic character fails the test, and the failure
            // message shows the typed text.
            assertTrue("${app.input.text} became $text", Regex("[0-9A-Za-z+\\-*/().<>=^ ]+").matches(text))
        }
    }
}
