/*
 * Builds the Room database from the application context when the lazy property in GalleryDatabase
 * first asks for it.
 */
package app.gallery

import androidx.room.Room
import app.core.di.AppComponentHolder.baseAppComponent
internal object GalleryDatabaseBuilder : Function0<GalleryDatabase> {

    override fun invoke(): GalleryDatabase {
        val builder = Room.databaseBuilder(
            baseAppComponent.application().applicationContext, GalleryDatabase::class.java,
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(ByteArray(0), 45)
        )
        // Lets queries run on the main thread, where Room would otherwise throw.
        builder.allowMainThreadQueries()
        // A schema version bump without a matching migration drops and recreates the tables,
        // losing stored favorites.
        builder.fallbackToDestructiveMigration()
        return builder.build()
    }
}
