package app.progress.tracker

import app.lottery.model2.Timestamp

/** The server's progress settings: the user's scale, its unit and the cap ([exportHeight]). */
class SystemPreferences(
    val scale: String? = null,
    val progressUnit: String? = null,
    val exportWidth: String? = null,
    val exportHeight: String? = null
) : Timestamp()
