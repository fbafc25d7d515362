package app.clean.media.task

import app.model.sync.Bucket

/** Opens an age group by listing its files after its header, or closes it by taking them out. */
class SelectionUpdater(val fragment: CyleLorFragment) : (Boolean, Bucket, Int) -> Unit {

    override fun invoke(isChecked: Boolean, bucket: Bucket, position: Int) {
        if (isChecked) {
            fragment.adapterItems.addAll(position + 1, bucket.items)
        } else {
            fragment.adapterItems.removeAll(bucket.items)
        }
        fragment.adapter.items = fragment.adapterItems
        fragment.adapter.notifyDataSetChanged()
    }
}
