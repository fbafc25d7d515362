package ui.container.tab

import androidx.fragment.app.Fragment
import app.media.model2.Result
import app.media.model2.ValueConsumer
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.ObservableTransformer
import io.reactivex.rxjava3.functions.Function

// The calls of the content tabs under the names they make them: RxJava's compose and map
// (obfuscated names), and the consumer of a page load's outcome.

internal fun <T : Any, R : Any> Observable<T>.o00OoOo0(transformer: ObservableTransformer<in T, out R>): Observable<R> =
    compose(transformer)

internal fun <T : Any, R : Any> Observable<T>.oo000ooo(mapper: Function<in T, out R>): Observable<R> = map(mapper)

/** Hands a page load's outcome, of whatever page type, to the container ([WallPaperStateConsumer]). */
class TabResultConsumer(@JvmField val fragment: TabContainerFragment) : ValueConsumer<Result<*>> {
    override fun accept(value: Result<*>) {
        WallPaperStateConsumer<Any>(fragment).accept(Result(value.code, value.message, value.data as? Fragment))
    }
}
