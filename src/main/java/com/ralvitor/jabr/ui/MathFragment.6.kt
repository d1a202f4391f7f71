package com.ralvitor.jabr.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvitor.jabr.R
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

/**
 * A fragment class that displays a mathematical keyboard and handles user input to create mathematical expressions.
 *
 * The input expression is kept in the clickedValuesEditText, and the user can clear the input
 * or switch between different input views.
 */
class MathFragment : Fragment() {
    /**
     * Set back to 0 on every full clear in handleDeleteAllClick.
     */
    private var deleteAllClickCount: Int = 0
    private lateinit var clickedValuesEditText: EditableTextView
    private lateinit var binomialCoefficientView: BinomialCoefficientView
    private lateinit var permutationsView: PermutationsView
    private lateinit var derivativesView: DerivativesView
    private lateinit var derivativesVarView: DerivativesVarView
    private lateinit var integrationView: IntegrationView
    private lateinit var indefIntegrationView: IndefIntegrationView
    private lateinit var limitViewview: LimitView
    private lateinit var limitPveViewview: LimitViewPve
    private lateinit var limitNveViewview: LimitViewNve
    private lateinit var customPopup: CustomPopup

    /**
     * Called when the user clicks on the "AC" button.
     * Clears the entire expression, resets the keyboard and clears the text of the visible input view.
     *
     * @param view The View that was clicked.
     */
    private fun handleDeleteAllClick(view: View) {
        onCancelButtonClick()
        customPopup.show(view, getString(R.string.ac_all)) // Show a short popup to indicate the action
        // The popup is dismissed 200 ms later on the main looper without blocking, so the clearing
        // below runs while it is still shown.
        Handler(Looper.getMainLooper()).postDelayed({
            customPopup.dismiss()
        }, 200)
        // Resets the count so AC presses are counted from zero again after a full clear.
        deleteAllClickCount = 0
        // Empties the expression itself, separately from the text inside any input view.
        clickedValuesEditText.setText("") // Clear the expression in the clickedValuesEditText
        makeAllInVisible() // Hide all input views
        makeAllLinearLayoutsVisible() // Make all the linear layouts visible
        // At most one input view is cleared per call: the else-if chain stops at the first view
        // found visible, checked in this order, so if several were visible only the first would be
        // cleared.
        if (binomialCoefficientView.visibility == View.VISIBLE) {
            binomialCoefficientView.clearAllText()// Clear all text from the binomialCoefficientView
            // Each branch clears the chosen view's text and then passes that same view to
            // clearClickedValuesFocus, so both steps always act on one view.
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
        } else if (limitViewview.visibility == View.VISIBLE) {
            limitViewview.clearAllText()// Clear all text from the limitViewview
            clearClickedValuesFocus(limitViewview)
        } else if (limitPveViewview.visibility == View.VISIBLE) {
            limitPveViewview.clearAllText()// Clear all text from the limitPveViewview
            clearClickedValuesFocus(limitPveViewview)
        } else if (limitNveViewview.visibility == View.VISIBLE) {
            limitNveViewview.clearAllText()// Clear all text from the limitNveViewview
            clearClickedValuesFocus(limitNveViewview)
        } else if (derivativesView.visibility == View.VISIBLE) {
            derivativesView.clearAllText()// Clear all text from the derivativesView
            clearClickedValuesFocus(derivativesView)
        } else if (indefIntegrationView.visibility == View.VISIBLE) {
            indefIntegrationView.clearAllText()// Clear all text from the indefIntegrationView
            clearClickedValuesFocus(indefIntegrationView)
        }
    }
}
