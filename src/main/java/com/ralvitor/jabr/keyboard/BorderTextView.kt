package com.ralvitor.jabr.keyboard

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * A key of the on-screen keyboards: its label is the value the key stands for, and its look (border
 * and background) comes from the layout.
 */
class BorderTextView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs)
