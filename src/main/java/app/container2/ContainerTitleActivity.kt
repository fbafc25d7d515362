/*
 * Hosts fragments in a data-bound layout that has a toolbar, and gives the base class the
 * container view's id. setupWindow inflates the layout and assigns binding, so getContainerId and
 * both title overrides need it to have run first. It also makes two window calls through
 * ReflectCall, asks for short-edge cutout layout on Android P and later, and sends toolbar
 * navigation clicks to back handling. Each title change goes to both the activity and the toolbar.
 */
package app.container2

import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.databinding.DataBindingUtil
import app.container3.FragmentContainerActivity
import com.alibaba.android.arouter.facade.annotation.Route
import common.module.open.R
import app.ads.core.databinding.ActivityContainerTitleBinding as OpenActivityContainerTitleBinding
import common.util.reflect.call.ReflectCall

@Route(path = "/open/activity/container_title")
class ContainerTitleActivity: FragmentContainerActivity() {

    /**
     * Being lateinit, reading it before setupWindow assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: OpenActivityContainerTitleBinding

    override fun getContainerId(): Int {
        return binding.container.id
    }

    override fun setupWindow(savedInstanceState: Bundle?) {
        // Must run first, because every later step and getContainerId read binding.
        binding = DataBindingUtil.setContentView(this, R.layout.open_activity_container_title)
        // The view this returns is the target of the next call.
        val view = ReflectCall.invokeForView(byteArrayOf(), 91, window, 0)
        ReflectCall.invokeWithInt(byteArrayOf(), 32, view, 1280)

        // layoutInDisplayCutoutMode only exists from API 28, so older devices skip this.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Reassigning attributes pushes the changed params to the window.
            window.attributes = window.attributes.apply {
                layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
            }
        }
        binding.appBar.toolbar.setNavigationOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                onBackPressed()
            }
        })
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        binding.appBar.toolbar.setTitle(title)
    }

    override fun setTitle(titleId: Int) {
        super.setTitle(titleId)
        binding.appBar.toolbar.setTitle(titleId)
    }

}
