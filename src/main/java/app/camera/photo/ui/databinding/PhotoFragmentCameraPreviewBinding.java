/*
 * Finds the camera preview layout's views once, in the constructor, and exposes them as final
 * fields. The field names differ from the ids they hold, so the id on each line is what says which
 * view a field is.
 */
package app.camera.photo.ui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import app.binding.NoVariableBinding;
import app.camera.photo.ui.R;

/**
 * Binding of R.layout.photo_fragment_camera_preview, the magic camera: the preview's frame, the
 * effect's name, the back, torch, switch, permission, capture and exposure buttons and the exposure
 * slider. No variables.
 */
public class PhotoFragmentCameraPreviewBinding extends NoVariableBinding {
    public final ViewGroup controlBar;
    public final TextView timeText;
    public final View fullscreenButton;
    public final View flashButton;
    public final View previousButton;
    public final View playButton;
    public final View nextButton;
    public final View repeatButton;
    public final SeekBar seekBar;

    public PhotoFragmentCameraPreviewBinding(View root) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        controlBar = root.findViewById(R.id.camera_preview_frame);
        timeText = root.findViewById(R.id.camera_effect_name);
        // fullscreenButton is the back view, flashButton the torch and previousButton the camera
        // switch.
        fullscreenButton = root.findViewById(R.id.camera_back);
        flashButton = root.findViewById(R.id.camera_torch);
        previousButton = root.findViewById(R.id.camera_switch);
        // playButton is the permission view, nextButton the capture view and repeatButton the
        // exposure view, while seekBar is the exposure slider.
        playButton = root.findViewById(R.id.camera_permission);
        nextButton = root.findViewById(R.id.camera_capture);
        repeatButton = root.findViewById(R.id.camera_exposure);
        seekBar = root.findViewById(R.id.camera_exposure_bar);
        root.setTag(null);
        setRootTag(root);
    }

    public static PhotoFragmentCameraPreviewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        // inflate returns parent when attach is true, so the lookups then search all of parent and
        // parent becomes the binding's root.
        return new PhotoFragmentCameraPreviewBinding(inflater.inflate(R.layout.photo_fragment_camera_preview, parent, attach));
    }
}
