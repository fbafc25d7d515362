package app.ui.list.resources

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.transition.ImageTransition
import o00OoOo0.o0OO00oO.OOOO0o.o00oo0o0
import o00OoOo0.o0OO00oO.OOOO0o.ooOOOOo0_2

class GlideImageLoader : ImageTransition {
    override fun transitionForPlaceholder(
        view: ImageView,
        resource: Any,
        placeholderId: Int,
        errorId: Int,
        imageWidth: Int,
        imageHeight: Int
    ): Boolean {
        loadInto(view, resource) { req1: ooOOOOo0_2<Drawable>, req2: ooOOOOo0_2<Drawable>
            ->
            applyOverrideAndPlaceholder(
                req1, imageWidth, imageHeight, placeholderId, errorId
            )
            req1.ooOOOOo0()
        }
        return true
    }

    override fun transitionForLoaded(
        view: ImageView,
        resource: Any,
        placeholderId: Int,
        errorId: Int,
        imageWidth: Int,
        imageHeight: Int
    ): Boolean {
        loadInto(view, resource) { req1: ooOOOOo0_2<Drawable>, req2: ooOOOOo0_2<Drawable>
            ->
            applyOverrideAndPlaceholder(
                req1, imageWidth, imageHeight, placeholderId, errorId
            )
            req1.o00oo0o0()
        }
        return true
    }

    fun loadInto(
        view: ImageView,
        resource: Any,
        configure: (
            (
                ooOOOOo0_2<Drawable>, ooOOOOo0_2<Drawable>
            ) -> Unit
        )
    ) {
        val builder = o00oo0o0.o00OoOo0(view.context).O00O0O(resource)
        configure(builder, builder)
        builder.OO0O0O0()
        builder.o0OOooO(view)
    }

    private fun applyOverrideAndPlaceholder(
        builder: ooOOOOo0_2<Drawable>,
        imageWidth: Int,
        imageHeight: Int,
        placeholderId: Int,
        errorId: Int
    ) {
        if (imageWidth > 0 && imageHeight > 0) {
            builder.o000Oo0O(imageWidth, imageHeight)
        }
        if (placeholderId != 0) builder.oO0OoOo0(placeholderId)
        else builder.oO0OoOo0(
            ResourceIds.api_icon_image_empty
        )
        if (errorId != 0) builder.oOoo0o0(errorId)
        else builder.oOoo0o0(ResourceIds.api_icon_image_empty)
    }
}
