package com.wallpaper.app.common.guide

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

/** The first-visit guide over the wallpaper detail page: a dimmed layer that a tap takes away from [parentView]. */
class GuideView(context: Context) : FrameLayout(context) {

    var parentView: ViewGroup? = null

    init {
        setBackgroundColor(Color.argb(160, 0, 0, 0))
        setOnClickListener { parentView?.removeView(this) }
    }
}
