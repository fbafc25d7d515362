package app.util.view.drawable

import android.graphics.drawable.GradientDrawable

/** What a built background is made of: its shape, solid colour and corner radius (px). */
class DrawableBuilder {
    var shape: Int = GradientDrawable.RECTANGLE
    var color: Int = 0
    var cornerRadius: Float = 0f
}
