/*
 * Defines a video tab fragment reachable through ARouter at its route path, inheriting from
 * TabContainerFragment and adding only its container key.
 */
package app.tab.video

import app.util.text.codec.strings.TextDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import ui.container.tab.TabContainerFragment

/**
 * 视频Tab
 *
 * 继承自TabContainerFragment，@Route(path = "/open/tab/video")
 * 实现getContainerKey/clearBindings/onDestroyView
 */
@Route(path = "/open/tab/video")
class VideoTab : TabContainerFragment() {

    override fun getContainerKey(): String {
        // The key comes from TextDecoder with a one-element byte array, where the other tabs use
        // StringDecoder.
        return TextDecoder.decode(byteArrayOf(-8), 203)
    }

    override fun clearBindings() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
