/*
 * Router-registered fragment that shows a toolbar titled from its arguments and embeds a second
 * fragment, obtained through the router, inside its container. Three string arguments are read
 * once the activity exists; two are passed unchanged to the child, and the toolbar's navigation
 * button closes the hosting activity when it is an AdHost.
 */
package app.router.facade

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.app.module.web.R
import app.web.databinding.layouts.ContainerToolbarBinding
import app.common.ui.base.core.activity.AdHost
import app.base.fragment.BaseBindingFragment
import app.framework.base.kit.fragment.content.ContentFragment
import app.text.StringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Route(path = "/pipe/sense/web/embed")
class WebEmbedFragment : BaseBindingFragment<ViewDataBinding>() {

    var title: String = ""
    var forwardedValue: String = ""
    var forwardedExtra: String = ""

    /**
     * The returned binding is cast to ContainerToolbarBinding here and again at each use, so the
     * layout must produce that binding type.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding {
        return DataBindingUtil.inflate(
            inflater,
            R.layout.pi__layout_web_embed,
            container, false, null
        ) as ContainerToolbarBinding
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // With no arguments bundle the template turns null into the text "null"; a missing key
        // gives the empty default instead.
        title = "${arguments?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 199), "")}"
        forwardedValue = "${arguments?.getString(StringDecoder.decode(byteArrayOf(), 196), "")}"
        forwardedExtra = "${arguments?.getString(OOOO0o.oO00oOO0(byteArrayOf(), 214), "")}"

        (binding as ContainerToolbarBinding).toolbar.title = title
        (binding as ContainerToolbarBinding).toolbar.setNavigationOnClickListener {
            (activity as? AdHost)?.close()
        }

        val instance = ARouter.getInstance()
        // The cast throws if the router returns null or anything other than a ContentFragment.
        val fragment = instance.build(StringDecoder.decode(byteArrayOf(), 156))
            .withString(StringDecoder.decode(byteArrayOf(), 233), forwardedValue)
            .withString(StringDecoder.decode(byteArrayOf(), 238), forwardedExtra)
            .navigation() as ContentFragment

        childFragmentManager.beginTransaction().apply {
            add((binding as ContainerToolbarBinding).linearContainer.id, fragment,
                StringDecoder.decode(byteArrayOf(), 244))
            // commit schedules the add, so the child appears after this method returns.
            commit()
        }
    }

    override fun onInitialized() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
