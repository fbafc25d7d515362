/*
 * Shows a vertically paged list of wallpapers and lets the user preview, apply or download the
 * current one. onFirstResume reads the starting index and the item list from the arguments,
 * registers the item binders, installs a PagerLayoutManager whose page listener holds this
 * fragment, and binds the apply button. showItem renders a page either as a Glide image or as a
 * video through playerController. currentIndex and items are shared state: isImageItem,
 * isLiveWallpaperItem, the title and the download URL all read items[currentIndex], so both must
 * be set before any of them runs.
 */
package app.player.ui

import android.app.WallpaperManager
import android.content.ComponentName
import android.content.Intent
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.Toast

import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.base.lib.core.common.adapter.TypedAdapter
import app.core.di.AppComponentHolder
import com.base.lib.core.common.util.ScreenUtils
import com.base.lib.core.network.http.HttpClientFactory
import com.bumptech.glide.Glide
import com.common.ui.ext.setDebouncedClickListener
import com.tencent.mmkv.MMKV
import com.track.sdk.core.EventTracker
import com.track.sdk.core.config.FeatureSwitch

import java.io.File

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import okhttp3.Request

import video.wallpaper.service.VideoWallpaperService

import app.lottery.dialog.LotteryPresenter
import app.base.fragment.BindingPageFragment as BaseFragment
import com.wallpaper.app.base.ui.BaseViewModel
import com.wallpaper.app.base.util.DensityUtils
import com.wallpaper.app.common.StorageConfig
import com.wallpaper.app.common.binder.ExtraItem
import com.wallpaper.app.common.binder.ExtraItemBinder
import com.wallpaper.app.common.binder.WallpaperItemBinder
import com.wallpaper.app.common.dialog.DialogOptions
import com.wallpaper.app.common.guide.GuideView
import com.wallpaper.app.common.model.WallpaperItem
import app.cache.storage.DownloadCallback
import com.wallpaper.app.common.util.LogUtils
import app.player.events.PlayerController as VideoPlayerController
import com.wallpaper.app.wallpaper.R
import com.wallpaper.app.wallpaper.databinding.WallpaperFragmentDetailBinding
import com.wallpaper.app.wallpaper.dialog.VerifyDialog
import com.wallpaper.app.wallpaper.ui.widget.InfoPopupWindow
import com.wallpaper.app.wallpaper.ui.widget.PagerLayoutManager
import com.wallpaper.app.wallpaper.viewmodel.DetailViewModel

/**
 * Registered as a route target, so the caller must put the start index and the parcelable item
 * list into the arguments that onFirstResume reads.
 */
@Route(path = "/wallpaper/detail")
class WallpaperDetailFragment: BaseFragment<WallpaperFragmentDetailBinding, BaseViewModel>() {

    companion object{
        const val INITIAL_INDEX = 0
    }

    /**
     * Position in items of the selected wallpaper; stays -1 until onFirstResume replaces it from
     * the arguments.
     */
    var currentIndex = -1
    /**
     * Holds both WallpaperItem and ExtraItem entries, in adapter order, so positions here match
     * adapter positions.
     */
    var items: List<Any> = ArrayList()

    /**
     * Fetched when the fragment is constructed, so MMKV must already be initialized by then; here
     * it only stores the first-visit guide flag.
     */
    val mmkv: MMKV = MMKV.defaultMMKV()
    val lotteryPresenter by lazy {
        LotteryPresenter(this)
    }

