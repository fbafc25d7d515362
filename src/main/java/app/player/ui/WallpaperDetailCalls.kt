package app.player.ui

import androidx.fragment.app.FragmentManager
import app.binder.WallpaperDetailBinding
import app.cache.storage.LogUtils
import app.config.store.ConfigChecker
import app.logging.AppLogger
import app.lottery.dialog.LotteryPresenter
import app.media.model.ExtendedUserProfile
import app.media.model2.ValueConsumer
import app.net.http.client.config.factory.HttpConfig
import app.player.events.PlayerController
import app.player.events.PlayerWrapper
import app.schema.registry.Role
import app.ui.base.BaseDialog
import app.wallpaper.imageinfo.PageChangeListener
import app.wallpaper.imageinfo.SnapLayoutManager
import android.widget.FrameLayout
import base.data.ResultHolder
import app.widget.view.ActionView
import common.ui.util.DensityUtils
import com.wallpaper.app.wallpaper.viewmodel.DetailViewModel
import com.baselib.android.core.base.adapter.ItemTypeAdapter
import okhttp3.OkHttpClient

/* The wallpaper detail page's calls in the forms that it and its listeners make them, joined to the members that do them. */

/** The pager's page listener. */
typealias PageSelectListener = VideoPageListener

/** The video download's progress listener (done: the video is ready to be set). */
typealias VideoDownloadListener = ToggleStateListener

/** The unlock offer's answer. */
typealias GiftDialogCallback = RetryDialogCallback

/** The preview video's state callback. */
typealias PlayStateCallback = ThumbnailClickAction

/** Told by the live wallpaper once it was applied. */
typealias WallpaperSetCallback = UseButtonClickListener

/** The preview video's state observer. */
typealias CleanApkContinuation = TabStateViewObserver<Any>

/** The reward ad's answer: the task runs once the ad rewards the user. */
class NewsAdBinding(private val task: () -> Unit) : ValueConsumer<Role> {
    override fun accept(value: Role) {
        if (value == Role.REWARDED) task()
    }
}

/* The wallpaper record's fields under the names the detail page reads them (see GroupedItemsObserver). */
val ExtendedUserProfile.title: String get() = address
val ExtendedUserProfile.type: String get() = phone
val ExtendedUserProfile.downloadUrl: String get() = email
val ExtendedUserProfile.url: String get() = email
fun ExtendedUserProfile.previewUrl(): String = avatarUrl

/* The page's members under the names its listeners use. */
var WallpaperDetailFragment.currentPosition: Int
    get() = currentIndex
    set(value) { currentIndex = value }

val WallpaperDetailFragment.extras: List<Any> get() = items

val WallpaperDetailFragment.extraKey: Int get() = currentIndex

var WallpaperDetailFragment.isToggled: Boolean
    get() = isVideoReady
    set(value) { isVideoReady = value }

val WallpaperDetailFragment.player: PlayerController get() = playerController

/* The preview player's calls in the page's and its listeners' forms. */
fun PlayerController.play(container: FrameLayout, url: String, callback: (ResultHolder<PlayerWrapper>) -> Unit) =
    playVideo(container, url, callback)

/** A picture's page, or a page that is no wallpaper, pauses the preview (the player is released with the page). */
fun PlayerController.stop() = pausePlayback()

fun PlayerController.release() = pausePlayback()

val WallpaperDetailFragment.bitmapViewModelLazy: Lazy<DetailViewModel> get() = lazyOf(viewModel)

val WallpaperDetailFragment.lotteryPresenterLazy: Lazy<LotteryPresenter> get() = lazyOf(lotteryPresenter)

fun WallpaperDetailFragment.resetPlayer() = updatePlayState()

/** The preview video hides the page's still picture; a picture's page keeps it. */
fun WallpaperDetailFragment.isThumbnailHidden(): Boolean = isLiveWallpaperItem()

fun WallpaperDetailFragment.isThumbnailVisible(): Boolean = isImageItem()

fun WallpaperDetailFragment.Companion.onSelected(host: WallpaperDetailFragment, position: Int) = host.showItem(position)

val WallpaperDetailBinding.playerView: ActionView get() = btnApply

val WallpaperDetailBinding.titleView get() = tvTitle

/* The helpers' calls. */
fun ItemTypeAdapter.setItems(list: List<Any>) = submitList(list)

fun LotteryPresenter.show(dialog: BaseDialog, fragmentManager: FragmentManager, from: String, callback: (Int) -> Unit) =
    requestWithCallback(dialog, fragmentManager, from, callback)

fun BaseDialog.showDialog(fragmentManager: FragmentManager, tag: String) = show(fragmentManager, tag)

var SnapLayoutManager.pageListener: PageChangeListener?
    get() = pageChangeListener
    set(value) { pageChangeListener = value }

fun HttpConfig.create(retry: Boolean, logBodies: Boolean): OkHttpClient = createClient(retry, logBodies)

fun LogUtils.getLogger(): LogUtils = this

fun LogUtils.d(message: String) = log(message)

fun AppLogger.Companion.onEvent(name: String) = logEvent(name)

fun ConfigChecker.isOn(): Boolean = isEnabled()

fun DensityUtils.dp2px(dp: Int): Int = dp2px(dp.toFloat())
