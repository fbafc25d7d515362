/*
 * Shows the uninstall-size text, filled with the view model's current search text, when that text
 * is non-empty and contains neither of two decoded marker strings; otherwise the view is hidden.
 * The delivered value is only cast to String, and each check rereads the search text from the
 * activity's view model.
 */
package app.cleanup.appmanager.frequency

import android.view.View
import app.util.ByteStringDecoder
import app.manager.AppManagerActivity
import androidx.lifecycle.Observer
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

class TextVisibilityObserver<T>(val activity: AppManagerActivity) : Observer<T> {
    override fun onChanged(value: T) {
        val textValue = value as String
        val isTextSelected = !AppManagerActivity.getViewModel(activity).searchText.getText().equals("", false)
        val containsUtil: Boolean? = AppManagerActivity.getViewModel(activity).searchText.getText()?.let {
            it.contains(OOOO0o.oO00oOO0(byteArrayOf(17, 33), 57), false)
        }
        // i is 1 only for non-empty text lacking the first marker; i1 also requires the second
        // marker to be absent, and both checks are case-sensitive.
        val i = if (isTextSelected and !containsUtil!!) {
            1
        } else {
            0
        }
        val containsText: Boolean? = AppManagerActivity.getViewModel(activity).searchText.getText()?.let {
            it.contains(ByteStringDecoder.decode(byteArrayOf(), 41), false)
        }
        val i1: Int = if ((i != 0) and !containsText!!) {
            1
        } else {
            0
        }
        if (i1 != 0) {
            AppManagerActivity.getUninstallSizeText(activity).setVisibility(View.VISIBLE)
            AppManagerActivity.getUninstallSizeText(activity).setText(AppManagerActivity.getViewModel(activity).searchText.getText())
        } else {
            AppManagerActivity.getUninstallSizeText(activity).setVisibility(View.GONE)
        }
    }
}
