package app.main.scenes.model

/** A host of the red-packet test (icon, name, address, delay): app.content.RankedEntry, which HostDelayAdapter shows. */
typealias CleanApkContinuation = app.content.RankedEntry
