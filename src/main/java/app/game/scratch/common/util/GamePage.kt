package app.game.scratch.common.util

/** The game pages that [PageTracker] reports. */
enum class GamePage { MIRORIO }
