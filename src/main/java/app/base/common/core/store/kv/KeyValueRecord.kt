package app.base.common.core.store.kv

/**
 * One counter of [app.base.common.core.store.kv.impl.KeyValueStore]: its value and when it was first
 * and last written (ms; 0 when it was never written).
 */
class KeyValueRecord(val key: String) {
    var value: Int = 0
    var createTime: Long = 0L
    var updateTime: Long = 0L
}
