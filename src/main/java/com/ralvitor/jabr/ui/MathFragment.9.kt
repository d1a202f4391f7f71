package com.ralvitor.jabr.ui

import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ralvitor.jabr.R
import com.ralvitor.jabr.keyboard.BinomialCoefficientView
import com.ralvitor.jabr.keyboard.DerivativesVarView
import com.ralvitor.jabr.keyboard.DerivativesView
import com.ralvitor.jabr.keyboard.IndefIntegrationView
import com.ralvitor.jabr.keyboard.IntegrationView
import com.ralvitor.jabr.keyboard.LimitView
import com.ralvitor.jabr.keyboard.LimitViewNve
import com.ralvitor.jabr.keyboard.LimitViewPve
import com.ralvitor.jabr.keyboard.PermutationsView

class MathFragment : Fragment() {

    /**
     * These are only read inside click listeners, so they must be assigned before the first click;
     * reading one earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var integrationView: IntegrationView
    private lateinit var derivativesView: DerivativesView
    private lateinit var derivativesVarView: DerivativesVarView
    private lateinit var limitViewview: LimitView
    private lateinit var limitPveViewview: LimitViewPve
    private lateinit var limitNveViewview: LimitViewNve
    private lateinit var permutationsView: PermutationsView
    private lateinit var binomialCoefficientView: BinomialCoefficientView
    private lateinit var indefIntegrationView: IndefIntegrationView

    private fun algebraKeyboard() {
        val specialClickButtons =
            arrayOf(R.id.tvLessThan, R.id.tvGreaterThan, R.id.tvGreaterAndEqual,
                R.id.tvLessThanAndEqual, R.id.ivimaginary, R.id.tvInfinity,
            R.id.iveulersnumber)

        // These buttons insert their own label text as a function, read at click time rather than
        // captured here.
        val buttonClickFunctionItems = arrayOf(R.id.ivSqrt2e, R.id.ivPowere, R.id.tvrootthreee,R.id.ivfourthRoott)

        algebraFontTKeyboard()
        for (id in buttonClickFunctionItems) {
                initializeButton(id) { _, button  ->
                    val buttonText = button.text.toString()
                    handleButtonClickFunction(buttonText, button)
                }
        }
        // initializeAlgebraButton returns a nullable view, so each listener below is attached with
        // a safe call and is silently skipped when the lookup yields null.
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

        // Log, ln, factorial and exponential send a string resource as the inserted text instead
        // of reading it from the button, so the button's label and the inserted text can differ.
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
            requestFunctionsFocus(limitViewview,
                limitViewview.editTextFunction
            )
            if(limitViewview.aValue.isEmpty() && limitViewview.bValue.isEmpty() && limitViewview.fValue.isEmpty()){
                limitViewview.visibility = View.VISIBLE


            }
        }

        ivLimtPve?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(limitPveViewview,
                limitPveViewview.editTextFunction
            )
            if(limitPveViewview.aValue.isEmpty() && limitPveViewview.bValue.isEmpty() && limitPveViewview.fValue.isEmpty()){
                limitPveViewview.visibility = View.VISIBLE

            }
        }

        ivLimtNve?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(limitNveViewview,
                limitNveViewview.editTextFunction
            )
            if(limitNveViewview.aValue.isEmpty() && limitNveViewview.bValue.isEmpty() && limitNveViewview.fValue.isEmpty()){
                limitNveViewview.visibility = View.VISIBLE
            }
        }

        ivDerivative?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(derivativesView,
                derivativesView.editTextFunction
            )
            // Derivative views check only the function field, since they have no bounds.
            if(derivativesView.fValue.isEmpty()){
                derivativesView.visibility = View.VISIBLE
            }
        }

        ivCombinations?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(binomialCoefficientView,
                binomialCoefficientView.nEditText
            )
            // The binomial and permutation views reopen only when both n and k are empty; one
            // filled field keeps the view hidden on later clicks.
            if(binomialCoefficientView.nValue.isEmpty() && binomialCoefficientView.kValue.isEmpty()){
                binomialCoefficientView.visibility = View.VISIBLE
            }
        }
           permutations?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(permutationsView,
                permutationsView.nEditText
            )
            if(permutationsView.nValue.isEmpty() && permutationsView.kValue.isEmpty()){
                permutationsView.visibility = View.VISIBLE
            }
        }
        derivativeVar?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(derivativesVarView,
                derivativesVarView.editTextFunction
            )
            if(derivativesVarView.fValue.isEmpty()){
                derivativesVarView.visibility = View.VISIBLE
            }
        }

        ivdoubleint?.setOnClickListener {
            handleButtonClickAlgebra()
            requestFunctionsFocus(indefIntegrationView,
                indefIntegrationView.editTextFunction
            )
            if(indefIntegrationView.fValue.isEmpty()){
                indefIntegrationView.visibility = View.VISIBLE
            }
        }

        // Unlike the other function views, the integral button goes through handleButtonClick with
        // the integral string rather than handleButtonClickAlgebra, so its text is inserted before
        // the view is focused.
        int?.setOnClickListener {
            val buttonText = getString(R.string.integral)
            handleButtonClick(buttonText, int)
            requestFunctionsFocus(integrationView,
                integrationView.editTextFunction
            )
            if(integrationView.aValue.isEmpty() && integrationView.bValue.isEmpty() && integrationView.fValue.isEmpty()){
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

        // Loaded once and shared by every special-button listener below. getFont can return null,
        // and that null is passed on unchanged.
        val typeface = ResourcesCompat.getFont(
            requireContext(),
            R.font.notosansmath_regular
        )

        // showMainKeyboard runs before the text is inserted, so a comparison, infinity, i or e
        // always lands on the main keyboard with the math font.
        for (id in specialClickButtons) {
            initializeButton(id) { _, button  ->
                showMainKeyboard()
                val buttonText = button.text.toString()
                handleButtonClicks(buttonText, button, typeface)
            }
        }
    }

}
