package common.preference

/** The "more settings" screens' base: the settings screens' own base under another name. */
typealias ApkCleanupState = lib.preference.BasePreferenceFragment