    /**
     * Lazy because requireContext only works once the fragment is attached.
     */
    val playerController by lazy {
        VideoPlayerController(requireContext(),this)
    }
    /**
     * Scoped to the activity, so fragments of the same activity share one DetailViewModel;
     * NewInstanceFactory needs a no-argument constructor.
     */
    val viewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(DetailViewModel::class.java)
    }

    override fun createViewModel(): BaseViewModel? {
        return viewModel
    }

    override fun onFirstResume() {
        arguments?.let {
            // getInt yields 0 when the key is absent, while a missing list fails at the !! below
            // rather than leaving items empty.
            currentIndex = it.getInt(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 45))
            items = it.getParcelableArrayList<Parcelable>(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 128))!!
        }

        LogUtils.getLogger().d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 94) + items.size)

        LogUtils.getLogger().d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 159) + currentIndex)
        // The starting entry must be a WallpaperItem and currentIndex must lie inside items,
        // otherwise the cast or the index lookup throws during setup.
        viewBinding().tvTitle.text = (items[currentIndex] as WallpaperItem).title
        val itemBinder = WallpaperItemBinder(object :
            WallpaperItemBinder.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // Each tap flips the state: the first shows the info group and hides the apply
                // button, and a second tap restores the button.
                isOpened = !isOpened
                if (isOpened) {
                    viewBinding().groupInfo.visibility =View.VISIBLE
                    viewBinding().btnApply.visibility =View.GONE

                }else{
                    viewBinding().groupInfo.visibility =View.GONE
                    viewBinding().btnApply.visibility =View.VISIBLE

                }
            }
        })
        // The adapter chooses a binder by each entry's class, so every class that can appear in
        // items needs a registration before setItems.
        adapter.register(WallpaperItem::class, itemBinder)
        adapter.register(ExtraItem::class,
            ExtraItemBinder(this, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 20)))
        //  2.适配器设置数据
        adapter.setItems(items)
        //  3.配置layoutManager
        layoutManager = PagerLayoutManager(activity)
        viewBinding().recyclerView.adapter = adapter
        viewBinding().recyclerView.layoutManager = layoutManager
        // Vertical orientation makes each page one full-screen wallpaper that the user swipes up
        // or down.
        layoutManager!!.setOrientation(RecyclerView.VERTICAL)
        //  5.scroll listener
        layoutManager!!.pageListener = PageSelectListener(this)
        // Runs before the click listener is bound, because that listener branches on the label set
        // here.
        updatePlayState()
        viewBinding().btnApply.setDebouncedClickListener {
            // Which path a click takes depends on the label that updatePlayState chose from the
            // feature switch.
            if (viewBinding().btnApply.defaultContent == o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 255)) {
                EventTracker.onEvent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 200))
                EventTracker.onEvent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 8))
                // Image wallpapers go through VerifyDialog; an entry of any other type, such as an
                // ExtraItem, matches neither branch and the click only logs the events.
                if (isImageItem()) {
                    val mVerifyDialog = VerifyDialog()
                    mVerifyDialog.showDialog(parentFragmentManager,
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 113))
                }else if (isLiveWallpaperItem()) {
                    // Applying a live wallpaper is refused with a toast until isVideoReady is
                    // true.
                    if (isVideoReady){
                        LogUtils.getLogger().d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 183))
                        val wallpaperManager =  WallpaperManager.getInstance(requireContext())
                        wallpaperManager.clearWallpaper()
                        val context = requireContext()
                        // whether our live wallpaper service is the one currently set
                        var isApplied = false
                        val wallpaperInfo = WallpaperManager.getInstance(context)?.wallpaperInfo
                        if (wallpaperInfo != null) {
                            val className = wallpaperInfo.component.className
                            LogUtils.getLogger().d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 38) + className)
                            LogUtils.getLogger().d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 23)
                                    + VideoWallpaperService::class.simpleName)
                            LogUtils.getLogger().d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 199)
                                    + VideoWallpaperService::class.qualifiedName)
                            // For a static wallpaper wallpaperInfo is null, so isApplied stays
                            // false; it becomes true only when the active live wallpaper's class
                            // equals VideoWallpaperService's fully qualified name.
                            isApplied = className.isNotEmpty() && className == VideoWallpaperService::class.qualifiedName
                        }
                        if (!isApplied) {
                            LogUtils.getLogger().d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 45))
                            val intent = Intent()
                            intent.action = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 151)
                            intent.putExtra(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 244),
                                ComponentName(requireContext(), VideoWallpaperService::class.java))
                            // The callback is stored in a static field of the service before the
                            // picker activity is started, so it is already in place when the
                            // service runs.
                            VideoWallpaperService.callback  = WallpaperSetCallback(this)
                            startActivity(intent)
                        } else {
                            Toast.makeText(AppComponentHolder.baseAppComponent.context(),
                                o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 29),Toast.LENGTH_SHORT).show()
                        }
                    }else{
                        Toast.makeText(AppComponentHolder.baseAppComponent.context(),
                            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 179),Toast.LENGTH_SHORT).show()
                    }

                }
            } else {
                // In this branch the dialog and the download start together; the download does not
                // wait for the dialog.
                EventTracker.onEvent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 47))
                lotteryPresenter.show(
                    DialogOptions(), childFragmentManager,
                    ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 239),
                    GiftDialogCallback(this)
                )
                if (isImageItem()) {
                    // Runs on the IO dispatcher inside lifecycleScope, so the image download is
                    // cancelled once the fragment's lifecycle is destroyed.
                    lifecycleScope.launch(Dispatchers.IO) {
                        val saveFilePath = StorageConfig.getSavePath()
                        LogUtils.getLogger().d(saveFilePath)
                        DownloadImageCoroutine(this@WallpaperDetailFragment).downloadImageFile()
                    }
                } else if (isLiveWallpaperItem()) {
                    // The video is saved to the same StorageConfig path, and its URL is read from
                    // items[currentIndex].
                    val saveFilePath = StorageConfig.getSavePath()
                    LogUtils.getLogger().d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 94) + saveFilePath)
                    val url =
                        ((items[this@WallpaperDetailFragment.currentIndex] as WallpaperItem)
                            .downloadUrl)
                    val listener = VideoDownloadListener(this)
                    val request = Request.Builder().url(url).build()
                    val client = HttpClientFactory.create(false, false)
                    // Progress lives in an IntRef that starts at 0, so DownloadCallback can update
                    // one counter shared with its listener across chunks.
                    val progress = Ref.IntRef()
                    progress.element = 0
                    val buffer = ByteArray(2048)
                    val file = File(saveFilePath)
                    // An old file at the target path is deleted first, so the new download is
                    // written to a fresh file.
                    if (file.exists()) {
                        file.delete()
                    }
                    // enqueue returns at once; OkHttp runs DownloadCallback on its own worker
                    // threads, not on the main thread.
                    client.newCall(request).enqueue(DownloadCallback(file, buffer, progress, listener))
                }
            }
        }
    }

    var imageInfoPopup: InfoPopupWindow? = null

    /**
     * Visibility state of the info group, flipped by each item tap.
     */
    var isOpened: Boolean = false
    var isVideoReady: Boolean = false
    val adapter = TypedAdapter()

    /**
     * Null until onFirstResume, and showItem dereferences it with !!, so showItem must not run
     * before setup.
     */
    var layoutManager: PagerLayoutManager? = null

    /**
     * Renders the page at position, but picks the image or video branch from items[currentIndex],
     * so currentIndex should refer to the same page.
     */
    fun showItem(position: Int) {
        LogUtils.getLogger().d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 10) + position)
        // A page that is not laid out yet has no view, and then the call only logs and draws
        // nothing.
        if (layoutManager!!.findViewByPosition(position) == null) {
            LogUtils.getLogger().d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 199))
        } else {
            val view = layoutManager!!.findViewByPosition(position)
            if (view != null) {
                val container = view.findViewById<ViewGroup>(R.id.rl_container)
                LogUtils.getLogger().d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 76))
                val imageView = container.findViewById<ImageView>(R.id.wallpaper_item_detail_img)
                val mediaContainer = container.findViewById<FrameLayout>(R.id.wall_paper_item_mediaContainer)
                if (isImageItem()) {
                    LogUtils.getLogger().d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 131))
                    imageView.visibility = View.VISIBLE
                    // Any running video is stopped before the still image is shown in its place.
                    playerController.stop()
                    // The preview is requested at full screen width and height, so Glide scales
                    // the image to the display size.
                    Glide.with(imageView)
                        .load((items[position] as WallpaperItem).previewUrl())
                        .override(ScreenUtils.getScreenWidth(), ScreenUtils.getScreenHeight())
                        .into(imageView)
                } else if (isLiveWallpaperItem()) {
                    LogUtils.getLogger().d(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 188))
                    // imageView is handed to PlayStateCallback along with the fragment, while the
                    // video itself plays inside mediaContainer.
                    playerController.play(mediaContainer, (items[position] as WallpaperItem).previewUrl(),
                        PlayStateCallback(this, imageView))
                }
            }
        }
    }

    private fun popupShow() {
        // A new popup is built on every tap rather than reused.
        imageInfoPopup = InfoPopupWindow(requireActivity())
        if (imageInfoPopup != null) {
            // Anchored below ivMore and shifted 150dp to the left, converted to pixels.
            imageInfoPopup!!.showAsDropDown(viewBinding().ivMore, DensityUtils.dp2px(-150), 0)

            // Dims the whole activity window to 70% opacity while the popup is shown; nothing in
            // this class restores it.
            var params: WindowManager.LayoutParams = requireActivity().window.attributes
            params.alpha = 0.7f//设置屏幕透明度
            requireActivity().window.attributes = params

        }
    }
    fun updatePlayState() {
        // Both branches show the play image; only the button label depends on the feature switch.
        if (FeatureSwitch.isOn()) {
            viewBinding().btnApply.updateContent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 128))
            viewBinding().btnApply.setPlayImgVisible(true)
        } else {
            viewBinding().btnApply.updateContent(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 85))
            viewBinding().btnApply.setPlayImgVisible(true)
        }
    }
    override fun loadData() {

    }

    /**
     * attachToParent is false because the fragment manager adds the returned root view to the
     * container itself.
     */
    override fun createBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        return WallpaperFragmentDetailBinding.inflate(
            inflater,
            container,
            false
        )
    }

    private fun viewBinding(): WallpaperFragmentDetailBinding {
        return requireBinding()
    }

    /**
     * Returns false for any entry that is not a WallpaperItem, for example an ExtraItem at
     * currentIndex.
     */
    fun isImageItem(): Boolean {
        val item = items[currentIndex]
        if (item is WallpaperItem) {
            return item.type == ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 66)
        }
        return false
    }

    /**
     * Same check as isImageItem but against the live wallpaper type constant; a WallpaperItem of
     * any other type makes both checks false.
     */
    fun isLiveWallpaperItem(): Boolean {
        val item = items[currentIndex]
        if (item is WallpaperItem) {
            return item.type == o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 28)
        }
        return false
    }

    override fun initListener() {
        viewBinding().ivBack.setOnClickListener {
            EventTracker.onEvent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 38))
            EventTracker.onEvent(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 197))
            // Finishes the whole host activity, not just this fragment.
            requireActivity().finish()
        }
        viewBinding().ivMore.setDebouncedClickListener {
            LogUtils.getLogger().d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 137))
            popupShow()
        }
        // the guide is shown only on the first visit
        if (mmkv.decodeInt(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 214), 0) == 0) {
            mmkv.encode(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 219), 1)
            val guideView = GuideView(requireContext())
            val activity = requireActivity()
            // Added to the window's decor view with MATCH_PARENT size, so the guide covers the
            // entire screen, system bar areas included.
            guideView.parentView = activity.window.decorView as ViewGroup
            guideView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            guideView.parentView!!.addView(guideView)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
