/*
 * Runs a calculator screen built from a custom on-screen keyboard with main, algebra and geometry
 * panels, a free-text expression field and nine structured input views for limits, derivatives,
 * integrals, combinations and permutations. Which input view is visible acts as the mode: key
 * presses, deletes and the solve button each go to the first visible view in a fixed order, or to
 * the free-text field when none is visible. Solving sets a busy flag, shows a spinner and hands
 * the input to MathUtility. The result then comes back through one of the public display methods,
 * each of which clears the flag and hides the spinner. Click counters implement tab toggling and a
 * two-press delete that closes an emptied view.
 */
package com.ralvitor.jabr.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.ralvitor.jabr.ArabicMathHelper
import com.ralvitor.jabr.R
import com.ralvitor.jabr.api.MathApiRequest
import com.ralvitor.jabr.calculateors.MathUtility
import com.ralvitor.jabr.calculateors.TrigonometricExpander
import com.ralvitor.jabr.databinding.FragmentMathBinding
import com.ralvitor.jabr.keyboard.BinomialCoefficientView
import com.ralvitor.jabr.keyboard.BorderTextView
import com.ralvitor.jabr.keyboard.CustomPopup
import com.ralvitor.jabr.keyboard.DerivativesVarView
import com.ralvitor.jabr.keyboard.DerivativesView
import com.ralvitor.jabr.keyboard.EditableTextView
import com.ralvitor.jabr.keyboard.IndefIntegrationView
import com.ralvitor.jabr.keyboard.IntegrationView
import com.ralvitor.jabr.keyboard.LimitView
import com.ralvitor.jabr.keyboard.LimitViewNve
import com.ralvitor.jabr.keyboard.LimitViewPve
import com.ralvitor.jabr.keyboard.PermutationsView
import ru.noties.jlatexmath.JLatexMathView

/**
 * All views are looked up in onCreateView, and every click handler below reads the lateinit fields
 * filled there, so none of them may run before that method has finished.
 */
class MathFragment : Fragment() {

    private lateinit var customPopup: CustomPopup
    private lateinit var root: View
    private lateinit var keyboardLayout: RelativeLayout
    private lateinit var mainKeyboardLayout: LinearLayout
    private lateinit var algebraKeyboardLayout: LinearLayout
    private lateinit var geometryKeyboardLayout: LinearLayout
    private lateinit var controlLayout: LinearLayout
    /**
     * Free-text expression field; it receives input only while no structured input view is
     * visible, and it is hidden and emptied whenever one of those views is opened.
     */
    private lateinit var clickedValuesEditText: EditableTextView
    /**
     * Built last in onCreateView with this fragment, so that it can report back through
     * displayResult, displayResultTwo, displayPolynomialResult and displayErrorText.
     */
    private lateinit var mathUtility: MathUtility
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var limitView: LimitView
    private lateinit var limitPveView: LimitViewPve
    private lateinit var limitNveView: LimitViewNve
    private lateinit var derivativesView: DerivativesView
    private lateinit var permutationsView: PermutationsView
    private lateinit var binomialCoefficientView: BinomialCoefficientView
    private lateinit var derivativesVarView: DerivativesVarView
    private lateinit var indefIntegrationView: IndefIntegrationView
    private lateinit var integrationView: IntegrationView

