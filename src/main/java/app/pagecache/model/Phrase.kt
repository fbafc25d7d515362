package app.pagecache.model

import androidx.room.Entity
import androidx.room.PrimaryKey

// One idiom: source is its text, one character a grid cell
@Entity(tableName = "phrase")
data class Phrase(
    @PrimaryKey val id: Long,
    val source: String,
    val target: String,
    val sourceLang: String,
    val targetLang: String,
    val note: String,
    val tag: String?
)
