/*
 * Resolves the theme's primary colour, first as a resource id and then as a colour value.
 */
package app.cache2

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat
import app.R

object ThemeUtils {
    fun getPrimaryColor(context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)

        var colorPrimary = typedValue.resourceId
        // resourceId is 0 when the attribute is missing or holds a literal colour, so the app's
        // own colour resource is used instead.
        if (colorPrimary == 0) {
            colorPrimary = R.color.colorPrimary
        }

        return colorPrimary
    }

    /** The theme's primary colour itself. */
    fun getThemeColor(context: Context): Int = ContextCompat.getColor(context, getPrimaryColor(context))
}
