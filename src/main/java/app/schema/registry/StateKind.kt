package app.schema.registry

/** Where a request's ad stands (its media state by name); a new request starts [INITIAL]. */
enum class StateKind {
    INITIAL,
    IDLE,
    PREPARING,
    READY,
    STARTED,
    PAUSED,
    PLAYBACK,
    PLAYBACK_STARTED,
    STOPPED,
    COMPLETED,
    PLAYBACK_COMPLETED,
    PREPARED,
    ERROR,
    EXTRA,
    UNKNOWN;

    companion object {
        /** An ad source that no name tells: the self-render puts its view into a container of its own. */
        @JvmField val NEEDS_CONTAINER = UNKNOWN
    }
}
