package app.settings.dialog

import android.view.View
import app.scenes.viewmodel.ScenesViewModel
import ooOOOOo0.oO0OoOo0.ooo00000

class ExpandOnClickListener(private val host: EventBuilder): View.OnClickListener {

    override fun onClick(v: View) {

        if(host.mode == 1) {host.controller().reset();host.mode = 0}
        ((host.viewModel() as ScenesViewModel).position.value as ooo00000<Int>).o0OO00oO(0)
    }
}
