package com.ui.widget.common.drawable.shape.background

import android.content.Context
import android.graphics.drawable.GradientDrawable

/** A dialog's background: a plain shape filled with [color]. */
class GradientBackground(context: Context?, color: Int) : GradientDrawable() {
    init {
        setColor(color)
    }

    /** Rounds the corners by [radius] pixels. */
    fun setRadius(radius: Int) {
        cornerRadius = radius.toFloat()
    }
}
