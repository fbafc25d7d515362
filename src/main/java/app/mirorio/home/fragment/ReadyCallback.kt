/*
 * When invoked, plays the scratch reveal and then the coin sound, ignoring the integer argument.
 */
package app.mirorio.home.fragment

class ReadyCallback(private val fragment: ScratchHomeFragment) : (Int) -> Unit {
    override fun invoke(value: Int) {
        fragment.playScratchReveal()
        fragment.playCoinSound()
    }
}
