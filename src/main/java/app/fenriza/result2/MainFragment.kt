/*
 * Shows a two-column staggered grid of UserProfile items that the fragment-scoped ItemGroupLoader
 * publishes through its results LiveData. initData reads the mode arguments, subscribes to that
 * list and to the activity-shared ChangeBgMainViewModel result, then wires the adapter and
 * RecyclerView. A click logs, checks that the fragment is attached and the network is up, records
 * an event, and routes to another screen with the mode, the clicked index and the full current
 * list.
 */
package app.fenriza.result2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import app.base.fragment.BaseBindingFragment
import app.base.fragment.ViewModelBase
import app.share.prefs.ToastHelper
import app.camera.finger.overlay.StaggeredSpacingDecoration
import app.camera.result2.ChangeBgMainViewModel
import app.camera.result2.ItemGroupLoader
import app.changebg.ui.ChangeBgAdapter
import app.media.model.UserProfile
import app.magic.databinding.FragmentMainBinding
import app.cache.storage.StoreAccess
import app.logging.AppLogger
import app.text.StringDecoder
import app.util.ByteStringDecoder
import com.alibaba.android.arouter.launcher.ARouter as Router
import app.proxy.at.init.isNetworkAvailable
import app.core.di.AppComponentHolder.baseAppComponent
import com.baselib.android.core.base.adapter.ItemTypeAdapter as ItemBinder

class MainFragment : BaseBindingFragment<FragmentMainBinding>() {
    /**
     * Stays empty until initData binds UserProfile to a ChangeBgAdapter.
     */
    val adapter = ItemBinder()

    val viewModel: ItemGroupLoader by lazy {
        // Scoped to this fragment. NewInstanceFactory builds it through a no-argument constructor,
        // and it is created on first access.
        ViewModelProvider(this, ViewModelProvider.NewInstanceFactory()).get(ItemGroupLoader::class.java)
    }

    // 与 Activity 共享同一个 ViewModel 实例
    private val activityViewModel: ChangeBgMainViewModel by lazy {
        // Scoped to the host activity, so it is the same instance the activity and any sibling
        // fragment get. requireActivity throws if this is first read while the fragment is
        // detached.
        ViewModelProvider(requireActivity(), ViewModelProvider.NewInstanceFactory())
            .get(ChangeBgMainViewModel::class.java)
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentMainBinding {
        return FragmentMainBinding.inflate(inflater, container, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun createViewModel(): ViewModelBase {
        // Hands the base class the fragment-scoped loader, which forces its lazy creation.
        return viewModel
    }

    override fun initView() {

    }

    override fun initData() {
        val modeStr: String? = arguments?.getString(ByteStringDecoder.decode(byteArrayOf(), 233))
        val modeInt: Int? = arguments?.getInt(ByteStringDecoder.decode(byteArrayOf(), 168))
        // A missing string argument, or absent arguments, throws a NullPointerException here
        // before any observer is registered.
        modeStr!!
        val store = StoreAccess.getStore()
        store.log(ByteStringDecoder.decode(byteArrayOf(), 213) + modeStr)
        // 监听整体结果
        activityViewModel.resultLiveData.observe(
            this,
            ItemChangedObserver(this, modeStr)
        )
        // 监听 ViewModel 的数据变化
        viewModel.results.observe(this, PagesObserver<Any>(this))
        // 定义 ViewHolder 的点击逻辑
        val clickListener = ChangeBgAdapter.OnItemClickListener { view, index, it ->
            StoreAccess.getStore().log(StringDecoder.decode(byteArrayOf(), 233) + index)
            // Both log calls run before the isAdded check, so clicks on a detached fragment are
            // still logged.
            StoreAccess.getStore().log(StringDecoder.decode(byteArrayOf(), 213) + it)
            // 如果Fragment未附加到Activity，直接返回
            if (!isAdded) return@OnItemClickListener
            if (isAdded && !isNetworkAvailable()) {
                // 如果网络不可用，显示Toast提示
                val context = baseAppComponent.context()
                val toast =
                    Toast.makeText(context, StringDecoder.decode(byteArrayOf(), 7), Toast.LENGTH_SHORT)
                toast.show()
                return@OnItemClickListener
            }
            ToastHelper.showInfo()
            AppLogger.logEvent(
                ByteStringDecoder.decode(byteArrayOf(), 82),
                mapOf(
                    ByteStringDecoder.decode(byteArrayOf(), 177) to
                        (if (it.isNullOrEmpty()) "" else it)
                ))
            // modeInt!! throws only when arguments is null, because Bundle.getInt returns 0 for a
            // missing key. The results value must be an ArrayList or the cast throws.
            Router.getInstance().build(ByteStringDecoder.decode(byteArrayOf(), 77))
                .withInt(
                    StringDecoder.decode(byteArrayOf(), 4), modeInt!!
                )
                .withInt(ByteStringDecoder.decode(byteArrayOf(), 237), index).withParcelableArrayList(
                    StringDecoder.decode(byteArrayOf(), 235),
                    viewModel.results.value as ArrayList<UserProfile>
                )
                .navigation()
        }
        // 绑定 ItemBinder 和 ViewHolder
        adapter.bind(UserProfile::class, ChangeBgAdapter(clickListener))

        // 设置 RecyclerView
        val rv = binding.recyclerView
        rv.setAdapter(adapter)
        // The grid has two spans, and 1 is StaggeredGridLayoutManager.VERTICAL.
        rv.layoutManager = StaggeredGridLayoutManager(2, 1)
        // 优化RecyclerView的布局稳定性
        rv.itemAnimator = null

        // 仅添加一次间距装饰器
        if (rv.itemDecorationCount == 0) {
            rv.addItemDecoration(StaggeredSpacingDecoration(spacingDp = 10))
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * This block runs once, when the class is first initialized. Its decoded results are
         * discarded.
         */
        init {
            // 预先触发字符串解码
            StringDecoder.decode(byteArrayOf(), 179)
            ByteStringDecoder.decode(byteArrayOf(), 67)
        }
    }
}
