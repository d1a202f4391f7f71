package com.ralvitor.jabr.keyboard

import android.content.Context
import android.util.AttributeSet

/**
 * The field of the structured input views: an EditableTextView, so the views' insert, delete and
 * cursor calls are EditableTextView's own.
 */
class CustomEditText(context: Context?, attrs: AttributeSet?) : EditableTextView(context, attrs)
