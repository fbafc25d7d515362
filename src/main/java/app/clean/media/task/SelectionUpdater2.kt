/*
 * Expands or collapses a bucket in the fragment's flat adapter list. Checking inserts the bucket's
 * items just after its row, and unchecking removes them before the adapter refreshes.
 */
package app.clean.media.task

import app.model.sync.Bucket

    class SelectionUpdater2 (val callbacks: FragmentCallbacks) : (Boolean, Bucket, Int) -> Unit {

        override fun invoke(isChecked: Boolean, bucket: Bucket, position: Int) {
            val fragment = callbacks.outer
            if (isChecked) {
                fragment.adapterItems.addAll(position + 1,bucket.items)
            } else {
                fragment.adapterItems.removeAll(bucket.items)
            }
            fragment.adapter.setItems(fragment.adapterItems)
            fragment.adapter.notifyDataSetChanged()
        }
    }
