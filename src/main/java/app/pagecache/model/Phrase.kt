package app.pagecache.model

data class Phrase(
    val id: Long,
    val source: String,
    val target: String,
    val sourceLang: String,
    val targetLang: String,
    val note: String,
    val tag: String?
)
