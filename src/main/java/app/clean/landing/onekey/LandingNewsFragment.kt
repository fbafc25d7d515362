/*
 * Fills the landing page's news area and logs that it was filled. When data loads, it asks the
 * shared connection for a content id. Only if an id comes back does it swap that content into the
 * news container and log an event that carries the current scene's url. The view model is taken
 * from the activity scope, so this fragment reads the same scene store as the page's other
 * fragments.
 */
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
import app.scenes.databinding.LandingNewsBinding
import app.text.StringDecoder

/**
 * Landing page news area.
 * Shows the first content fragment in the news container and logs that it was shown.
 */
class LandingNewsFragment : BaseFragment<LandingNewsBinding, ScenesViewModel>() {

    override val layoutId: Int get() {
        return LayoutIds.scenes_fragment_landing_content_news
    }

    override fun createViewModel(): ScenesViewModel {
        // Activity-scoped, as the page's other parts share it
        return ViewModelProvider(requireActivity(), RunnerViewModelFactory()).get(ScenesViewModel::class.java)
    }

    override fun loadData() {
        // A null id skips the whole block, so nothing is shown and no event is logged.
        val contentId = ConnectionImpl.getInstance().open(0, StringDecoder.decode(byteArrayOf(), 144))
        if (contentId != null) {
            // The child fragment manager keeps the swapped-in content tied to this fragment's
            // lifecycle and places it inside its own container.
            FragmentNavigator.switchFragment(childFragmentManager, contentId, ViewIds.landing_content_news, StringDecoder.decode(byteArrayOf(), 131))
            // Log landing news content loaded
            val viewModel = viewModel as ScenesViewModel
            // The scene info comes from the activity-scoped store, so its url is the same one the
            // rest of the page sees.
            val scene = viewModel.getSceneStore().getInfo()
            // The map has three entries: the scene url and two decoded constant values.
            val params = HashMap<String, String>().apply {
                put(StringDecoder.decode(byteArrayOf(), 246), StringDecoder.decode(byteArrayOf(), 8))
                put(StringDecoder.decode(byteArrayOf(), 226), scene.url)
                put(StringDecoder.decode(byteArrayOf(), 126), TextDecoder.decode(byteArrayOf(), 109))
            }
            // The event is only logged after the content switch has been requested.
            AppLogger.logEvent(TextDecoder.decode(byteArrayOf(), 143), params)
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
