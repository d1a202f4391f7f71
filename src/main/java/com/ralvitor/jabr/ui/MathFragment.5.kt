package com.ralvitor.jabr.ui

import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ralvitor.jabr.ArabicMathHelper
import com.ralvitor.jabr.R
import com.ralvitor.jabr.keyboard.CustomPopup
import com.ralvitor.jabr.keyboard.DerivativesVarView
import com.ralvitor.jabr.keyboard.DerivativesView
import com.ralvitor.jabr.keyboard.EditableTextView
import com.ralvitor.jabr.keyboard.IndefIntegrationView
import com.ralvitor.jabr.keyboard.IntegrationView
import com.ralvitor.jabr.keyboard.LimitView
import com.ralvitor.jabr.keyboard.LimitViewNve
import com.ralvitor.jabr.keyboard.LimitViewPve

class MathFragment : Fragment() {

    // Views
    private lateinit var clickedValuesEditText: EditableTextView
    private lateinit var mainKeyboardLayout: LinearLayout
    private lateinit var algebraKeyboardLayout: LinearLayout
    private lateinit var geometryKeyboardLayout: LinearLayout
    private lateinit var customPopup: CustomPopup
    private lateinit var integrationView: IntegrationView
    private lateinit var limitViewview: LimitView
    private lateinit var limitNveViewview: LimitViewNve
    private lateinit var limitPveViewview: LimitViewPve
    private lateinit var derivativesView: DerivativesView
    private lateinit var derivativesVarView: DerivativesVarView
    private lateinit var indefIntegrationView: IndefIntegrationView
    // State
    private var deleteAllClickCount = 0
    private var algebraClickCount = 0
    private var geometryClickCount = 0
    private var root: View? =null

    /**
     * Inserts a function key's value into whichever editor view is visible, after switching back
     * to the main keyboard and flashing a popup for the pressed key.
     */
    private fun handleButtonClickFunction(buttonValue: String,clickedButton: View) {
        showMainKeyboard()
        // Any function key press restarts the delete-all click count from zero.
        deleteAllClickCount=0
        customPopup.show(clickedButton, buttonValue)

        val notoSansMathFont = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)
        clickedValuesEditText.typeface = notoSansMathFont

        // Dismiss popup after a short delay
        Handler(Looper.getMainLooper()).postDelayed({ customPopup.dismiss() }, 200)

        // Branch order sets priority: if more than one view is visible, the first match here
        // receives the input and the others are left unchanged.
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
            limitViewview.visibility==View.VISIBLE ->{
                limitViewview.aEditText.typeface = notoSansMathFont
                limitViewview.bEditText.typeface = notoSansMathFont
                limitViewview.editTextFunction.typeface = notoSansMathFont
                limitViewview.insertFunctionWithParentheses(buttonValue,limitViewview)
            }
            limitNveViewview.visibility==View.VISIBLE ->{
                limitNveViewview.aEditText.typeface = notoSansMathFont
                limitNveViewview.bEditText.typeface = notoSansMathFont
                limitNveViewview.editTextFunction.typeface = notoSansMathFont
                limitNveViewview.insertFunctionWithParentheses(buttonValue,limitNveViewview)
            }
            limitPveViewview.visibility==View.VISIBLE ->{
                limitPveViewview.aEditText.typeface = notoSansMathFont
                limitPveViewview.bEditText.typeface = notoSansMathFont
                limitPveViewview.editTextFunction.typeface = notoSansMathFont
                limitPveViewview.insertFunctionWithParentheses(buttonValue,limitPveViewview)
            }
            else -> {
                // When none of the views above is visible, the derivative view is tried next, then
                // the indefinite integral view, and only then the main editor.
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

    private fun handleButtonClickAlgebra( ) {
        showMainKeyboard()
    }

    /**
     * Each argument is a View visibility constant such as View.VISIBLE or View.GONE.
     */
    private fun setKeyboardVisibility(main: Int, algebra: Int, geometry: Int) {
        mainKeyboardLayout.visibility = main
        algebraKeyboardLayout.visibility = algebra
        geometryKeyboardLayout.visibility = geometry
    }

    /**
     * Each argument is a drawable resource id. If root is null, no lookup is done and nothing
     * changes.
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
     * Switching to the main keyboard also zeroes the algebra and geometry click counts.
     */
    private fun showMainKeyboard() {
        algebraClickCount = 0
        geometryClickCount = 0
        setKeyboardVisibility(View.VISIBLE, View.GONE, View.GONE)
        setKeyboardBackground(R.drawable.button_border_control_active,R.drawable.algebra_key,R.drawable.geo_key)
        defaultKeyboard()
    }

    private fun showAlgebraKeyboard() {
        setKeyboardVisibility(View.GONE, View.VISIBLE, View.GONE)
        setKeyboardBackground(R.drawable.button_border_control_notactive,R.drawable.algebra_key_active,R.drawable.geo_key)
        algebraKeyboard()
    }


    private fun showGeometryKeyboard() {
        setKeyboardVisibility(View.GONE, View.GONE, View.VISIBLE)
        setKeyboardBackground(R.drawable.button_border_control_notactive,R.drawable.algebra_key,R.drawable.geo_key_acive)
        geometryKeyboard()
    }

    /**
     * Maps run in a fixed order, identifiers then format symbols, then cube roots, then fourth
     * roots. Each replace covers every occurrence of a key, and later entries see the output of
     * earlier ones, so reordering entries or passes can change the result.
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

        println(englishOutput)
        return englishOutput
    }

    /**
     * Rewrites each CUBEROOT(...) as a power with exponent 1/3, for example CUBEROOT(8) becomes
     * (8)^(1/3). The parentheses around the radicand keep the exponent on the whole expression.
     */
    private fun convertCubertToPower(expression: String): String {
        // Match only complete CUBEROOT( ... ) expressions
        // The regex explanation:
        // - CUBEROOT\(      matches the literal "CUBEROOT("
        // - (.*?)           capturing group to match any content minimally until the first closing )
        // - \)              matches the closing parenthesis
        val regex = """CUBEROOT\((.*?)\)""".toRegex()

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
     * Same rewrite with exponent 1/4, for example FourROOT(16) becomes (16)^(1/4). Text without a
     * complete FourROOT(...) match comes back unchanged.
     */
    private fun convertFourthrtToPower(expression: String): String {
        // Match only complete FourROOT( ... ) expressions
        // The regex explanation:
        // - FourROOT\(      matches the literal "FourROOT("
        // - (.*?)           capturing group to match any content minimally until the first closing )
        // - \)              matches the closing parenthesis
        val regex = """FourROOT\((.*?)\)""".toRegex()

        return regex.replace(expression) { matchResult ->
            // Apply identifiersMapFormat to the radicand
            val radicand = ArabicMathHelper.identifiersMapFormat.entries.fold(matchResult.groupValues[1]) { acc, (key, value) ->
                acc.replace(key, value)
            }
            "($radicand)^(1/4)"
        }
    }

}
