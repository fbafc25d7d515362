/*
 * Base binding that exposes a single RecyclerView as a final field, set once by the subclass
 * constructor. numBindings goes straight to ViewDataBinding, which uses it to size its table of
 * observed fields.
 */
package app.ui.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeBgRecycleBaseBinding extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final RecyclerView recycleView;

  public ChangeBgRecycleBaseBinding(Object bindingComponent, View root,
      int numBindings, RecyclerView recycleView) {
    super(bindingComponent, root, numBindings);
    this.recycleView = recycleView;
  }
}
