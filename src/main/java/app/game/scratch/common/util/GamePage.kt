package app.game.scratch.common.util

/** The game pages that [PageTracker] reports (RESUME: the lottery wheel's, by the name it uses). */
enum class GamePage { MIRORIO, RESUME }
