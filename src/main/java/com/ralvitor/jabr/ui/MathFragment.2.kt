package com.ralvitor.jabr.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
import com.ralvitor.jabr.R
import com.ralvitor.jabr.api.MathApiRequest
import com.ralvitor.jabr.keyboard.BinomialCoefficientView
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

class MathFragment : Fragment() {

    private lateinit var limitViewview: LimitView
    private lateinit var limitNveViewview: LimitViewNve
    private lateinit var limitPveViewview: LimitViewPve
    private lateinit var derivativesView: DerivativesView
    private lateinit var derivativesVarView: DerivativesVarView
    private lateinit var integrationView: IntegrationView
    private lateinit var indefIntegrationView: IndefIntegrationView
    private lateinit var binomialCoefficientView: BinomialCoefficientView
    private lateinit var permutationsView: PermutationsView
    private var root: View? = null
    private lateinit var customPopup: CustomPopup
    private lateinit var clickedValuesEditText: EditableTextView
    private val mathApi = MathApiRequest()

    private fun handleButtonClick(buttonValue: String, clickedButton: View) {
        // The main keyboard is restored before any key is handled, so every key press returns to
        // it.
        showMainKeyboard()
        customPopup.show(clickedButton, buttonValue)

        // Each click posts its own 200 ms dismissal on the main thread, so the popup only flashes
        // briefly. A later click's popup can be dismissed early by an earlier pending post.
        Handler(Looper.getMainLooper()).postDelayed({
            customPopup.dismiss()
        }, 200)

        // Keys are matched by their label text against string resources. Any label that matches
        // none of the control keys is inserted as literal text.
        if (buttonValue == getString(R.string.delete)) {
            // Handle delete button click
            clickedValuesEditText.deleteTextAtCursorPosition()
        } else if (buttonValue == getString(R.string.ac_all)) {
            // Handle AC button click
            val resultTextView = root?.findViewById<TextView>(R.id.resultTextView)
            // AC resets the input and the result. When root is null, only the input is cleared.
            clickedValuesEditText.setText("") // Clears EditText
            resultTextView?.text = "" // Clears result
            // Hide openResultButton when clearing the input
            val openResultButton = root?.findViewById<MaterialButton>(R.id.openResultButton)
            openResultButton?.visibility = View.GONE
            resultTextView?.visibility = View.GONE

        } else if(buttonValue==getString(R.string.left)){
            // The first visible template view in this order gets the cursor move. If none are
            // visible, the move goes to the input field.
            if (derivativesView.visibility == View.VISIBLE) {
                derivativesView.moveCursorLeft()
            } else if (limitViewview.visibility == View.VISIBLE) {
                limitViewview.moveCursorLeft()
            } else if (limitNveViewview.visibility == View.VISIBLE) {
                limitNveViewview.moveCursorLeft()
            } else if (limitPveViewview.visibility == View.VISIBLE) {
                limitPveViewview.moveCursorLeft()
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
            // The order here differs from the left branch: derivativesVarView is checked second.
            // So if several views are visible, left and right may target different views.
            if (derivativesView.visibility == View.VISIBLE) {
                derivativesView.moveCursorRight()
            } else if (derivativesVarView.visibility == View.VISIBLE) {
                derivativesVarView.moveCursorRight()
            }
            else if (limitViewview.visibility == View.VISIBLE) {
                limitViewview.moveCursorRight()
            } else if (limitNveViewview.visibility == View.VISIBLE) {
                limitNveViewview.moveCursorRight()
            } else if (limitPveViewview.visibility == View.VISIBLE) {
                limitPveViewview.moveCursorRight()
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
     * Shows a single rendered result under the "equal" title in the second block. The plain text
     * result is emptied and hidden so only the LaTeX form is shown.
     */
    fun displayRResult(result: String) {
        hideLoadingIndicator()

        // Make all LinearLayouts visible
        makeAllLinearLayoutsVisible()

        // Show the main LinearLayout
        root?.findViewById<LinearLayout>(R.id.linearLayoutView)?.visibility = View.VISIBLE

        // The text is cleared as well as hidden, so stale output does not reappear if the view is
        // shown again later.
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
     * Renders the result in the second block and the final result in the third. inputExpression is
     * not read here.
     */
    fun displayResultTwo(
        inputExpression: String,
        result: String,
        finalResultLatex: String
    ) {
        hideLoadingIndicator()


        // Make all LinearLayouts visible
        makeAllLinearLayoutsVisible()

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
     * Cancels the request owned by this fragment's mathApi instance.
     */
    private fun onCancelButtonClick() {
        mathApi.cancelCurrentRequest()

    }

}
