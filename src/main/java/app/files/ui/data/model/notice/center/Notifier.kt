package app.files.ui.data.model.notice.center

import app.ui2.ToastHelper

/** Short notices to the user (written from its caller, app.files.ui.AnimationHost): a toast. */
class Notifier private constructor() {

    fun show(text: CharSequence?) = ToastHelper.showOnMainThread(text)

    companion object {
        private val shared by lazy { Notifier() }

        @JvmStatic
        fun getInstance(): Notifier = shared
    }
}
