/*
 * Shows a routed, full-screen dialog that hosts a content fragment built from three string
 * arguments. When the activity is created, the window is set up for an edge-to-edge layout, and
 * title, url and content are read from the arguments. The toolbar then shows the title and
 * dismisses the dialog, and a ContentFragment made from ContentOptions is added to the binding's
 * container. onCreateView must run before onActivityCreated, because the latter reads binding.
 */
package web.dialog

import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.databinding.ViewDataBinding

import com.alibaba.android.arouter.facade.annotation.Route

import app.ui.base.BaseDialog
import app.framework.base.kit.fragment.content.ContentFragment
import app.feature.web.page.content.newContentFragment
import app.feature.web.page.content.options.ContentOptions
import app.open.main.R
import app.open.main.databinding.WebDialogBinding
import app.util.text.span.SpanHelper
import app.text.StringDecoder

import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/open/dialog/web")
class WebDialog : BaseDialog() {

    /**
     * Assigned only in onCreateView, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: WebDialogBinding

    var title = ""
    var url = ""
    var content = ""
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewDataBinding {
        binding = WebDialogBinding.inflate(inflater, container, false)
        return binding
    }

    override fun getTheme() = R.style.OpenThemeDialog_Full

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        dialog?.window?.let { win ->
            val view: View = SpanHelper.invokeForView(byteArrayOf(), 91, win, 0)
            SpanHelper.invokeWithInt(
                byteArrayOf(), 32, view,
                View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
            )
            // Display cutout mode exists only from API 28 (P). The attributes are read, changed
            // and assigned back so the window takes the new value.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val lp = win.attributes
                lp.layoutInDisplayCutoutMode =
                    WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_SHORT_EDGES
                win.attributes = lp
            }
        }

        // A missing key yields the "" default. If arguments itself is null, the safe call gives
        // null and toString turns it into the text "null".
        title = arguments?.getString(StringDecoder.decode(byteArrayOf(), 95), "").toString()
        url = arguments?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 79), "").toString()
        content = arguments?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 57), "").toString()

        binding.toolbar.title = title
        // Back presses are ignored (see onBackPressed), so this navigation click is the dialog's
        // own way to close.
        binding.toolbar.setNavigationOnClickListener {
            dismiss()
        }

        requireContext()
        val contentOptions = ContentOptions(url, title, content = content)
        val contentFragment: ContentFragment = newContentFragment(contentOptions)
        val fragmentManager = childFragmentManager
        val transaction = fragmentManager.beginTransaction().apply {
            // The fragment is added into binding.container through the child fragment manager, so
            // it lives and dies with this dialog.
            add(binding.container.id, contentFragment, OOOO0o.oO00oOO0(byteArrayOf(), 146))
        }
        transaction.commit()
    }


    override fun getDialogStyle() = 49

    override fun onDestroyView() {
        super.onDestroyView()

    }

    /**
     * super runs first, then slideOut(1) sets the window's exit animation.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        slideOut(1)
    }

    /** The window slides out as the dialog closes ([direction] 1: downwards). */
    fun slideOut(direction: Int) {
        if (direction == 1) dialog?.window?.setWindowAnimations(android.R.style.Animation_InputMethod)
    }

    /**
     * Together with getDialogWidth, MATCH_PARENT in both directions makes the window fill the
     * screen.
     */
    override fun getDialogHeight() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getDialogWidth() = ViewGroup.LayoutParams.MATCH_PARENT

    override fun getBackgroundDrawable(): Drawable {
        // The drawable is loaded with no theme, and !! throws if getDrawable returns null.
        return resources.getDrawable(android.R.color.white, null)!!
    }

    /**
     * The empty body leaves back presses without effect.
     */
    override fun onBackPressed() {}
}
