/*
 * Shows one wallpaper tab as a two-column staggered grid backed by a typed list adapter. All
 * wiring happens in onFirstResume: it reads a string argument and starts observing the
 * activity-shared loader view model and this fragment's item list. It then registers a binder for
 * each of two item classes and sets up the grid. Tapping an item checks connectivity, logs and
 * tracks the tap, and routes to another screen with the tapped position and the whole current
 * list. Image loading is paused while the grid scrolls.
 */
package app.player.ui

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.uri.dispatch.Tracker
import com.baselib.common.core.base.adapter.TypedListAdapter
import app.core.di.AppComponentHolder
import com.baselib.common.core.util.net.NetworkUtils
import com.bumptech.glide.Glide
import app.util.ByteStringDecoder
import app.base.fragment.BaseBindingFragment
import app.base.fragment.ViewModelBase
import app.changebg.ui.IntPair
import app.changebg.ui.WallpaperImageAdapter
import app.changebg.ui.WrapItemBinder
import com.example.app.common.decoration.SpacingDecoration
import com.example.app.common.log.DebugLogger
import app.media.model.ExtendedUserProfile
import com.example.app.wallpaper.databinding.WallpaperFragmentTabBinding
import app.wallpaper.viewmodel.WallpaperListViewModel
import app.wallpaper.viewmodel.WallpaperLoaderViewModel
import app.text.StringDecoder

/**
 * Wallpaper grid tab.
 */
class WallpaperTabFragment : BaseBindingFragment<WallpaperFragmentTabBinding>() {

    /**
     * Dispatches each item to the binder registered for its class; the binders are registered in
     * onFirstResume.
     */
    val listAdapter = TypedListAdapter()

    // Fragment-scoped view model.
    val fragmentViewModel: WallpaperListViewModel by lazy {
        // NewInstanceFactory builds the view model through its no-argument constructor, and the
        // instance is scoped to this fragment.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(WallpaperListViewModel::class.java)
    }

    // View model shared with the hosting activity.
    private val activityViewModel: WallpaperLoaderViewModel by lazy {
        // Scoped to the activity, so other fragments in the same activity get the same instance;
        // first access needs the fragment attached, or requireActivity throws.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(WallpaperLoaderViewModel::class.java)
    }

    /**
     * just inflating binding
     */
    override fun createBinding(
        inflater: LayoutInflater,
        group: ViewGroup?,
    ): WallpaperFragmentTabBinding = WallpaperFragmentTabBinding.inflate(inflater, group, false)

    /**
     * Hands the fragment-scoped list view model to the base class.
     */
    override fun createViewModel(): ViewModelBase = fragmentViewModel

    override fun initData() {
    }

    /**
     * Both observers use the fragment itself as lifecycle owner, not the view lifecycle owner.
     */
    override fun onFirstResume() {
        // The non-null assertion makes a missing argument throw a NullPointerException here.
        val tabArgument = arguments?.getString(ByteStringDecoder.decode(ByteArray(0), 147))!!
        DebugLogger.getInstance().log(ByteStringDecoder.decode(ByteArray(0), 126) + tabArgument)

        // Each value from the shared model goes to an observer built with this fragment and the
        // tab argument.
        activityViewModel.selectedWallpaper.observe(this, GroupedItemsObserver<Any>(this, tabArgument))
        fragmentViewModel.items.observe(this, ListChangeObserver<Any>(this))

        val adapter = WallpaperImageAdapter(object : WallpaperImageAdapter.ItemClickCallback {
            override fun onItemClick(view: View, position: Int, key: String) {
                // requireContext throws when the fragment is detached, so this check must come
                // before the network check.
                if (!isAdded) return
                if (isAdded && !NetworkUtils.isNetworkAvailable(requireContext())) {
                    // Uses the application context so the toast does not depend on the fragment's
                    // context.
                    Toast.makeText(AppComponentHolder.baseAppComponent.appContext(), ByteStringDecoder.decode(ByteArray(0), 131), Toast.LENGTH_SHORT).show()
                    return
                }
                DebugLogger.getInstance().log(StringDecoder.decode(ByteArray(0), 160) + key)
                Tracker.trackEvent(ByteStringDecoder.decode(ByteArray(0), 50))
                Tracker.trackEventWithParams(
                    StringDecoder.decode(ByteArray(0), 43), mapOf(
                        Pair(StringDecoder.decode(ByteArray(0), 167), if (key.isNullOrEmpty()) "" else key)
                    )
                )
                // The list is cast to an ArrayList of Parcelable, so the held value must be an
                // ArrayList whose elements are Parcelable.
                ARouter.getInstance()
                    .build(StringDecoder.decode(ByteArray(0), 137))
                    .withInt(ByteStringDecoder.decode(ByteArray(0), 77), position)
                    .withParcelableArrayList(
                        StringDecoder.decode(ByteArray(0), 239),
                        fragmentViewModel.items.value as java.util.ArrayList<out android.os.Parcelable>
                    )
                    .navigation()
            }
        })
        // Items of these two classes get views; no binder is registered here for any other class.
        listAdapter.register(ExtendedUserProfile::class, adapter)
        listAdapter.register(IntPair::class, WrapItemBinder(this, ByteStringDecoder.decode(ByteArray(0), 125)))

        binding.recyclerView.apply {
            this.adapter = listAdapter
            // Two vertical columns whose item heights may differ.
            layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
            // Without an item animator, item changes appear without animation.
            itemAnimator = null
            // Keeps a second decoration from being added if this code runs again on the same
            // RecyclerView.
            if (itemDecorationCount == 0) {
                addItemDecoration(SpacingDecoration(10))
            }
        }

        // Image requests are paused while the list scrolls and resumed once it is idle.
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Dragging and settling both count as non-idle, so only a full stop resumes the Glide
            // requests tied to this fragment.
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@WallpaperTabFragment).resumeRequests()
                    DebugLogger.getInstance().log(ByteStringDecoder.decode(ByteArray(0), 17))
                } else {
                    Glide.with(this@WallpaperTabFragment).pauseRequests()
                    DebugLogger.getInstance().log(ByteStringDecoder.decode(ByteArray(0), 222))
                }
            }
        })
    }

    /**
     * Only delegates to the base class.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        init {
            ByteStringDecoder.decode(ByteArray(0), 104)
        }
    }
}
