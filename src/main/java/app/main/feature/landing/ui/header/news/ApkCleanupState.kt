package app.main.feature.landing.ui.header.news

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.scenes.viewmodel.ScenesViewModel
import app.scenes.viewmodel.ScenesViewModelFactory

/**
 * A result page's lower part when enough other cards are due: one button per card that the
 * scene's card picks (loadSelectedIds); a button starts that card.
 */
class ApkCleanupState : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val panel = ViewModelProvider(requireActivity(), ScenesViewModelFactory()).get(ScenesViewModel::class.java).getSceneStore()
        val list = LinearLayout(inflater.context).apply { orientation = LinearLayout.VERTICAL }
        for (id in panel.loadSelectedIds()) {
            val card = panel.findById(id) ?: continue
            list.addView(Button(inflater.context).apply {
                text = card.getInfo().name
                setOnClickListener { card.startCleanup(it.context) }
            })
        }
        return list
    }
}
