package core.cleanup.appmanager.main.ui.frequency

import android.text.Editable
import android.text.TextWatcher
import app.manager.AppManagerActivity

/** The search box: hands each change of its text to the tabs (SettingsState.title). */
class SearchTextWatcher(private val host: AppManagerActivity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

    override fun afterTextChanged(s: Editable?) {
        AppManagerActivity.getViewModel(host).title.value = s?.toString() ?: ""
    }
}
