/*
 * Holds the repository and the tabs LiveData that loadTab fills, and looks up a listener for a tab
 * name in the settings config, which may return null.
 */
package app.news.multi

import app.ads.config.MainSettings
import app.ads.model.AdLifecycleListener
import app.ads.model.KeyValuePair
import app.media.model2.Result
import app.news.databinding.NewsRepository
import app.ui.base.BaseViewModel
import androidx.lifecycle.MutableLiveData

class NewsMultiViewModel(val repository: NewsRepository) : BaseViewModel() {
    val tabs = MutableLiveData<Result<List<KeyValuePair>>>()
    fun findTab(tabName: String): AdLifecycleListener? {
        return MainSettings.asInterface().getConfig(tabName)
    }
}
