/*
 * The regex matches anywhere in the input, so asin, sinh and the like count through their sin, cos
 * and other substrings.
 */
package com.ralvitor.jabr.calculateors

/**
 * Tells trigonometric input apart: sin … csc, their inverses (asin …) and hyperbolic forms
 * (sinh …), as the geometry keyboard inserts them.
 */
class TrigonometricExpander {
    fun containsTrigonometricFunction(input: String): Boolean = trigonometricFunction.containsMatchIn(input)

    private companion object {
        val trigonometricFunction = Regex("sin|cos|tan|cot|sec|csc")
    }
}
