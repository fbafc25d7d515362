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
class LandingReportFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_content_report
    }

    override fun createViewModel(): BaseViewModel {
        // Activity-scoped lookup: reuse the stored instance or create and store a new one
        val activity = requireActivity()
        val factory: ViewModelProvider.Factory = RunnerViewModelFactory()
        val viewModelStore = activity.viewModelStore
        val canonicalName = ScenesViewModel::class.java.canonicalName
            ?: throw IllegalArgumentException("Local and anonymous classes can not be ViewModels")
        val modelClass = ScenesViewModel::class.java
        val key = "androidx.lifecycle.ViewModelProvider.DefaultKey:$canonicalName"
        var viewModel: ViewModel? = viewModelStore.mMap[key]
        if (viewModel is ScenesViewModel) {
            if (factory is ViewModelProvider.OnRequeryFactory) {
                factory.onRequery(viewModel)
            }
        } else {
            viewModel = if (factory is ViewModelProvider.KeyedFactory) {
                factory.create(key, modelClass)
            } else {
                factory.create(modelClass)
            }
            val oldViewModel = viewModelStore.mMap.put(key, viewModel)
            oldViewModel?.onCleared()
        }
        return viewModel as ScenesViewModel
    }

    override fun loadContent() {
        // Show the name of the first selected item
        val repository = (viewModel as ScenesViewModel).sceneRepo
        val selectedIds = repository.loadSelectedIds()
        val firstId = selectedIds?.get(0)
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

    override fun setupView() {
        // Content is loaded in loadContent()
    }

    override fun onFragmentVisible() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
