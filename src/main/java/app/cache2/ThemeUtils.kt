package app.cache2

import android.content.Context
import android.util.TypedValue
import app.R

object ThemeUtils {
    fun getPrimaryColor(context: Context): Int {
        val typedValue = TypedValue()
        val theme = context.theme
        theme.resolveAttribute(R.attr.colorPrimary, typedValue, true)

        var colorPrimary = typedValue.resourceId
        if (colorPrimary == 0) {
            colorPrimary = R.color.colorPrimary
        }

        return colorPrimary
    }
}
