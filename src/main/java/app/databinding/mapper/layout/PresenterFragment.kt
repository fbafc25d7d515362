/*
 * Home cleanup fragment that builds its adapter from the activity and listener and watches the
 * ViewModel's page index for the view's lifetime. It reports a header ratio of zero, and its
 * companion exposes the binding cast to CleanupBinding.
 */
package app.databinding.mapper.layout

import app.cleanup.databinding2.BaseHomeViewModel
import app.cleanup.databinding2.CleanupFragment
import app.cleanup.base.databinding.CleanupBinding

class PresenterFragment : CleanupFragment() {
    companion object {
        // 获取指定Fragment的binding
        @JvmStatic
        fun getPresenter(fragment: PresenterFragment): CleanupBinding {
            return fragment.binding as CleanupBinding
        }
    }

    override fun createAdapter() = HomeButtonStyle(requireActivity(), listener)

    // 观察页面索引变化
    override fun setupViews() {
        // The base setup runs first, before the page-index observer is attached.
        super.setupViews()
        (viewModel as BaseHomeViewModel).pageIndexLiveData.observe(
            viewLifecycleOwner,
            ApkCleanupState(this)
        )
    }
    
    // 返回头部高度比例
    override fun getHeaderRatio(): Float {
        return 0.0f
    }
}
