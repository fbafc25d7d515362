package app.screen.gallery

import android.content.Context
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import app.R
import app.cleanup.databinding3.IdleStateAction
import app.cleanup.databinding3.ItemClickListener2
import app.cleanup.databinding3.ItemScrollListener
import app.cleanup.ui.bucket.GalleryAdapter
import app.cleanup.ui.bucket.GalleryPreviewAdapter2
import app.gallery.camera.CameraFiles
import app.gallery.capture.CaptureSaveClickListener
import app.gallery.capture.DeleteClickListener
import app.gallery.capture.FinishOnClickListener
import app.gallery.capture.ItemsObserver
import app.gallery.capture.NextPageClickListener
import app.gallery.capture.PreviousPageClickListener
import app.gallery.capture.ScrollSyncListener
import app.gallery.repository.GalleryRepository
import app.http.model.MediaItem
import app.ui.databinding.GalleryListOwner
import app.util.ByteStringDecoder
import com.alibaba.android.arouter.facade.annotation.Route
import kotlinx.coroutines.launch
import java.io.File
import kotlin.jvm.internal.Ref

/**
 * The magnifier's gallery: the pictures of the media store one page at a time, opened after a
 * capture or a pick (its route is hidden there), with a strip of thumbnails under them: a tap or a
 * drag on the strip turns the pages. Previous/next page, delete the shown picture, save it as a new
 * JPEG into the magnifier's folder while a capture waits (PhotoState), close.
 */
@Route(path = "/new_tools/gallery")
class GalleryActivity : AppCompatActivity() {

    /** Who moves the list: the user's finger, or the page buttons. */
    enum class Src { LIST, PAGE }

    /** Whether the user drags the thumbnail strip. */
    enum class ScrollState { IDLE, DRAGGING }

    /** The strip's layout: a row of thumbnails; [currentPosition] is the one at its centre. */
    class StripLayoutManager(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
        val currentPosition: Int
            get() {
                for (i in 0 until childCount) {
                    val child = getChildAt(i)!!
                    if (getDecoratedLeft(child) <= width / 2 && getDecoratedRight(child) > width / 2) return getPosition(child)
                }
                return findFirstVisibleItemPosition()
            }
    }

    /** The list's layout: a row of pages; [position] is the page shown. */
    class PositionTracker(context: Context) : LinearLayoutManager(context, HORIZONTAL, false) {
        val position: Int get() = findFirstVisibleItemPosition()
    }

    lateinit var binding: GalleryListOwner
    lateinit var positionTracker: PositionTracker
    lateinit var layoutManager: StripLayoutManager
    var scrollState = ScrollState.IDLE
    val items = mutableListOf<MediaItem>()
    var currentPosition = 0
    var scrollSrc = Src.PAGE
    /** The pictures moved into the recycle bin (ModeActionHandler), and what runs while one waits for the user's consent. */
    val trashedItems = mutableListOf<MediaItem>()
    var clearAction: (() -> Unit)? = null
    /** The list that NewsAdBinding2 makes and fills when the items change. */
    internal var recycledAdapter: app.cleanup.ui.guide.RecycledAdapter? = null
    private val adapter = GalleryPreviewAdapter2()
    private val stripAdapter = GalleryAdapter()
    private val repository = GalleryRepository()

    /** Where the save button writes the shown picture. */
    val file: File get() = CameraFiles.getOutputDirectory(this)

    fun binding(): GalleryListOwner = binding

    fun listOwner(): GalleryListOwner = binding

    fun adapterOf(): GalleryPreviewAdapter2 = adapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.drarerio_activity_gallery)
        positionTracker = PositionTracker(this)
        binding.listView.layoutManager = positionTracker
        binding.listView.adapter = adapter
        PagerSnapHelper().attachToRecyclerView(binding.listView)
        val pageWidth = Ref.FloatRef().apply { element = resources.displayMetrics.widthPixels.toFloat() }
        binding.listView.addOnScrollListener(ScrollSyncListener(this, Ref.IntRef(), pageWidth, Ref.FloatRef()))
        layoutManager = StripLayoutManager(this)
        binding.stripView.layoutManager = layoutManager
        binding.stripView.adapter = stripAdapter
        stripAdapter.actionCallback = ItemClickListener2(this)
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onChanged() = stripAdapter.setItems(adapter.items)
        })
        val thumbWidth = 80 * resources.displayMetrics.density
        binding.stripView.addOnScrollListener(ItemScrollListener(this, Ref.FloatRef().apply { element = pageWidth.element / thumbWidth }, Ref.FloatRef()))
        binding.backButton.setOnClickListener(FinishOnClickListener(this))
        binding.saveButton.setOnClickListener(CaptureSaveClickListener(this))
        binding.deleteButton.setOnClickListener(DeleteClickListener(this))
        binding.previousButton.setOnClickListener(PreviousPageClickListener(this))
        binding.nextButton.setOnClickListener(NextPageClickListener(this))
        repository.mediaLiveData.observe(this, ItemsObserver(this))
        lifecycleScope.launch {
            repository.getMediaData(this@GalleryActivity, Int.MIN_VALUE.toString(), 0, 0, ByteStringDecoder.decode(byteArrayOf(), 183))
        }
    }

    /** Shows the page at [position] and centres its thumbnail; the strip's drag ends there. */
    fun selectPosition(position: Int) {
        currentPosition = position
        scrollSrc = Src.PAGE
        binding.listView.scrollToPosition(position)
        binding.stripView.smoothScrollToPosition(position)
        IdleStateAction(this)()
    }

    /** After a picture went to the bin: the page shown stays in the list, or the empty view shows. */
    fun finishRemove() {
        if (currentPosition >= items.size) currentPosition = (items.size - 1).coerceAtLeast(0)
        binding.emptyView.visibility = if (items.isEmpty()) android.view.View.VISIBLE else android.view.View.GONE
        binding.listView.visibility = if (items.isEmpty()) android.view.View.GONE else android.view.View.VISIBLE
    }

    companion object {
        @JvmStatic
        fun adapterOf(activity: GalleryActivity): GalleryPreviewAdapter2 = activity.adapter

        @JvmStatic
        fun getListAdapter(activity: GalleryActivity): GalleryPreviewAdapter2 = activity.adapter

        @JvmStatic
        fun getGridAdapter(activity: GalleryActivity): GalleryAdapter = activity.stripAdapter

        /** The strip follows the pages' list (as its data observer does). */
        @JvmStatic
        fun refreshLists(activity: GalleryActivity) = activity.stripAdapter.setItems(activity.items)
    }
}
