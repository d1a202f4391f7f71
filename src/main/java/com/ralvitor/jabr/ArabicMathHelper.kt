package com.ralvitor.jabr

/**
 * What convertToEnglish replaces, in this order: identifiersMap first, then identifiersMapFormat.
 * Together they turn the text the keys insert into text the solver reads.
 */
object ArabicMathHelper {

    /** Arabic math identifiers to the solver's English names; longer names come first. */
    val identifiersMap: Map<String, String> = mapOf(
        "٠" to "0", "١" to "1", "٢" to "2", "٣" to "3", "٤" to "4",
        "٥" to "5", "٦" to "6", "٧" to "7", "٨" to "8", "٩" to "9",
        "س" to "x", "ص" to "y",
        "جتا" to "cos", "ظتا" to "cot", "قتا" to "csc",
        "جا" to "sin", "ظا" to "tan", "قا" to "sec"
    )

    /**
     * The symbols the key labels carry to the solver's syntax. A symbol key inserts its label with
     * empty parentheses (θ() …), which go first. ° and rad stay units (deg, rad), so a value
     * typed with one means that unit in either angle mode.
     */
    val identifiersMapFormat: Map<String, String> = mapOf(
        "()" to "",
        "×" to "*", "÷" to "/", "−" to "-",
        "√" to "sqrt", "∛" to "CUBEROOT", "∜" to "FourROOT",
        "π" to "pi", "²" to "**2", "³" to "**3", "^" to "**",
        "∞" to "oo", "≤" to "<=", "≥" to ">=", "ⅈ" to "I", "ℯ" to "E",
        "θ" to "theta", "α" to "alpha", "β" to "beta", "°" to "*deg", "rad" to "*rad"
    )
}
