package app.game.scratch.common.util.anim

/** How the scratch page's progress pointer moves; [current] is the one in use. */
enum class PointerAnimStyle {
    LINEAR, ELASTIC, BOUNCE, SPRING;

    companion object {
        val current: PointerAnimStyle get() = LINEAR
    }
}
