package app.framework.base.kit.fragment.content

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment

/**
 * Base of the app's fragments. Its view comes from [createContentView] (by default the layout
 * [getLayoutId] names); [onInit] runs when the fragment is created, [initView] and [initData]
 * once its view exists, and [onViewReleased] when the view is gone.
 */
abstract class ContentFragment : Fragment() {

    /** The layout of the fragment's view; 0 when [createContentView] builds it otherwise. */
    open fun getLayoutId(): Int = 0

    /** Builds the fragment's view: by default the layout [getLayoutId] names. */
    open fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val layoutId = getLayoutId()
        return if (layoutId == 0) null else inflater.inflate(layoutId, container, false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onInit(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        createContentView(inflater, container)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        onViewReleased()
    }

    /** Set-up that needs no view, when the fragment is created. */
    open fun onInit(savedInstanceState: Bundle?) {}

    open fun initView() {}

    open fun initData() {}

    /** The view is gone: drop what held on to it. */
    open fun onViewReleased() {}
}
