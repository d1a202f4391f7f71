package com.ralvitor.jabr.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import com.ralvitor.jabr.R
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

class MathFragment : Fragment() {
    private var root : View? = null
    private lateinit var clickedValuesEditText: EditableTextView
    private lateinit var customPopup: CustomPopup
    private lateinit var binomialCoefficientView: BinomialCoefficientView
    private lateinit var permutationsView: PermutationsView
    private lateinit var derivativesVarView: DerivativesVarView
    private lateinit var integrationView: IntegrationView
    private lateinit var limitViewview: LimitView
    private lateinit var limitPveViewview: LimitViewPve
    private lateinit var limitNveViewview: LimitViewNve
    private lateinit var derivativesView: DerivativesView
    private lateinit var indefIntegrationView: IndefIntegrationView

    // Deletes at the cursor of the first visible input view and clears its focus if needed
 private fun handleDeleteClick(button: View) {
        customPopup.show(button, getString(R.string.delete))
        // The popup is dismissed on the main looper 200 ms after it is shown, so the delete label
        // appears only briefly and the delete itself is not delayed.
        Handler(Looper.getMainLooper()).postDelayed({
            customPopup.dismiss()
        }, 200)
        // These two calls run before the visibility checks, so the chain below tests visibility as
        // these calls leave it.
        makeAllInVisible()
        onCancelButtonClick()
        // The order of this chain sets priority: only the first visible view is edited. The plain
        // text field is the last fallback, and if nothing is visible the click deletes nothing.
        if (binomialCoefficientView.visibility == View.VISIBLE) {
            binomialCoefficientView.deleteTextAtCursorPosition()
            // The values passed here are read after the deletion, so the focus check sees the
            // field contents with the character already removed.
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
        } else if (limitViewview.visibility == View.VISIBLE) {
            limitViewview.deleteTextAtCursorPosition()
            checkAndClearFocus(limitViewview, limitViewview.getAValue(),
                limitViewview.getBValue(), limitViewview.getFValue())
        } else if (limitPveViewview.visibility == View.VISIBLE) {
            limitPveViewview.deleteTextAtCursorPosition()
            checkAndClearFocus(limitPveViewview, limitPveViewview.getAValue(),
                limitPveViewview.getBValue(), limitPveViewview.getFValue())
        } else if (limitNveViewview.visibility == View.VISIBLE) {
            limitNveViewview.deleteTextAtCursorPosition()
            checkAndClearFocus(limitNveViewview, limitNveViewview.getAValue(),
                limitNveViewview.getBValue(), limitNveViewview.getFValue())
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

    private fun initializeButton(buttonId: Int, clickHandler: (String, BorderTextView) -> Unit) {
        // If root is null or the id is not found, the button is null and no listener is attached,
        // so the call does nothing.
        val button = root?.findViewById<BorderTextView>(buttonId)
        button?.setOnClickListener {
            // The label is read at click time, not when the listener is attached, so later changes
            // to the button text reach the handler.
            clickHandler(button.text.toString(), button)
        }
    }

}
