package app.model3

/**
 * 样式信息
 */
data class NotifyStyle(val type: Int, val title: String, val subtitle: String, val size: Float)
