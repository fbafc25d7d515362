package app.core

import app.R

/** View ids the lock screens look up, by name. */
object IdRes {
    val container = R.id.container
}
