package core.cleanup.appmanager.main.ui.frequency

import android.view.View
import app.manager.AppManagerActivity

/**
 * The uninstall button: uninstalls the apps ticked on the shown tab (the tabs keep their lists in
 * SettingsState.pages: 2 the app size tab, 3 the install time tab).
 */
class NewsAdBinding(private val host: AppManagerActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        val page = if (host.viewPager?.currentItem == 1) 3 else 2
        AppManagerActivity.getViewModel(host).pages[page]?.uninstallSelected()
    }
}
