package app.clean.data.util

/** The file-kind checks under the name that the document pages import. */
typealias StorageUtils = app.cache2.StorageUtils2
