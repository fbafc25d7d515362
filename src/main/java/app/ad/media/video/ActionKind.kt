package app.ad.media.video

import app.schema.registry.Role

/**
 * A step in the life of one ad request.
 *
 * The order is the one the request pipeline switches on: 3 the ad is there (the load job
 * preloads on, the slot starts showing), 4 the load has finished (a preload takes its ad from
 * the cache, a show request asks the cache), 8 to 11 end the request (the slot closes, the
 * session is released). The once-only dispatch (ActionStateHandler) guards 1 to 11.
 */
enum class ActionKind {
    NONE,
    STARTED,
    FAILED,
    ROOT,
    HOME,
    CANCELLED,
    PAUSED,
    TIMEOUT,
    STOPPED,
    DESTROYED,
    ERROR,
    BACK,
    CLICKED,
    RESULT,
    OPEN,
    RESUMED,
    READY,
    CACHED,
    STAGE_AVAILABLE,
    MEDIA_ERROR,
    MEDIA_LOAD,
    MEDIA_PLAY,
    REWARDED;

    /** The event this step means to the caller of the ad layer, if it means one. */
    fun toEvent(): Role? = when (this) {
        STARTED -> Role.SHOWN
        FAILED, TIMEOUT, ERROR, CANCELLED, BACK -> Role.FAILED
        STOPPED, PAUSED, DESTROYED -> Role.CLOSED
        CLICKED -> Role.CLICK
        REWARDED -> Role.REWARDED
        ROOT, RESULT -> Role.LOADED
        else -> null
    }

    fun findTarget(): Role? = toEvent()

    companion object {
        @JvmField val INITIAL: ActionKind = NONE
        /** The mediation SDK answered with an ad. */
        @JvmField val RESPONSE: ActionKind = ROOT
        @JvmField val LOADED: ActionKind = ROOT
        /** The load job has ended, with or without an ad. */
        @JvmField val LOADING: ActionKind = HOME
        @JvmField val FINISHED: ActionKind = HOME
    }
}
