/*
 * Shows a swipeable pager of Favorite items for one gallery id and wires its buttons to listener
 * classes that each receive this activity. initData reads the previewed item and the gallery id
 * from intent bundles. configureWindow then sets up the window, registers a GalleryPreviewAdapter
 * binder, attaches the pager and buttons, and observes the view model's item list for that id. The
 * companion helpers give the listener classes the binding, a confirm dialog for the current item
 * and a load coroutine on the main dispatcher, reading items and currentIndex, which this class
 * itself only reads.
 */
package app.preview

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import app.gallery.GalleryDatabase
import com.alibaba.android.arouter.facade.annotation.Route
import app.ui.base2.WindowActivity as BaseActivity
import app.ui.base2.BaseViewModel
import com.cleanup.gallery.ActionClickListener
import com.cleanup.gallery.BindingHolder
import app.cleanup.databinding3.CloseClickListener
import app.cleanup.databinding3.FragmentOpenListener
import app.cleanup.databinding3.ListFinishObserver
import app.cleanup.databinding3.PageChangeCallback
import app.cleanup.databinding3.PreviewClickListener
import app.cleanup.databinding3.PreviewInfoCoroutine
import com.cleanup.gallery.R
import app.cleanup.ui.bucket.GalleryPreviewAdapter
import app.favorites.model.Favorite
import app.cleanup.databinding3.binding.ActivityPreviewBinding
import app.cleanup.ui.guide.RecycledConfirmFragment
import app.gallery.repository.RecycledStore
import app.gallery.repository.RecycledViewModel
import com.drakeet.multitype.MultiTypeAdapter
import app.protect.calls.impl.CallHelper
import app.util.ByteStringDecoder
import app.logging.AppLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

/**
 * 预览图库中的图片。
 * Previews the images of a gallery.
 */
@Route(path = "/gallery/preview")
class PreviewActivity : BaseActivity() {

    /**
     * 展示图片的 ViewPager 的 Adapter。
     * The Adapter of the ViewPager which shows the images.
     */
    val pagerAdapter = MultiTypeAdapter()

    /**
     * 由 Router 传入的预览项。
     * The item to preview, passed in by the Router.
     */
    var previewItem: Favorite? = null

    /**
     * 存储 ViewPager 中的所有图片信息。
     * Stores all images' info in ViewPager.
     */
    var items: MutableList<Favorite> = mutableListOf()

    /**
     * 标记当前展示图片 [items] 中的索引。
     * A flag to mark the index of the image in [items] currently showed.
     */
    var currentIndex: Int = 0

    /**
     * 该图片所属图库的编号。
     * The id of the gallery of the preview image.
     */
    lateinit var galleryId: String


    companion object {

        /**
         * Runs once, when the companion object is first initialized, before any companion function
         * executes.
         */
        init {
            // 解码结果未被使用。The decoded values are not used.
            OOOO0o.oO00oOO0(byteArrayOf(), 40)
            OOOO0o.oO00oOO0(byteArrayOf(), 224)
            OOOO0o.oO00oOO0(byteArrayOf(), 120)
        }

        /**
         * 为当前展示的图片弹出确认对话框。
         * Shows the confirm dialog for the image currently showed.
         */
        @JvmStatic
        fun showChooser(activity: PreviewActivity, token: String, onConfirm: () -> Unit, onCancel: () -> Unit) {
            // Wraps only the item at currentIndex in a new list; an empty items list or an
            // out-of-range index throws IndexOutOfBoundsException here.
            val currentList = mutableListOf<Favorite>().apply {
                add(activity.items[activity.currentIndex])
            }
            RecycledConfirmFragment().apply {
                setData(currentList, token)
                // onConfirm and onCancel are not called here; they are handed to the fragment
                // inside a BindingHolder.
                setListener(
                    BindingHolder(
                        onConfirm, onCancel
                    )
                )
            }.show(activity.supportFragmentManager, OOOO0o.oO00oOO0(byteArrayOf(), 19))
        }

        /**
         * 在主线程上通过 GlobalScope 启动协程。
         * Launches the coroutine in GlobalScope on the main dispatcher.
         */
        @JvmStatic
        fun launchLoad(activity: PreviewActivity) {
            // GlobalScope is not cancelled with the activity, so the coroutine's lifetime is
            // independent of the activity's.
            GlobalScope.launch(Dispatchers.Main) { PreviewInfoCoroutine(activity)() }
        }

        /**
         * Casts the base class binding, so it throws ClassCastException if binding holds any other
         * type.
         */
        @JvmStatic
        fun getBinding(activity: PreviewActivity) = activity.binding as ActivityPreviewBinding

    }

    /**
     * 获取由 Router 传入的信息。
     * Get info from Router.
     */
    override fun initData(bundle: Bundle?) {
        AppLogger.cache.log(ByteStringDecoder.decode(byteArrayOf(), 255))

        val previewBundle = intent.getBundleExtra(ByteStringDecoder.decode(byteArrayOf(), 194))
        // previewItem stays null when either the bundle or the parcelable is absent.
        previewItem = previewBundle?.getParcelable(OOOO0o.oO00oOO0(byteArrayOf(), 6))

        val galleryBundle = intent.getBundleExtra(ByteStringDecoder.decode(byteArrayOf(), 227))
        // Calling toString on a null result yields the text "null", so galleryId is set here even
        // when the bundle or string is missing.
        galleryId = galleryBundle?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 253)).toString()
    }

    /**
     * Reads galleryId at its end, so initData must have run first, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    override fun configureWindow() {

        with(window) {
            // LAYOUT_STABLE with LAYOUT_FULLSCREEN lets content be laid out behind the status bar
            // while keeping the reported insets stable.
            val option = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            val view = CallHelper.invokeForView(byteArrayOf(), 91, this, 0)
            CallHelper.invokeWithInt(byteArrayOf(), 32, view, option)

            // layoutInDisplayCutoutMode exists only from API 28.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = attributes
                lp.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                // Reassigning attributes makes the window apply the changed parameters; editing lp
                // alone would not.
                attributes = lp
            }
        }

        // The binder is registered before the adapter is set on the pager, so Favorite items can
        // be bound from the first layout; its action callback receives this activity.
        pagerAdapter.register(Favorite::class.java, GalleryPreviewAdapter().also { binder ->
            binder.actionCallback = FragmentOpenListener(this)
        })

        // Keeps up to five pages on each side of the current one alive, so nearby images are not
        // rebound on every swipe.
        getBinding(this).pager.offscreenPageLimit = 5
        getBinding(this).pager.registerOnPageChangeCallback(PageChangeCallback(this))
        getBinding(this).pager.adapter = pagerAdapter

        getBinding(this).previewButton.setOnClickListener(PreviewClickListener(this))

        getBinding(this).actionButton.setOnClickListener(
            ActionClickListener(
                this
            )
        )
        getBinding(this).closeButton.setOnClickListener(CloseClickListener(this))

        // 获取所有图片信息
        (viewModel as RecycledViewModel).getItemsByType(galleryId).observe(this, ListFinishObserver(this))

    }

    override fun createViewModel(): BaseViewModel {
        val factory = GalleryDatabase.galleryDatabase.galleryDao().let { dao ->
            RecycledViewModel.Factory(RecycledStore(dao))
        }
        // On recreation the provider returns the existing RecycledViewModel and uses the factory
        // only the first time; the cast in configureWindow relies on this type.
        return ViewModelProvider(viewModelStore, factory).get(RecycledViewModel::class.java)
    }

    override fun getLayoutResId() = R.layout.drarerio_activity_preview

}
