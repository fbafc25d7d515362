/*
 * Defines a news tab fragment reachable through ARouter, adding to TabContainerFragment its own
 * container key and marking itself fixed.
 */
package app.tab.news

import com.alibaba.android.arouter.facade.annotation.Route
import app.text.StringDecoder
import ui.container.tab.TabContainerFragment

/**
 * 资讯Tab
 *
 * 继承自TabContainerFragment，@Route(path = "/open/tab/news")
 * 实现getContainerKey/isTabFixed/clearBindings/onDestroyView
 */
@Route(path = "/open/tab/news")
class NewsTab : TabContainerFragment() {

    override fun getContainerKey(): String {
        return StringDecoder.decode(byteArrayOf(), 215)
    }

    /**
     * Returns true unconditionally; the other tabs shown leave isTabFixed to the base class.
     */
    override fun isTabFixed(): Boolean {
        return true
    }

    override fun clearBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
