/*
 * One PopupWindow is inflated once and reused for every key press, with only its text changing
 * between shows.
 */
package com.ralvitor.jabr.keyboard

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import com.ralvitor.jabr.R

/**
 * Flashes the pressed key's label (popup_layout) just above the key.
 */
class CustomPopup(context: Context) {

    private val contentView = LayoutInflater.from(context).inflate(R.layout.popup_layout, null)
    private val popupTextView: TextView = contentView.findViewById(R.id.popupTextView)
    private val popupWindow = PopupWindow(
        contentView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )

    fun show(anchor: View, text: String) {
        popupTextView.text = text
        // A PopupWindow that is already showing ignores showAtLocation, so it is dismissed first
        // to let it move to the new key.
        popupWindow.dismiss()
        val location = IntArray(2)
        // Gets window coordinates, which match what showAtLocation with NO_GRAVITY expects.
        anchor.getLocationInWindow(location)
        // Puts the popup's top edge one key height above the key's top. A key at y = 800 that is
        // 120 tall gives a popup top of 680.
        popupWindow.showAtLocation(anchor, Gravity.NO_GRAVITY, location[0], location[1] - anchor.height)
    }

    fun dismiss() {
        popupWindow.dismiss()
    }
}
