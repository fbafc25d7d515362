/*
 * Pairs an optional section with a limit defaulting to 100.
 */
package app.media.model2

data class Bucket(
    var limit: Int = 100,
    var section: Section? = null,
)
