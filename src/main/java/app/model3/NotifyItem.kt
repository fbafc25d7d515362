package app.model3

import android.graphics.drawable.Drawable

/**
 * @description: NotifyItem
 */
data class NotifyItem(val title: String, val summary: String, val icon: Drawable, var selected: Boolean = true)
