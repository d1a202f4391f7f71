package com.ralvitor.jabr.ui

import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.google.android.material.button.MaterialButton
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
import ru.noties.jlatexmath.JLatexMathView

class MathFragment : Fragment() {

    /**
     * Nullable, so every lookup through it is skipped without error while it is null.
     */
    private var root: View? = null

    private lateinit var binomialCoefficientView: BinomialCoefficientView
    private lateinit var permutationsView: PermutationsView
    private lateinit var clickedValuesEditText: EditableTextView
    private lateinit var customPopup: CustomPopup
    private lateinit var derivativesVarView: DerivativesVarView
    private lateinit var integrationView: IntegrationView
    private lateinit var limitViewview: LimitView
    private lateinit var limitPveViewview: LimitViewPve
    private lateinit var limitNveViewview: LimitViewNve
    private lateinit var derivativesView: DerivativesView
    private lateinit var indefIntegrationView: IndefIntegrationView
    /**
     * handleButtonClicks resets this to zero on every key press.
     */
    private var deleteAllClickCount = 0

    /**
     * Shows the block only for non-empty LaTeX; a null or empty value hides it and leaves its old
     * title and formula untouched.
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
     * Clears the result text as well as hiding it, so stale output never reappears when it is
     * shown again.
     */
    private fun makeAllInVisible() {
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
     * Order matters: formula blocks and the result view are hidden and cleared first, so the error
     * text set last is the only visible output.
     */
    fun displayErrorText(result: String) {
        hideLoadingIndicator()
        makeAllLinearLayoutsVisible()
        makeAllInVisible()
        val resultTextView = root?.findViewById<TextView>(R.id.resultTextView)
        resultTextView?.visibility = View.VISIBLE
        // requireContext throws if the fragment is not attached, so this must only run while it
        // is.
        val font = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)
        resultTextView?.typeface = font
        resultTextView?.text = result
    }

    // Hides every formula layout and clears its LaTeX view
    private fun makeAllLinearLayoutsVisible() {
        val linearLayoutIds = listOf(
            R.id.linearLayoutView1, R.id.linearLayoutView2, R.id.linearLayoutView3, R.id.linearLayoutView4,
            R.id.linearLayoutView5, R.id.linearLayoutView6, R.id.linearLayoutView7, R.id.linearLayoutViewNotEqual,
            R.id.linearLayoutView8
        )

        // Paired by index with linearLayoutIds; both lists must keep the same length and order, or
        // the wrong view is cleared or the lookup goes out of bounds.
        val latexMathViewIds = listOf(
            R.id.latex_math_view, R.id.latex_math_view2, R.id.latex_math_view3, R.id.latex_math_view4,
            R.id.latex_math_view5, R.id.latex_math_view6, R.id.latex_math_view7, R.id.latex_math_viewNotEqual,
            R.id.latex_math_view8
        )

        linearLayoutIds.forEachIndexed { index, linearLayoutId ->
            root?.findViewById<LinearLayout>(linearLayoutId)?.visibility = View.GONE
            // An empty string wipes the previous formula so a hidden block holds no leftover
            // content.
            root?.findViewById<JLatexMathView>(latexMathViewIds[index])?.setLatex("")
        }
    }

    private fun handleButtonClicks(buttonValue: String, button: View, typeface: Typeface) {

        // for every click on every button, reset Clear All counter
        deleteAllClickCount  = 0

        // A new main-thread Handler is made per press, so rapid presses queue one dismiss each,
        // 200 ms after their own press.
        customPopup.show(button, buttonValue)
        // Dismiss the custom popup after a delay
        Handler(Looper.getMainLooper()).postDelayed({
            customPopup.dismiss()
        }, 200)


        // Only the first visible editor in this chain receives the input; if several are visible,
        // earlier branches win.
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
        } else if (limitViewview.visibility == View.VISIBLE) {
            requestFunctionsFont(limitViewview.editTextFunction, limitViewview.aEditText, limitViewview.bEditText)
            limitViewview.insertTextAtCursorPosition(buttonValue)
        } else if (limitPveViewview.visibility == View.VISIBLE) {
            requestFunctionsFont(limitPveViewview.editTextFunction, limitPveViewview.aEditText, limitPveViewview.bEditText)
            limitPveViewview.aEditText.typeface = typeface // Set the selected font
            limitPveViewview.bEditText.typeface = typeface // Set the selected font
            limitPveViewview.editTextFunction.typeface = typeface // Set the selected font
            limitPveViewview.insertTextAtCursorPosition(buttonValue)
        } else if (limitNveViewview.visibility == View.VISIBLE) {
            requestFunctionsFont(limitNveViewview.editTextFunction, limitNveViewview.aEditText, limitNveViewview.bEditText)
            limitNveViewview.insertTextAtCursorPosition(buttonValue)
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
}
