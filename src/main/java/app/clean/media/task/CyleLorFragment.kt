/*
 * A fragment that shows media items in a three-column grid grouped by age, with an optional
 * full-width header row per group, and an icon that selects or clears all items. newInstance packs
 * its settings into the arguments. readArguments reads them back, subscribes to SelectionManager
 * and to the activity-scoped CleanupViewModel, and pushes junkInfo into itemsLive. updateItems
 * re-sorts items, regroups them, rebuilds adapterItems and redraws the list.
 */
package app.clean.media.task

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import app.clean.base.mvvm.page.BaseFragment
import app.ui.base2.BaseViewModel
import app.clean.cleanup.R
import app.ui.binding2.ItemClassifyBinding
import app.clean.core.entity.SelectedMedia
import app.media.model2.MediaItem
import app.cleanup.adapter.CategoryItemDelegate
import app.cleanup.adapter.CleanupMediaChildAdapter
import app.model.sync.Bucket
import app.ui.selection.SelectionManager
import cleanup.junk.viewmodel.CleanupViewModel
import app.list.typed.TypedListAdapter
import app.util.runtime.bridge.Dispatcher
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class CyleLorFragment : BaseFragment<ItemClassifyBinding>() {
    /**
     * Filled from the arguments in readArguments, which throws if the list is absent.
     */
    var itemIds = arrayListOf<Int>()
    var allSelected = false
    var showHeaders = true
    var selectedItems = arrayListOf<SelectedMedia>()
    var items: List<MediaItem>? = null
    var filterType: String = StringDecoder.decode(byteArrayOf(), 237)

    companion object Factory {
        init {
            StringDecoder.decode(byteArrayOf(), 222)
            StringDecoder.decode(byteArrayOf(), 158)
            StringDecoder.decode(byteArrayOf(), 120)
            StringDecoder.decode(byteArrayOf(), 44)
            StringDecoder.decode(byteArrayOf(), 92)
        }

        // Use this factory so that readArguments finds the ids, the header flag and the filter in
        // the arguments bundle.
        fun newInstance(
            ids: ArrayList<Int>,
            showHeaders: Boolean,
            filterType: String
        ) = CyleLorFragment().apply {
            arguments = Bundle().apply {
                putIntegerArrayList(OOOO0o.oO00oOO0(byteArrayOf(), 99), ids)
                putBoolean(OOOO0o.oO00oOO0(byteArrayOf(), 192), showHeaders)
                putString(StringDecoder.decode(byteArrayOf(), 63), filterType)
            }
        }
    }

    override fun readArguments() {
        // A null arguments bundle or a missing list ends in NullPointerException, so the fragment
        // cannot start without ids.
        itemIds =
            arguments?.getIntegerArrayList(OOOO0o.oO00oOO0(byteArrayOf(), 138))
                ?: throw NullPointerException(StringDecoder.decode(byteArrayOf(), 163))
        // Bundle.getBoolean yields false for a missing key, so the true fallback applies only when
        // arguments itself is null.
        showHeaders = arguments?.getBoolean(OOOO0o.oO00oOO0(byteArrayOf(), 73)) ?: true
        filterType = arguments?.getString(
            OOOO0o.oO00oOO0(byteArrayOf(), 185),
            StringDecoder.decode(byteArrayOf(), 236)
        ) ?: StringDecoder.decode(byteArrayOf(), 71)
        // These observers are tied to viewLifecycleOwner, which exists only while the view does,
        // so this must run after the view is created. The setAnyValue call then feeds junkInfo to
        // the itemsLive observer.
        SelectionManager.getInstance().selectedLiveData.observe(viewLifecycleOwner, ListChangeObserver(this))
        (viewModel() as CleanupViewModel).countLive.observe(
            viewLifecycleOwner,
            SelectedIdObserver(this)
        )
        (viewModel() as CleanupViewModel).itemsLive.observe(viewLifecycleOwner,
            CleanupObserver(this))
        (viewModel() as CleanupViewModel).itemsLive.setAnyValue((viewModel() as CleanupViewModel).junkInfo)
        // A filterType that matches neither branch leaves descView's text unchanged.
        when (filterType) {
            OOOO0o.oO00oOO0(byteArrayOf(), 131) -> {
                binding.descView.setText(OOOO0o.oO00oOO0(byteArrayOf(), 56))
            }
            StringDecoder.decode(byteArrayOf(), 31) -> {
                binding.descView.setText(StringDecoder.decode(byteArrayOf(), 58))
            }
        }
    }

    override fun setupRecyclerView() = with(binding) {
        listView.layoutManager =
            GridLayoutManager(context, 3).apply {
                // Section headers take the full row of the three-column grid
                spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
                    override fun getSpanSize(position: Int): Int {
                        // In a sample row, a Bucket spans all 3 columns while each media item
                        // takes 1, so three items share a row below each header.
                        return when (adapter.items[position]) {
                            is Bucket -> 3
                            else -> 1
                        }
                    }
                }

            }
        with(binding) {
            iconView.setOnClickListener {
                // With allSelected true the tap clears the selection; otherwise every item in
                // items is passed to updateSelection.
                if (allSelected) {
                    SelectionManager.getInstance().clearSelection()
                } else {
                    SelectionManager.getInstance().updateSelection(items!!, false)
                }
            }

        }
    }

    override fun createViewModel(): BaseViewModel {
        // Scoped to the activity, so other fragments of the same activity get this same
        // CleanupViewModel instance.
        return ViewModelProvider(requireActivity(), CleanupViewModel.ProviderFactory())
            .get(CleanupViewModel::class.java)
    }

    override fun getLayoutId(): Int = R.layout.cleanup_fragment_media_clean

    /**
     * Created on first use. Bucket rows go to CategoryItemDelegate and MediaItem rows go to
     * CleanupMediaChildAdapter.
     */
    val adapter by lazy {
        TypedListAdapter().apply {
            register(Bucket::class.java, CategoryItemDelegate(SelectionUpdater(this@CyleLorFragment)))
            register(MediaItem::class.java, CleanupMediaChildAdapter(ResetSelectionFunction))
        }
    }
    var adapterItems = arrayListOf<Any>()

    @SuppressLint("NotifyDataSetChanged")
    fun updateItems(scores: Int) {
        // Codes 1, 2, 4 and 8 each pick a comparator; any other value keeps the current order.
        when (scores) {
            1 -> items = items?.sortedWith(DescendingComparator())
            2 -> items = items?.sortedWith(ItemComparator())
            4 -> items = items?.sortedWith(NameComparator())
            8 -> items = items?.sortedWith(SizeComparator<MediaItem>())
        }
        if (Dispatcher.dispatch(byteArrayOf(), 84, binding.listView) == null) {
            binding.listView.adapter = adapter
        }
        // Cleared on every refresh.
        selectedItems.clear()
        // Age groups: under a week, under 30 days, under 365 days, older
        val categories = items?.let {
            it.groupBy { item ->
                val time = System.currentTimeMillis() - item.timestamp
                // The limits are 7, 30 and 365 days in milliseconds. An item 10 days old is
                // 864,000,000 ms old, which is at least 604,800,000 but below 2,592,000,000, so it
                // falls in group 2.
                when {
                    time < 604800000L -> 1
                    time < 2592000000L -> 2
                    time < 31536000000L -> 3
                    else -> 4
                }
            }
        }
        adapterItems.clear()
        // groupBy keeps keys in first-seen order, so sections follow the sorted item order rather
        // than 1 to 4.
        categories?.forEach { (day, list) ->
            if (showHeaders) {
                adapterItems.add(
                    Bucket(true, day, list)
                )
            }
            adapterItems.addAll(list)
        }
        // The same adapterItems list is assigned on every call, and notifyDataSetChanged rebinds
        // every row.
        adapter.items = adapterItems
        adapter.notifyDataSetChanged()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {
    }

}
