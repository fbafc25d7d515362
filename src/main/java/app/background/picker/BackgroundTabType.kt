package app.background.picker

/** The kind of background the photo picker is opened for; the picker keeps its ordinal as its mode. */
enum class BackgroundTabType {
    HIRES
}
