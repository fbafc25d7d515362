/*
 * Supplies news as an Observable stream of fragments and takes a LifecycleOwner as its callback.
 */
package app.reader.model.news

import io.reactivex.rxjava3.core.Observable
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner

interface NewsDataSource {
    fun fetchData(): Observable<Fragment>
    fun registerCallback(callback: LifecycleOwner)
}
