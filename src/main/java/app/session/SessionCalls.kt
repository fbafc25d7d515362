package app.session

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.disposables.Disposable

// RxJava's compose and subscribe under the (obfuscated) names SettingsPresenter calls.

internal fun <T : Any> Observable<T>.o00o000O(transformer: ObservableTransformer<T, T>): Observable<T> = compose(transformer)

internal fun <T : Any> Observable<T>.OO0O0O0(onNext: (T) -> Unit, onError: (Throwable) -> Unit): Disposable =
    subscribe(onNext, onError)
