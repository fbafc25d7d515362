/*
 * Binds the binned video dialog's layout by finding its one video view by id, and inflate() builds
 * the layout and wraps it. The layout has no variables, so the binding hooks do nothing.
 */
package app.cleanup.databinding3.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.VideoView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.cleanup.databinding3.R;

/**
 * Binding of R.layout.drarerio_dialog_video, the dialog that plays a binned video: the video
 * view alone. No variables.
 */
public class VideoBinding extends ViewDataBinding {

    public final VideoView videoView;

    public VideoBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        videoView = root.findViewById(R.id.video_view);
        root.setTag(null);
        // setRootTag ties the root view to this binding once its layout tag has been cleared.
        setRootTag(root);
    }

    /**
     * The component arrives as Object and is cast. A null passes through, while any type other
     * than DataBindingComponent throws ClassCastException.
     */
    public static VideoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            Object component) {
        return new VideoBinding((DataBindingComponent) component,
                inflater.inflate(R.layout.drarerio_dialog_video, root, attachToRoot));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    @Override
    protected void executeBindings() {
    }

    @Override
    public void invalidateAll() {
    }

    @Override
    public boolean hasPendingBindings() {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
