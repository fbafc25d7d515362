/*
 * Holds one photo's address for the photo list; it may be null.
 */
package app.upload.pager

data class PhotoUrl(val url: String?)
