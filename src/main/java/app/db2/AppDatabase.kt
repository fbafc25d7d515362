package app.db2

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import app.cache.entry.PageEntry
import app.cache.entry.PageRecord
import app.cache.store2.EntryLoader
import app.cache.store2.EntryLookup
import app.core.di.AppComponentHolder

/**
 * The junk rules database: one rule table (PageRecord: package, app name, path) and one
 * version table (PageEntry). Written from its callers and the given AppDatabase_Impl (which
 * stays out of the build; Room's kapt generates the implementation).
 */
@Database(entities = [PageRecord::class, PageEntry::class], version = 1, exportSchema = false)
abstract class AppDatabase : RoomDatabase() {
    abstract fun junkDbDao(): EntryLoader

    abstract fun junkVersionDao(): EntryLookup

    companion object {
        /** The file name is the project's own: the original name is not in the given files. */
        const val NAME = "junk_rules.db"

        @Volatile
        private var instance: AppDatabase? = null

        @JvmStatic
        fun getInstance(): AppDatabase = instance ?: synchronized(this) {
            instance ?: Room.databaseBuilder(AppComponentHolder.baseAppComponent.context(), AppDatabase::class.java, NAME)
                .build().also { instance = it }
        }
    }
}
