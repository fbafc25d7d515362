package app.func.menu

import app.func.data.FuncConfigStore
import app.func.data.Key
import app.func.data.UsageHistory

internal fun recordUsage(funcId: Int) {
    val store = FuncConfigStore()
    val history = store.loadUsageHistory()
    history?.let {
        val list = it.records ?: mutableListOf()
        if (list.none { it.index == funcId }) {
            list.add(Key(System.currentTimeMillis(), funcId))
        }
        it.records = list
        store.saveUsageHistory(it)
    } ?: run {
        store.saveUsageHistory(UsageHistory(mutableListOf(Key(System.currentTimeMillis(), funcId))))
    }
}

/** The work of recording one use of the function [funcId] ([recordUsage]), as a tile queues it. */
class UsageRecordContinuation(private val funcId: Int, @Suppress("UNUSED_PARAMETER") completion: Any?) : Runnable {
    override fun run() = recordUsage(funcId)
}
