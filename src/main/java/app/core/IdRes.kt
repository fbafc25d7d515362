package app.core

import app.R

/** View ids the lock screens and the pop-up pages' rows look up, by name. */
object IdRes {
    val container = R.id.container
    val task_name_tv = R.id.task_name_tv
    val task_state_iv = R.id.task_state_iv
    val task_state_pb = R.id.task_state_pb
    val apk_icon_iv = R.id.apk_icon_iv
    val apk_size_tv = R.id.apk_size_tv
}
