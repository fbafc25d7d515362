/*
 * Defines two properties whose values come from LazyFactory.create, each given a provider object
 * whose invoke builds a new WeightedPicker filled with fixed items and weights; first gets string
 * items and second gets FontSize items.
 */
package cache.lazy

import app.config.store.WeightedPicker
import app.lottery.dialog.FontSize
import app.support.lazy.LazyFactory
import app.text.StringDecoder

class LazyHolders {
    val first by LazyFactory.create(KeyListProvider)
    val second by LazyFactory.create(ValueListProvider)

    object KeyListProvider : () -> WeightedPicker<String> {
        override fun invoke(): WeightedPicker<String> {
            return WeightedPicker<String>().apply {
                // The five string weights total 130, and the last item alone holds 70 of them.
                add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 35)), 10)
                add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 79)), 10)
                add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 244)), 20)
                add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 246)), 20)
                add(WeightedPicker.WeightedItem(StringDecoder.decode(byteArrayOf(), 69)), 70)
            }
        }
    }

    object ValueListProvider : () -> WeightedPicker<FontSize> {
        override fun invoke(): WeightedPicker<FontSize> {
            return WeightedPicker<FontSize>().apply {
                // These weights total 100, so SMALL holds 20 of them and MEDIUM and LARGE hold 40
                // each.
                add(WeightedPicker.WeightedItem(FontSize.SMALL), 20)
                add(WeightedPicker.WeightedItem(FontSize.MEDIUM), 40)
                add(WeightedPicker.WeightedItem(FontSize.LARGE), 40)
            }
        }
    }
}
