/*
 * Room database with a single Favorite table, reached through galleryDao() on one shared instance.
 */
package app.gallery

import app.data.dao.FavoriteDao
import androidx.room.Database
import androidx.room.RoomDatabase
import app.favorites.model.Favorite

@Database(entities = [Favorite::class], version = 1, exportSchema = false)
abstract class GalleryDatabase : RoomDatabase() {
    companion object {
        private val DB_NAME = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(ByteArray(0), 202)

        /**
         * Built on first access only; lazy's default synchronized mode keeps concurrent first
         * callers from creating two instances.
         */
        val galleryDatabase: GalleryDatabase by lazy(GalleryDatabaseBuilder)
    }

    abstract fun galleryDao(): FavoriteDao
}
