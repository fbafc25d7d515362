package app.ads.config

/**
 * The tag tables of the ad config's dialogs (BaseDialogFragment): the tags, the names shown for
 * them and each tag's state, which TagLocalizer fills from the remote config. The tags' names are
 * hidden like the config's keys and no file lists them, so the tables start empty.
 */
abstract class ApkCleanupState {
    protected val tags: MutableList<String> = mutableListOf()
    protected val localizedNames: MutableMap<String, String> = mutableMapOf()
    protected val tagMap: MutableMap<String, String> = mutableMapOf()

    fun isTagEnabled(tag: String): String? = tagMap[tag]
}
