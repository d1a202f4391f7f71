package com.ralvitor.jabr.api

/**
 * The solver's reply to a permutations, combinations or factorial request; error is empty on
 * success.
 */
data class CPFApiResponse(
    val result: String,
    val arabic_format: String,
    val error: String
)
