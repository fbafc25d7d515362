/*
 * Splash ViewModel whose only role is to empty the shared `PageStore` page cache when the
 * ViewModel itself is cleared.
 */
package app.splash.action

import app.page.cache.PageStore
import app.ui.base2.BaseViewModel

class PageCacheViewModel : BaseViewModel() {
    companion object {
        init {
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 150)
        }
    }

    // 当 ViewModel 被销毁时，清空全局页面缓存
    override fun onCleared() {
        PageStore.INSTANCE_HOLDER.get().pageCache.clear()
    }
}
