package app.settings.dialog

import android.view.View
import app.scenes.viewmodel.ScenesViewModel
import androidx.lifecycle.MutableLiveData

class ExpandOnClickListener(private val host: EventBuilder): View.OnClickListener {

    override fun onClick(v: View) {

        if(host.mode == 1) {host.controller().reset();host.mode = 0}
        ((host.viewModel() as ScenesViewModel).position.value as MutableLiveData<Int>).setValue(0)
    }
}
