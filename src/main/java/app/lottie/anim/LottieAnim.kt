package app.lottie.anim

/**
 * lottie动画
 */
data class LottieAnim(val name: String, val imageDir: String, val zipPath: String = "")
