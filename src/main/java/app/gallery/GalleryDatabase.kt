package app.gallery

import app.data.dao.FavoriteDao
import ooOOOOo0.oooOo00.ooOooOoO_2

abstract class GalleryDatabase : ooOooOoO_2() {
    companion object {
        private val DB_NAME = o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(ByteArray(0), 202)

        val galleryDatabase: GalleryDatabase by lazy(GalleryDatabaseBuilder)
    }

    abstract fun galleryDao(): FavoriteDao
}
