/*
 * Each emitted value is cast to a list of strings and submitted to the owner adapter's list.
 */
package app.fenriza.result2

import androidx.lifecycle.Observer

class PagesObserver<T>(private val owner: MainFragment) : Observer<Any?> {

    override fun onChanged(o: Any?) {
        this.owner.adapter.liveData!!.submitList(
            o as List<String>
        )
    }
}
