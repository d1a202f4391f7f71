/*
 * Turns what the user types into the calculator's input views into requests to a remote math
 * service, and shows each reply in the owning fragment. Each click handler reads its fields, shows
 * the shared error text when a required field is empty, and rewrites Arabic identifiers and root
 * notation through convertToEnglish. It then calls one MathApiRequest method with an operation
 * name, the angle mode and the language. The reply callback is posted to the main looper, where
 * one of three handle…Response methods either shows a result or shows the error text. Apart from
 * the API object and the error text, nothing is kept between requests.
 */
package com.ralvitor.jabr.calculateors

import android.os.Handler
import android.os.Looper
import com.ralvitor.jabr.ArabicMathHelper
import com.ralvitor.jabr.R
import com.ralvitor.jabr.api.CPFApiResponse
import com.ralvitor.jabr.api.MathApiRequest
import com.ralvitor.jabr.api.MathApiResponse
import com.ralvitor.jabr.api.PolynomialApiResponse
import com.ralvitor.jabr.keyboard.BinomialCoefficientView
import com.ralvitor.jabr.keyboard.DerivativesVarView
import com.ralvitor.jabr.keyboard.DerivativesView
import com.ralvitor.jabr.keyboard.IndefIntegrationView
import com.ralvitor.jabr.keyboard.IntegrationView
import com.ralvitor.jabr.keyboard.LimitView
import com.ralvitor.jabr.keyboard.LimitViewNve
import com.ralvitor.jabr.keyboard.LimitViewPve
import com.ralvitor.jabr.keyboard.PermutationsView
import com.ralvitor.jabr.ui.MathFragment

/**
 * Results and errors reach the user only through mathFragment's display methods. Reply paths post
 * to the main looper before calling them, but the catch and empty-field branches call
 * displayErrorText directly on whatever thread invoked the click handler.
 */
class MathUtility(private val mathFragment: MathFragment) {

    /**
     * One request object is built per MathUtility and shared by every handler below, so requests
     * from different buttons go through the same instance.
     */
    private val mathApi = MathApiRequest()
    /**
     * Read once, when the object is built, so the fragment must already be attached to a context
     * at that point. Every failure path except one in onLimitNveButtonClick shows this same text.
     */
    private val errorMessage = mathFragment.getString(R.string.error_invalid_input)


    /**
     * Checked on every request, so switching between radians and degrees affects the next request,
     * not one already sent.
     */
    private fun currentMode(): String = if (mathFragment.isRadiansMode) "radians" else "degrees"

    /**
     * Receives the polynomial reply on the main thread. Both a null reply and a reply whose error
     * field is non-empty end in the generic error text.
     */
    internal fun handlePolynomialApiResponse(response: PolynomialApiResponse?) {
        if (response != null) {
            // The service's own error text is printed to standard output only. The user never sees
            // it.
            if (response.error.isNotEmpty()) {
                val errorDetails = response.error
                println(errorDetails)
                mathFragment.displayErrorText(errorMessage)
            } else {
                // The order matters here: not_equal is passed before latexNotEqual.
                mathFragment.displayPolynomialResult(
                    response.input_expression,
                    response.not_equal,
                    response.latexNotEqual,
                    response.latexRootP,
                    response.latexRootL,
                    response.latexRootN,
                    response.latexDomain,
                    response.latexRange,
                    response.latexPartialFraction,
                    response.expressionEvenOdd
                )

            }
        } else {
            // A null reply is treated exactly like a reply that reports an error.
            mathFragment.displayErrorText(errorMessage)
        }



    }

