package com.ralvitor.jabr.api

/**
 * The solver's reply to a calculation; error is empty on success.
 */
data class MathApiResponse(
    val input_expression: String,
    val latex: String,
    val resultFinal: String,
    val error: String
)
