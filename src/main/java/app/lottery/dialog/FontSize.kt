package app.lottery.dialog

/**
 * A size step (small, medium, large: the font scales and weighted picks) or an answer's result
 * (the idiom game's band: correct or wrong); callers switch on the first three by position.
 */
enum class FontSize { SMALL, MEDIUM, LARGE, CORRECT, WRONG }
