package app.common.storage

/** The consent dialog's store of its agreement time (the other consent dialog names it SafeFlagStore). */
typealias PreferenceUtils = app.core.util.store.SafeFlagStore
