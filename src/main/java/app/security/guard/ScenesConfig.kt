package app.security.guard

/** The scenes' report state: [reporting] holds while a report retry round runs. */
object ScenesConfig {
    @Volatile
    var reporting: Boolean = false
}
