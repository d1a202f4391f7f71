/*
 * Holds seventeen String values from one polynomial result in a Kotlin data class, so equality,
 * hashCode, copy and toString all use every property.
 */
package com.ralvitor.jabr.api

/**
 * No property has a default or nullable type, so Kotlin callers must supply all seventeen values.
 */
data class PolynomialApiResponse(
    val input_expression: String,
    val not_equal: String,
    val calculation_type: String,
    val error: String,
    val errorRoots: String,
    val errorDomain: String,
    val errorRange: String,
    val errorExpandFactor: String,
    val errorPartialFactor: String,
    // LaTeX fields
    val latexRootP: String,
    val latexRootL: String,
    val latexRootN: String,
    val latexDomain: String,
    val latexRange: String,
    val latexNotEqual: String,
    val latexPartialFraction: String,
    val expressionEvenOdd: String
)
