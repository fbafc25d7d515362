package app.mode.AnimationOverlay.store.memory.timed

/** A value held for [ttlMillis] after it is set (the console's flag cache keeps one for three hours). */
class ExpiringValue<T>(private val ttlMillis: Long)
