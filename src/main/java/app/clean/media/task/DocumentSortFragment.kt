/*
 * Shows media items grouped by age, with optional header rows, after sorting or filtering them by
 * a numeric mode, and tracks selection through the shared SelectionManager. onCreate reads the
 * selected ids and the header flag from the arguments, then observes three sources: count updates
 * reload the items, item updates rebuild the list, and selection changes switch the back icon and
 * selection mode. refreshItems turns items into displayItems and pushes them to the adapter.
 * Arguments must be set, as newInstance does, or onCreate throws.
 */
package app.clean.media.task

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import app.clean.cleanup.R
import app.ui.binding2.PickerListBinding
import app.clean.core.ui.base.BaseFragment
import app.media.model2.MediaItem
import app.clean.data.util.StorageUtils
import app.cleanup.adapter.CategoryItemDelegate
import app.cleanup.adapter.DocumentItemDelegate
import app.model.sync.Bucket
import app.ui.selection.SelectionManager
import cleanup.junk.viewmodel.CleanupViewModel
import app.text.StringDecoder
import app.widget.list.FragmentArgs
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o
import androidx.recyclerview.widget.LinearLayoutManager

class DocumentSortFragment : BaseFragment() {

    var items: List<MediaItem>? = null
    var selectionMode = false
    var selectedIds: ArrayList<out Any> = ArrayList()
    val displayItems: ArrayList<Any> = ArrayList()
    private var showHeaders: Boolean = true
    /**
     * Built lazily on first use. Tapping a Bucket row passes selectedIds to the selection manager
     * when in selection mode, or true otherwise. Tapping a MediaItem posts a FileWrapper to
     * openFileAction.
     */
    val adapter by lazy {
        FragmentArgs().apply {
            register(Bucket::class.java, CategoryItemDelegate({ _, it, _ ->
                if (selectionMode) {
                    SelectionManager.getInstance().updateSelection(it, selectedIds);

                } else {
                    SelectionManager.getInstance().updateSelection(it, true);
                }
            }))

            register(MediaItem::class.java, DocumentItemDelegate({
                getViewModel<CleanupViewModel>().openFileAction.value = FileWrapper(it)
            }))

        }
    }


    override fun getLayoutId(): Int {
        return R.layout.cleanup_fragment_document_sort_clean
    }

    /**
     * Scoped to the activity, so every fragment of that activity shares one CleanupViewModel.
     */
    override fun createViewModel(): CleanupViewModel {
        return ViewModelProvider(
            requireActivity(),
            CleanupViewModel.Factory()
        )[CleanupViewModel::class.java]
    }

    override fun onCreate() {
        // The id list is required: missing arguments or a missing entry end in a
        // NullPointerException.
        selectedIds = arguments?.getIntegerArrayList(StringDecoder.decode(byteArrayOf(), 248))
            ?: throw java.lang.NullPointerException(OOOO0o.oO00oOO0(byteArrayOf(), 221))
        showHeaders = arguments?.getBoolean(StringDecoder.decode(byteArrayOf(), 151)) ?: true

        // Each count update also reloads itemsLive from junkInfo, which fires the items observer
        // below.
        getViewModel<CleanupViewModel>().countLive.observe(viewLifecycleOwner) { counts ->
            pickerBinding().originalCount.text = counts
            getViewModel<CleanupViewModel>().itemsLive.load(getViewModel<CleanupViewModel>().junkInfo)
        }

        // Add observer for itemsLive to update sorting
        getViewModel<CleanupViewModel>().itemsLive.observe(viewLifecycleOwner) { position ->
            items = position?.all

            // The mode comes from DocumentSortActivity.currentSort rather than from this
            // fragment's own state.
            refreshItems(DocumentSortActivity.currentSort)
        }

        SelectionManager.getInstance().selectedLiveData.observe(viewLifecycleOwner) { list ->
            selectionMode = list?.isNotEmpty() == true
            if (selectionMode) {
                pickerBinding().backIcon.setImageResource(R.drawable.cleanup_ic_selected_back)
                // A new ArrayList is made, so the later clear() empties only this copy, not the
                // list held by the live data.
                selectedIds = ArrayList(list)
            } else {
                pickerBinding().backIcon.setImageResource(R.drawable.cleanup_ic_select_back)
                selectedIds.clear()
            }
        }

        // The first load runs after all observers are registered, so its result reaches them.
        getViewModel<CleanupViewModel>().itemsLive.load(getViewModel<CleanupViewModel>().junkInfo)

    }


