/*
 * Builds a settings row from two attributes: styleable index 0 picks the icon and index 1 the
 * label, falling back to the launcher icon and app name. It inflates a fixed row layout, fills its
 * image and text, and adds it as its only child; a layout missing either view throws
 * NullPointerException naming the absent ID.
 */
package com.telvoria.tebrtsk.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.viewbinding.ViewBindings
import com.chsktrs.ftiobat.R

class SettingItemLayout(context: Context, attrs: AttributeSet?) : LinearLayout(context, attrs, 0) {
    private var iconResId: Int = R.mipmap.ic_launcher
    private var textResId: Int = R.string.app_name

    init {
        val a = context.obtainStyledAttributes(attrs, R.styleable.SettingItemLayout)
        iconResId = a.getResourceId(0, iconResId)
        textResId = a.getResourceId(1, textResId)

        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.layout_setting_item, null, false)
        val itemImage = ViewBindings.findChildViewById<ImageView>(view, R.id.itemImage)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.itemImage))
        val itemText = ViewBindings.findChildViewById<TextView>(view, R.id.itemText)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(R.id.itemText))
        // Throws ClassCastException unless the inflated root is a LinearLayoutCompat.
        val root = view as LinearLayoutCompat
        root.layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        itemImage.setImageResource(iconResId)
        itemText.text = context.getString(textResId)
        super.addView(root)

        a.recycle()
    }
}
