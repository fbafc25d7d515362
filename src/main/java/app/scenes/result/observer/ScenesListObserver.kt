/*
 * Receives each posted task list, attaches the fragment's shared adapter to the task RecyclerView
 * when the check finds none, then swaps in the list and redraws every row.
 */
package app.scenes.result.observer

import androidx.recyclerview.widget.RecyclerView
import app.databinding.ResultBinding
import app.text.helper.DecodeHelper

/**
 * Sets the adapter on first use and shows the posted list.
 */
class ScenesListObserver<T>(
    private val fragment: ScenesTaskFragment
) : androidx.lifecycle.Observer<T?> {
    override fun onChanged(value: T?) {
        val list = value as List<Any>

        val recyclerView: RecyclerView = (fragment.binding as ResultBinding).taskList
        if (DecodeHelper.adapterOf(byteArrayOf(), 252, recyclerView) == null) {
            (fragment.binding as ResultBinding).taskList.adapter = fragment.sharedViewModel
        }
        // The items are swapped before the notify, so the redraw reads the new rows.
        fragment.sharedViewModel.items = list
        fragment.sharedViewModel.notifyDataSetChanged()
    }

}
