package com.ralvitor.jabr.ui

import android.graphics.Typeface
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import com.ralvitor.jabr.R
import com.ralvitor.jabr.keyboard.BorderTextView

class MathFragment : Fragment() {

    /**
     * When this is null, every lookup below yields null and no font or listener is applied.
     * Nothing throws.
     */
    private var root: View? = null

    /**
     * requireContext() throws IllegalStateException if the fragment is not attached, so call this
     * only while attached and after root is set.
     */
    private fun defaultKeyboard() {
        val del = root?.findViewById<BorderTextView>(R.id.ivDelete1)
        val delall = root?.findViewById<BorderTextView>(R.id.tvDeleteall)

        // The clicked view is passed through, so the handler gets the view that was tapped.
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

        // Button IDs for operators and symbols
        val tvMinus = R.id.tvMinus
        val tvPlus = R.id.tvPlus
        val tvMultiplication = R.id.tvMultiplication
        val tvDivision = R.id.tvDivision
        val tvEqual = R.id.tvEqual
        val tvBracketsRight = R.id.tvBracketsRight
        val tvBracketsLeft = R.id.tvBracketsLeft
        val tvPi = R.id.tvPi
        val ivFraction = R.id.ivFraction

        // Get the typeface for the "Noto Sans Math" font resource
        val NotoSansMath: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)

        applyFontToButtons()

        // Initialize buttons for digits and operators
        digitAndOperatorButtonIds.forEach { buttonId ->
            initializeButton(buttonId) { text, button ->
                val buttonValue = button.text.toString()
                // The label is read at click time, so later text changes are reflected. The
                // typeface may be null and is passed on unchanged.
                handleButtonClicks(buttonValue,button,NotoSansMath)
            }
        }

        // Initialize buttons for functions
        functionButtonIds.forEach { buttonId ->
            initializeButton(buttonId) { text, button ->
                val buttonValue = button.text.toString()
                handleButtonClickFunction(buttonValue,button)
            }
        }

    }
    /**
     * This loads the font again rather than reusing the caller's instance. Any id missing from the
     * layout is skipped without error.
     */
    private fun applyFontToButtons() {
        // Apply the "Noto Sans Math" font to the buttons with the specified IDs
        val NotoSansMath: Typeface? =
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
        // Both lists get the same typeface, so their order in the combined list does not affect
        // the result.
        val combinedButtonIds = notoSansMathButtons + updatedMathButtons

        // Apply the font to the buttons
        combinedButtonIds.forEach { buttonId ->
            val button = root?.findViewById<BorderTextView>(buttonId)
            button?.setTypeface(NotoSansMath)
        }
    }
    /**
     * The font is applied before the listeners, and each button's label is read only when it is
     * clicked.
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

        geometryFontTKeyboard()

        // Initialize buttons for functions
        for (buttonId in functionButtonIds) {
            initializeButton(buttonId) { text, button ->
                val buttonValue = button.text.toString()
                handleButtonClickFunction(buttonValue,button)
            }
        }
    }

    /**
     * The label is read when the button is clicked, so a label changed after setup is what gets
     * passed.
     */
    private fun initializeGeometryButton(buttonId: Int) {
        val button = root?.findViewById<BorderTextView>(buttonId)
        if (button != null) {
            button.setOnClickListener {
                handleButtonClickFunction(button.text.toString(), button)
            }
        }
    }

    private fun geometryFontTKeyboard() {
        // Get the typeface for the "Noto Sans Math" font resource
        val NotoSansMath: Typeface? = ResourcesCompat.getFont(requireContext(), R.font.notosansmath_regular)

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
            initializeGeometryButtonFont(buttonId, NotoSansMath)
        }
    }
    /**
     * Typeface may be null. A button id not found under root is skipped silently.
     */
    private fun initializeGeometryButtonFont(buttonId: Int, NotoSansMath: Typeface?) {
        val button = root?.findViewById<BorderTextView>(buttonId)
        button?.typeface = NotoSansMath
    }

}
