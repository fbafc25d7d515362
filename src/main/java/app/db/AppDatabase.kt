/*
 * Defines a Room database of CacheKey rows at schema version 2, exposed through an ItemDao, with
 * upgrades from version 1 handled by the companion's migration. The create method builds the
 * database under a decoded file name and registers that migration.
 */
package app.db

import android.content.Context
import androidx.room.Database
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase
import app.cache.dao.ItemDao
import androidx.room.Room
import app.cache.dao.CacheKey
import app.util.ByteStringDecoder
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o

@Database(
    entities = [CacheKey::class],
    version = 2,
    exportSchema = false
)
abstract class AppDatabase: RoomDatabase() {

    companion object {
        @JvmField
        var instance: AppDatabase? = null

        @JvmField
        val migration = object: Migration(1, 2) {
            // Room calls this when it opens a version-1 file. The three decoded SQL statements are
            // built and run in this order.
            override fun migrate(databse: SupportSQLiteDatabase) {
                databse.execSQL(OOOO0o.oO00oOO0(byteArrayOf(), 249))
                databse.execSQL(OOOO0o.oO00oOO0(byteArrayOf(), 39))
                databse.execSQL(ByteStringDecoder.decode(byteArrayOf(), 123))
            }
        }

        init {
            ByteStringDecoder.decode(byteArrayOf(), 169)
        }

        /**
         * Each call builds a new database object and leaves instance unchanged.
         */
        fun create(context: Context): AppDatabase {
            return Room.databaseBuilder(context, AppDatabase::class.java, ByteStringDecoder.decode(byteArrayOf(), 75))
                .addMigrations(migration).build()
        }
    }

    /**
     * Room generates the body of this accessor.
     */
    abstract fun dao(): ItemDao

}
