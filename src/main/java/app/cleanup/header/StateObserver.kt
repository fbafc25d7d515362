/*
 * Delegate behind ProgressCardView.state. After each assignment it rewrites the owner's size texts
 * from download, using 0 when download is null, and then calls the owner's rendering method that
 * matches the new value.
 */
package app.cleanup.header

import app.common.io.file.size.format.SizeFormatter
import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

class StateObserver(
    default: Int,
    private val owner: ProgressCardView<*>
) : ObservableProperty<Int>(default) {

    /**
     * Runs on every set. States 5 and 6 render the same way, and any other value only updates the
     * size texts.
     */
    override fun afterChange(property: KProperty<*>, oldValue: Int, newValue: Int) {
        owner.getSizeText()?.let {
            it.text = SizeFormatter.formatSize(owner.download?.size ?: 0L)
        }
        owner.getTotalSizeText()?.let {
            it.text = SizeFormatter.formatSizeUnit(owner.download?.size ?: 0L)
        }

        when (newValue) {
            1 -> owner.showPlaceholder(true)
            2 -> owner.refresh(owner.download?.size ?: 0L)
            3 -> owner.showPlaceholder(false)
            4 -> owner.showProgress(false, owner.download?.size ?: 0L)
            5, 6 -> owner.showProgress(true, owner.download?.size ?: 0L)
        }
    }
}
