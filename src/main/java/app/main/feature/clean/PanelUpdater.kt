package app.main.feature.clean

import androidx.lifecycle.MutableLiveData

/** Tells the home cards that a card was used: `refresh(force)` posts whether to reload them all. */
class PanelUpdater {

    val refreshEvent = MutableLiveData<Boolean>()

    fun refresh(force: Boolean) = refreshEvent.postValue(force)

    companion object {
        @JvmStatic
        val lazyInstance = lazy { PanelUpdater() }

        /** The updater, as the home page reaches it (app.cache3.CacheManager). */
        @JvmStatic
        fun getInstance(): PanelUpdater = lazyInstance.value
    }
}
