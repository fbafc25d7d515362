/*
 * Abstract data-binding base for a content item layout that exposes its title, subtitle, message,
 * close button, container and optional avatar as typed public fields. A static inflate hands
 * inflation to CameraAdStyle3Binding.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;

public abstract class ContentItemBinding extends ViewDataBinding {

    /**
     * DEFAULT_VALUE is set in the static block instead of at its declaration, and its value is 0.
     */
    public static final int DEFAULT_VALUE;

    /**
     * avatarImage is the only field marked nullable, so callers must null-check it before use.
     */
    @Nullable
    public final ShapeableImageView avatarImage;
    @NonNull
    public final ImageButton closeButton;
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final TextView messageText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView titleText;

    static {
        DEFAULT_VALUE = 0;
    }

    public ContentItemBinding(Object bindingComponent, View root, int localFieldCount, @NonNull TextView titleText, @NonNull ImageButton closeButton, @NonNull TextView subtitleText, @NonNull ImageView avatarView, @Nullable ShapeableImageView avatarImage, @NonNull TextView messageText, @NonNull FrameLayout container) {
        // The first three arguments go straight to ViewDataBinding, and localFieldCount sets how
        // many observable fields the binding tracks.
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
        this.closeButton = closeButton;
        this.subtitleText = subtitleText;
        this.avatarImage = avatarImage;
        this.messageText = messageText;
        this.container = container;
    }

    /** The camera screens' third ad style (R.layout.camera_ad_style3). */
    public static ContentItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The return value, and whether the view is attached to parent, both come from
        // CameraAdStyle3Binding.inflate.
        return CameraAdStyle3Binding.inflate(inflater, parent, attachToParent);
    }
}
