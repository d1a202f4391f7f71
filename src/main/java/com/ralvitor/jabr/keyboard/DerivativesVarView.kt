/*
 * It overrides nothing but layoutId, so its fields and their handling are DerivativesView's.
 */
package com.ralvitor.jabr.keyboard

import android.content.Context
import android.util.AttributeSet
import com.ralvitor.jabr.R

/**
 * The d/dy input: DerivativesView inflated from custom_derivatives_var_view.
 */
class DerivativesVarView(context: Context, attrs: AttributeSet) : DerivativesView(context, attrs) {
    override val layoutId get() = R.layout.custom_derivatives_var_view
}
