/*
 * Shows the notifications gathered by a collector service as a selectable list with swipe
 * handling, select-all, per-item checks and a clean button. It starts the service and plays an
 * animation, then binds the views. It reacts to three channels on NotificationListenerHelper
 * (eventChannel, pinned and stateChannel) and to the view model's allSelected and selectionChanged
 * values. The current selection is copied into the helper's shared selectedItems list. When the
 * view is destroyed, pinned and stateChannel are reset to values their observers ignore.
 */
package app.notify.content

import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import app.notify.listener.NotificationCollectorService
import app.ui.base2.BaseFragment
import app.notify.R
import app.notify.databinding.NotifyFragmentContentBinding
import app.notify.ui.NotifyAdapter
import app.notification.listener.NotificationListenerHelper
import app.notification.listener.SwipeDismissCallback as NotifyItemTouchCallback
import app.model3.NotifyItemDiff
import app.model3.NotifyEntry
import app.model3.FlagPair
import app.notify.viewmodel.NotifyViewModel
import app.notify.viewmodel.NotifyViewModelFactory
import app.lottie.anim2.LottieAnimHelper
import app.storage5.EventTracker
import app.text.StringDecoder
import app.util.ByteStringDecoder
import app.media.model2.ValueConsumer
import app.network.sync.RouteNavigator

@Route(path = "/new_tools/notify/content")
class NotifyContentFragment : BaseFragment<NotifyFragmentContentBinding, NotifyViewModel>() {
    /**
     * A single lazily built adapter, reached through getItems(), serves the RecyclerView and every
     * observer below.
     */
    private val listener by lazy {
        NotifyAdapter()
    }
    /**
     * The swipe callback is attached to the RecyclerView through ItemTouchHelper in initViews,
     * which also sets its onItemClick.
     */
    private val mode by lazy {
        NotifyItemTouchCallback()
    }

    override val layoutId: Int get() = R.layout.notify_fragment_content

    /**
     * Scoped to this fragment's own viewModelStore, so the view model is not shared with the host
     * activity.
     */
    override fun createViewModel(): NotifyViewModel =
        ViewModelProvider(viewModelStore, NotifyViewModelFactory()).get(NotifyViewModel::class.java)

    /**
     * Set from outside; it receives true from the block passed to playAnimation.
     */
    var resultCallback: ValueConsumer<Boolean>? = null

    override fun setupViews() {
        // Runs on every setupViews call; starting a service that is already running does not
        // create a second instance.
        requireContext().let { context ->
            context.startService(
                Intent(
                    context,
                    NotificationCollectorService::class.java
                )
            )
        }
        LottieAnimHelper.playAnimation(
            binding.lottieView, StringDecoder.decode(byteArrayOf(), 79), 0
        ) {
            resultCallback?.accept(true)
        }
    }

