package app.clean.landing.onekey

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper.LayoutIds
import app.clean.dialog.CleanupLauncher
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.storage5.EventTracker
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import app.ui.databinding.LandingReportBinding

/**
 * Landing page report area.
 * Shows the name of the first selected item; a click on it launches that item.
 */
class LandingReportFragment : BaseFragment<LandingReportBinding, ScenesViewModel>() {

    override val layoutId: Int get() {
        return LayoutIds.scenes_fragment_landing_content_report
    }

    override fun createViewModel(): ScenesViewModel {
        // Activity-scoped, as the page's other parts share it
        return ViewModelProvider(requireActivity(), RunnerViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun loadData() {
        // Show the name of the first selected item
        val repository = viewModel.getSceneStore()
        val selectedIds = repository.loadSelectedIds()
        val firstId = selectedIds?.firstOrNull()
        val packageName = if (firstId != null) {
            repository.getPackageNameById(firstId)
        } else {
            null
        }

        val binding = this.binding as LandingReportBinding
        binding.textView.text = packageName
        binding.textView.setOnClickListener { v: View? ->
            if (firstId != null && firstId == 19) {
                EventTracker.instance.flush()
            }
            if (firstId != null) {
                CleanupLauncher.holder.getInstance().launch(requireContext(), firstId)
            }
        }
    }

    override fun setupViews() {
        // Content is loaded in loadContent()
    }

    fun onFragmentVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
