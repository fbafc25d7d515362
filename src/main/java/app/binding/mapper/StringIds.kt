package app.binding.mapper

import app.R

/** Strings the permission dialogs show, by name. */
object StringIds {
    val app_name = R.string.app_name
    val scenes_clean_need_permiss = R.string.scenes_clean_need_permiss
    val scenes_write_phone_permission = R.string.scenes_write_phone_permission
}
