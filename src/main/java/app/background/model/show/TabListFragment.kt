/*
 * Shows a two-column staggered grid of UserProfile items for one category, whose name it reads
 * from the fragment arguments. initView wires everything: it observes the activity-scoped
 * ChangeBgMainViewModel and the fragment's own ItemGroupLoader, then attaches the adapter and
 * layout to the bound RecyclerView. Scrolling pauses and resumes Glide image requests. A click
 * logs an event and navigates through ARouter with the clicked position and the loader's current
 * results. initView needs the binding already created, because it casts requireBinding() to
 * ChangeBgRecycleBaseBinding.
 */
package app.background.model.show

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import app.logging.AppLogger
import app.base.fragment.BaseBindingFragment
import app.base.fragment.ViewModelBase as BaseViewModel
import app.ui.image.list.ImageItemProvider
import app.media.model.UserProfile
import app.camera.finger.overlay.StaggeredSpacingDecoration
import com.background.model.common.report.ReportManager
import app.cache.storage.StoreAccess
import app.camera.result2.ChangeBgMainViewModel
import app.camera.result2.ItemGroupLoader
import com.background.model.show.R
import app.ui.editor.databinding.ChangeBgRecycleBaseBinding
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class TabListFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * Starts empty and is overwritten in initView; it becomes null if the argument is absent.
     */
    private var categoryName: String? = ""
    /**
     * Scoped to this fragment; NewInstanceFactory can only build view models with a no-argument
     * constructor.
     */
    private val ownViewModel by lazy {
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ItemGroupLoader::class.java)
    }
    /**
     * Scoped to the host activity, so every fragment in that activity shares this instance.
     */
    private val activityViewModel by lazy {
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java)
    }
    /**
     * Assigned in initView; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var adapter: ImageItemProvider
    private var items: MutableList<UserProfile> = mutableListOf()

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ChangeBgRecycleBaseBinding>(
            inflater,
            R.layout.change_bg_fragment_tab,
            parent,
            false,
            null
        )
    }

    /**
     * Returns the same lazily created ItemGroupLoader as getListViewModel, so the base class and
     * this fragment work on one instance.
     */
    override fun createViewModel(): BaseViewModel = getListViewModel()

    fun getListViewModel(): ItemGroupLoader = ownViewModel

    override fun initView() {
        categoryName = arguments?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 40))
        // Throws NullPointerException when the argument was not supplied, so callers must always
        // set it.
        val name = categoryName!!
        StoreAccess.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 210) + name)

        // Both observers use the fragment itself as lifecycle owner, so they stay registered until
        // the fragment is destroyed.
        activityViewModel.resultLiveData.observe(this, BackgroundObserver(this, name))

        getListViewModel().results.observe(
            this,
            NewsAdBinding(this)
        )

        // The adapter receives the items list, which starts empty.
        adapter = ImageItemProvider(
            items
        )

        val binding = requireBinding() as ChangeBgRecycleBaseBinding
        val recyclerView: RecyclerView = binding.recycleView
        recyclerView.adapter = adapter

        recyclerView.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)

        // With no item animator, item changes appear without animation.
        recyclerView.itemAnimator = null
        // The count check keeps a second spacing decoration from being stacked if initView runs
        // again on the same RecyclerView.
        if (recyclerView.itemDecorationCount == 0) {
            recyclerView.addItemDecoration(StaggeredSpacingDecoration(10))
        }

        // Pause image loading while the list is moving, resume once it settles
        (requireBinding() as ChangeBgRecycleBaseBinding).recycleView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // Only the idle state resumes loading; dragging and settling both pause it.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    Glide.with(this@TabListFragment).resumeRequests()
                    StoreAccess.getStore().log(ByteStringDecoder.decode(byteArrayOf(), 164))
                } else {
                    Glide.with(this@TabListFragment).pauseRequests()
                    StoreAccess.getStore().log(OOOO0o.oO00oOO0(byteArrayOf(), 137))
                }
            }
        })

        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                ReportManager.prepare()
                AppLogger.logEventWithParams(
                    OOOO0o.oO00oOO0(byteArrayOf(), 182),
                    mapOf(ByteStringDecoder.decode(byteArrayOf(), 95) to categoryName!!)
                )

                val detailRouter = ARouter.getInstance().build(OOOO0o.oO00oOO0(byteArrayOf(), 167))
                var intentEx = detailRouter.withInt(OOOO0o.oO00oOO0(byteArrayOf(), 50), position)
                // The loader's current value must be a non-null ArrayList of Parcelables,
                // otherwise this cast throws before navigation.
                intentEx = intentEx.withParcelableArrayList(OOOO0o.oO00oOO0(byteArrayOf(), 216), getListViewModel().results.value as java.util.ArrayList<out android.os.Parcelable>)

                intentEx.navigation()
            }
        })

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Showing or hiding does nothing; only the scroll state pauses or resumes image loading.
     */
    override fun onShown() {

    }

    override fun onHidden() {
    }

    companion object

}
