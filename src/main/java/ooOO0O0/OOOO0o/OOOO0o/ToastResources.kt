package ooOO0O0.OOOO0o.OOOO0o

import android.graphics.Typeface
import android.widget.Toast
import app.R

/*
 * The styled toast's resources and settings (app.animation.overlay.ToastPresenter): its layout,
 * views, pictures and colours by R id, and the look it takes.
 */

/** The toast's layout. */
object o00OoOo0_2 {
    @JvmField val toast_layout = R.layout.toast_layout
}

/** The toast layout's views. */
object o00oo0o0 {
    @JvmField val toast_icon = R.id.toast_icon
    @JvmField val toast_text = R.id.toast_text
}

/** The toast's icon and its (nine-patch) frame. */
object oooOO0Oo {
    @JvmField val ic_info_outline_white_24dp = R.drawable.ic_info_outline_white_24dp
    @JvmField val toast_frame = R.drawable.toast_frame
}

/** The frame's tint and the text's colour. */
object o0oo00Oo {
    @JvmField val infoColor = R.color.infoColor
    @JvmField val defaultTextColor = R.color.defaultTextColor
}

/** How the toast looks and whether toasts queue. */
object o00o000O {
    /** The typeface loaded for toasts. */
    @JvmField val OOOO0o: Typeface = Typeface.create("sans-serif-condensed", Typeface.NORMAL)
    /** Tint the icon in the text's colour. */
    @JvmField var o00oo0o0 = true
    /** The text's typeface. */
    @JvmField var o0oo00Oo: Typeface = OOOO0o
    /** The text's size in sp. */
    @JvmField var oooOO0Oo = 16
    /** Toasts queue; when false a new one cancels the last. */
    @JvmField var o00OoOo0 = true
    /** The last toast shown while toasts do not queue. */
    @JvmField var o00o000O: Toast? = null
}
