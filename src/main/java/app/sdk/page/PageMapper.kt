/*
 * RxJava mapper that asks the provider for a ContentPage under the page source's token, for a
 * UserInfo built from the holder's user id, name and data.
 */
package app.sdk.page

import app.ads.config.AdTabConfig
import app.reader.model.UserInfo
import com.app.main.sdk.page.ContentPage
import app.reader.model.provider.ContentPageProvider
import io.reactivex.rxjava3.functions.Function
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class PageMapper(
    @JvmField val pageSource: PageSource,
    @JvmField val repository: ContentPageProvider
) : Function<AdTabConfig.StatusHolder, ContentPage> {
    override fun apply(t: AdTabConfig.StatusHolder): ContentPage = try {
        // A null page fails the !! check and, like any provider error, is rethrown wrapped in a
        // RuntimeException with the cause kept.
        repository.getContentPage(pageSource.token, UserInfo(t.userId(), t.userName(), t.userData()))!!
    } catch (err: Throwable) {
        throw RuntimeException(OOOO0o.oO00oOO0(byteArrayOf(), 144), err)
    }
}
