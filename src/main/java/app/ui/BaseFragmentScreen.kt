package app.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the data-bound fragments: the view comes from [inflateBinding]; once it exists the
 * screen's title (when [getTitleResId] names one) is set and [initView] and [initData] run.
 */
abstract class BaseFragmentScreen : Fragment() {

    /** The title the host screen shows for this fragment; 0 for none. */
    open fun getTitleResId(): Int = 0

    /** Builds the fragment's view. */
    abstract fun inflateBinding(inflater: LayoutInflater, container: ViewGroup?): View

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflateBinding(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val titleResId = getTitleResId()
        if (titleResId != 0) activity?.setTitle(titleResId)
        initView()
        initData()
    }

    open fun initView() {}

    open fun initData() {}

    /** Called when the view is destroyed: frees what the view held. */
    open fun releaseResources() {}

    /** The view model asked to go to another page. */
    open fun onNavigate() {}
}
