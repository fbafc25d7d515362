package app.player.events

/** The states of the wallpaper preview's video, in the order its observer branches on (0 preparing, 1 playing). */
enum class Player {
    PREPARING,
    PLAYING,
    PAUSED,
    RESUMED,
    ENDED
}
