package app.animation.overlay

import android.graphics.Typeface
import android.widget.Toast
import app.R

/*
 * The styled toast's resources and settings (app.animation.overlay.ToastPresenter): its layout,
 * views, pictures and colours by R id, and the look it takes.
 */

/** The toast's layout. */
object ToastLayouts {
    @JvmField val toast_layout = R.layout.toast_layout
}

/** The toast layout's views. */
object ToastViews {
    @JvmField val toast_icon = R.id.toast_icon
    @JvmField val toast_text = R.id.toast_text
}

/** The toast's icon and its (nine-patch) frame. */
object ToastDrawables {
    @JvmField val ic_info_outline_white_24dp = R.drawable.ic_info_outline_white_24dp
    @JvmField val toast_frame = R.drawable.toast_frame
}

/** The frame's tint and the text's colour. */
object ToastColors {
    @JvmField val infoColor = R.color.infoColor
    @JvmField val defaultTextColor = R.color.defaultTextColor
}

/** How the toast looks and whether toasts queue. */
object ToastConfig {
    /** The typeface loaded for toasts. */
    @JvmField val loadedTypeface: Typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
    /** Tint the icon in the text's colour. */
    @JvmField var tintIcon = true
    /** The text's typeface. */
    @JvmField var typeface: Typeface = loadedTypeface
    /** The text's size in sp. */
    @JvmField var textSizeSp = 16
    /** Toasts queue; when false a new one cancels the last. */
    @JvmField var allowQueue = true
    /** The last toast shown while toasts do not queue. */
    @JvmField var lastToast: Toast? = null
}
