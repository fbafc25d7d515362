/*
 * Room database with a single Phrase table. It is exposed as a process-wide singleton that is
 * built lazily from the application context on first access.
 */
package app.phrase

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.util.ByteStringDecoder
import app.pagecache.dao.PhraseDao
import app.core.di.AppComponentHolder
import app.pagecache.model.Phrase

@Database(entities = [Phrase::class], version = 1, exportSchema = false)
abstract class PhraseDatabase : RoomDatabase() {
    abstract fun phraseDao(): PhraseDao

    companion object {
        private val DB_NAME = ByteStringDecoder.decode(byteArrayOf(), 223)

        val phraseDatabase: PhraseDatabase by lazy {
            // On first creation the file is prefilled from a bundled asset. Main-thread queries
            // are allowed, and when no migration is found, a version change recreates the data
            // instead of migrating it.
            Room.databaseBuilder(
                AppComponentHolder.baseAppComponent.context.applicationContext,
                PhraseDatabase::class.java,
                ByteStringDecoder.decode(byteArrayOf(), 180)
            )
                .createFromAsset(ByteStringDecoder.decode(byteArrayOf(), 232))
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }
}
