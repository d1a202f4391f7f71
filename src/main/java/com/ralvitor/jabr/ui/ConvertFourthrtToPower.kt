/*
 * Rewrites capture group 1 as a fourth-root power: "x" gives "(x)**(1/4)".
 */
package com.ralvitor.jabr.ui

internal val ConvertFourthrtToPower =
    { match: MatchResult -> "(${match.groupValues[1]})**(1/4)" }