    /**
     * Shared by the derivative, inequality, integral, limit, trigonometric and numeric-expression
     * requests. On success it passes input_expression, latex and resultFinal, in that order.
     */
    internal fun handleApiResponse(response: MathApiResponse?) {

        if (response != null) {
            if (response.error.isNotEmpty()) {
                mathFragment.displayErrorText(errorMessage)
            } else {
                mathFragment.displayResultTwo(response.input_expression, response.latex, response.resultFinal)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }

    }

    /**
     * Used for the permutation, combination and factorial requests. On success only arabic_format
     * is shown, through displayResult.
     */
    internal fun handleCPFApiResponse(response: CPFApiResponse?) {
        if (response != null) {
            if (response.error.isNotEmpty()) {
                mathFragment.displayErrorText(errorMessage)
            } else {
                // Any other fields of the CPF reply are not used here.
                mathFragment.displayResult(response.arabic_format)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    /**
     * Differentiates with respect to "x". The same path with "y" is used by
     * onDerivativesVarButtonClick.
     */
    fun onDerivativesButtonClick(derivativesView: DerivativesView) {
        val inputString = derivativesView.getValues()
        // The check rejects only an empty string. Whitespace-only input passes and is sent.
        if (inputString.isNotEmpty()) {
            onDerivativeButtonClick(inputString, "x")
        } else {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    fun onDerivativesVarButtonClick(derivativesView: DerivativesVarView) {
        val inputString = derivativesView.getValues()
        if (inputString.isNotEmpty()) {
            onDerivativeButtonClick(inputString, "y")
        } else {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    /**
     * There is no try block here, so an exception from conversion or from the call goes up to the
     * click handler that called this method.
     */
    private fun onDerivativeButtonClick(inputText: String, variable: String) {
        val convertedInputString = convertToEnglish(inputText)
        // A new main-looper Handler is made for each request. Posting through it means
        // handleApiResponse updates the fragment on the main thread, whatever thread the callback
        // arrives on.
        val handler = Handler(Looper.getMainLooper())
        mathApi.calculateMath(
            convertedInputString,
            "derivative",
            variable,
            currentMode(),
            currentLanguageMode()
        ) { response ->
            handler.post {
                handleApiResponse(response)
            }
        }
    }

    /**
     * Unlike the view-based handlers, this one has no empty check, so empty input is still
     * converted and sent.
     */
    fun onEquationSolveClick(inputText: String) {

        val convertedInputText = convertToEnglish(inputText)

        // The try covers only the synchronous work: conversion, creating the handler and issuing
        // the call. An exception thrown later inside the posted callback is not caught here. Both
        // catch branches show the same text.
        try {
            val handler = Handler(Looper.getMainLooper())
            mathApi.calculatePolynomial(
                convertedInputText,
                "polynomial",
                "x",
                currentMode(),
                currentLanguageMode()
            ) { response ->
                handler.post {
                    handlePolynomialApiResponse(response)
                }
            }
        } catch (e: NumberFormatException) {
            mathFragment.displayErrorText(errorMessage)
        } catch (e: Exception) {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    /**
     * Same flow as onEquationSolveClick, but it uses calculateMath with "inequality", so the reply
     * goes to handleApiResponse rather than the polynomial handler.
     */
    fun onInequalitySolveClick(inputText: String) {
        val convertedInputText = convertToEnglish(inputText)

        try {
            val handler = Handler(Looper.getMainLooper())
            mathApi.calculateMath(
                convertedInputText,
                "inequality",
                "x",
                currentMode(),
                currentLanguageMode()
            ) { response ->
                handler.post {
                    handleApiResponse(response)
                }
            }
        } catch (e: NumberFormatException) {
            mathFragment.displayErrorText(errorMessage)
        } catch (e: Exception) {
            mathFragment.displayErrorText(errorMessage)
        }

    }

    internal fun onIntegrationButtonClick(integrationView: IntegrationView) {
        val inputStrings = integrationView.getValues()
        // The order of the three fields matters: a is the lower bound, b the upper bound and the
        // third field the function.
        val limitAString = inputStrings.first
        val limitBString = inputStrings.second
        val functionString = inputStrings.third
        // All three fields must be non-empty. If any one is missing, nothing is sent.
        if (functionString.isNotEmpty() && limitAString.isNotEmpty() && limitBString.isNotEmpty()) {

            try {
                val convertedMinExpression = convertToEnglish(limitAString)
                val convertedMaxExpression = convertToEnglish(limitBString)
                val convertedFunctionString = convertToEnglish(functionString)
                val handler = Handler(Looper.getMainLooper())
                // The converted upper bound is passed before the lower bound. Swapping these two
                // arguments would change the sign of the result.
                mathApi.calculateDefiniteIntegral(
                    convertedFunctionString,
                    "definiteIntegral",
                    "x",
                    convertedMaxExpression,
                    convertedMinExpression,
                    currentMode(),
                    currentLanguageMode()
                ) { response ->
                    handler.post { handleApiResponse(response) }
                }
            } catch (e: NumberFormatException) {
                mathFragment.displayErrorText(errorMessage)
            } catch (e: Exception) {
                mathFragment.displayErrorText(errorMessage)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }

    }

    /**
     * The integration variable is fixed at "x" and no bounds are read, so this sends the
     * "integral" operation through calculateMath.
     */
    internal fun onIndefIntegrationButtonClick(indefIntegrationView: IndefIntegrationView) {
        val functionString = indefIntegrationView.getValues()

        if (functionString.isNotEmpty()) {

            try {
                val convertedFunctionString = convertToEnglish(functionString)
                val handler = Handler(Looper.getMainLooper())
                mathApi.calculateMath(
                    convertedFunctionString,
                    "integral",
                    "x",
                    currentMode(),
                    currentLanguageMode()
                ) { response ->
                    handler.post {
                        handleApiResponse(response)
                    }
                }
            } catch (e: NumberFormatException) {
                mathFragment.displayErrorText(errorMessage)
            } catch (e: Exception) {
                mathFragment.displayErrorText(errorMessage)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }

    }


    /**
     * Both n and k must be non-empty. They are converted separately and sent as strings, with no
     * local numeric check. No angle mode or language is sent for this operation.
     */
    fun onPermutationsButtonClick(permutationsView: PermutationsView) {
        val inputStrings = permutationsView.getValues()
        val nInput = inputStrings.first
        val kInput = inputStrings.second

        if (nInput.isNotEmpty() && kInput.isNotEmpty()) {

            try {
                val convertedNInput = convertToEnglish(nInput)
                val convertedKInput = convertToEnglish(kInput)
                val handler = Handler(Looper.getMainLooper())
                // The operation name comes first, then n, then k.
                mathApi.calculatePermutationsCombinations(
                    "calculate_permutations",
                    convertedNInput,
                    convertedKInput
                ) { response ->
                    handler.post { handleCPFApiResponse(response) }
                }
            } catch (e: IllegalArgumentException) {
                mathFragment.displayErrorText(errorMessage)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    /**
     * Same as onPermutationsButtonClick, except for the operation name "calculate_combinations".
     */
    fun onBinomialButtonClick(binomialCoefficientView: BinomialCoefficientView) {
        val inputStrings = binomialCoefficientView.getValues()
        val nInput = inputStrings.first
        val kInput = inputStrings.second

        if (nInput.isNotEmpty() && kInput.isNotEmpty()) {

            try {
                val handler = Handler(Looper.getMainLooper())
                val convertedNInput = convertToEnglish(nInput)
                val convertedKInput = convertToEnglish(kInput)
                mathApi.calculatePermutationsCombinations(
                    "calculate_combinations",
                    convertedNInput,
                    convertedKInput
                ) { response ->
                    handler.post { handleCPFApiResponse(response) }
                }
            } catch (e: IllegalArgumentException) {
                mathFragment.displayErrorText(errorMessage)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    fun onLimitButtonClick(limitView: LimitView) {
        val inputStrings = limitView.getValues()
        // The field order matters: a is the variable, b the point it approaches and the third
        // field the function. The same holds for the two one-sided limit handlers below.
        val variableString = inputStrings.first
        val pointString = inputStrings.second
        val functionString = inputStrings.third

        // All three fields must be non-empty before anything is sent.
        if (variableString.isNotEmpty() && pointString.isNotEmpty() && functionString.isNotEmpty()) {

            try {

                val convertedPointExpression = convertToEnglish(pointString)
                val convertedFunctionExpression = convertToEnglish(functionString)
                val convertedVariableExpression = convertToEnglish(variableString)
                val handler = Handler(Looper.getMainLooper())
                // The limit variable is taken from the user's field rather than fixed, after the
                // same conversion as the function and the point.
                mathApi.calculateLimit(
                    convertedFunctionExpression,
                    "limit",
                    convertedVariableExpression,
                    convertedPointExpression,
                    currentMode(),
                    currentLanguageMode()
                ) { response ->
                    handler.post { handleApiResponse(response) }
                }
            } catch (e: NumberFormatException) {

                mathFragment.displayErrorText(errorMessage)
            } catch (e: Exception) {
                mathFragment.displayErrorText(errorMessage)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    /**
     * Same as onLimitButtonClick, but it sends "limit_plus" for the one-sided limit.
     */
    fun onLimitPveButtonClick(limitView: LimitViewPve) {
        val inputStrings = limitView.getValues()
        val variableString = inputStrings.first
        val pointString = inputStrings.second
        val functionString = inputStrings.third

        if (variableString.isNotEmpty() && pointString.isNotEmpty() && functionString.isNotEmpty()) {

            try {

                val convertedPointExpression = convertToEnglish(pointString)
                val convertedFunctionExpression = convertToEnglish(functionString)
                val convertedVariableExpression = convertToEnglish(variableString)
                val handler = Handler(Looper.getMainLooper())
                mathApi.calculateLimit(
                    convertedFunctionExpression,
                    "limit_plus",
                    convertedVariableExpression,
                    convertedPointExpression,
                    currentMode(),
                    currentLanguageMode()
                ) { response ->
                    handler.post { handleApiResponse(response) }
                }
            } catch (e: NumberFormatException) {

                mathFragment.displayErrorText(errorMessage)
            } catch (e: Exception) {
                mathFragment.displayErrorText(errorMessage)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    /**
     * Same as onLimitButtonClick, but it sends "limit_minus".
     */
    fun onLimitNveButtonClick(limitView: LimitViewNve) {
        val inputStrings = limitView.getValues()
        val variableString = inputStrings.first
        val pointString = inputStrings.second
        val functionString = inputStrings.third

        if (variableString.isNotEmpty() && pointString.isNotEmpty() && functionString.isNotEmpty()) {

            try {

                val convertedPointExpression = convertToEnglish(pointString)
                val convertedFunctionExpression = convertToEnglish(functionString)
                val convertedVariableExpression = convertToEnglish(variableString)
                val handler = Handler(Looper.getMainLooper())
                mathApi.calculateLimit(
                    convertedFunctionExpression,
                    "limit_minus",
                    convertedVariableExpression,
                    convertedPointExpression,
                    currentMode(),
                    currentLanguageMode()
                ) { response ->
                    handler.post { handleApiResponse(response) }
                }
            } catch (e: NumberFormatException) {

                // This branch shows a literal English message instead of the errorMessage resource
                // used everywhere else.
                mathFragment.displayErrorText("Invalid input: Enter a valid number for the limit")
            } catch (e: Exception) {
                mathFragment.displayErrorText(errorMessage)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    /**
     * There is no empty check and no try block. The input is converted and sent with "trigexpand"
     * and "{}" in the variable position.
     */
    fun onTrigonometricButtonClick(inputText: String) {
        val convertedInputString = convertToEnglish(inputText)
        val handler = Handler(Looper.getMainLooper())

        mathApi.calculateMath(
            convertedInputString,
            "trigexpand",
            "{}",
            currentMode(),
            currentLanguageMode()
        ) { response ->
            handler.post {
                handleApiResponse(response)
            }
        }
    }

    fun evaluateFactorial(expression: String) {

        // Only the first Factorial(...) is used, and the rest of the expression is ignored. The
        // group takes brackets inside it, two deep, so "Factorial((2+3))" captures "(2+3)".
        val regex = Regex("""Factorial\(((?:[^()]|\((?:[^()]|\([^()]*\))*\))*)\)""")
        // find returns the leftmost match only. For "Factorial(5)+2" the match is "Factorial(5)".
        // An expression with no Factorial( … ) shows the error text without sending anything.
        val matchResult = regex.find(expression)
        if (matchResult != null) {
            // Group 1 is the text inside the brackets, for example "5". It is sent without going
            // through convertToEnglish, so any Arabic identifiers in it reach the service
            // unchanged.
            val nInput = matchResult.groupValues[1]
            try {
                val handler = Handler(Looper.getMainLooper())
                mathApi.calculatePermutationsCombinations(
                    "calculate_factorial",
                    nInput,
                    "5"
                ) { response ->
                    handler.post {
                        handleCPFApiResponse(response)
                    }
                }
            } catch (e: IllegalArgumentException) {
                mathFragment.displayErrorText(errorMessage)
            }
        } else {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    /**
     * The expression is sent exactly as given, without convertToEnglish. Both catch branches show
     * the same text and cover only the synchronous part of the call.
     */
    internal fun evaluateExpression(expression: String) {
        try {
            val handler = Handler(Looper.getMainLooper())
            mathApi.calculateMath(
                expression,
                "numericexpression",
                "{}",
                currentMode(),
                currentLanguageMode()
            ) { response ->
                handler.post {
                    handleApiResponse(response)
                }
            }
        } catch (e: RuntimeException) {
            mathFragment.displayErrorText(errorMessage)
        } catch (e: Exception) {
            mathFragment.displayErrorText(errorMessage)
        }
    }

    /**
     * Runs in two passes. First it replaces the entries of identifiersMap, then
     * convertToEnglishFormat replaces identifiersMapFormat and rewrites the roots. Each replace
     * works on the output of the one before it, so one substitution can produce text that a later
     * key matches.
     */
    private fun convertToEnglish(arabicInput: String): String {
        var output = arabicInput

        // Replace Arabic identifiers with English ones
        ArabicMathHelper.identifiersMap.forEach { (arabic, english) ->
            output = output.replace(arabic, english)
        }

        // This must run after the identifier pass, because the root rewrites look for the exact
        // spellings CUBEROOT and FourROOT, which may only appear once the maps have been applied.
        output = convertToEnglishFormat(output)

        return output
    }

    private fun convertToEnglishFormat(arabicInput: String): String {
        var output = arabicInput

        // Entries are applied in the map's iteration order, and each replaces every occurrence of
        // its key.
        ArabicMathHelper.identifiersMapFormat.forEach { (arabic, english) ->
            output = output.replace(arabic, english)
        }


        // Cube roots are rewritten before fourth roots. So "CUBEROOT(FourROOT(x))" becomes
        // "(FourROOT(x))**(1/3)" and then "((x)**(1/4))**(1/3)".
        return convertFourthrtToPower(convertCubertToPower(output))
    }

    /**
     * Rewrites each CUBEROOT(v) as a power, for example "CUBEROOT(8)" becomes "(8)**(1/3)". The
     * group takes brackets inside v, two deep, so "CUBEROOT(2*(x+1))" becomes "(2*(x+1))**(1/3)".
     */
    private fun convertCubertToPower(expression: String): String {
        // Regular expression to match cube root expressions
        val regex = Regex("""CUBEROOT\(((?:[^()]|\((?:[^()]|\([^()]*\))*\))*)\)""")

        // Regex.replace rewrites every non-overlapping match from left to right and does not
        // rescan its own output. In "CUBEROOT(CUBEROOT(8))" only the outer call is rewritten,
        // giving "(CUBEROOT(8))**(1/3)". Argument text nested more than two brackets deep does not
        // match and is left unchanged.
        return regex.replace(expression) {
            // Extract the value inside CUBEROOT
            val value = it.groupValues[1]
            "(${value})**(1/3)" // Replace with value^(1/3)
        }
    }

    /**
     * Works like convertCubertToPower but with exponent 1/4, so "FourROOT(16)" becomes
     * "(16)**(1/4)". The match is case-sensitive and needs the exact spelling FourROOT.
     */
    private fun convertFourthrtToPower(expression: String): String {
        // Regular expression to match fourth root expressions
        val regex = Regex("""FourROOT\(((?:[^()]|\((?:[^()]|\([^()]*\))*\))*)\)""")

        return regex.replace(expression) {
            // Extract the value inside FourROOT
            val value = it.groupValues[1]
            "(${value})**(1/4)" // Replace with value^(1/4)
        }
    }

    /**
     * Always returns "arabic", so every request that carries a language sends the same value.
     */
    private fun currentLanguageMode(): String {
        return "arabic"
    }


}
