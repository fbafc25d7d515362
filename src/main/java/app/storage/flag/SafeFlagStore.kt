package app.storage.flag

/** The flag store, under the name the TA trigger imports it. */
typealias SafeFlagStore = app.core.util.store.SafeFlagStore
