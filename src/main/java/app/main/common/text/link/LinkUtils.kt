package app.main.common.text.link

/** The pop-up host's links as it opens them. */
object LinkUtils {
    /** [link] without surrounding blanks. */
    fun normalize(link: String): String = link.trim()
}
