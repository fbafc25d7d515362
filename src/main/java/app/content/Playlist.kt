package app.content

data class Playlist(
    val title: String,
    val summary: String,
    val entries: List<NamedAction>?
)

/** NetworkSpeedScenes' names for the list's fields. */
fun Playlist(title: String, content: String, actions: List<NamedAction>) = Playlist(title, summary = content, entries = actions)
