/*
 * GalleryBinderMapper creates this binding for R.layout.magnifier_fragment. Its constructor looks
 * up each control by id once and keeps it in a public final field.
 */
package app.gallery.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.camera.view.PreviewView;
import androidx.databinding.DataBindingComponent;

import app.binding.NoVariableBinding;
import app.gallery.R;
import app.widget.VerticalSeekBar;

/**
 * Binding of R.layout.magnifier_fragment, the magnifier: the camera preview, its zoom and exposure
 * bars, the capture, camera-switch, aspect-ratio, rotation, torch and album buttons. No variables.
 */
public class MagnifierFragmentBinding extends NoVariableBinding {
    /**
     * A field is null when the inflated layout has no view with that id, because findViewById
     * returns null in that case.
     */
    public final PreviewView previewView;
    public final VerticalSeekBar zoomSeekBar;
    public final VerticalSeekBar exposureSeekBar;
    public final ImageView ivCapture;
    public final ImageView ivSwitchCamera;
    public final ImageView ivAspectRatio;
    public final ImageView ivRotate;
    public final ImageView flashButton;
    public final TextView tvAlbum;

    public MagnifierFragmentBinding(DataBindingComponent bindingComponent, View root) {
        // The base class gets 0 as its third argument, and the layout binds no variables.
        super(bindingComponent, root, 0);
        previewView = root.findViewById(R.id.magnifier_preview);
        zoomSeekBar = root.findViewById(R.id.magnifier_zoom);
        exposureSeekBar = root.findViewById(R.id.magnifier_exposure);
        ivCapture = root.findViewById(R.id.magnifier_capture);
        ivSwitchCamera = root.findViewById(R.id.magnifier_switch_camera);
        ivAspectRatio = root.findViewById(R.id.magnifier_aspect_ratio);
        ivRotate = root.findViewById(R.id.magnifier_rotate);
        flashButton = root.findViewById(R.id.magnifier_flash);
        tvAlbum = root.findViewById(R.id.magnifier_album);
        // Clearing the tag drops whatever the inflated layout put on the root before setRootTag
        // marks the root for this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
