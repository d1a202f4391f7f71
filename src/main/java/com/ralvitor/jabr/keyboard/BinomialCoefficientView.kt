/*
 * layoutId is the only member it overrides, so reading and writing n and k is PermutationsView's
 * code.
 */
package com.ralvitor.jabr.keyboard

import android.content.Context
import android.util.AttributeSet
import com.ralvitor.jabr.R

/**
 * The n and k input of combinations: PermutationsView's pair, inflated from
 * custom_binomial_coefficient_view, which shows C where PermutationsView shows P.
 */
class BinomialCoefficientView(context: Context, attrs: AttributeSet) : PermutationsView(context, attrs) {
    override val layoutId get() = R.layout.custom_binomial_coefficient_view
}
