package app.player.events

/**
 * The states of the wallpaper preview's video (PlayerController's PlaybackState), in the order its
 * observer branches on: 0 loading (the picture shows), 1 ready (the video shows).
 */
enum class Player {
    LOADING,
    READY,
    PAUSED,
    RESUMED,
    ENDED,
    IDLE,
    RELEASED
}
