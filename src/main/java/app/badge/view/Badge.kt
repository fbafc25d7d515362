package app.badge.view

/**
 * A view that shows a badge: a number, or a dot.
 */
interface Badge {
    fun setBadge(badgeNumber: Int)
    fun setBadge(badgeShow: Boolean)
}