    override fun setupViews() {
            val layoutManager = LinearLayoutManager(requireActivity())
            pickerBinding().recycleView.layoutManager = layoutManager
            pickerBinding().recycleView.adapter = adapter

            pickerBinding().backIcon.setOnClickListener {
                if (selectionMode) {
                    SelectionManager.getInstance().clearSelection()
                } else {
                    // items!! throws if the icon is tapped before the first items arrive.
                    SelectionManager.getInstance().updateSelection(items!!, false)
                }
            }
    }

    private fun pickerBinding() = binding as PickerListBinding

    @Suppress("NotifyDataSetChanged")
    fun refreshItems(sortType: Int) {
        // 0 keeps the order, 1 to 8 sort, 16 to 512 keep one kind of file
        var sorted: List<MediaItem>? = when (sortType) {
            0 -> items
            1 -> items?.sortedWith(ItemComparator())
            2 -> items?.sortedWith(DateComparator<MediaItem>())
            4 -> items?.sortedWith(ReverseSizeComparator<MediaItem>())
            8 -> items?.sortedWith(NameComparator())
            16 -> items?.filter { StorageUtils.isArchiveFile(it.artist) }
            32 -> items?.filter { StorageUtils.isImageFile(it.artist) }
            64 -> items?.filter { StorageUtils.isDocumentFile(it.artist) }
            128 -> items?.filter { StorageUtils.isVideoFile(it.artist) }
            256 -> items?.filter { StorageUtils.isAudioFile(it.artist) }
            512 -> items?.filter {
                        !StorageUtils.isArchiveFile(it.artist) &&
                        !StorageUtils.isImageFile(it.artist) &&
                        !StorageUtils.isDocumentFile(it.artist) &&
                        !StorageUtils.isVideoFile(it.artist) &&
                        !StorageUtils.isDocumentFile(it.artist) &&
                        !StorageUtils.isAudioFile(it.artist)
            }
            else -> null
        }

        displayItems.clear()

        // duration is treated as a millisecond timestamp. For example, an item 10 days old has an
        // age of 864,000,000 ms. That is at least the 604,800,000 ms week limit but under
        // 2,592,000,000 ms, so it falls in bucket 2.
        val grouped = sorted?.groupBy { item ->
            val age = System.currentTimeMillis() - item.duration

            // Group by age
            when {
                age < 7L * 24 * 60 * 60 * 1000 -> 1 // Within last week
                age < 30L * 24 * 60 * 60 * 1000 -> 2 // Within last month
                age < 365L * 24 * 60 * 60 * 1000 -> 3 // Within last year
                else -> 4 // Older than a year
            }
        }

        // groupBy keeps keys in the order they first appear, so bucket order follows the sorted
        // order rather than running 1 to 4. With headers off, only the items are added.
        grouped?.forEach { (bucket, groupItems) ->
            if (showHeaders) {
                // Add bucket header
                displayItems.add(
                    Bucket(
                        true,
                        bucket,
                        groupItems
                    )
                )
            }
            // Add items within the bucket
            displayItems.addAll(groupItems)
        }

        // The same displayItems instance is submitted on every call, so notifyDataSetChanged
        // forces the redraw.
        this.adapter.submitList(displayItems as List<Any>)
        this.adapter.notifyDataSetChanged()
    }



    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            // Decoded when the class loads; the results are not kept.
            StringDecoder.decode(byteArrayOf(), 242)
            StringDecoder.decode(byteArrayOf(), 215)
        }

        /**
         * The two values are stored under decoded keys, and onCreate reads them back with its own
         * decoded keys.
         */
        fun newInstance(list: ArrayList<Int>, showHeaders: Boolean): DocumentSortFragment {
            val bundle = Bundle()
            bundle.putIntegerArrayList(OOOO0o.oO00oOO0(byteArrayOf(), 185), list)
            bundle.putBoolean(OOOO0o.oO00oOO0(byteArrayOf(), 252), showHeaders)
            val fragment = DocumentSortFragment()
            fragment.arguments = bundle
            return fragment
        }
    }

}
