package app.base.core.network.request

import app.common.base.core.net.http.client.ApiClient
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Asks the app's server ([ApiClient]) for [params] on the io thread and emits 0 once it answers;
 * a failed request ends in onError.
 */
class RequestObservable(private val params: RequestParams) : Observable<Int>() {
    override fun subscribeActual(observer: Observer<in Int>) {
        ApiClient.getInstance().fetch(params.path + params.value)
            .map { 0 }
            .subscribeOn(Schedulers.io())
            .subscribe(observer)
    }
}
