/*
 * Defines an e-commerce tab fragment reachable through ARouter at its route path, inheriting
 * everything from TabContainerFragment except its container key.
 */
package app.tab.ecommerce

import com.alibaba.android.arouter.facade.annotation.Route
import app.text.StringDecoder
import ui.container.tab.TabContainerFragment

/**
 * 电商Tab
 *
 * 继承自TabContainerFragment，@Route(path = "/open/tab/e_commerce")
 * 实现getContainerKey/clearBindings/onDestroyView
 */
@Route(path = "/open/tab/e_commerce")
class ECommerceTab : TabContainerFragment() {

    override fun getContainerKey(): String {
        return StringDecoder.decode(byteArrayOf(), 17)
    }

    /**
     * Left empty because this class declares no fields of its own to release.
     */
    override fun clearBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
