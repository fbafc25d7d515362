package app.player.ui

import android.content.Context
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.MutableLiveData
import androidx.viewpager2.widget.ViewPager2
import app.base.fragment.ViewModelBase
import app.binder.databinding.WallpaperFragmentMainBinding
import app.config.api.ImageItem
import app.core.di.BaseAppComponent
import app.cache.storage.TaggedLogs
import app.support.lazy.LazyFactory
import app.uri.dispatch.Tracker
import app.wallpaper.viewmodel.WallpaperListViewModel
import app.wallpaper.viewmodel.WallpaperLoaderViewModel
import com.baselib.android.core.base.adapter.ItemTypeAdapter
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.CoroutineContext

/* The wallpaper screens' calls in the forms that they make them, joined to the members that do them. */

/** The grid's rows: any item of the list (wallpapers and ad cells). */
typealias WallList = Any

/** Sets a LiveData's value on the main thread, or posts it from any other thread. */
@Suppress("UNCHECKED_CAST")
fun MutableLiveData<*>.setOrPostValue(value: Any?) {
    if (android.os.Looper.myLooper() == android.os.Looper.getMainLooper()) {
        (this as MutableLiveData<Any?>).value = value
    } else {
        (this as MutableLiveData<Any?>).postValue(value)
    }
}

/** The tab names: the view model's [WallpaperLoaderViewModel.wallpaperNames]. */
val WallpaperLoaderViewModel.typeNames: MutableLiveData<List<String>> get() = wallpaperNames

/** The grid's rows: the view model's [WallpaperListViewModel.items]. */
val WallpaperListViewModel.imageList: MutableLiveData<List<Any>> get() = items

fun ViewModelBase.launchTask(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit) =
    launch(context, block = block)

val ViewDataBinding.viewPager: ViewPager2 get() = (this as WallpaperFragmentMainBinding).viewPager

val ViewDataBinding.tabLayout: TabLayout get() = (this as WallpaperFragmentMainBinding).tabLayout

/** The grid's adapter. */
val WallpaperTabFragment.adapter: ItemTypeAdapter get() = listAdapter

/** The list that the adapter shows next. */
val ItemTypeAdapter.pending: ItemTypeAdapter? get() = this

fun ItemTypeAdapter.submitList(list: List<Any?>?) {
    items = list.orEmpty().filterNotNull()
    notifyDataSetChanged()
}

fun BaseAppComponent.appContext(): Context = appContext

fun Tracker.Companion.trackEvent(name: String) = getInstance().logEvent(name)

fun Tracker.Companion.trackEventWithParams(name: String, params: Map<String, String>) =
    getInstance().logEventWithParams(name, params)

fun LazyFactory.mapOf(vararg pairs: Pair<String, String>): Map<String, String> =
    kotlin.collections.mapOf(*pairs)

fun TaggedLogs.TaggedLog.record(message: String) = log(message)

fun TaggedLogs.TaggedLog.logEvent(message: String) = log(message)

/* The wallpaper record's fields under the names the grid reads them. */
val ImageItem.linkUrl: String get() = url.orEmpty()
val ImageItem.resourceUrl: String get() = url.orEmpty()
val ImageItem.previewResourceUrl: String get() = preUrl.orEmpty()
val ImageItem.contentType: String get() = fileType.orEmpty()
val ImageItem.description: String get() = name.orEmpty()
