package app.base.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.framework.base.kit.fragment.content.ContentFragment

/**
 * A page whose view is the binding that [createBinding] makes, with a view model of its own
 * ([createViewModel], may be none): [initListener] once the view exists, then [loadData];
 * [onFirstResume] on its first resume. (The wallpaper detail page's base.)
 */
abstract class BindingPageFragment<B : ViewDataBinding, VM : ViewModelBase> : ContentFragment() {

    private var binding: ViewDataBinding? = null
    private var resumedOnce = false

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    open fun createViewModel(): VM? = null

    open fun initListener() {}

    open fun loadData() {}

    open fun onFirstResume() {}

    @Suppress("UNCHECKED_CAST")
    fun requireBinding(): B = binding as B

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        val created = createBinding(inflater, container)
        binding = created
        return created.root
    }

    override fun initView() = initListener()

    override fun initData() = loadData()

    override fun onResume() {
        super.onResume()
        if (!resumedOnce) {
            resumedOnce = true
            onFirstResume()
        }
    }
}
