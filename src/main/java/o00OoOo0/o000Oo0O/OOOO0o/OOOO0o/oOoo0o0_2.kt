package o00OoOo0.o000Oo0O.OOOO0o.OOOO0o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** The photo view of a gallery page (id photo, layout drarerio_item_gallery_preview): the gallery's save button draws it. */
class oOoo0o0_2 @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs)
