package com.example.core.page.provider.impl

import androidx.fragment.app.Fragment
import app.core.di.AppComponentHolder
import app.reader.model.UserInfo
import app.reader.model.provider.ContentPageProvider
import com.alibaba.android.arouter.launcher.ARouter

/**
 * The content page that the tabs' container takes directly (ui.container.tab.TabContainerFragment):
 * the page that the app's content page service, [ContentPageProvider] (found through ARouter by its
 * type), makes for [getPage]'s name; null when no such service is registered or it makes no page.
 */
object PageProvider {

    @JvmStatic
    fun getInstance(): PageProvider = this

    /** The page at [index] for [name]; a content page service makes one page per name, at 0. */
    fun getPage(index: Int, name: String): Fragment? {
        if (index != 0) return null
        val service = ARouter.getInstance().navigation(ContentPageProvider::class.java) ?: return null
        return service.getContentPage(AppComponentHolder.baseAppComponent.context(), UserInfo(name))?.createFragment()
    }
}