    override fun initViews() {
        EventTracker.trackEvent(ByteStringDecoder.decode(byteArrayOf(), 157))
        binding.run {
            // Each listener is given this fragment so it can reach the adapter and view model.
            mode.onItemClick = SwipedListener(this@NotifyContentFragment)
            selectAllLayout.setOnClickListener(SelectAllClickListener(this@NotifyContentFragment))
            getItems().onItemClick = ItemCheckListener(this@NotifyContentFragment)
            cleanButton.setOnClickListener(CleanClickListener(this@NotifyContentFragment))
            titleBar.run {
                setTitleText(StringDecoder.decode(byteArrayOf(), 202))
                setBarBackgroundColor(R.color.notify_color)
                setClickListeners(
                    backAction = {
                        requireActivity().finish()
                    },
                    sureAction = {
                        RouteNavigator.navigate(
                            requireActivity(),
                            StringDecoder.decode(byteArrayOf(), 231)
                        )
                    }
                )
            }
            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = getItems()
            }
            // Swipes on the list go to the same callback whose onItemClick was set above.
            ItemTouchHelper(mode).attachToRecyclerView(recyclerView)
        }
    }

    override fun observeViewModel() {
        binding.apply {
            NotificationListenerHelper.apply {
                eventChannel.observe(this@NotifyContentFragment) {
                    // A null list is ignored. An empty list shows emptyLayout and leaves the
                    // adapter untouched. A non-empty list replaces the adapter data and then
                    // selects everything.
                    it.items?.let { items ->
                        val valid = items.isNotEmpty()
                        if (valid) {
                            getItems().setList(items)
                            getItems().refreshItems()
                            getPresenter().selectAll(true)
                        }
                        contentLayout.setVisibility(if (valid) View.VISIBLE else View.GONE)
                        emptyLayout.setVisibility(if (!valid) View.VISIBLE else View.GONE)
                    }
                }
                pinned.observe(this@NotifyContentFragment) {
                    // Values whose first flag is false are skipped. FlagPair(true, true) hides the
                    // content, shows emptyLayout and clears the selection, while FlagPair(true,
                    // false) shows the content.
                    if (it.first) {
                        val items = !it.second
                        contentLayout.setVisibility(if (items) View.VISIBLE else View.GONE)
                        emptyLayout.setVisibility(if (!items) View.VISIBLE else View.GONE)
                        if (it.second) getPresenter().selectAll(false)
                    }
                }
                // 通知栏的通知
                stateChannel.observe(this@NotifyContentFragment) {
                    // A null item or visible=false does nothing. pinned=true inserts the item at
                    // the top. Otherwise the item is removed by equality if it is present.
                    it.item?.let { item ->
                        if (it.visible) {
                            if (it.pinned) {
                                getItems().run {
                                    data.add(0, item)
                                    notifyItemInserted(0)
                                    // When the insert takes the list from empty to one item, the
                                    // whole list is also refreshed.
                                    if (data.size == 1) notifyDataSetChanged()
                                }
                                recyclerView.scrollToPosition(0)
                            } else getItems().run {
                                val index = data.indexOf(item)
                                if (index != -1 && index < data.size) {
                                    data.removeAt(index)
                                    notifyItemRemoved(index)
                                    if (data.size == 0) notifyDataSetChanged()
                                    // This rebinds the rows that moved up. With data [a, b, c],
                                    // removing b calls notifyItemRemoved(1) and then
                                    // notifyItemRangeChanged(1, 1) for c.
                                    notifyItemRangeChanged(index, data.size - index)
                                }
                            }
                        }
                    }
                }
            }
        }
        getPresenter().allSelected.observe(this@NotifyContentFragment) {
            binding.selectAllIcon.setImageResource(
                if (it) R.drawable.ic_notify_sure
                else R.drawable.ic_notify_cancel
            )
            setConfirmState(it)
            // A false value updates only the icon and the button and leaves selectedItems as it
            // was.
            if (it)
                updateItems(getItems().getItemList())
        }
        getPresenter().selectionChanged.observe(this@NotifyContentFragment) { _ ->
            val list = getItems().getItemList()
            // If getItemList() is as long as the data, everything counts as selected. A shorter,
            // non-empty list shows the cancel icon, enables cleaning and stores that list. An
            // empty list clears the selection.
            if (list.size == getItems().data.size)
                getPresenter().selectAll(true)
            else list.takeIf { it.isNotEmpty() }
                ?.let {
                    binding.selectAllIcon.setImageResource(
                        R.drawable.ic_notify_cancel
                    )
                    setConfirmState(true)
                    updateItems(it)
                } ?: getPresenter().selectAll(false)
        }
    }

    private fun getPresenter() = viewModel

    fun getItems() = listener

    override fun releaseResources() = Unit

    /**
     * Swaps the clean button's background and turns its enabled state on or off to match.
     */
    private fun setConfirmState(state: Boolean) {
        binding.cleanButton.run {
            background = ContextCompat.getDrawable(
                requireContext(), if (state) R.drawable.shape_notify_clean_yes_bt
                else R.drawable.shape_notify_clean_no_bt
            )
            setEnabled(state)
        }
    }

    private fun updateItems(list: List<NotifyEntry>) {
        // The contents are replaced rather than the list object, so anything holding a reference
        // to the helper's list sees the update.
        NotificationListenerHelper.selectedItems.run {
            clear()
            addAll(list)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both values are ones the observers skip: a null item and a false first flag. A later
        // observer therefore does not replay the last insert, removal or empty state.
        NotificationListenerHelper.stateChannel.setValue(NotifyItemDiff(null, false, false))
        NotificationListenerHelper.pinned.setValue(FlagPair(false, false))
    }

    companion object
}
