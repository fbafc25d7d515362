package app.settings.dialog

import android.view.View

/** The start button: starts a run, or stops the one going. */
class CoverClickListener(private val host: DustFragment) : View.OnClickListener {

    override fun onClick(v: View) {
        if (host.installer.running) host.installer.reset() else host.installer.startAll()
    }
}
