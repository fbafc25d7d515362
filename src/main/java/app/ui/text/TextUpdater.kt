/*
 * Property delegate that writes each newly set value into owner.binding.textView; the starting
 * superValue is never pushed to the view.
 */
package app.ui.text

import kotlin.properties.ObservableProperty
import kotlin.reflect.KProperty

// 可观察属性：值变化后把新文本显示到宿主的 TextView 上
class TextUpdater(
    @JvmField val initialValue: Any?,
    superValue: Any?,
    @JvmField val owner: TextDisplay,
) : ObservableProperty<Any?>(superValue) {

    public override fun afterChange(property: KProperty<*>, oldValue: Any?, newValue: Any?) {
        // A value that is not a String makes this cast throw, and null clears the text.
        val text = newValue as String?
        val textView = owner.binding.textView
        textView.text = text
    }
}
