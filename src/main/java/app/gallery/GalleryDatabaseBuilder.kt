package app.gallery

import app.core.di.AppComponentHolder.baseAppComponent
internal object GalleryDatabaseBuilder : Function0<GalleryDatabase> {

    override fun invoke(): GalleryDatabase {
        val builder = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oo000o00(
            baseAppComponent.application().applicationContext, GalleryDatabase::class.java,
            ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(ByteArray(0), 45)
        )
        builder.OO0O0O0 = true
        builder.oooOO0Oo()
        return builder.o0oo00Oo()
    }
}
