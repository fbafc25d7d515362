package app.base.util.common.storage.flags

/** The flag store under the name the anti-fraud hooks import. */
typealias SafeFlagStore = app.core.util.store.SafeFlagStore
