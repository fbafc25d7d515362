package storage.provider.base

import app.media.model2.Item
import io.reactivex.rxjava3.functions.Consumer

abstract class DocumentSource {

    abstract fun loadEntries(entryAction: Consumer<Item>): Boolean

    abstract fun matches(item: Item): Boolean


}
