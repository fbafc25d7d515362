package app.main.feature.landing.ui.header.news

import android.widget.Button
import android.widget.LinearLayout
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import app.binding.mapper.LayoutIds
import app.clean.landing.onekey.NewsItemClickListener
import app.scenes.viewmodel.ScenesViewModel
import app.scenes.viewmodel.ScenesViewModelFactory
import app.ui.base2.BaseFragment

/**
 * A result page's lower part when enough other cards are due: one button per card that the
 * scene's card picks (loadSelectedIds); a click goes to NewsItemClickListener, which reports it
 * and starts that card.
 */
class ApkCleanupState : BaseFragment<ViewDataBinding, ScenesViewModel>() {

    override val layoutId: Int get() = LayoutIds.scenes_fragment_landing_content_card

    override fun createViewModel(): ScenesViewModel =
        ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java)

    override fun loadData() {
        val panel = viewModel.getSceneStore()
        val list = binding.root as LinearLayout
        val listener = NewsItemClickListener(this)
        panel.loadSelectedIds().forEachIndexed { position, id ->
            val card = panel.findById(id) ?: return@forEachIndexed
            list.addView(Button(list.context).apply {
                text = card.getInfo().name
                setOnClickListener { listener.onItemClick(it, position, card) }
            })
        }
    }
}
