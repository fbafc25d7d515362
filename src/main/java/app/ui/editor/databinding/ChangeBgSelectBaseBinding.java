/*
 * Holds the views of a selection screen as final fields, set once in the order the constructor
 * lists them. These are a back button, frame, linear and relative containers, an image view, a
 * RecyclerView and a title. The class adds no binding logic; dirty tracking and rebinding are left
 * to ViewDataBinding and subclasses.
 */
package app.ui.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ChangeBgSelectBaseBinding extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final FrameLayout frameContainer;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout linearContainer;

  @NonNull
  public final RecyclerView recycleView;

  @NonNull
  public final RelativeLayout relativeContainer;

  @NonNull
  public final TextView titleView;

  /**
   * A subclass must pass its mapped views in exactly this parameter order, or the casts it
   * performs will not match the fields.
   */
  public ChangeBgSelectBaseBinding(Object bindingComponent, View root,
      int numBindings, AppCompatImageButton backButton, FrameLayout frameContainer,
      ImageView imageView, LinearLayout linearContainer, RecyclerView recycleView,
      RelativeLayout relativeContainer, TextView titleView) {
    // numBindings is handed to ViewDataBinding to size its observed-field table.
    super(bindingComponent, root, numBindings);
    this.backButton = backButton;
    this.frameContainer = frameContainer;
    this.imageView = imageView;
    this.linearContainer = linearContainer;
    this.recycleView = recycleView;
    this.relativeContainer = relativeContainer;
    this.titleView = titleView;
  }
}
