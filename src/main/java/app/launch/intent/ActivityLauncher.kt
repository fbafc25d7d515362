package app.launch.intent

/** What a pop-up trigger opens when it fires; true when it opened. */
fun interface ActivityLauncher {
    suspend fun launch(data: Any?): Boolean
}
