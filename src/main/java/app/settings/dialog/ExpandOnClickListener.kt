/*
 * On click, resets the host's installer and clears its counter only when that counter is 1, then
 * sets the intro animation value to 0.
 */
package app.settings.dialog

import android.view.View
import app.scenes.viewmodel.ScenesViewModel
import androidx.lifecycle.MutableLiveData

class ExpandOnClickListener(private val host: EventBuilder): View.OnClickListener {

    override fun onClick(v: View) {

        if(host.items == 1) {host.installer.reset();host.items = 0}
        host.viewModel.lottieIntro.value.setValue(0)
    }
}
