/*
 * Shows four bundled model pictures in a list and routes a tap to another screen with that
 * picture's file path. View setup picks a storage folder, has the view model copy each drawable
 * into a file there, and publishes the paths as its image LiveData. A lifecycle-bound observer
 * feeds each emitted list to the adapter, and the click handler reads that same LiveData by
 * position.
 */
package app.camera.preview

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import app.base.fragment.BaseBindingFragment
import app.cache.storage.LogUtils
import app.camera.compress.ShareDispatcher
import app.databinding2.RecyclerItemBinding
import app.photo.binding.R
import app.upload.pager.PhotoAdapter
import app.upload.pager.PhotoUrl
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import java.io.File

class PhotoModelFragment : BaseBindingFragment<ViewDataBinding>() {
    /**
     * The view model is created on first access and scoped to this fragment, so it outlives
     * configuration changes while the fragment exists.
     */
    val viewModel: ImageFileSaver by lazy { ViewModelProvider(this)[ImageFileSaver::class.java] }


    companion object {
        const val INITIAL_INDEX = 0
    }

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return RecyclerItemBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        val model = viewModel
        // An app-named folder under the first external media directory is used only if it exists
        // after mkdir, and mkdir leaves an existing folder as it is.
        val dir = context?.externalMediaDirs?.firstOrNull()
            ?.let { File(it, getString(R.string.app_name)).apply { mkdir() } }
            ?.takeIf { it.exists() } ?: context?.filesDir!!  // 回退到内部存储
        val path = dir.path

        // copy the bundled model pictures into the storage directory
        val list = ArrayList<PhotoUrl>()
        val nan1 = File(path, ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 246))
        model.copyResource(nan1, R.drawable.photo_model_nan1)
        val nv1 = File(path, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 23))
        model.copyResource(nv1, R.drawable.photo_model_nv1)
        val nv2 = File(path, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 162))
        model.copyResource(nv2, R.drawable.photo_model_nv2)
        val nan2 = File(path, o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 58))
        model.copyResource(nan2, R.drawable.photo_model_nan2)
        list.add(PhotoUrl(nan1.path))
        list.add(PhotoUrl(nv1.path))
        list.add(PhotoUrl(nv2.path))
        list.add(PhotoUrl(nan2.path))
        // The display order matches the add order above, and the click handler relies on that
        // order when it looks up a position.
        model.images.value = list

        val adapter = PhotoAdapter()
        (binding as RecyclerItemBinding).recyclerView.adapter = adapter
        // The observer is registered after the value is set, so LiveData hands it the current list
        // as soon as the view is started.
        viewModel.images.observe(viewLifecycleOwner, ListObserver<PhotoUrl>(adapter))
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                LogUtils.log(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 160) + position)
                // The position must index the current LiveData list, and a null url becomes an
                // empty string for the router.
                val url = viewModel.images.value!![position].url ?: ""
                // ShareDispatcher's static count and last type are cleared before each navigation
                // from this list.
                ShareDispatcher.callCount = 0
                ShareDispatcher.lastType = -1
                ARouter.getInstance()
                    .build(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(byteArrayOf(), 148))
                    .withString(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(byteArrayOf(), 23), url)
                    .navigation()
            }
        })
    }

    override fun initData() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Each emitted list replaces the adapter's whole data set.
     */
    class ListObserver<T>(val adapter: PhotoAdapter) : Observer<List<PhotoUrl>> {
        override fun onChanged(images: List<PhotoUrl>) {
            adapter.setList(images)
        }
    }
}