    /**
     * Counts delete presses that found the visible structured view already empty; any typed key,
     * function key or AC press resets it to 0, so only two deletes in a row close the view.
     */
    private var deleteAllClickCount = 0
    /**
     * Consecutive taps on the algebra and geometry tabs; when a tab's count reaches maxClickCount
     * (2), the main panel comes back and that count returns to 0.
     */
    private var algebraClickCount = 0
    private var geometryClickCount = 0
    private val maxClickCount = 2
    /**
     * Set before a solve request starts and cleared in its callback, on empty input or when the
     * request fails to start; while set, the solve button and the main tab ignore clicks.
     */
    private var solvingInProgress = false
    /**
     * Starts in degrees; only the toggle label in onViewCreated flips it, while other code may
     * read it.
     */
    var isRadiansMode = false
        private set
    /**
     * Used here only to cancel the current request when the user deletes or clears.
     */
    private val mathApi = MathApiRequest()


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    /**
     * Inflates the binding, caches every keyboard and input view, then installs the tab, solve and
     * arrow listeners; the key listeners themselves come from showMainKeyboard and
     * defaultKeyboard.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentMathBinding.inflate(inflater, container, false)
        root = binding.root
        keyboardLayout = root.findViewById(R.id.keyboardlayout)
        mainKeyboardLayout = root.findViewById(R.id.defaultLayout)
        algebraKeyboardLayout = root.findViewById(R.id.layout_keyboard_algebra)
        geometryKeyboardLayout = root.findViewById(R.id.layout_keyboard_geometry)
        controlLayout = root.findViewById(R.id.controal_keyboard)
        loadingProgressBar = root.findViewById(R.id.loadingProgressBar)
        limitView = root.findViewById(R.id.limitViewview)
        // Only one view can hold focus, so each of these requests can move focus away from the
        // view before it; the last one targets the free-text field.
        limitView.requestFocus()
        limitPveView = root.findViewById(R.id.limitPveView)
        limitPveView.requestFocus()
        limitNveView = root.findViewById(R.id.limitNveView)
        limitNveView.requestFocus()
        derivativesView = root.findViewById(R.id.derivativesView)
        derivativesView.requestFocus()
        derivativesVarView = root.findViewById(R.id.derivativesVarView)
        derivativesVarView.requestFocus()
        binomialCoefficientView = root.findViewById(R.id.binomialCoefficientView)
        binomialCoefficientView.requestFocus()
        permutationsView = root.findViewById(R.id.permutationsView)
        permutationsView.requestFocus()
        indefIntegrationView = root.findViewById(R.id.indefIntegrationView)
        indefIntegrationView.requestFocus()
        integrationView = root.findViewById(R.id.integrationview)
        integrationView.requestFocus()
        clickedValuesEditText = root.findViewById(R.id.clickedValuesEditText)
        clickedValuesEditText.requestFocus()

        // Starts on the main panel with both tab counters at 0 and the main key listeners
        // installed.
        showMainKeyboard()

        // While a solve is running the main tab does nothing, so the panel cannot be swapped under
        // a pending result.
        root.findViewById<View>(R.id.tvvMain).setOnClickListener {
            if (!solvingInProgress) showMainKeyboard()
        }

        // A second click on the algebra tab returns to the main keyboard
        root.findViewById<View>(R.id.inAlgebra).setOnClickListener {
            // Trace: the first tap makes the count 1 and shows the algebra panel; the second makes
            // it 2, which reaches maxClickCount, so the main panel returns and the count is reset.
            algebraClickCount++
            if (algebraClickCount >= maxClickCount) {
                showMainKeyboard()
                algebraClickCount = 0
            } else {
                showAlgebraKeyboard()
            }
        }

        // Same two-tap toggle as the algebra tab, using its own counter.
        root.findViewById<View>(R.id.tvGeometry).setOnClickListener {
            geometryClickCount++
            if (geometryClickCount >= maxClickCount) {
                showMainKeyboard()
                geometryClickCount = 0
            } else {
                showGeometryKeyboard()
            }
        }

        // Installs the main listeners again; each setOnClickListener replaces the earlier one, so
        // every key keeps a single handler.
        defaultKeyboard()

        // Exceptions thrown while the request is being set up are caught here; displayErrorText
        // then hides the spinner and clears solvingInProgress, so the button works again.
        root.findViewById<View>(R.id.ivSolve).setOnClickListener {
            if (!solvingInProgress) {
                try {
                    onSolveButtonClick()
                } catch (e: Exception) {
                    // A request that fails to start ends the loading state with an error.
                    displayErrorText(getString(R.string.error_calculating))
                }
            }
        }

        // The popup needs a context, so it is built here; the key handlers that show it run only
        // on later clicks.
        customPopup = CustomPopup(this.requireContext())
        val leftBorderTextView = root.findViewById<BorderTextView>(R.id.tvLeft)
        val rightBorderTextView = root.findViewById<BorderTextView>(R.id.ivRight)

        // The arrow keys pass the left and right strings, which makes handleButtonClick move the
        // cursor instead of inserting text.
        leftBorderTextView.setOnClickListener {
            val buttonValue = getString(R.string.left)
            handleButtonClick(buttonValue, leftBorderTextView)
        }

        rightBorderTextView.setOnClickListener {
            val buttonValue = getString(R.string.right)
            handleButtonClick(buttonValue, rightBorderTextView)
        }

        // Made after all views exist, because the solve handler passes those views to it.
        mathUtility = MathUtility(this)

        return root
    }

    /**
     * Shows the main panel, shows the key's label in a popup for 200 ms, then checks the value
     * against the delete, AC, left and right strings in that order; any other value is inserted
     * into the free-text field.
     */
    private fun handleButtonClick(buttonValue: String, clickedButton: View) {
        showMainKeyboard()
        customPopup.show(clickedButton, buttonValue)

        // Each call posts its own dismiss to the main thread, so quick repeated taps each schedule
        // a dismiss 200 ms after their own tap.
        Handler(Looper.getMainLooper()).postDelayed({
            customPopup.dismiss()
        }, 200)

        if (buttonValue == getString(R.string.delete)) {
            // Handle delete button click
            clickedValuesEditText.deleteTextAtCursorPosition()
        } else if (buttonValue == getString(R.string.ac_all)) {
            // Handle AC button click
            val resultTextView = root?.findViewById<TextView>(R.id.resultTextView)
            // This path clears only the free-text field and the plain result; the structured input
            // views are cleared by handleDeleteAllClick.
            clickedValuesEditText.setText("") // Clears EditText
            resultTextView?.text = "" // Clears result
            // Hide openResultButton when clearing the input
            val openResultButton = root?.findViewById<MaterialButton>(R.id.openResultButton)
            openResultButton?.visibility = View.GONE
            resultTextView?.visibility = View.GONE

        } else if(buttonValue==getString(R.string.left)){
            // Left moves the cursor in the first visible structured view; the right branch checks
            // derivativesVarView second, so the two orders differ, which matters only if two views
            // are visible at once.
            if (derivativesView.visibility == View.VISIBLE) {
                derivativesView.moveCursorLeft()
            } else if (limitView.visibility == View.VISIBLE) {
                limitView.moveCursorLeft()
            } else if (limitNveView.visibility == View.VISIBLE) {
                limitNveView.moveCursorLeft()
            } else if (limitPveView.visibility == View.VISIBLE) {
                limitPveView.moveCursorLeft()
            } else if (derivativesVarView.visibility == View.VISIBLE) {
                derivativesVarView.moveCursorLeft()
            } else if (integrationView.visibility == View.VISIBLE) {
                integrationView.moveCursorLeft()
            } else if (indefIntegrationView.visibility == View.VISIBLE) {
                indefIntegrationView.moveCursorLeft()
            } else if (binomialCoefficientView.visibility == View.VISIBLE) {
                binomialCoefficientView.moveCursorLeft()
            } else if (permutationsView.visibility == View.VISIBLE) {
                permutationsView.moveCursorLeft()
            } else
            clickedValuesEditText.moveCursorLeft()
        } else if(buttonValue==getString(R.string.right)){
            // Right arrow, with the same fallback to the free-text field when no structured view
            // is visible.
            if (derivativesView.visibility == View.VISIBLE) {
                derivativesView.moveCursorRight()
            } else if (derivativesVarView.visibility == View.VISIBLE) {
                derivativesVarView.moveCursorRight()
            }
            else if (limitView.visibility == View.VISIBLE) {
                limitView.moveCursorRight()
            } else if (limitNveView.visibility == View.VISIBLE) {
                limitNveView.moveCursorRight()
            } else if (limitPveView.visibility == View.VISIBLE) {
                limitPveView.moveCursorRight()
            } else if (integrationView.visibility == View.VISIBLE) {
                integrationView.moveCursorRight()
            } else if (indefIntegrationView.visibility == View.VISIBLE) {
                indefIntegrationView.moveCursorRight()
            }else if (binomialCoefficientView.visibility == View.VISIBLE) {
                binomialCoefficientView.moveCursorRight()
            } else if (permutationsView.visibility == View.VISIBLE) {
                permutationsView.moveCursorRight()
            } else
            clickedValuesEditText.moveCursorRight()
        } else {
            // Insert the button value at the current cursor position
            clickedValuesEditText.insertTextAtCursorPosition(buttonValue)
        }
    }
    /**
     * Callback for a single result: it ends the busy state, hides every formula panel, shows the
     * result container without the plain-text line, and puts the result in panel 2 under the equal
     * title. An empty result leaves panel 2 hidden.
     */
    fun displayResult(result: String) {
        hideLoadingIndicator()

        // Hide all LinearLayouts
        makeAllLinearLayoutsInvisible()

        // Show the main LinearLayout
        root?.findViewById<LinearLayout>(R.id.linearLayoutView)?.visibility = View.VISIBLE

        val resultTextView = root?.findViewById<TextView>(R.id.resultTextView)
        resultTextView?.text = ""
        resultTextView?.visibility = View.GONE

        // Process and display the result in LaTeX format
        processLatexData(
            R.id.linearLayoutView2,
            R.id.title_text_view2,
            R.id.latex_math_view2,
            result,
            R.string.equal
        )
    }

    /**
     * Callback for a two-part result: result goes to panel 2 under the equal title and
     * finalResultLatex to panel 3 under the final-result title. Each panel is shown only if its
     * string is non-empty, and the busy state is cleared first.
     */
    fun displayResultTwo(
        inputExpression: String,
        result: String,
        finalResultLatex: String
    ) {
        hideLoadingIndicator()


        // Hide all LinearLayouts
        makeAllLinearLayoutsInvisible()

        // Show the main LinearLayout
        root?.findViewById<LinearLayout>(R.id.linearLayoutView)?.visibility = View.VISIBLE
        val resultTextView = root?.findViewById<TextView>(R.id.resultTextView)
        resultTextView?.text = ""
        resultTextView?.visibility = View.GONE
        processLatexData(
            R.id.linearLayoutView2,
            R.id.title_text_view2,
            R.id.latex_math_view2,
            result,
            R.string.equal
        )

        processLatexData(
            R.id.linearLayoutView3,
            R.id.title_text_view3,
            R.id.latex_math_view3,
            finalResultLatex,
            R.string.final_result
        )
    }
    /**
     * Cancels whatever request this fragment's own MathApiRequest has open; delete and AC call it
     * before they change the input.
     */
    private fun onCancelButtonClick() {
        mathApi.cancelCurrentRequest()

    }


