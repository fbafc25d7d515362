package app.http.model

/** How moving a media file into the recycle bin ended: removed from MediaStore, or waiting for the user's consent. */
enum class SaveOutcome {
    deleted,
    permissionRequested
}
