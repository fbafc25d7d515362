package app.base.lib.core.storage.flags

/** The second consent dialog's store of its agreement time (the first one names it PreferenceUtils). */
typealias SafeFlagStore = app.core.util.store.SafeFlagStore
