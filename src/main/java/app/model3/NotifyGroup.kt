package app.model3

/**
 * 分组信息
 */
data class NotifyGroup(
    val items: List<NotifyEntry>?,
    val expanded: Boolean
)
