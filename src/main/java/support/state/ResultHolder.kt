package support.state

/** A value that one thread sets and others read (AppConfig's ready state). */
class ResultHolder<T>(@Volatile private var value: T) {

    fun get(): T = value

    fun set(value: T) {
        this.value = value
    }

    /** [set] under the name the ad views' activity tracker calls. */
    fun update(value: T) = set(value)
}
