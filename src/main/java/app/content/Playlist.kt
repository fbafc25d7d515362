package app.content

data class Playlist(
    val title: String,
    val summary: String,
    val entries: List<NamedAction>?
)
