package app.cleanup.data.scan

/** The junk group that a media screen shows: CyleLorActivity hands it over as app.media.model2.Item. */
typealias JunkInfo = app.media.model2.Item
