/*
 * Hosts one of three media cleanup screens, chosen by an integer state read from the launching
 * intent, and is reachable through the ARouter route below. initWindowAndContent reads the intent
 * and stores the current state and the cached junk item on the CleanupViewModel. It then sets the
 * toolbar title and banner visibility and adds the matching fragment to R.id.container.
 * contentFragment is kept so that onActivityResult can forward results to the cleanup or video
 * fragment, and leaving the screen clears the selection held by SelectionManager.
 */
package app.cylelor.ui

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import app.cache.holder.JunkCacheHolder
import app.ui.base2.ViewModelActivity as BaseActivity
import app.media.model2.Item
import app.clean.media.task.CleanupFragment
import app.clean.media.task.DocumentsFragment
import app.clean.media.task.VideoCleanFragment
import app.clean.media.task.getInstance
import app.clean.media.task.mediaViewModel
import app.clean.media.task.queue
import app.ui.selection.SelectionManager
import com.cleanup.media.type.CyleLorType
import cleanup.junk.viewmodel.CleanupViewModel
import com.cleanup.cylelor.R
import com.cleanup.cylelor.databinding.CyleLorBinding
import app.util.text.span.SpanHelper
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/mc/activity/cyleLor")
class  CyleLorActivity :  BaseActivity<CleanupViewModel, CyleLorBinding>() {

    /**
     * Description : 根据传入的状态，显示不同的内容
     */
    @JvmField
    var contentFragment: Fragment? = null

    init {
        val defaultType = CyleLorType.CLEANUP
    }

    override fun initWindowAndContent() {
        val view = SpanHelper.invokeForView(byteArrayOf(), 91, window, 0)
        SpanHelper.invokeWithInt(byteArrayOf(), 32, view, 1280)
        // Cutout handling is set only on API 28 and later, where
        // LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES exists, and the changed attributes are
        // assigned back to the window so they take effect.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                window.attributes = this
            }
        }
        // A null intent skips all of the setup below, leaving no fragment and the view model
        // fields untouched.
        intent?.run {
            viewModel.currentState = getIntExtra(OOOO0o.oO00oOO0(byteArrayOf(), 74), 0)
            val state = getIntExtra(ByteStringDecoder.decode(byteArrayOf(), 53), 0)
            // JunkCacheHolder.instance must already be set before this screen opens, or the !!
            // throws; a cached value that is not an Item is stored on the view model as null.
            JunkCacheHolder.instance!!
            val junkKey = ByteStringDecoder.decode(byteArrayOf(), 40)
            val junkInfo = JunkCacheHolder.instance!!.get(junkKey)
            viewModel.junkInfo = junkInfo as? Item
            // Example: state 3 shows the banner and creates VideoCleanFragment, while state 4
            // hides the banner and creates DocumentsFragment; other values match no branch.
            when (state) {
                2 -> {
                    val mediaType = CyleLorType.CLEANUP
                    binding.toolbarHolder.toolbar.apply {
                        title = OOOO0o.oO00oOO0(byteArrayOf(), 151)
                    }
                    binding.bannerView.apply {
                        visibility = View.VISIBLE
                    }
                    contentFragment = CleanupFragment()
                }
                3 -> {
                    val mediaType = CyleLorType.VIDEO
                    binding.toolbarHolder.toolbar.apply {
                        title = OOOO0o.oO00oOO0(byteArrayOf(), 75)
                    }
                    binding.bannerView.apply {
                        visibility = View.VISIBLE
                    }
                    contentFragment = VideoCleanFragment()

                }
                4 -> {
                    val mediaType = CyleLorType.DOCUMENT
                    binding.toolbarHolder.toolbar.apply {
                        title = OOOO0o.oO00oOO0(byteArrayOf(), 174)
                    }
                    binding.bannerView.apply {
                        visibility = View.GONE
                    }
                    contentFragment = DocumentsFragment()
                }
            }
            // The fragment is added without a back stack entry, so pressing back is not used to
            // remove it separately from the activity.
            contentFragment?.run {
                val transaction = supportFragmentManager.beginTransaction()
                    this.apply {
                        transaction.add(R.id.container, this)
                        transaction.commit()
                    }

            }
        }
        // The banner always gets the shared listener, even for state 4, where the banner is
        // hidden.
        binding.bannerView.setOnClickListener(RouteClickListener.instance)
        binding.toolbarHolder.toolbar.apply {
            setNavigationOnClickListener {
                finish()
            }
        }
    }

    override fun initArgs(bundle: Bundle?) {

    }

    override fun getLayoutId(): Int {
        return R.layout.cleanup_activity_media_clean
    }

    override fun createViewModel(): CleanupViewModel {
        return ViewModelProvider(this, CleanupViewModel.Factory()).get(CleanupViewModel::class.java)
    }

    /**
     * Holds no state, so one companion instance is reused, and each click builds an ARouter
     * navigation to a fixed route path.
     */
    class RouteClickListener : View.OnClickListener {
        companion object {
            val instance: RouteClickListener = RouteClickListener()
        }

        override fun onClick(v: View) {
            ARouter.getInstance()
                .build(ByteStringDecoder.decode(byteArrayOf(), 245))
                .navigation()
        }
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        val mFragment = contentFragment

        // Results reach only CleanupFragment through its queue and VideoCleanFragment through its
        // mediaViewModel, each skipped when that property is null; DocumentsFragment gets nothing,
        // and super runs afterward in every case.
        if (mFragment is CleanupFragment) {
            mFragment.queue?.onResult(requestCode, resultCode)
        } else if (mFragment is VideoCleanFragment) {
            mFragment.mediaViewModel?.onResult(requestCode, resultCode)
        }
        super.onActivityResult(requestCode, resultCode, data)

    }

    override fun onDestroy() {
        // SelectionManager is a singleton, so without this call its selection would outlive this
        // activity.
        super.onDestroy()
        //要在此处清理掉内存中的数据
        SelectionManager.getInstance().clearSelection()
    }
}
