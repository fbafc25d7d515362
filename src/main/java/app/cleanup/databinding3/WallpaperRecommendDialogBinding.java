package app.cleanup.databinding3;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;

import app.cleanup.databinding3.binding.AnimRecycleBinding;

/**
 * The album guide's binding (R.layout.drarerio_dialog_album_guide, which CleanupDataBinderMapper
 * binds with AnimRecycleBinding) under the names AlbumGuideDialog reads: the recycle page's group,
 * the animated guide's group, the "see" button and the back button, which cancels and skips.
 */
public class WallpaperRecommendDialogBinding extends AnimRecycleBinding {
    public final Group group;
    public final Group group2;
    public final View okButton;
    public final View cancelButton;
    public final View skipButton;

    public WallpaperRecommendDialogBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root);
        group = recycleGroup;
        group2 = animGroup;
        okButton = guideSee;
        cancelButton = backLayout;
        skipButton = backLayout;
    }

    /** Inflates the layout and binds it directly (the mapper refuses the layout's tag). */
    public static WallpaperRecommendDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return new WallpaperRecommendDialogBinding(null, inflater.inflate(R.layout.drarerio_dialog_album_guide, root, attachToRoot));
    }
}
