package com.ralvitor.jabr.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.Toast
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.navigation.NavOptions
import androidx.navigation.Navigation
import com.ralvitor.jabr.R
import com.ralvitor.jabr.api.MathApiRequest
import com.ralvitor.jabr.calculateors.MathUtility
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

/**
 * Hosts the custom keyboards and the structured input views; solving sends the entered expression
 * through MathUtility and opens the result screen when it succeeds.
 */
class MathFragment : Fragment() {

    private lateinit var customPopup: CustomPopup
    private lateinit var root: View
    private lateinit var keyboardLayout: RelativeLayout
    private lateinit var mainKeyboardLayout: LinearLayout
    private lateinit var algebraKeyboardLayout: LinearLayout
    private lateinit var geometryKeyboardLayout: LinearLayout
    private lateinit var controlLayout: LinearLayout
    private lateinit var clickedValuesEditText: EditableTextView
    private lateinit var mathUtility: MathUtility
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var limitViewview: LimitView
    private lateinit var limitPveViewview: LimitViewPve
    private lateinit var limitNveViewview: LimitViewNve
    private lateinit var derivativesView: DerivativesView
    private lateinit var permutationsView: PermutationsView
    private lateinit var binomialCoefficientView: BinomialCoefficientView
    private lateinit var derivativesVarView: DerivativesVarView
    private lateinit var indefIntegrationView: IndefIntegrationView
    private lateinit var integrationView: IntegrationView

    private var deleteAllClickCount = 0
    private var algebraClickCount = 0
    private var geometryClickCount = 0
    /**
     * A second consecutive click on the algebra or geometry tab goes back to the main keyboard, so
     * the tab counters are reset when they reach this value.
     */
    private val maxClickCount = 2
    /**
     * Set before a solve request starts and cleared in its callback or on empty input; while set,
     * the solve button and the main tab ignore clicks.
     */
    private var solvingInProgress = false
    private var isRadiansMode = true
    private val mathApi = MathApiRequest()


    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    @SuppressLint("ClickableViewAccessibility")
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view is not attached here because the fragment returns it from this method.
        _binding = FragmentMathBinding.inflate(inflater, container, false)
        root = binding.root
        keyboardLayout = root.findViewById(R.id.keyboardlayout)
        mainKeyboardLayout = root.findViewById(R.id.defaultLayout)
        algebraKeyboardLayout = root.findViewById(R.id.layout_keyboard_algebra)
        geometryKeyboardLayout = root.findViewById(R.id.layout_keyboard_geometry)
        controlLayout = root.findViewById(R.id.controal_keyboard)
        loadingProgressBar = root.findViewById(R.id.loadingProgressBar)
        limitViewview = root.findViewById(R.id.limitViewview)
        limitViewview.requestFocus()
        limitPveViewview = root.findViewById(R.id.limitPveView)
        limitPveViewview.requestFocus()
        limitNveViewview = root.findViewById(R.id.limitNveView)
        limitNveViewview.requestFocus()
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
        // This focus request comes after those on the other views so that focus ends on the input
        // field.
        clickedValuesEditText.requestFocus()

        // Shown before any listener is set, so the main keyboard is the starting state.
        showMainKeyboard()

        root.findViewById<View>(R.id.tvvMain).setOnClickListener {
            if (!solvingInProgress) showMainKeyboard()
        }

        // A second click on the algebra tab returns to the main keyboard
        root.findViewById<View>(R.id.inAlgebra).setOnClickListener {
            algebraClickCount++
            if (algebraClickCount >= maxClickCount) {
                showMainKeyboard()
                algebraClickCount = 0
            } else {
                showAlgebraKeyboard()
            }
        }

        root.findViewById<View>(R.id.tvGeometry).setOnClickListener {
            geometryClickCount++
            if (geometryClickCount >= maxClickCount) {
                showMainKeyboard()
                geometryClickCount = 0
            } else {
                showGeometryKeyboard()
            }
        }

        defaultKeyboard()

        root.findViewById<View>(R.id.ivSolve).setOnClickListener {
            if (!solvingInProgress) {
                onSolveButtonClick()
            }
        }

        // Created here because requireContext is valid once the view is being created.
        customPopup = CustomPopup(this.requireContext())
        val leftBorderTextView = root.findViewById<BorderTextView>(R.id.tvLeft)
        val rightBorderTextView = root.findViewById<BorderTextView>(R.id.ivRight)

        leftBorderTextView.setOnClickListener {
            val buttonValue = getString(R.string.left)
            handleButtonClick(buttonValue, leftBorderTextView)
        }

        rightBorderTextView.setOnClickListener {
            val buttonValue = getString(R.string.right)
            handleButtonClick(buttonValue, rightBorderTextView)
        }

        mathUtility = MathUtility(this)

        return root
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun handleButtonClick(buttonValue: String, clickedButton: View) {
        // The button's value is added to the elements collected from the limit view, and the
        // combined text is shown in a popup.
        val selectedElements = limitViewview.collectSelectedElements()
        selectedElements.add(buttonValue)
        val expr = getOptimessedReformattedTextForDisplay(selectedElements).joinToString("")

        // UI elements to show values
        val displayContainer = FrameLayout(requireContext())
        val valueTextView = EditableTextView(requireContext())

        valueTextView.textSize = 25F
        valueTextView.text = expr
        valueTextView.setTextColor(resources.getColor(R.color.white))

        displayContainer.addView(valueTextView)

        // Show popup
        customPopup.apply {
            // The popup is anchored to the clicked button's parent, or to the root view when that
            // parent is not a ViewGroup.
            this.showOnParentAt(
                (clickedButton.parent as? ViewGroup) ?: root,
                displayContainer,
                Gravity.CENTER,
                0,
                0,
                false
            )
        }
    }

