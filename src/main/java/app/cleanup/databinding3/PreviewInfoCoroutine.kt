/*
 * Fills the preview header with the current one-based position over the item count, and with the
 * current item's formatted size when it has one.
 */
package app.cleanup.databinding3

import app.common.io.file.size.format.SizeFormatter as FileUtils
import app.preview.PreviewActivity
import app.strings.format.core.TextFormat

class PreviewInfoCoroutine(private val host: PreviewActivity) {
    operator fun invoke() {
        val items = host.items
        // Nothing is written when items is null or empty.
        if (items.isNullOrEmpty()) return

        val indexText = PreviewActivity.getBinding(host).indexText
        // With currentIndex 0 and 5 items, this appends 1/5.
        indexText.text = TextFormat.decodeToBuilder(byteArrayOf(), 186, indexText)
            .append(host.currentIndex + 1).append('/').append(items.size).toString()
        val current = items[host.currentIndex]
        // A null size leaves infoText unchanged.
        current.size?.let { size ->
            val formatted = FileUtils.formatSize(size)
            val unit = FileUtils.sizeUnit(size)
            PreviewActivity.getBinding(host).infoText.text = formatted + unit
        }
    }
}
