/*
 * A dialog fragment that inflates a permission layout, fills its title and content text views from
 * string arguments when they are present, and gives the settings and dismiss buttons click
 * listeners that hold this fragment. Its width and height are fixed in density-independent units
 * and converted to pixels using the display density. Its background is a gradient drawable.
 */
package app.notify.dialog

import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.core.di.AppComponentHolder
import app.base.framework.core.app.widget.drawable.GradientBackground
import app.ui.base.BaseDialog
import app.guard.reflect.core.ResourceAccessor
import app.binding.mapper.LayoutIds
import app.ui.databinding.PermissionDialogBinding
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class PermissionDialogFragment : BaseDialog() {

    /**
     * Assigned only in onCreateView, so reading it before the view is created throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PermissionDialogBinding

    var key: String = ""

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        binding = DataBindingUtil.inflate<PermissionDialogBinding>(inflater, LayoutIds.scenes_permission_dialog, container, false);

        // The let block runs only for a non-null string, so a missing argument leaves the layout's
        // own text in place.
        arguments?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 108))?.let {
            binding.titleText.text = it
        }

        arguments?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 141))?.let {
            binding.contentText.text = it
        }
        binding.settingsButton.setOnClickListener(SettingsClickListener(this))
        binding.dismissButton.setOnClickListener(DismissClickListener(this))

        return binding
    }

    // Dialog size given in dp, converted to pixels
    override fun getDialogWidth(): Int {
        // Adding 0.5 before truncating rounds to the nearest pixel; at density 2.75, 361 dp gives
        // 992.75 + 0.5 = 993.25, which becomes 993 px.
        return (361 * ResourceAccessor.metrics(byteArrayOf(), 235, AppComponentHolder.baseAppComponent.appContext().resources).density + 0.5f).toInt()
    }

    override fun getDialogHeight(): Int {
        // Same conversion; at density 2.0, 311 dp gives 622 + 0.5 = 622.5, which truncates to 622
        // px.
        return (311 * ResourceAccessor.metrics(byteArrayOf(), 235, AppComponentHolder.baseAppComponent.appContext().resources).density + 0.5f).toInt()
    }

    override fun getBackgroundDrawable(): Drawable? {
        return GradientBackground(context, 0)
    }

    override fun onCancel() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        private val ARG_TITLE = OOOO0o.oO00oOO0(byteArrayOf(), 131)
        private val ARG_CONTENT = OOOO0o.oO00oOO0(byteArrayOf(), 160)
    }
}
