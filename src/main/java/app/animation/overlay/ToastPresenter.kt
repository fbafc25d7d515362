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
import ooOO0O0.OOOO0o.OOOO0o.o00OoOo0_2
import ooOO0O0.OOOO0o.OOOO0o.o00o000O
import ooOO0O0.OOOO0o.OOOO0o.o00oo0o0
import ooOO0O0.OOOO0o.OOOO0o.o0oo00Oo
import ooOO0O0.OOOO0o.OOOO0o.oooOO0Oo

object ToastPresenter {

    fun showToast(text: String, view: View? = null, withIcon: Boolean = true) {
        val context = AppComponentHolder.baseAppComponent.context
        val typeface: Typeface? = o00o000O.OOOO0o
        val icon = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, oooOO0Oo.ic_info_outline_white_24dp)
        val errorIconTint: Int = ContextCompat.getColor(context, o0oo00Oo.infoColor)
        val textColor: Int = ContextCompat.getColor(context, o0oo00Oo.defaultTextColor)

        // create the toast
        val currentToast = Toast.makeText(context, "", Toast.LENGTH_SHORT)

        // inflate the layout and get the views
        val layout: View = (context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(o00OoOo0_2.toast_layout, null)
        val toast_icon: ImageView = layout.findViewById(o00oo0o0.toast_icon)
        val toast_text: TextView = layout.findViewById(o00oo0o0.toast_text)

        val drawableFrame = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, oooOO0Oo.toast_frame)
        drawableFrame as NinePatchDrawable
        drawableFrame.setColorFilter(errorIconTint, PorterDuff.Mode.SRC_IN)
        layout.background = drawableFrame

        // set the icon
        if (icon == null) {
            throw IllegalArgumentException("Avoid passing 'icon' as null if 'withIcon' is set to true")
        }
        if (o00o000O.o00oo0o0) {
            icon.setColorFilter(textColor, PorterDuff.Mode.SRC_IN)
        }
        toast_icon.background = icon

        // set the text and it's color
        toast_text.text = text
        toast_text.setTextColor(textColor)

        // set the font of the text
        toast_text.typeface = o00o000O.o0oo00Oo

        // set font size
        toast_text.setTextSize(TypedValue.COMPLEX_UNIT_SP, o00o000O.oooOO0Oo.toFloat())

        // set the custom layout
        currentToast.view = layout

        // cancel the previous toast before showing another one
        if (!o00o000O.o00OoOo0) {
            o00o000O.o00o000O?.cancel()

            // assign the current toast to the static variable
            o00o000O.o00o000O = currentToast
        }

        currentToast.show()
    }
}
