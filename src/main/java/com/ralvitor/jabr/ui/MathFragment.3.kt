package com.ralvitor.jabr.ui

import android.content.Intent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.ralvitor.jabr.R
import com.ralvitor.jabr.calculateors.MathUtility
import com.ralvitor.jabr.calculateors.TrigonometricExpander
import com.ralvitor.jabr.keyboard.BinomialCoefficientView
import com.ralvitor.jabr.keyboard.DerivativesVarView
import com.ralvitor.jabr.keyboard.DerivativesView
import com.ralvitor.jabr.keyboard.EditableTextView
import com.ralvitor.jabr.keyboard.IndefIntegrationView
import com.ralvitor.jabr.keyboard.IntegrationView
import com.ralvitor.jabr.keyboard.LimitView
import com.ralvitor.jabr.keyboard.LimitViewNve
import com.ralvitor.jabr.keyboard.LimitViewPve
import com.ralvitor.jabr.keyboard.PermutationsView

class MathFragment : Fragment() {

    private var root : View?=null
    private lateinit var mathUtility:MathUtility
    private lateinit var clickedValuesEditText: EditableTextView
    private lateinit var binomialCoefficientView: BinomialCoefficientView
    private lateinit var permutationsView: PermutationsView
    private lateinit var integrationView: IntegrationView
    private lateinit var derivativesView: DerivativesView
    private lateinit var derivativesVarView: DerivativesVarView
    private lateinit var limitViewview: LimitView
    private lateinit var limitPveViewview: LimitViewPve
    private lateinit var limitNveViewview: LimitViewNve
    private lateinit var indefIntegrationView: IndefIntegrationView

    // Picks the visible input view and runs the matching calculation;
    // otherwise classifies the typed expression.
    private fun onSolveButtonClick(){
        showLoadingIndicator()
        // The first visible input view wins, so if several are visible only the earliest in this
        // chain is calculated. Free-text parsing runs only when none of them is visible.
        if(binomialCoefficientView.visibility== View.VISIBLE){
            mathUtility.onBinomialButtonClick(binomialCoefficientView)
        }
        else if(permutationsView.visibility== View.VISIBLE){
            mathUtility.onPermutatioonButtonClick(permutationsView)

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
        else if(limitViewview.visibility== View.VISIBLE){
            mathUtility.onLimitButtonClick(limitViewview)
        }
        else if(limitPveViewview.visibility== View.VISIBLE){
            mathUtility.onLimitPveButtonClick(limitPveViewview)

        }
        else if(limitNveViewview.visibility== View.VISIBLE){
            mathUtility.onLimitNveButtonClick(limitNveViewview)
        }
        else if (indefIntegrationView.visibility== View.VISIBLE){
            mathUtility.onIndeIntegrationButtonClick(indefIntegrationView)
        }
        else{
        val input = clickedValuesEditText.text.toString()
        if(input.isNotEmpty()) {
            val stringInput = convertToEnglish(input)
            // matches() needs the whole string to consist of these characters, so any letter,
            // including x, sends the input to the later branches.
            val arithmeticRegex =
                Regex("[0-9+\\-*/.÷ ]+")  // Allow only numbers and arithmetic operators
            if (arithmeticRegex.matches(stringInput)) {
                try {
                    mathUtility.evaluateExpression(stringInput)
                } catch (e: ArithmeticException) {
                    // Shows the message carried by the exception; any other failure gets a generic
                    // text.
                    displayErrorText("Error: ${e.localizedMessage}")
                } catch (e: Exception) {
                    displayErrorText("Error: Unexpected error occurred")
                }
            } else if (stringInput.contains("Factorial")) {
                mathUtility.evaluateFactorial(stringInput)

            } else if (TrigonometricExpander().containsTrigonometricFunction(stringInput)) {
                // Trig input with a variable goes to the trig handler. Input without one, such as
                // sin(30), is evaluated numerically.
                if(stringInput.contains("x") || stringInput.contains("y")){
                    mathUtility.onTrigonometricButtonClick(stringInput)
                }
                else{
                    mathUtility.evaluateExpression(stringInput)
                }


            } else if (stringInput.contains("x")) {
                // Any comparison sign makes the input an inequality, and this is checked before
                // exp. So x with exp and no comparison is evaluated rather than solved.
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
                mathUtility.evaluateExpression(stringInput)
            }

        }
        else{
            // An empty field outside the special views shows this message and makes no calculation
            // call.
            val S1=getString(R.string.error_please_enter_math_expression)
            displayErrorText(S1)

        }
        }
    }

    fun displayPolynomialResult(inputExpression: String,notEqual:String,notEqualValue:String,arabictRootP:String, arabicRootL:String, arabicRootN:String, arabicDomain:String, arabicRange:String, latexPartialFraction:String, functionEvenOdd:String) {

        // Ends the loading state started when Solve was clicked.
        hideLoadingIndicator()
        makeAllLinearLayoutsVisible()
        // root is nullable, so while it is null these lookups and updates do nothing.
        val resultTextView = root?.findViewById<TextView>(R.id.resultTextView)
        // Clears any earlier plain-text result, since this result is shown through the LaTeX
        // sections.
        resultTextView?.text = ""
        val openResultButton = root?.findViewById<MaterialButton>(R.id.openResultButton)
        openResultButton?.visibility = View.VISIBLE
        // Setting the listener again on each call replaces the old one, so the button always opens
        // the latest values captured here.
        openResultButton?.setOnClickListener {
            try {
                val intent = Intent(requireContext(), LatexActivity::class.java)
                intent.putExtra("latex_data_key_1", inputExpression)
                intent.putExtra("LATEX_DATA_KEY_not_equal", notEqual)
                intent.putExtra("LATEX_DATA_KEY_not_equal_value", notEqualValue)
                intent.putExtra("latex_data_key_4", arabictRootP)
                intent.putExtra("latex_data_key_5", arabicRootL)
                intent.putExtra("latex_data_key_6", arabicRootN)
                intent.putExtra("latex_data_key_7", arabicDomain)
                intent.putExtra("latex_data_key_8", arabicRange)
                intent.putExtra("LATEX_DATA_KEY_functionEvenOdd", functionEvenOdd)
                intent.putExtra("LATEX_DATA_KEY_latexPartialFraction", latexPartialFraction)

                startActivity(intent)
            } catch (e: Exception) {
                val S1=getString(R.string.error_calculating)

                displayErrorText(S1)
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
            arabictRootP,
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
        // The not-equal section appears only for a non-empty notEqual other than "EmptySet".
        // notEqual gates the section, but notEqualValue is what gets shown.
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



}
