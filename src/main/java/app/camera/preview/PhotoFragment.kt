/*
 * Shows a list of image URLs in a RecyclerView fed by PhotoViewModel's images LiveData. setupViews
 * starts the load in the view model's scope, binds the adapter and observes the list. A tap looks
 * up the tapped URL in the current list and resets the shared PreviewState counters. It then
 * either shows a toast or routes to another screen with the URL through ARouter.
 */
package app.camera.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.alibaba.android.arouter.launcher.ARouter
import app.upload.pager.PhotoAdapter
import app.upload.pager.PhotoUrl
import com.app.camera.photo.databinding.PhotoFragmentPhotoBinding
import app.camera.compress.ShareDispatcher as PreviewState
import app.core.di.AppComponentHolder
import app.base.fragment.BaseBindingFragment
import app.logging.AppLogger
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.tracking.sdk.event.EventReporter
import kotlinx.coroutines.launch

/**
 * 图片展示界面
 */


class PhotoFragment : BaseBindingFragment<PhotoFragmentPhotoBinding>() {

    /**
     * Lazy, so the ViewModelProvider lookup runs on first access rather than at construction;
     * scoping to this fragment keeps the same instance across configuration changes.
     */
    private val viewModelLazy: Lazy<PhotoViewModel> = lazy {
        ViewModelProvider(this)[PhotoViewModel::class.java]
    }


    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): PhotoFragmentPhotoBinding {
        return PhotoFragmentPhotoBinding.inflate(inflater, container, false)
    }

    override fun setupViews() {
        // 启动加载图片
        viewModel.viewModelScope.launch {
            // The load starts before the observer below is attached; LiveData hands the latest
            // value to a new observer, so an early result still reaches the adapter.
            viewModel.loadImages()
        }
        // 初始化Adapter
        val adapter = PhotoAdapter()
        val imageRv = binding.recyclerView
        imageRv.adapter = adapter
        // Tying observation to viewLifecycleOwner stops list updates once the fragment's view is
        // destroyed.
        viewModel.images.observe(viewLifecycleOwner, PhotoListObserver(adapter))
        // 处理item点击
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(
                adapter: BaseQuickAdapter<*, *>, view: View, position: Int
            ) {
                // 处理item点击事件
                AppLogger.d(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 45) + position)
                EventReporter.report(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 11))
                // position indexes the list last emitted by images, the same list the observer
                // gave the adapter.
                val imageUrl = viewModel.images.value!![position].url
                // 重置预览状态
                PreviewState.callCount = 0
                PreviewState.lastType = -1
                // A null or empty URL only shows the toast and does not navigate.
                if (imageUrl.isNullOrEmpty()) {
                    Toast.makeText(
                        AppComponentHolder.baseAppComponent.context(),
                        ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 198),
                        Toast.LENGTH_SHORT
                    ).show()
                } else{
                    // Both the route path and the extra's key come from the string helper; the URL
                    // travels as a String extra.
                    ARouter.getInstance().build(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 254))
                        .withString(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 86), imageUrl).navigation()
                }
            }
        })
    }

    class PhotoListObserver(private val adapter: PhotoAdapter) : Observer<Any>  {
        override fun onChanged(t: Any) {
            // Each emitted value replaces the adapter's whole list.
            adapter.setList(t as List<PhotoUrl>?)
        }


    }

    /**
     * The first read here creates the ViewModel through viewModelLazy.
     */
    private val viewModel: PhotoViewModel get() = viewModelLazy.value


    override fun onFirstResume() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val DEFAULT_POSITION: Int = 0
    }
}
