package app.player.events

/**
 * A convenient wrapper over [Player].
 *
 * @property player The [Player] to wrap.
 */
data class PlayerWrapper(
    val player: Player
)
