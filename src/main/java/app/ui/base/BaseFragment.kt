/*
 * Fragment base that waits for the fragment to resume before running its setup hooks.
 * onViewCreated sets a flag, and the next onResume clears it and calls initView, initData and
 * initListeners in that order. A lazily created loading dialog is closed when the view is
 * destroyed.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import ui.loading.LoadingDialog

abstract class BaseFragment : Fragment() {

    protected open val loadingDialog by lazy {
        LoadingDialog(requireContext())
    }

    /**
     * This is set again for every new view, so a view recreated from the back stack is set up
     * again.
     */
    private var needLoad = false

    override fun onDestroyView() {
        super.onDestroyView()
        // Reading isShowing creates the dialog if nothing had used it yet.
        if (loadingDialog.isShowing) {
            loadingDialog.dismiss()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        needLoad = true
    }

    // The init callbacks run once on the first resume after the view was created.
    override fun onResume() {
        super.onResume()
        if (needLoad) {
            needLoad = false
            initView()
            initData()
            initListeners()
        }
    }

    abstract fun initView()
    abstract fun initData()
    abstract fun initListeners()
}