    private fun onSolveButtonClick() {
        // The input is cleared before the visible view reads from it, so a reset never carries old
        // text into the request.
        if (deleteAllClickCount >= maxClickCount) {
            clickedValuesEditText.setText("")
            deleteAllClickCount = 0
        }
        when {
            binomialCoefficientView.isVisible -> binomialCoefficientView.initialize(clickedValuesEditText)
            permutationsView.isVisible -> permutationsView.initialize(clickedValuesEditText)
            limitViewview.isVisible -> limitViewview.initialize(clickedValuesEditText)
            limitPveViewview.isVisible -> limitPveViewview.initialize(clickedValuesEditText)
            limitNveViewview.isVisible -> limitNveViewview.initialize(clickedValuesEditText)
            derivativesView.isVisible -> derivativesView.initialize(clickedValuesEditText)
            derivativesVarView.isVisible -> derivativesVarView.initialize(clickedValuesEditText)
            indefIntegrationView.isVisible -> indefIntegrationView.initialize(clickedValuesEditText)
            integrationView.isVisible -> integrationView.initialize(clickedValuesEditText)
            else -> null
        }

        var expr = getOptimessedReformattedTextForDisplay(clickedValuesEditText).joinToString("")


        // The flag is set before the request so repeated solve clicks cannot start a second one.
        solvingInProgress = true
        expr = applyReplacements(expr).joinToString("")

        try {
            binding.apply {
                ivSolve.visibility = View.INVISIBLE
                loadingProgressBar.visibility = View.VISIBLE
            }

            // With an empty expression no request is sent, and the button and flag are restored so
            // the user can try again.
            if (expr.isNotEmpty()) {
                callApi(expr)
            } else {
                binding.loadingProgressBar.visibility = View.GONE
                Log.e("MY", "empty query")
                Toast.makeText(
                    context,
                    getString(R.string.please_enter_a_valid_math_expression),
                    Toast.LENGTH_SHORT
                ).show()
                binding.ivSolve.visibility = View.VISIBLE
                binding.loadingProgressBar.visibility = View.GONE
                solvingInProgress = false
            }
        } catch (e: Exception) {
            Log.e("MY", "onSolveButtonClick ${e}")
            handleError(e)
        }
    }

    private fun callApi(expr: String) {
         // The flag and button are restored before the result is checked, so both success and
         // error leave the screen usable.
         mathUtility.performSolve(expr) { result ->
             solvingInProgress = false
             binding.ivSolve.visibility = View.VISIBLE
             binding.progressBar.visibility = View.GONE

             when (result) {
                 is MathState.Success -> {
                     binding.ivSolve.visibility = View.VISIBLE
                     binding.progressBar.visibility = View.GONE

                     transitionToNextFragment(result.query, result.result)

                 }

                 is MathState.Error -> {
                     Log.e("MY", "MathState.Error ${result.error}")
                     Toast.makeText(context, result.error, Toast.LENGTH_SHORT).show()
                 }
             }
         }
    }

    private fun transitionToNextFragment(query: String, result: String) {
        // The counters are reset so that a later tab click starts a fresh count.
        deleteAllClickCount = 0
        algebraClickCount = 0
        geometryClickCount = 0
        binding.ivSolve.visibility = View.VISIBLE
        binding.loadingProgressBar.visibility = View.GONE
        val selectedElementsOnLeft = limitViewview.collectSelectedElements()
            .toMutableList()
        val combinedElements = getOptimessedReformattedTextForDisplay(selectedElementsOnLeft).joinToString("")
        val args = Bundle().apply {
            putString("query", query)
            putString("result", result)
            putString("expr", combinedElements)
        }
        val action = MathFragmentDirections.actionNavigationDashboardToNavigationSolve(
            query,
            result,
            combinedElements
        )
        Navigation.findNavController(root)
            .navigate(
                action,
                NavOptions.Builder().setPopUpTo(R.id.navigation_dashboard, true).build()
            )
        // The input is cleared only after navigating, so the request was already built from the
        // old text.
        clickedValuesEditText.apply {
            setText("")
            requestFocus()
        }

        // Leaves the algebra keyboard showing for the next time this screen's views are used.
        showAlgebraKeyboard()
    }

    private fun handleError(exception: Exception) {
        // Only IllegalAccessError gets the fixed message; any other exception shows its own
        // message, which may be null.
        when (exception) {
            is IllegalAccessError -> {
                val errorMessage = getString(R.string.error_message)
                Toast.makeText(context, errorMessage, Toast.LENGTH_SHORT).show()
            }

            else -> {
                // Handle other types of exceptions here
                Toast.makeText(context, exception.message, Toast.LENGTH_SHORT).show()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The binding is released with the view so the fragment holds no view references
        // afterwards; using binding after this point throws.
        _binding = null
    }

    /**
     * Backing field for binding; it is non-null only between onCreateView and onDestroyView.
     */
    private var _binding: FragmentMathBinding? = null
}
