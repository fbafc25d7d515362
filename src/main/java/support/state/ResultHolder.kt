package support.state

/** A value that one thread sets and others read (AppConfig's ready state). */
class ResultHolder<T>(@Volatile private var value: T) {

    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }
}
