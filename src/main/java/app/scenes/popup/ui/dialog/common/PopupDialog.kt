/*
 * Shows one pop-up scene as a page. It inflates its layout, reads the scene from the
 * activity-scoped view model, and fills the icon, title and body from it. Its button reports true
 * once to the callback that newInstance set.
 */
package app.scenes.popup.ui.dialog.common

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.R
import app.alretec.control.PopupScenesViewModel
import app.media.model2.BiConsumer

/**
 * The common pop-up page (written from its caller, the Wi-Fi-off scene): shows the pop-up screen's
 * scene (icon, title, body) and answers [callback] once, `true` from its button.
 */
class PopupDialog : Fragment() {

    var callback: BiConsumer<Fragment, Boolean>? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.scenes_popup_dialog, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Scoping to the activity shares the view model the host already filled; if the host has
        // none, the provider creates a new one.
        val scene = ViewModelProvider(requireActivity()).get(PopupScenesViewModel::class.java).scene()
        view.findViewById<ImageView>(R.id.popup_dialog_icon).setImageResource(scene.iconRes())
        view.findViewById<TextView>(R.id.popup_dialog_title).text = scene.content().title
        view.findViewById<TextView>(R.id.popup_dialog_body).text = scene.content().body
        view.findViewById<View>(R.id.popup_dialog_button).setOnClickListener {
            callback?.accept(this, true)
            // Cleared after the first answer, so further taps report nothing. A page the system
            // recreates also has no callback, because only newInstance sets it.
            callback = null
        }
    }

    companion object {
        fun newInstance(callback: BiConsumer<Fragment, Boolean>) = PopupDialog().apply { this.callback = callback }
    }
}
