/*
 * Shows a titled horizontal strip of thumbnails for one background type, and sends the url of the
 * tapped item to the edit view model that the activity shares. The type comes from the fragment
 * arguments and becomes the title. It is also passed to a ThumbnailObserver that watches the main
 * view model's result, so each new result goes to this fragment's own ItemGroupLoader.
 */
package app.background.model.show

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import app.background.R
import app.background.adapter.ThumbnailAdapter
import app.ui.editor.databinding.ChangeBgListBaseBinding
import app.changebg.compress.ChangeBgEditViewModel
import app.base.fragment.BaseBindingFragment
import app.base.fragment.ViewModelBase
import app.config.api.ImageInfo
import app.logging.AppLogger
import app.camera.result2.ChangeBgMainViewModel
import app.camera.result2.ItemGroupLoader

@Route(path = "/change/background/thumbnail")
class ThumbnailFragment : BaseBindingFragment<ViewDataBinding>() {

    /**
     * Scoped to the activity, so this model and the edit model are shared with other fragments of
     * that activity; itemGroupLoader is scoped to this fragment and is public so ThumbnailObserver
     * can reach it.
     */
    private val mainViewModel by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgMainViewModel::class.java) }
    private val editViewModel by lazy { ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory()).get(ChangeBgEditViewModel::class.java) }
    val itemGroupLoader by lazy { ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ItemGroupLoader::class.java) }
    /**
     * Starts at -1 so that the first tap on any position, including 0, counts as a change.
     */
    private var selectedIndex = -1
    private lateinit var adapter: ThumbnailAdapter
    /**
     * The adapter gets this same list instance, and click handling reads urls from it by position.
     */
    private val items = mutableListOf<ImageInfo>()
    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate<ChangeBgListBaseBinding>(inflater, R.layout.change_bg_thumbnail_fragment, container, false)
    }

    override fun createViewModel(): ViewModelBase {
        return itemGroupLoader
    }

    override fun initData() {

    }

    override fun initView() {
        val type = arguments?.getString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 163))
        binding<ChangeBgListBaseBinding>().titleView.text = type
        // the type argument is required from here on
        type!!
        AppLogger.getInstance().log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 73) + type)
        // With this fragment as owner, results arrive only while its lifecycle allows.
        mainViewModel.resultLiveData
            .observe(this, ThumbnailObserver(this, type))
        adapter = ThumbnailAdapter(items)
        binding<ChangeBgListBaseBinding>().recycleView.let {
            it.adapter = adapter
            it.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        }
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                AppLogger.getInstance().log(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 244) + position)
                // Tapping the item that is already selected does nothing, so the same url is not
                // sent again.
                if (selectedIndex != position) {
                    (adapter as ThumbnailAdapter).selectedPosition = position
                    selectedIndex = position
                    adapter.notifyDataSetChanged()
                    editViewModel.title.value = items[position].url
                }
            }
        })
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
