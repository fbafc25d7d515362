package app.cleanup.main.core

import app.R

/** Views the app manager's tabs look up, by name. */
object ViewIds {
    val rv_appList = R.id.rv_appList
    val search = R.id.search
    val unInstall_btn_size = R.id.unInstall_btn_size
}
