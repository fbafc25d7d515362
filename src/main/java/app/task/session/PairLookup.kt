package app.task.session

/**
 * Turns a config rule's source key into the ad placement that a plaque sheet shows: the key
 * names the placement itself; no rule gives an empty placement.
 */
object PairLookup {

    @JvmStatic
    fun resolve(key: String?): String = key.orEmpty()
}
