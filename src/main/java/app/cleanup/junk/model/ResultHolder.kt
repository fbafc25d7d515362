package app.cleanup.junk.model

/** What the media lists' items LiveData carries: the junk group (CyleLorFragment sets its JunkInfo). */
typealias ResultHolder = app.media.model2.Item
