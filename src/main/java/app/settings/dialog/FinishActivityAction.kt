package app.settings.dialog

/** The title bar's back action: closes the speaker-dust screen's activity. */
class FinishActivityAction(private val fragment: DustFragment) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
