package app.func.menu

import app.func.data.FuncConfigStore
import app.func.data.Key
import app.func.data.UsageHistory

internal fun recordUsage(funcId: Int) {
    val store = FuncConfigStore()
    val history = store.loadUsageHistory()
    history?.let {
        val list = it.records ?: mutableListOf()
        if (!(list as List<Any>).contains(funcId)) {
            list.add(Key(System.currentTimeMillis(), funcId))
        }
        it.records = list
        store.saveUsageHistory(it)
    } ?: run {
        store.saveUsageHistory(UsageHistory(mutableListOf(Key(System.currentTimeMillis(), funcId))))
    }
}
