package app.schema.registry

/**
 * What happened to an ad request, as the ad layer reports it to its callers.
 *
 * The callers switch on the ordinal, so the order is fixed by their branches:
 * 2 loaded (the placement now has a ready ad), 3 shown (hide the loading view, report the
 * impression), 4 closed (hide the splash, report the close), 6 rewarded (grant the award,
 * close the ad page) and 7 failed (show the error, close the ad page).
 * The other names that callers use for the same events are aliases of these entries.
 */
enum class Role {
    /** The request ended without an ad event: no config, an unknown placement, or the ad page went away. */
    DEFAULT,
    /** The ad was not asked for: the caller goes on as if it had been closed. */
    SKIPPED,
    LOADED,
    SHOWN,
    CLOSED,
    CLICK,
    REWARDED,
    FAILED,
    /** A video ad played to its end (reported besides the reward). */
    COMPLETED,
    ENTRY,
    SHOULD,
    SHOULD_STOP,
    SIDE,
    COLLABORATOR,
    Operate,
    Finished;

    companion object {
        @JvmField val IMPRESSION: Role = SHOWN
        @JvmField val VIEW_APPEARED: Role = SHOWN
        @JvmField val CLOSE: Role = CLOSED
        @JvmField val DISMISSED: Role = CLOSED
        @JvmField val SCREEN_CLOSED: Role = CLOSED
        @JvmField val CLOSE_CLICKED: Role = CLOSED
        @JvmField val USER_INTERACTED: Role = CLICK
        @JvmField val SUCCESS: Role = REWARDED
        @JvmField val ERROR: Role = FAILED
        @JvmField val UNAVAILABLE: Role = FAILED
        @JvmField val BLOCKED: Role = FAILED
        /** Nothing was launched or shown: the caller goes on as if it had been skipped. */
        @JvmField val NONE: Role = SKIPPED
    }
}
