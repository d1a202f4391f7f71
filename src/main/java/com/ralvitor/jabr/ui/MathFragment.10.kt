package com.ralvitor.jabr.ui

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ralvitor.jabr.R
import com.ralvitor.jabr.databinding.FragmentMathBinding
import com.ralvitor.jabr.keyboard.BorderTextView
import com.ralvitor.jabr.keyboard.EditableTextView

class MathFragment : Fragment() {
    private var _binding: FragmentMathBinding? = null
    /**
     * Throws between onDestroyView and the next view creation, when _binding is null.
     */
    private val binding get() = _binding!!
    private lateinit var clickedValuesEditText: EditableTextView
    private var deleteAllClickCount = 0
    var isRadiansMode = false
        private set
    private lateinit var loadingProgressBar: ProgressBar
    private var solvingInProgress = false
    private var root: View? = null

    private fun algebraFontTKeyboard() {
        val notoSansFontMath = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)
        val integralAlgebraButtons = arrayOf(
            R.id.tvLessThan, R.id.tvGreaterThan, R.id.tvGreaterAndEqual,
            R.id.tvLessThanAndEqual, R.id.ivimaginary, R.id.tvInfinity
        )
        val sqrtButtons = arrayOf(
            R.id.ivSqrt2e, R.id.ivPowere, R.id.tvrootthreee, R.id.ivfourthRoott
        )
        // When root is null, every lookup in this method is skipped without error.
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

    override fun onDestroyView() {
        super.onDestroyView()
        // Drop the binding so the fragment does not keep the destroyed view hierarchy alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val toggleText = view.findViewById<TextView>(R.id.toggleText)
        toggleText.setOnClickListener {
            isRadiansMode = !isRadiansMode
            updateInterface()
        }
    }

    private fun updateInterface() {
        // requireView throws without a view; here it runs only from the toggle's click listener.
        val toggleText = requireView().findViewById<TextView>(R.id.toggleText)
        toggleText.text = if (isRadiansMode) getString(R.string.radians_unit) else getString(R.string.degrees_unit)
    }

    private fun clearClickedValuesFocus(view: View) {
        view.visibility = View.INVISIBLE
        clickedValuesEditText.visibility = View.VISIBLE
        clickedValuesEditText.requestFocus()
    }

    // When all values are empty, the second such call hides the view and returns focus to the values field.
    private fun checkAndClearFocus(view: View, vararg values: String) {
        // Only empty calls advance the count, and a call with any non-empty value does not reset
        // it, so two empty calls separated by non-empty ones still trigger. A call with no values
        // counts as empty.
        if (values.all { it.isEmpty() } && ++deleteAllClickCount > 1) {
            deleteAllClickCount = 0
            clearClickedValuesFocus(view)
        }
    }

    private fun requestFunctionsFocus(view: View, editText: EditText) {
        view.visibility = View.VISIBLE
        editText.requestFocus()
        // Clear the values field before hiding it, so old input is not shown when it becomes
        // visible again.
        clickedValuesEditText.setText("")
        clickedValuesEditText.visibility = View.INVISIBLE
        clickedValuesEditText.clearFocus()
    }


    private fun requestFunctionsFont(largeEditText: EditText, smallEditText1: EditText, smallEditText2: EditText) {
        val notoSansFontMath = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)
        smallEditText1.typeface = notoSansFontMath
        smallEditText2.typeface = notoSansFontMath
        largeEditText.typeface = notoSansFontMath
    }

    private fun initializeAlgebraButton(buttonId: Int, stringResourceId: Int? = null): BorderTextView? {
        val button = root?.findViewById<BorderTextView>(buttonId)
        // The listener is attached only when a string resource is given, but that resource is not
        // passed to the click handler.
        stringResourceId?.let {
            button?.setOnClickListener(
                View.OnClickListener {
                    handleButtonClickAlgebra() }
            )
        }
        return button
    }

    private fun showLoadingIndicator() {
        solvingInProgress = true
        loadingProgressBar.visibility = View.VISIBLE

    }


    private fun hideLoadingIndicator() {
        solvingInProgress = false
        loadingProgressBar.visibility = View.GONE
    }

}
