/*
 * RxJava mapper that unwraps a ContentPage into its content, with one shared instance for reuse in
 * streams.
 */
package app.sdk.page

import com.app.main.sdk.page.ContentPage
import io.reactivex.rxjava3.functions.Function

class ContentExtractor : Function<ContentPage, Any> {
    override fun apply(t: ContentPage): Any {
        return t.content()
    }

    companion object {
        @JvmField
        val INSTANCE = ContentExtractor()
    }
}
