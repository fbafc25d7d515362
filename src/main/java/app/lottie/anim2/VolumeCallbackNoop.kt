/*
 * The default volume callback, which takes a volume and ignores it, so onVolumeChanged can always
 * be invoked without a null check.
 */
package app.lottie.anim2

object VolumeCallbackNoop : (Int) -> Unit {
    override fun invoke(volume: Int) {}
}
