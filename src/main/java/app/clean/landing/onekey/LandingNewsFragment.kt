package app.clean.landing.onekey

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper.LayoutIds
import app.binding.mapper.ViewIds
import app.cache2.FragmentNavigator
import app.logging.AppLogger
import app.connection.ConnectionImpl
import app.scenes.viewmodel.RunnerViewModelFactory
import app.scenes.viewmodel.ScenesViewModel
import app.util.text.codec.strings.TextDecoder
import app.ui.base2.BaseFragment
import app.ui.base2.BaseViewModel
import app.text.StringDecoder

/**
 * Landing page news area.
 * Shows the first content fragment in the news container and logs that it was shown.
 */
class LandingNewsFragment : BaseFragment() {

    override fun getLayoutId(): Int {
        return LayoutIds.scenes_fragment_landing_content_news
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
        val contentId = ConnectionImpl.holder.getInstance().open(0, StringDecoder.decode(byteArrayOf(), 144))
        if (contentId != null) {
            FragmentNavigator.switchFragment(childFragmentManager, contentId, ViewIds.landing_content_news, StringDecoder.decode(byteArrayOf(), 131))
            // Log landing news content loaded
            val viewModel = viewModel as ScenesViewModel
            val scene = viewModel.sceneRepo.info
            val params = HashMap<String, String>().apply {
                put(StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 8))
                put(StringDecoder.decode(byteArrayOf(), 226), scene.url)
                put(StringDecoder.decode(byteArrayOf(), 126), TextDecoder.decode(byteArrayOf(), 109))
            }
            AppLogger.logEvent(TextDecoder.decode(byteArrayOf(), 143), params)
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
