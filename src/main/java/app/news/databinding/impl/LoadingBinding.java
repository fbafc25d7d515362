/*
 * Abstract base for the loading layout that exposes its root ConstraintLayout and its ProgressBar
 * to subclasses such as ContainerLoadingBinding.
 */
package app.news.databinding.impl;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class LoadingBinding extends ViewDataBinding {

    public final ConstraintLayout contentLayout;

    public final ProgressBar progressBar;

    /**
     * The parameters follow the order ContainerLoadingBinding passes them: the container
     * FrameLayout, then the ProgressBar, then the root ConstraintLayout.
     */
    public LoadingBinding(Object obj, View view, int i,
                          FrameLayout frameLayout,
                          ProgressBar progressBar,
                          ConstraintLayout constraintLayout) {
        super(obj, view, i);
        this.progressBar = progressBar;
        this.contentLayout = constraintLayout;
    }

}
