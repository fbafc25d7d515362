package app.schema.registry

/** Where a request's ad stands; a new request starts [INITIAL]. */
enum class StateKind {
    INITIAL,
}
