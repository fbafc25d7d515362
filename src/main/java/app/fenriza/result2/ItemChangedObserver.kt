package app.fenriza.result2

import androidx.lifecycle.Observer
import app.config.api.ImgConfig

/**
 * 把收到的 ImgConfig 连同 tag 交给 MainFragment 的 viewModel。
 */
class ItemChangedObserver<T>(
    private val viewModel: MainFragment,
    private val tag: String,
) : Observer<T> {

    override fun onChanged(value: T) {
        viewModel.viewModel.buildItemsForType(value as ImgConfig, tag)
    }
}
