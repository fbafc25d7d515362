package app.ui.image.list

import android.graphics.drawable.Drawable
import app.camera.compress.R
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import o00OoOo0.o0OO00oO.OOOO0o.oO0OoOo0.OOOO0o
import o00OoOo0.o0OO00oO.OOOO0o.oO0OoOo0.oOOOoOO.Ooooo0o_2
import o00OoOo0.o0OO00oO.OOOO0o.oOOoOoOo.ooOOOOo0_2
import o00OoOo0.o0OO00oO.OOOO0o.oOOoOoOo.oO0OoOo0.OO0O0O0

class HolderLoadListener(private val holder: BaseViewHolder) : ooOOOOo0_2<Drawable> {
    override fun OOOO0o(
        e: Ooooo0o_2?,
        model: Any?,
        target: OO0O0O0<Drawable?>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun o0oo00Oo(
        resource: Drawable?,
        model: Any?,
        target: OO0O0O0<Drawable?>?,
        dataSource: OOOO0o?,
        isFirstResource: Boolean
    ): Boolean {
        holder.setVisible(R.id.item_tv_loading,false)
        return false
    }
}