    // Picks the visible input view and runs the matching calculation;
    // otherwise classifies the typed expression.
    private fun onSolveButtonClick(){
        // Set before any branch runs, so a second tap on solve is ignored until a display method
        // or displayErrorText clears the flag.
        showLoadingIndicator()
        // Structured views are checked in this fixed order, and the first visible one decides the
        // calculation; the free-text field is used only when none of the nine is visible.
        if(binomialCoefficientView.visibility== View.VISIBLE){
            mathUtility.onBinomialButtonClick(binomialCoefficientView)
        }
        else if(permutationsView.visibility== View.VISIBLE){
            mathUtility.onPermutationsButtonClick(permutationsView)

        }
        else if (integrationView.visibility== View.VISIBLE){
            mathUtility.onIntegrationButtonClick(integrationView)
        }
        else if(derivativesView.visibility== View.VISIBLE){
            mathUtility.onDerivativesButtonClick(derivativesView)
        }
        else if(derivativesVarView.visibility== View.VISIBLE){
            mathUtility.onDerivativesVarButtonClick(derivativesVarView)
        }
        else if(limitView.visibility== View.VISIBLE){
            mathUtility.onLimitButtonClick(limitView)
        }
        else if(limitPveView.visibility== View.VISIBLE){
            mathUtility.onLimitPveButtonClick(limitPveView)

        }
        else if(limitNveView.visibility== View.VISIBLE){
            mathUtility.onLimitNveButtonClick(limitNveView)
        }
        else if (indefIntegrationView.visibility== View.VISIBLE){
            mathUtility.onIndefIntegrationButtonClick(indefIntegrationView)
        }
        else{
        // The free-text input is first mapped to the solver's syntax by convertToEnglish and then
        // classified. Trace: "12 ÷ 4" is plain arithmetic; "x^2-4=0" has an x, no comparison and
        // no "exp", so it goes to the equation solver; "x>=3" goes to the inequality solver.
        val input = clickedValuesEditText.text.toString()
        if(input.isNotEmpty()) {
            val stringInput = convertToEnglish(input)
            // Only digits, + - * / . ÷ and spaces match, so "(1+2)*3" is not arithmetic here and
            // falls through to the later checks, ending in evaluateExpression unless one of them
            // claims it.
            val arithmeticRegex =
                Regex("[0-9+\\-*/.÷ ]+")  // Allow only numbers and arithmetic operators
            // These catches cover only exceptions thrown while the call runs; failures reported
            // later come back through displayErrorText.
            if (arithmeticRegex.matches(stringInput)) {
                try {
                    mathUtility.evaluateExpression(stringInput)
                } catch (e: ArithmeticException) {
                    displayErrorText("Error: ${e.localizedMessage}")
                } catch (e: Exception) {
                    displayErrorText("Error: Unexpected error occurred")
                }
            } else if (stringInput.contains("Factorial")) {
                mathUtility.evaluateFactorial(stringInput)

            } else if (TrigonometricExpander().containsTrigonometricFunction(stringInput)) {
                // A trigonometric expression containing x or y is treated as something to solve;
                // without a variable it is evaluated numerically.
                if(stringInput.contains("x") || stringInput.contains("y")){
                    mathUtility.onTrigonometricButtonClick(stringInput)
                }
                else{
                    mathUtility.evaluateExpression(stringInput)
                }


            } else if (stringInput.contains("x")) {
                // A "<=" or ">=" check can succeed only when the "<" or ">" check has already
                // succeeded, so any of the four comparison signs sends the input to the inequality
                // solver.
                if (stringInput.contains("<") || stringInput.contains(">") || stringInput.contains(
                        "<="
                    ) || stringInput.contains(">=")
                ) {
                    mathUtility.onInequalitySolveClick(stringInput)
                } else if (stringInput.contains("exp")) {
                    mathUtility.evaluateExpression(stringInput)
                } else {
                    mathUtility.onEquationSolveClick(stringInput)
                }
            } else {
                // Anything left, such as text with parentheses but no x, is evaluated numerically.
                mathUtility.evaluateExpression(stringInput)
            }

        }
        else{
            // On empty input no request starts, so this error call is what clears the busy state
            // set at the top.
            displayErrorText(getString(R.string.error_please_enter_math_expression))

        }
        }
    }

