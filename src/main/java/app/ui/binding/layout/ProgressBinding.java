/*
 * Abstract binding for a progress layout; the constructor receives five views but stores only the
 * ProgressBar as a public field, which ProgressItemBinding fills.
 */
package app.ui.binding.layout;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ProgressBinding extends ViewDataBinding {
    public final ProgressBar progressBar;

    public ProgressBinding(Object obj, View view, int i, TextView textView, ImageView imageView, TextView textView2, ProgressBar progressBar, TextView textView3) {
        super(obj, view, i);
        this.progressBar = progressBar;
    }
}
