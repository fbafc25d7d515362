package app.core.base

/** The plain holder base, under the name app.id's EmptyBase imports it by. */
typealias BaseHolder = app.shared.base.BaseHolder