    /**
     * Callback for a polynomial analysis. It clears the busy state and the panels, then fills
     * panel 1 (partial fraction), 5, 4 and 6 (roots), 7 (domain), the not-equal panel and 8
     * (range). Panels 2 and 3 stay hidden, and each panel appears only if its string is non-empty.
     * inputExpression is used only as an intent extra.
     */
    fun displayPolynomialResult(inputExpression: String,notEqual:String,notEqualValue:String,arabicRootP:String, arabicRootL:String, arabicRootN:String, arabicDomain:String, arabicRange:String, latexPartialFraction:String, functionEvenOdd:String) {

        hideLoadingIndicator()
        makeAllLinearLayoutsInvisible()
        val resultTextView = root?.findViewById<TextView>(R.id.resultTextView)
        resultTextView?.text = ""
        val openResultButton = root?.findViewById<MaterialButton>(R.id.openResultButton)
        openResultButton?.visibility = View.VISIBLE
        // The listener captures this call's arguments and replaces any earlier listener, so the
        // button always opens the most recent analysis.
        openResultButton?.setOnClickListener {
            try {
                val intent = Intent(requireContext(), LatexActivity::class.java)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_1, inputExpression)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_not_equal, notEqual)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_not_equal_value, notEqualValue)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_4, arabicRootP)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_5, arabicRootL)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_6, arabicRootN)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_7, arabicDomain)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_8, arabicRange)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_functionEvenOdd, functionEvenOdd)
                intent.putExtra(LatexActivity.LATEX_DATA_KEY_latexPartialFraction, latexPartialFraction)

                startActivity(intent)
            } catch (e: Exception) {
                displayErrorText(getString(R.string.error_calculating))
            }
        }
        val linearLayoutView = root?.findViewById<LinearLayout>(R.id.linearLayoutView)
        linearLayoutView?.visibility = View.VISIBLE
        processLatexData(
            R.id.linearLayoutView1,
            R.id.title_text_view,
            R.id.latex_math_view,
            latexPartialFraction,
            R.string.partial_fraction
        )
        processLatexData(
            R.id.linearLayoutView5,
            R.id.title_text_view5,
            R.id.latex_math_view5,
            arabicRootP,
            R.string.root_proceed
        )
        processLatexData(
            R.id.linearLayoutView4,
            R.id.title_text_view4,
            R.id.latex_math_view4,
            arabicRootL,
            R.string.root_long
        )
        processLatexData(
            R.id.linearLayoutView6,
            R.id.title_text_view6,
            R.id.latex_math_view6,
            arabicRootN,
            R.string.rootn
        )
        processLatexData(
            R.id.linearLayoutView7,
            R.id.title_text_view7,
            R.id.latex_math_view7,
            arabicDomain,
            R.string.domain
        )
        // The panel shows notEqualValue, but only when notEqual is neither empty nor "EmptySet".
        if (notEqual != "EmptySet" && notEqual.isNotEmpty()) {
            processLatexData(
                R.id.linearLayoutViewNotEqual,
                R.id.title_text_viewNotEqual,
                R.id.latex_math_viewNotEqual,
                notEqualValue,
                R.string.notEqual
            )
        }
        processLatexData(
            R.id.linearLayoutView8,
            R.id.title_text_view8,
            R.id.latex_math_view8,
            arabicRange,
            R.string.range
        )


    }




    /**
     * Shows or hides one formula panel. For a null or empty latexData the panel is set to GONE and
     * its title and formula are left untouched; otherwise it becomes VISIBLE with the title string
     * and the LaTeX rendered.
     */
    private fun processLatexData(
        linearLayoutId: Int,
        titleTextViewId: Int,
        latexMathViewId: Int,
        latexData: String?,
        titleResId: Int
    ) {
        val layoutVisibility = if (!latexData.isNullOrEmpty()) View.VISIBLE else View.GONE
        root?.findViewById<LinearLayout>(linearLayoutId)?.visibility = layoutVisibility

        if (!latexData.isNullOrEmpty()) {
            root?.findViewById<TextView>(titleTextViewId)?.text = getString(titleResId)
            root?.findViewById<JLatexMathView>(latexMathViewId)?.setLatex(latexData)
        }
    }

    /**
     * Hides the plain-text result, the open-result button, the result container and panel 1;
     * panels 2 to 8 are handled by makeAllLinearLayoutsInvisible, so callers that want a blank
     * result area call both.
     */
    private fun makeAllInvisible() {
        // Make the resultTextView invisible
        val resultTextView = root?.findViewById<TextView>(R.id.resultTextView)
        resultTextView?.text = ""
        root?.findViewById<MaterialButton>(R.id.openResultButton)?.visibility = View.GONE
        resultTextView?.visibility = View.GONE

        // Make the result LinearLayouts invisible
        root?.findViewById<LinearLayout>(R.id.linearLayoutView)?.visibility = View.GONE
        root?.findViewById<LinearLayout>(R.id.linearLayoutView1)?.visibility = View.GONE
    }

    /**
     * Used both for solver failures and for input errors. It ends the busy state, hides every
     * panel and the result button, then shows the message alone in the math font.
     */
    fun displayErrorText(result: String) {
        hideLoadingIndicator()
        makeAllLinearLayoutsInvisible()
        makeAllInvisible()
        val resultTextView = root?.findViewById<TextView>(R.id.resultTextView)
        resultTextView?.visibility = View.VISIBLE
        val font = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)
        resultTextView?.typeface = font
        resultTextView?.text = result
    }

    // Hides every formula layout and clears its LaTeX view
    private fun makeAllLinearLayoutsInvisible() {
        // This list and latexMathViewIds are matched by index, so the i-th layout holds the i-th
        // LaTeX view; a panel added to one list must go to the other at the same position, or the
        // lookup below pairs the wrong views or indexes past the end.
        val linearLayoutIds = listOf(
            R.id.linearLayoutView1, R.id.linearLayoutView2, R.id.linearLayoutView3, R.id.linearLayoutView4,
            R.id.linearLayoutView5, R.id.linearLayoutView6, R.id.linearLayoutView7, R.id.linearLayoutViewNotEqual,
            R.id.linearLayoutView8
        )

        val latexMathViewIds = listOf(
            R.id.latex_math_view, R.id.latex_math_view2, R.id.latex_math_view3, R.id.latex_math_view4,
            R.id.latex_math_view5, R.id.latex_math_view6, R.id.latex_math_view7, R.id.latex_math_viewNotEqual,
            R.id.latex_math_view8
        )

        linearLayoutIds.forEachIndexed { index, linearLayoutId ->
            root?.findViewById<LinearLayout>(linearLayoutId)?.visibility = View.GONE
            // Clears the formula as well as hiding the panel, so a panel shown later without new
            // data holds no old formula.
            root?.findViewById<JLatexMathView>(latexMathViewIds[index])?.setLatex("")
        }
    }

    /**
     * Handles plain keys such as digits, operators, comparisons and constants. It resets the
     * delete counter, shows the popup and inserts the label into the first visible structured
     * view, in this order, or into the free-text field. Unlike handleButtonClick it does not
     * switch panels.
     */
    private fun handleButtonClicks(buttonValue: String, button: View, typeface: Typeface?) {

        // for every click on every button, reset Clear All counter
        deleteAllClickCount  = 0

        customPopup.show(button, buttonValue)
        // Dismiss the custom popup after a delay
        Handler(Looper.getMainLooper()).postDelayed({
            customPopup.dismiss()
        }, 200)


        // The font is set on every field of the target view before inserting, so the inserted text
        // renders in the chosen typeface whichever field has the cursor.
        if (binomialCoefficientView.visibility == View.VISIBLE) {
            binomialCoefficientView.nEditText.typeface = typeface // Set the selected font
            binomialCoefficientView.kEditText.typeface = typeface // Set the selected font
            binomialCoefficientView.insertTextAtCursorPosition(buttonValue)
        } else if (permutationsView.visibility == View.VISIBLE) {
            permutationsView.nEditText.typeface = typeface // Set the selected font
            permutationsView.kEditText.typeface = typeface // Set the selected font
            permutationsView.insertTextAtCursorPosition(buttonValue)
        } else if (derivativesVarView.visibility == View.VISIBLE) {
            derivativesVarView.editTextFunction.typeface = typeface // Set the selected font
            derivativesVarView.insertTextAtCursorPosition(buttonValue)
        } else if (integrationView.visibility == View.VISIBLE) {
            requestFunctionsFont(integrationView.editTextFunction, integrationView.aEditText, integrationView.bEditText)
            integrationView.insertTextAtCursorPosition(buttonValue)
        } else if (limitView.visibility == View.VISIBLE) {
            requestFunctionsFont(limitView.editTextFunction, limitView.aEditText, limitView.bEditText)
            limitView.insertTextAtCursorPosition(buttonValue)
        } else if (limitPveView.visibility == View.VISIBLE) {
            // The passed typeface is applied after requestFunctionsFont, so for this view it
            // overrides the font that call set.
            requestFunctionsFont(limitPveView.editTextFunction, limitPveView.aEditText, limitPveView.bEditText)
            limitPveView.aEditText.typeface = typeface // Set the selected font
            limitPveView.bEditText.typeface = typeface // Set the selected font
            limitPveView.editTextFunction.typeface = typeface // Set the selected font
            limitPveView.insertTextAtCursorPosition(buttonValue)
        } else if (limitNveView.visibility == View.VISIBLE) {
            requestFunctionsFont(limitNveView.editTextFunction, limitNveView.aEditText, limitNveView.bEditText)
            limitNveView.insertTextAtCursorPosition(buttonValue)
        } else if (derivativesView.visibility == View.VISIBLE) {
            derivativesView.editTextFunction.typeface = typeface // Set the selected font
            derivativesView.insertTextAtCursorPosition(buttonValue)
        } else if (indefIntegrationView.visibility == View.VISIBLE) {
            indefIntegrationView.editTextFunction.typeface = typeface // Set the selected font
            indefIntegrationView.insertTextAtCursorPosition(buttonValue)
        } else {
            clickedValuesEditText.insertTextAtCursorPosition(buttonValue)
        }
    }

    /**
     * Handles function keys such as roots, powers, log and trigonometric functions. It returns to
     * the main panel, resets the delete counter, sets the math font and inserts the function with
     * parentheses into the first visible view, checked in a different order from
     * handleButtonClicks, or into the free-text field.
     */
    private fun handleButtonClickFunction(buttonValue: String,clickedButton: View) {
        showMainKeyboard()
        deleteAllClickCount=0
        customPopup.show(clickedButton, buttonValue)

        val notoSansMathFont = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)
        clickedValuesEditText.typeface = notoSansMathFont

        // Dismiss popup after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ customPopup.dismiss() }, 200)

        when {
            integrationView.visibility == View.VISIBLE -> {
                integrationView.aEditText.typeface = notoSansMathFont
                integrationView.bEditText.typeface = notoSansMathFont
                integrationView.editTextFunction.typeface = notoSansMathFont
                integrationView.insertFunctionWithParentheses(buttonValue,integrationView)
            }
            derivativesVarView.visibility == View.VISIBLE -> {
                derivativesView.editTextFunction.typeface = notoSansMathFont
                derivativesVarView.insertFunctionWithParentheses(buttonValue,derivativesVarView)
            }
            limitView.visibility==View.VISIBLE ->{
                limitView.aEditText.typeface = notoSansMathFont
                limitView.bEditText.typeface = notoSansMathFont
                limitView.editTextFunction.typeface = notoSansMathFont
                limitView.insertFunctionWithParentheses(buttonValue,limitView)
            }
            limitNveView.visibility==View.VISIBLE ->{
                limitNveView.aEditText.typeface = notoSansMathFont
                limitNveView.bEditText.typeface = notoSansMathFont
                limitNveView.editTextFunction.typeface = notoSansMathFont
                limitNveView.insertFunctionWithParentheses(buttonValue,limitNveView)
            }
            limitPveView.visibility==View.VISIBLE ->{
                limitPveView.aEditText.typeface = notoSansMathFont
                limitPveView.bEditText.typeface = notoSansMathFont
                limitPveView.editTextFunction.typeface = notoSansMathFont
                limitPveView.insertFunctionWithParentheses(buttonValue,limitPveView)
            }
            else -> {
                // Derivatives and indefinite integrals are checked only after every limit view, so
                // when more than one view is visible the limit view receives the function.
                if (derivativesView.visibility == View.VISIBLE) {
                    derivativesView.editTextFunction.typeface = notoSansMathFont
                    derivativesView.insertFunctionWithParentheses(buttonValue,derivativesView)
                }
                else if (indefIntegrationView.visibility == View.VISIBLE) {
                    indefIntegrationView.editTextFunction.typeface = notoSansMathFont
                    indefIntegrationView.insertFunctionWithParentheses(buttonValue,indefIntegrationView)
                }
                else{
                clickedValuesEditText.insertFunctionWithParentheses(buttonValue)}
            }
        }
    }

    /**
     * Brings back the main panel; the algebra keys that open a structured view call it so the user
     * can type into the view from the main keys.
     */
    private fun handleButtonClickAlgebra( ) {
        showMainKeyboard()
    }

    /**
     * Takes View visibility constants; the callers always make exactly one of the three panels
     * VISIBLE and the other two GONE.
     */
    private fun setKeyboardVisibility(main: Int, algebra: Int, geometry: Int) {
        mainKeyboardLayout.visibility = main
        algebraKeyboardLayout.visibility = algebra
        geometryKeyboardLayout.visibility = geometry
    }

    /**
     * Arguments are drawable resource ids for the main, algebra and geometry tabs; the active tab
     * gets its highlighted drawable.
     */
    private fun setKeyboardBackground(main: Int, algebra: Int, geometry: Int) {
        // Retrieve the views only if the root is not null
        val btnMain = root?.findViewById<View>(R.id.tvvMain)
        val btnAlgebra = root?.findViewById<View>(R.id.inAlgebra)
        val btnGeometry = root?.findViewById<View>(R.id.tvGeometry)

        // Set background resources only if the views are not null
        btnAlgebra?.setBackgroundResource(algebra)
        btnMain?.setBackgroundResource(main)
        btnGeometry?.setBackgroundResource(geometry)
    }

    /**
     * Resets both tab counters so that the next tap on either tab counts as the first and opens
     * that panel.
     */
    private fun showMainKeyboard() {
        algebraClickCount = 0
        geometryClickCount = 0
        setKeyboardVisibility(View.VISIBLE, View.GONE, View.GONE)
        setKeyboardBackground(R.drawable.button_border_control_active,R.drawable.algebra_key,R.drawable.geo_key)
        defaultKeyboard()
    }

    /**
     * Resets only the geometry counter. Trace: algebra tap (algebra count 1), geometry tap
     * (geometry count 1, algebra count reset to 0), algebra tap (algebra count 1 again), so the
     * algebra panel opens instead of returning to main.
     */
    private fun showAlgebraKeyboard() {
        geometryClickCount = 0
        setKeyboardVisibility(View.GONE, View.VISIBLE, View.GONE)
        setKeyboardBackground(R.drawable.button_border_control_notactive,R.drawable.algebra_key_active,R.drawable.geo_key)
        algebraKeyboard()
    }


    /**
     * Resets only the algebra counter, the mirror of showAlgebraKeyboard.
     */
    private fun showGeometryKeyboard() {
        algebraClickCount = 0
        setKeyboardVisibility(View.GONE, View.GONE, View.VISIBLE)
        setKeyboardBackground(R.drawable.button_border_control_notactive,R.drawable.algebra_key,R.drawable.geo_key_acive)
        geometryKeyboard()
    }

    /**
     * Each map entry is replaced across the whole string in map iteration order, so a later entry
     * can match text produced by an earlier one. Root rewriting runs last, after both maps. Trace:
     * "FourROOT(CUBEROOT(8))" first becomes "FourROOT((8)^(1/3))" and then "((8)^(1/3))^(1/4)".
     */
    private fun convertToEnglish(arabicInput: String): String {
        var englishOutput = arabicInput

        // Replace identifiers first, then formatting symbols
        ArabicMathHelper.identifiersMap.forEach { (arabic, english) ->
            englishOutput = englishOutput.replace(arabic, english)
        }
        ArabicMathHelper.identifiersMapFormat.forEach { (arabic, english) ->
            englishOutput = englishOutput.replace(arabic, english)
        }

        // Handle CUBEROOT expressions
        englishOutput = convertCubertToPower(englishOutput)  // Handle CUBEROOT(...) first

        // Handle FourROOT expressions
        englishOutput = convertFourthrtToPower(englishOutput)

        // Writes the converted expression to standard output on each solve.
        println(englishOutput)
        return englishOutput
    }

    /**
     * Rewrites each CUBEROOT(r) as (r)^(1/3) after applying identifiersMapFormat to r. The pattern
     * accepts parentheses up to two levels deep inside r. Trace: "CUBEROOT(x+(2*(3)))" becomes
     * "(x+(2*(3)))^(1/3)", and "CUBEROOT(8)" becomes "(8)^(1/3)".
     */
    private fun convertCubertToPower(expression: String): String {
        // Match only complete CUBEROOT( ... ) expressions
        // The regex explanation:
        // - CUBEROOT\(      matches the literal "CUBEROOT("
        // - (...)           capturing group of any content, brackets inside it two deep included
        // - \)              matches the closing parenthesis that closes the root
        val regex = """CUBEROOT\(((?:[^()]|\((?:[^()]|\([^()]*\))*\))*)\)""".toRegex()

        return regex.replace(expression) { matchResult ->
            // Apply identifiersMapFormat to the radicand
            val radicand = ArabicMathHelper.identifiersMapFormat.entries.fold(matchResult.groupValues[1]) { acc, (key, value) ->
                acc.replace(key, value)
            }

            // Format as cube-root

            "($radicand)^(1/3)"
        }
    }

    /**
     * Same rewrite for fourth roots: "FourROOT(16)" becomes "(16)^(1/4)". It runs after the
     * cube-root pass, so any cube root inside the radicand is already in power form and adds one
     * level of parentheses.
     */
    private fun convertFourthrtToPower(expression: String): String {
        // Match only complete FourROOT( ... ) expressions
        // The regex explanation:
        // - FourROOT\(      matches the literal "FourROOT("
        // - (...)           capturing group of any content, brackets inside it two deep included
        // - \)              matches the closing parenthesis that closes the root
        val regex = """FourROOT\(((?:[^()]|\((?:[^()]|\([^()]*\))*\))*)\)""".toRegex()

        return regex.replace(expression) { matchResult ->
            // Apply identifiersMapFormat to the radicand
            val radicand = ArabicMathHelper.identifiersMapFormat.entries.fold(matchResult.groupValues[1]) { acc, (key, value) ->
                acc.replace(key, value)
            }
            "($radicand)^(1/4)"
        }
    }


    /**
     * Called when the user clicks on the "AC" button.
     * Clears the entire expression, resets the keyboard and clears the text of the visible input view.
     *
     * @param view The View that was clicked.
     */
    private fun handleDeleteAllClick(view: View) {
        // Cancels any pending request before clearing the input.
        onCancelButtonClick()
        customPopup.show(view, getString(R.string.ac_all)) // Show a short popup to indicate the action
        Handler(Looper.getMainLooper()).postDelayed({
            customPopup.dismiss()
        }, 200)
        // Resets the two-press delete counter so that a later delete starts counting from zero.
        deleteAllClickCount = 0
        clickedValuesEditText.setText("") // Clear the expression in the clickedValuesEditText
        makeAllInvisible() // Hide the result views
        makeAllLinearLayoutsInvisible() // Hide all the linear layouts
        // Only the first visible structured view in this order is emptied, then it is set
        // INVISIBLE and the free-text field gets focus back.
        if (binomialCoefficientView.visibility == View.VISIBLE) {
            binomialCoefficientView.clearAllText()// Clear all text from the binomialCoefficientView
            clearClickedValuesFocus(binomialCoefficientView)
        } else if (permutationsView.visibility == View.VISIBLE) {
            permutationsView.clearAllText()// Clear all text from the permutationsView
            clearClickedValuesFocus(permutationsView)
        } else if (derivativesVarView.visibility == View.VISIBLE) {
            derivativesVarView.clearAllText()// Clear all text from the derivativesVarView
            clearClickedValuesFocus(derivativesVarView)
        } else if (integrationView.visibility == View.VISIBLE) {
            integrationView.clearAllText()// Clear all text from the integrationView
            clearClickedValuesFocus(integrationView)
        } else if (limitView.visibility == View.VISIBLE) {
            limitView.clearAllText()// Clear all text from the limitView
            clearClickedValuesFocus(limitView)
        } else if (limitPveView.visibility == View.VISIBLE) {
            limitPveView.clearAllText()// Clear all text from the limitPveView
            clearClickedValuesFocus(limitPveView)
        } else if (limitNveView.visibility == View.VISIBLE) {
            limitNveView.clearAllText()// Clear all text from the limitNveView
            clearClickedValuesFocus(limitNveView)
        } else if (derivativesView.visibility == View.VISIBLE) {
            derivativesView.clearAllText()// Clear all text from the derivativesView
            clearClickedValuesFocus(derivativesView)
        } else if (indefIntegrationView.visibility == View.VISIBLE) {
            indefIntegrationView.clearAllText()// Clear all text from the indefIntegrationView
            clearClickedValuesFocus(indefIntegrationView)
        }
    }

    // Deletes at the cursor of the first visible input view and clears its focus if needed
 private fun handleDeleteClick(button: View) {
        // Deletes one character in the first visible view. Multi-field views then go through
        // checkAndClearFocus, so a second delete press on an already empty view closes it and
        // returns focus to the free-text field.
        customPopup.show(button, getString(R.string.delete))
        Handler(Looper.getMainLooper()).postDelayed({
            customPopup.dismiss()
        }, 200)
        // Any shown result is hidden and any pending request cancelled before the input changes.
        makeAllInvisible()
        onCancelButtonClick()
        if (binomialCoefficientView.visibility == View.VISIBLE) {
            binomialCoefficientView.deleteTextAtCursorPosition()
            checkAndClearFocus(binomialCoefficientView, binomialCoefficientView.getNValue(),
                binomialCoefficientView.getKValue())
        } else if (permutationsView.visibility == View.VISIBLE) {
           permutationsView.deleteTextAtCursorPosition()
            checkAndClearFocus(permutationsView, permutationsView.getNValue(),
                permutationsView.getKValue())
        } else if (derivativesVarView.visibility == View.VISIBLE) {
            derivativesVarView.deleteTextAtCursorPosition()
            checkAndClearFocus(derivativesVarView, derivativesVarView.getFValue())
        } else if (integrationView.visibility == View.VISIBLE) {
            integrationView.deleteTextAtCursorPosition()
            checkAndClearFocus(integrationView, integrationView.getAValue(),
                integrationView.getBValue(), integrationView.getFValue())
        } else if (limitView.visibility == View.VISIBLE) {
            limitView.deleteTextAtCursorPosition()
            checkAndClearFocus(limitView, limitView.getAValue(),
                limitView.getBValue(), limitView.getFValue())
        } else if (limitPveView.visibility == View.VISIBLE) {
            limitPveView.deleteTextAtCursorPosition()
            checkAndClearFocus(limitPveView, limitPveView.getAValue(),
                limitPveView.getBValue(), limitPveView.getFValue())
        } else if (limitNveView.visibility == View.VISIBLE) {
            limitNveView.deleteTextAtCursorPosition()
            checkAndClearFocus(limitNveView, limitNveView.getAValue(),
                limitNveView.getBValue(), limitNveView.getFValue())
        } else if (derivativesView.visibility == View.VISIBLE) {
            derivativesView.deleteTextAtCursorPosition()
            checkAndClearFocus(derivativesView, derivativesView.getFValue())
        } else if (indefIntegrationView.visibility == View.VISIBLE) {
            indefIntegrationView.deleteTextAtCursorPosition()
            checkAndClearFocus(indefIntegrationView, indefIntegrationView.getFValue() )
        } else if (clickedValuesEditText.visibility == View.VISIBLE) {
            clickedValuesEditText.deleteTextAtCursorPosition()
        }
    }

    /**
     * The handler gets the button's label at click time, so the inserted text is whatever the key
     * currently shows; a missing id leaves nothing installed.
     */
    private fun initializeButton(buttonId: Int, clickHandler: (String, BorderTextView) -> Unit) {
        val button = root?.findViewById<BorderTextView>(buttonId)
        button?.setOnClickListener {
            clickHandler(button.text.toString(), button)
        }
    }


    /**
     * Installs the main panel's listeners: delete, AC, digit and operator keys through
     * handleButtonClicks with the math font, and function keys through handleButtonClickFunction.
     */
    private fun defaultKeyboard() {
        val del = root?.findViewById<BorderTextView>(R.id.ivDelete1)
        val delall = root?.findViewById<BorderTextView>(R.id.tvDeleteall)

        // The delete key removes one character in the active view, and the AC key clears and
        // closes it.
        del?.setOnClickListener { view ->
            handleDeleteClick(view)
        }

        delall?.setOnClickListener { view ->
            handleDeleteAllClick(view)
        }

        // List of button IDs for digits and operators
        val digitAndOperatorButtonIds = listOf(
            R.id.ivPowerTwo, R.id.tvx, R.id.ivSqrt2, R.id.tvNum7, R.id.tvNum8, R.id.tvNum9,
            R.id.tvNum4, R.id.tvNum5, R.id.tvNum6, R.id.tvNum1, R.id.tvNum2, R.id.tvNum3,
            R.id.ivPowerTwo, R.id.tvNum0, R.id.tvDecimalPoint, R.id.ivSqrt2,
            R.id.ivPower, R.id.ivy, R.id.ivPowerThree,
            R.id.tvMinus, R.id.tvPlus, R.id.tvMultiplication, R.id.tvEqual,
            R.id.tvBracketsRight, R.id.tvDivision, R.id.tvBracketsLeft,
            R.id.tvPi
        )

        // List of button IDs for functions
        val functionButtonIds = listOf(
            R.id.tvrootthree, R.id.ivPower, R.id.ivSqrt2, R.id.ivFraction,
            R.id.ivfourthRoot
        )

        // Get the typeface for the "Noto Sans Math" font resource
        val notoSansMath: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)

        // Fonts are set before the listeners; both steps look the buttons up by id again on every
        // call.
        applyFontToButtons()

        // Initialize buttons for digits and operators
        digitAndOperatorButtonIds.forEach { buttonId ->
            initializeButton(buttonId) { text, button ->
                handleButtonClicks(text,button,notoSansMath)
            }
        }

        // Initialize buttons for functions
        functionButtonIds.forEach { buttonId ->
            initializeButton(buttonId) { text, button ->
                handleButtonClickFunction(text,button)
            }
        }

    }
    /**
     * Sets the math font on every main-panel key by looking each id up in root; an id not found
     * there is skipped.
     */
    private fun applyFontToButtons() {
        // Apply the "Noto Sans Math" font to the buttons with the specified IDs
        val notoSansMath: Typeface? =
            ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)
        val notoSansMathButtons = listOf(
            R.id.ivPowerTwo, R.id.tvx, R.id.ivSqrt2, R.id.ivPower, R.id.ivy, R.id.ivPowerThree,R.id.tvrootthree)
        val updatedMathButtons = listOf(
            R.id.tvNum7,R.id.tvNum8,R.id.tvNum9,
            R.id.tvNum4,R.id.tvNum5,R.id.tvNum6,
            R.id.tvNum1,R.id.tvNum2,R.id.tvNum3,
            R.id.tvNum0,
            R.id.tvMinus,R.id.tvPlus,R.id.tvMultiplication,R.id.tvDivision,
            R.id.tvEqual,R.id.tvBracketsRight,R.id.tvBracketsLeft,
            R.id.tvPi,R.id.ivFraction,R.id.ivfourthRoot,
            R.id.tvDecimalPoint
        )
        // The two lists are joined only so that a single loop can apply the font.
        val combinedButtonIds = notoSansMathButtons + updatedMathButtons

        // Apply the font to the buttons
        combinedButtonIds.forEach { buttonId ->
            val button = root?.findViewById<BorderTextView>(buttonId)
            button?.setTypeface(notoSansMath)
        }
    }
    /**
     * Installs the geometry panel: every trigonometric and symbol key inserts its label with
     * parentheses through handleButtonClickFunction.
     */
    private fun geometryKeyboard(){
        // List of button IDs for functions
        val functionButtonIds = listOf(
            R.id.tvAngle,R.id.tvTheta,R.id.tvAlpha,R.id.tvBeta,R.id.tvRad,R.id.ivDelete3,
            R.id.tvSine,R.id.tvCosine,R.id.tvTangent,R.id.tvCot,R.id.tvSec,R.id.tvCsec,
            R.id.atvSine,R.id.atvCosine,R.id.tvaTangent,R.id.tvaCot,R.id.tvaSec,R.id.tvaCsec,
            R.id.atvSineh, R.id.atvCosineh,R.id.tvaTangenth,R.id.tvaCoth,R.id.tvaSech,R.id.tvaCsech,
            R.id.atvinesh,R.id.atvosineh,R.id.tvaTngenth,R.id.tvCoth,R.id.tvSech,R.id.tvCsech
        )

        applyFontToGeometryButtons()

        // Initialize buttons for functions
        for (buttonId in functionButtonIds) {
            // ivDelete3 is in this list too, so the line after the loop must stay after it, since
            // its listener replaces the one installed here.
            initializeButton(buttonId) { text, button ->
                handleButtonClickFunction(text,button)
            }
        }
        // ivDelete3 is the geometry keyboard's delete key: it deletes rather than inserting its label.
        initializeButton(R.id.ivDelete3) { _, button -> handleDeleteClick(button) }
    }

    /**
     * Binds one key to handleButtonClickFunction with its label at click time; a missing id is
     * skipped.
     */
    private fun initializeGeometryButton(buttonId: Int) {
        val button = root?.findViewById<BorderTextView>(buttonId)
        if (button != null) {
            button.setOnClickListener {
                handleButtonClickFunction(button.text.toString(), button)
            }
        }
    }

    /**
     * Applies the math font to each geometry key, one lookup per id.
     */
    private fun applyFontToGeometryButtons() {
        // Get the typeface for the "Noto Sans Math" font resource
        val notoSansMath: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)

        // Apply the font to the buttons with the specified IDs
        val geometryNotoSansButtons = listOf(
            R.id.tvAngle, R.id.tvTheta, R.id.tvAlpha, R.id.tvBeta, R.id.tvRad, R.id.ivDelete3,
            R.id.tvSine, R.id.tvCosine, R.id.tvTangent, R.id.tvCot, R.id.tvSec, R.id.tvCsec,
            R.id.atvSine, R.id.atvCosine, R.id.tvaTangent, R.id.tvaCot, R.id.tvaSec, R.id.tvaCsec,
            R.id.atvSineh, R.id.atvCosineh, R.id.tvaTangenth,R.id.tvaCoth, R.id.tvaSech, R.id.tvaCsech,
            R.id.atvinesh, R.id.atvosineh, R.id.tvaTngenth, R.id.tvCoth, R.id.tvSech, R.id.tvCsech
        )

        // Apply the font to the buttons
        geometryNotoSansButtons.forEach { buttonId ->
            initializeGeometryButtonFont(buttonId, notoSansMath)
        }
    }
    /**
     * Does nothing when the id is not in root.
     */
    private fun initializeGeometryButtonFont(buttonId: Int, notoSansMath: Typeface?) {
        val button = root?.findViewById<BorderTextView>(buttonId)
        button?.typeface = notoSansMath
    }


    /**
     * Installs the algebra panel each time it is shown. Comparison keys, i, infinity and e return
     * to the main panel and insert their label; root and power keys insert with parentheses; log,
     * ln, factorial and exp insert a string resource; the remaining keys open a structured input
     * view.
     */
    private fun algebraKeyboard() {
        val specialClickButtons =
            arrayOf(R.id.tvLessThan, R.id.tvGreaterThan, R.id.tvGreaterAndEqual,
                R.id.tvLessThanAndEqual, R.id.ivimaginary, R.id.tvInfinity,
            R.id.iveulersnumber)

        val buttonClickFunctionItems = arrayOf(R.id.ivSqrt2e, R.id.ivPowere, R.id.tvrootthreee,R.id.ivfourthRoott)

        applyFontToAlgebraButtons()
        // These listeners use the key's label, whereas log, ln, factorial and exp below use string
        // resources.
        for (id in buttonClickFunctionItems) {
                initializeButton(id) { text, button  ->
                    handleButtonClickFunction(text, button)
                }
        }
        // No string resource is passed, so initializeAlgebraButton only looks up the button; the
        // listeners are set below.
        val ivDerivative = initializeAlgebraButton(R.id.ivDerivative)
        val ivLim =  initializeAlgebraButton(R.id.ivlim)
        val ivLimtPve = initializeAlgebraButton(R.id.ivLimtPve)
        val ivLimtNve = initializeAlgebraButton(R.id.ivLimtNve)
        val ivdoubleint =  initializeAlgebraButton(R.id.ivdoubleint)
        val ivCombinations = initializeAlgebraButton(R.id.ivCombinations)
        val int = initializeAlgebraButton(R.id.tvInt)
        val permutations = initializeAlgebraButton(R.id.tvPermutations)
        val derivativeVar = initializeAlgebraButton(R.id.ivDerivativeVar)
        val ivLog = initializeAlgebraButton(R.id.ivLog)
        val ivLn =  initializeAlgebraButton(R.id.tvLn)

        // Inserts the log resource string with parentheses rather than the key's label.
        ivLog?.setOnClickListener {
            val buttonText = getString(R.string.log)
            handleButtonClickFunction(buttonText, ivLog)
        }

        ivLn?.setOnClickListener{
            val buttonText = getString(R.string.ln)
            handleButtonClickFunction(buttonText, ivLn)
        }

        // Each function view is shown only while all of its inputs are still empty
        ivLim?.setOnClickListener {
            handleButtonClickAlgebra()
            // requestFunctionsFocus already makes the view visible, focuses its function field and
            // empties and hides the free-text field, so after this tap all key input goes to the
            // limit view.
            requestFunctionsFocus(limitView,
                limitView.editTextFunction
            )
            if(limitView.getAValue().isEmpty() && limitView.getBValue().isEmpty() && limitView.getFValue().isEmpty()){
                limitView.visibility = View.VISIBLE


            }
        }

        ivLimtPve?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(limitPveView,
                limitPveView.editTextFunction
            )
            if(limitPveView.getAValue().isEmpty() && limitPveView.getBValue().isEmpty() && limitPveView.getFValue().isEmpty()){
                limitPveView.visibility = View.VISIBLE

            }
        }

        ivLimtNve?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(limitNveView,
                limitNveView.editTextFunction
            )
            if(limitNveView.getAValue().isEmpty() && limitNveView.getBValue().isEmpty() && limitNveView.getFValue().isEmpty()){
                limitNveView.visibility = View.VISIBLE
            }
        }

        ivDerivative?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(derivativesView,
                derivativesView.editTextFunction
            )
            if(derivativesView.getFValue().isEmpty()){
                derivativesView.visibility = View.VISIBLE
            }
        }

        // Combinations and permutations put the cursor in the n field instead of a function field.
        ivCombinations?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(binomialCoefficientView,
                binomialCoefficientView.nEditText
            )
            if(binomialCoefficientView.getNValue().isEmpty() && binomialCoefficientView.getKValue().isEmpty()){
                binomialCoefficientView.visibility = View.VISIBLE
            }
        }
           permutations?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(permutationsView,
                permutationsView.nEditText
            )
            if(permutationsView.getNValue().isEmpty() && permutationsView.getKValue().isEmpty()){
                permutationsView.visibility = View.VISIBLE
            }
        }
        derivativeVar?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(derivativesVarView,
                derivativesVarView.editTextFunction
            )
            if(derivativesVarView.getFValue().isEmpty()){
                derivativesVarView.visibility = View.VISIBLE
            }
        }

        ivdoubleint?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(indefIntegrationView,
                indefIntegrationView.editTextFunction
            )
            if(indefIntegrationView.getFValue().isEmpty()){
                indefIntegrationView.visibility = View.VISIBLE
            }
        }

        // handleButtonClick shows the popup and switches to the main panel, and since the integral
        // string is not a special value it is inserted into the free-text field, which
        // requestFunctionsFocus then empties and hides.
        int?.setOnClickListener {
            val buttonText = getString(R.string.integral)
            handleButtonClick(buttonText, int)
            requestFunctionsFocus(integrationView,
                integrationView.editTextFunction
            )
            if(integrationView.getAValue().isEmpty() && integrationView.getBValue().isEmpty() && integrationView.getFValue().isEmpty()){
                integrationView.visibility = View.VISIBLE
            }
        }

        val ivFactorial = initializeAlgebraButton(R.id.ivFactorial)
         ivFactorial?.setOnClickListener {
            val buttonText = getString(R.string.factorial)
            handleButtonClickFunction(buttonText,ivFactorial)
        }
        val ivexponentialFunction = initializeAlgebraButton(R.id.ivexponentialFunction)
        ivexponentialFunction?.setOnClickListener {
            val buttonText = getString(R.string.exponential)
            handleButtonClickFunction(buttonText,ivexponentialFunction)
        }

        // One font lookup is shared by all the special keys below.
        val typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.notosansmath_regular
        )

        // showMainKeyboard runs before the insert, so after a comparison or constant key the
        // algebra panel closes and its counter resets.
        for (id in specialClickButtons) {
            initializeButton(id) { text, button  ->
                showMainKeyboard()
                handleButtonClicks(text, button, typeface)
            }
        }
    }


    /**
     * Sets the math font on the algebra keys; the integral key is looked up separately but gets
     * the same font.
     */
    private fun applyFontToAlgebraButtons() {
        val notoSansFontMath = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)
        val integralAlgebraButtons = arrayOf(
            R.id.tvLessThan, R.id.tvGreaterThan, R.id.tvGreaterAndEqual,
            R.id.tvLessThanAndEqual, R.id.ivimaginary, R.id.tvInfinity
        )
        val sqrtButtons = arrayOf(
            R.id.ivSqrt2e, R.id.ivPowere, R.id.tvrootthreee, R.id.ivfourthRoott
        )
        val intButton = root?.findViewById<BorderTextView>(R.id.tvInt)
        intButton?.typeface = notoSansFontMath

        val remainingAlgebraButtons = arrayOf(
            R.id.tvLn, R.id.ivLog,
            R.id.ivCombinations, R.id.ivFactorial, R.id.tvPermutations,
            R.id.iveulersnumber, R.id.ivexponentialFunction
        )
        for (buttonId in integralAlgebraButtons + remainingAlgebraButtons) {
            root?.findViewById<BorderTextView>(buttonId)?.typeface = notoSansFontMath
        }
        sqrtButtons.forEach { id ->
            root?.findViewById<BorderTextView>(id)?.typeface = notoSansFontMath
        }
    }


    /**
     * The angle-unit toggle flips isRadiansMode and relabels itself; until the first tap the label
     * is whatever the layout sets.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toggleText = view.findViewById<TextView>(R.id.toggleText)
        toggleText.setOnClickListener {
            isRadiansMode = !isRadiansMode
            updateInterface()
        }
    }

    private fun updateInterface() {
        val toggleText = requireView().findViewById<TextView>(R.id.toggleText)
        // The label shows the unit now in force after the flip.
        toggleText.text = if (isRadiansMode) getString(R.string.radians_unit) else getString(R.string.degrees_unit)
    }

    /**
     * INVISIBLE rather than GONE keeps the view's space in the layout; since routing checks for
     * VISIBLE only, the view stops receiving keys either way.
     */
    private fun clearClickedValuesFocus(view: View) {
        view.visibility = View.INVISIBLE
        clickedValuesEditText.visibility = View.VISIBLE
        clickedValuesEditText.requestFocus()
    }

    // When all values are empty, the second such call hides the view and returns focus to the values field.
    private fun checkAndClearFocus(view: View, vararg values: String) {
        // && short-circuits, so the counter moves only when every field is empty. Trace: fields
        // "5" and "" → delete leaves "" and "", count 1, view stays; delete again → count 2 > 1,
        // count reset to 0, view closed.
        if (values.all { it.isEmpty() } && ++deleteAllClickCount > 1) {
            deleteAllClickCount = 0
            clearClickedValuesFocus(view)
        }
    }

    /**
     * Opening a structured view empties and hides the free-text field and removes its focus, so
     * the routing in the key, delete and solve handlers finds this view instead.
     */
    private fun requestFunctionsFocus(view: View, editText: EditText) {
        view.visibility = View.VISIBLE
        editText.requestFocus()
        clickedValuesEditText.setText("")
        clickedValuesEditText.visibility = View.INVISIBLE
        clickedValuesEditText.clearFocus()
    }


    /**
     * Applies the math font to a view's function field and its two bound fields together.
     */
    private fun requestFunctionsFont(largeEditText: EditText, smallEditText1: EditText, smallEditText2: EditText) {
        val notoSansFontMath = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)
        smallEditText1.typeface = notoSansFontMath
        smallEditText2.typeface = notoSansFontMath
        largeEditText.typeface = notoSansFontMath
    }

    /**
     * A listener is installed only when stringResourceId is non-null, and its value is used only
     * as that switch; with null the call is just a lookup that may return null.
     */
    private fun initializeAlgebraButton(buttonId: Int, stringResourceId: Int? = null): BorderTextView? {
        val button = root?.findViewById<BorderTextView>(buttonId)
        stringResourceId?.let {
            button?.setOnClickListener(
                View.OnClickListener {
                    handleButtonClickAlgebra() }
            )
        }
        return button
    }

    /**
     * The flag is set together with the spinner, so the solve button and the main tab are blocked
     * exactly while it is shown.
     */
    private fun showLoadingIndicator() {
        solvingInProgress = true
        loadingProgressBar.visibility = View.VISIBLE

    }


    /**
     * Every display method and displayErrorText call this, so any result or error re-enables
     * solving.
     */
    private fun hideLoadingIndicator() {
        solvingInProgress = false
        loadingProgressBar.visibility = View.GONE
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // After this the binding getter throws until the next onCreateView assigns it again.
        _binding = null
    }

    /**
     * Backing field for binding; non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMathBinding? = null

    companion object {
        /**
         * Called by MathFragmentClickListener: the first value is the key's value, handled like any
         * other key press.
         */
        fun onMathButtonClick(
            fragment: MathFragment,
            value1: String, value2: String, value3: String, value4: String, value5: String,
            value6: String, value7: String, value8: String, value9: String, value10: String,
            view: View
        ) {
            // Going through handleButtonClick means this switches to the main panel, and the
            // delete, AC, left and right strings get their special handling; only value1 and the
            // view are passed on.
            fragment.handleButtonClick(value1, view)
        }
    }
}
