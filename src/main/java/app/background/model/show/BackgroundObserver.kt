/*
 * Forwards each emitted config to the owning tab's list view model, which builds items for this
 * observer's key.
 */
package app.background.model.show

import androidx.lifecycle.Observer
import app.config.api.ImgConfig

class BackgroundObserver<T>(
    private val owner: TabListFragment,
    private val key: String
) : Observer<T> {

    override fun onChanged(result: T) {
        // T must really be ImgConfig, otherwise this cast throws at delivery time.
        val cfg = result as ImgConfig
        val viewModel = owner.getListViewModel()
        viewModel.buildItemsForType(cfg, key)
    }
}
