package app.notify.content

class FinishActivityFunction(
    val fragment: NotifyAppFragment
) : () -> Unit {
    override fun invoke() {
        fragment.requireActivity().finish()
    }
}
