/*
 * Base binding that holds a RecyclerView and a title view as final fields, set once by a subclass
 * constructor.
 */
package app.ui.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeBgListBaseBinding extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final RecyclerView recycleView;

  public final TextView titleView;

  public ChangeBgListBaseBinding(Object bindingComponent, View root,
      int numBindings, RecyclerView recycleView, TextView titleView) {
    super(bindingComponent, root, numBindings);
    this.recycleView = recycleView;
    this.titleView = titleView;
  }
}
