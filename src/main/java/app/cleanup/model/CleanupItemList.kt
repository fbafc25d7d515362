package app.cleanup.model

/**
 * [CleanupItem] 列表的包装类。
 */
data class CleanupItemList(val items: List<CleanupItem>?)
