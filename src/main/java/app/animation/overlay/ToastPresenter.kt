/*
 * Builds and shows a custom short toast. It inflates a layout, gives it a tinted nine-patch frame
 * and an icon, and sets the text, color, typeface and size from ToastConfig. The context comes
 * from AppComponentHolder, so that component must exist before any call. When
 * ToastConfig.allowQueue is false, the toast stored in ToastConfig.lastToast is cancelled and
 * replaced, so only the newest one stays on screen.
 */
package app.animation.overlay

import android.content.Context
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.graphics.drawable.NinePatchDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import app.core.di.AppComponentHolder

object ToastPresenter {

    fun showToast(text: String, view: View? = null, withIcon: Boolean = true) {
        val context = AppComponentHolder.baseAppComponent.context
        val typeface: Typeface? = ToastConfig.loadedTypeface
        val icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, ToastDrawables.ic_info_outline_white_24dp)
        val errorIconTint: Int = ContextCompat.getColor(context, ToastColors.infoColor)
        val textColor: Int = ContextCompat.getColor(context, ToastColors.defaultTextColor)

        // create the toast
        val currentToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)

        // inflate the layout and get the views
        val layout: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(ToastLayouts.toast_layout, null)
        val toast_icon: ImageView = layout.findViewById(ToastViews.toast_icon)
        val toast_text: TextView = layout.findViewById(ToastViews.toast_text)

        val drawableFrame = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, ToastDrawables.toast_frame)
        // The frame resource must load as a NinePatchDrawable; a null or any other drawable type
        // fails this cast.
        drawableFrame as NinePatchDrawable
        // The frame takes ToastColors.infoColor, which is held in errorIconTint.
        drawableFrame.setColorFilter(errorIconTint, PorterDuff.Mode.SRC_IN)
        layout.background = drawableFrame

        // set the icon
        if (icon == null) {
            // Thrown whenever the info icon fails to load, before any text is set or the toast is
            // shown.
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }
        // When tinting is on, the icon gets the same color as the text.
        if (ToastConfig.tintIcon) {
            icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        }
        // The icon is set as the background, so it stretches to the ImageView's bounds.
        toast_icon.background = icon

        // set the text and it's color
        toast_text.text = text
        toast_text.setTextColor(textColor)

        // set the font of the text
        toast_text.typeface = ToastConfig.typeface

        // set font size
        toast_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, ToastConfig.textSizeSp.toFloat())

        // set the custom layout
        currentToast.view = layout

        // cancel the previous toast before showing another one
        if (!ToastConfig.allowQueue) {
            // Cancelling before reassigning means a rapid second call hides the first toast at
            // once.
            ToastConfig.lastToast?.cancel()

            // assign the current toast to the static variable
            ToastConfig.lastToast = currentToast
        }

        // With allowQueue true, lastToast is left unchanged and toasts show one after another.
        currentToast.show()
    }
}
