package app.settings.dialog

/** The speaker-dust screen's listeners and actions name their host [DustFragment] so. */
typealias EventBuilder = DustFragment
