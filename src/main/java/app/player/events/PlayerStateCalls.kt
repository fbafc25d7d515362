package app.player.events

/* PlayerController's and PlayerStateListener's calls in the forms that they make them. */

/** PlayerController's name for the states of PlayerWrapper. */
typealias PlaybackState = Player

val PlayerController.playerEvents get() = events
