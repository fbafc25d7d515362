package app.notify.content

/** One notification was ticked or unticked: the screen works out the selection again. */
class ItemCheckListener(private val fragment: NotifyContentFragment) : (Int) -> Unit {
    override fun invoke(index: Int) {
        fragment.viewModel.selectionChanged.value = true
    }
}
