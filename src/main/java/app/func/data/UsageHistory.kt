package app.func.data

import java.io.Serializable

// 使用历史记录
data class UsageHistory(
    var records: MutableList<Key>? = null,
) : Serializable
