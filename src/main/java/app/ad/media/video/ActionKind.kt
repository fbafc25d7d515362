package app.ad.media.video

import app.schema.registry.Role

/**
 * A step in the life of one ad request, as the ad callbacks report it.
 *
 * The order is the one the once-only dispatch switches on (ActionStateHandler):
 * 1 shown, 2 failed, 3 and 9 finished, 4 cancelled, 5 and 10 rewarded, 6 paused/closed
 * (every time), 7 timed out, 8 clicked, 11 loading. The steps after those are the
 * routing and media steps of the request.
 */
enum class ActionKind {
    NONE,
    STARTED,
    FAILED,
    STOPPED,
    CANCELLED,
    REWARDED,
    PAUSED,
    TIMEOUT,
    CLICKED,
    RESPONSE,
    READY,
    LOADING,
    RESULT,
    ROOT,
    HOME,
    BACK,
    OPEN,
    RESUMED,
    DESTROYED,
    ERROR,
    STAGE_AVAILABLE,
    MEDIA_ERROR,
    MEDIA_LOAD,
    MEDIA_PLAY;

    /** The event this step means to the caller of the ad layer, if it means one. */
    fun toEvent(): Role? = when (this) {
        STARTED -> Role.SHOWN
        FAILED, TIMEOUT, ERROR, CANCELLED, BACK -> Role.FAILED
        STOPPED, PAUSED, DESTROYED -> Role.CLOSED
        CLICKED -> Role.CLICK
        REWARDED -> Role.REWARDED
        RESPONSE, READY, RESULT -> Role.LOADED
        else -> null
    }

    fun findTarget(): Role? = toEvent()

    companion object {
        @JvmField val INITIAL: ActionKind = NONE
    }
}
