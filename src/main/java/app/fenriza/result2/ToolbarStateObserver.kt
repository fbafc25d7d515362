/*
 * Reacts to each ImgConfig emission in three steps: it records an event, makes the toolbar scroll
 * with the content, and forwards the config to the fragment's view model.
 */
package app.fenriza.result2

import androidx.lifecycle.Observer
import app.cache.storage.StoreAccess
import app.config.api.ImgConfig
import app.text.StringDecoder
import com.google.android.material.appbar.AppBarLayout

/**
 * 记录事件、设置工具栏的滚动标志,并把新配置交给 viewModel。
 */
class ToolbarStateObserver<T>(
    private val fragment: CameraHomeFragment,
) : Observer<T> {

    override fun onChanged(value: T) {
        StoreAccess.getInstance().record(StringDecoder.decode(byteArrayOf(), 128))
        // 使用 LayoutParams 设置 AppBarLayout 的滚动标志
        (fragment.binding.toolbar.layoutParams as AppBarLayout.LayoutParams).scrollFlags = 0x1
        // A value that is not an ImgConfig throws ClassCastException here.
        fragment.viewModel.publishTypes(value as ImgConfig)
    }
}
