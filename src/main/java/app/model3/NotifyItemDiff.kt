package app.model3

/**
 * Notify item differences
 */
data class NotifyItemDiff(
    val item: NotifyEntry?,
    val pinned: Boolean,
    val visible: Boolean
)
