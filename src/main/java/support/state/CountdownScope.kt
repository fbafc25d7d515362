package support.state

/** A value that any thread reads (get) and replaces (set). */
class CountdownScope<T>(@Volatile private var value: T) {
    fun get(): T = value
    fun set(value: T) {
        this.value = value
    }
}
