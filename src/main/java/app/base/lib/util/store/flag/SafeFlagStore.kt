package app.base.lib.util.store.flag

/** The flag store, under the name TaHandle imports it. */
typealias SafeFlagStore = app.core.util.store.SafeFlagStore
