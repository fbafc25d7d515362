/*
 * Holds back a fragment's loadData until its view exists, the fragment is resumed and it is not
 * hidden, then runs it once per created view. Each lifecycle callback sets its flag and calls
 * tryLoadData, so whichever condition is met last starts the load.
 */
package app.phrase.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.base.fragment.BaseBindingFragment

abstract class BaseLazyFragment<T : ViewDataBinding> :
    BaseBindingFragment<T>() {
    private var viewCreated = false
    private var resumed = false
    /**
     * Set back to true in every onCreateView, so a recreated view loads again.
     */
    private var needsLoad = true

    abstract override fun getLayoutId(): Int
    abstract override fun loadData()

    // The data loads once the page is in front (tryLoadData), not as the view is made
    override fun initView() {}

    fun getBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): T {
        // Returns the binding made in onCreateView and ignores both arguments.
        return binding
    }

    fun onReleaseBinding() {
        // 不释放 Binding
    }

    private fun tryLoadData() {
        if (!needsLoad) return
        if (!viewCreated) return
        if (!resumed) return
        if (isHidden) return

        // Cleared first, so later resumes or unhides skip loading until a new view is created.
        needsLoad = false
        loadData()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        needsLoad = true

        binding = DataBindingUtil.inflate(
            inflater,
            getLayoutId(),
            container,
            false
        )

        viewCreated = true
        tryLoadData()
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        viewCreated = false
        onReleaseBinding()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) {
            tryLoadData()
        }
    }

    override fun onResume() {
        super.onResume()
        resumed = true
        tryLoadData()
    }

    override fun onPause() {
        super.onPause()
        // Without this, an unhide that comes while paused would start the load.
        resumed = false
    }
}
