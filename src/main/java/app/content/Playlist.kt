package app.content

data class Playlist(
    val title: String,
    val summary: String,
    val entries: List<NamedAction>?
)

/** NetworkSpeedScenes' names for the list's fields. */
fun Playlist(title: String, content: String, actions: List<NamedAction>) = Playlist(title, summary = content, entries = actions)

/** UserManager's names for the list's fields. */
@JvmName("userManagerPlaylist")
fun Playlist(headerText: String, rowText: String, actionList: MutableList<NamedAction>) = Playlist(headerText, summary = rowText, entries = actionList)

/** SingleSpeedTaskData's names for the list's fields. */
@JvmName("singleSpeedPlaylist")
fun Playlist(name: String, purpose: String, list: ArrayList<NamedAction>) = Playlist(name, summary = purpose, entries = list)
