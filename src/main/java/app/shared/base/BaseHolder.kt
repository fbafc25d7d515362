package app.shared.base

/** Base of app.base.BaseActivityShell; no file calls a member of it. */
open class BaseHolder
