/*
 * Loads an image resource into an ImageView through Glide for the ImageTransition interface. Both
 * transition methods go through loadInto. Its callback applies the size override and the
 * placeholder and error drawables, then makes one further builder call that differs per method.
 * Afterwards loadInto calls OO0O0O0 and into(view), so the callback's settings are on the builder
 * before the request is issued.
 */
package app.ui.list.resources

import android.graphics.drawable.Drawable
import android.widget.ImageView
import app.image.transition.ImageTransition
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder

class GlideImageLoader : ImageTransition {
    override fun transitionForPlaceholder(
        view: ImageView,
        resource: Any,
        placeholderId: Int,
        errorId: Int,
        imageWidth: Int,
        imageHeight: Int
    ): Boolean {
        // Both lambda parameters receive the same builder from loadInto, so configuring req1
        // configures the request; the method returns true whatever happens to the load.
        loadInto(view, resource) { req1: RequestBuilder<Drawable>, req2: RequestBuilder<Drawable>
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
        loadInto(view, resource) { req1: RequestBuilder<Drawable>, req2: RequestBuilder<Drawable>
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
                RequestBuilder<Drawable>, RequestBuilder<Drawable>
            ) -> Unit
        )
    ) {
        val builder = Glide.with(view.context).load(resource)
        // The callback must run before OO0O0O0 and into(view), because into(view) issues the
        // request with whatever the builder holds at that point.
        configure(builder, builder)
        builder.OO0O0O0()
        builder.into(view)
    }

    private fun applyOverrideAndPlaceholder(
        builder: RequestBuilder<Drawable>,
        imageWidth: Int,
        imageHeight: Int,
        placeholderId: Int,
        errorId: Int
    ) {
        // An override is set only when both sizes are positive; a zero or negative value in either
        // leaves Glide to size the image from the view.
        if (imageWidth > 0 && imageHeight > 0) {
            builder.override(imageWidth, imageHeight)
        }
        // A zero id means none was given, so ResourceIds.api_icon_image_empty is used for the
        // placeholder and, below, for the error drawable.
        if (placeholderId != 0) builder.placeholder(placeholderId)
        else builder.placeholder(
            ResourceIds.api_icon_image_empty
        )
        if (errorId != 0) builder.error(errorId)
        else builder.error(ResourceIds.api_icon_image_empty)
    }
}
