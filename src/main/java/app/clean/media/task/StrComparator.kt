package app.clean.media.task

/** The documents menu's first choice: every kind of file, in the order found (mode 0). */
class StrComparator(private val host: DocumentsFragment) : () -> Unit {
    override fun invoke() {
        DocumentsFragment.getViewModel(host).countLive.value = 0
    }
}
