/*
 * Base binding for a panel with a title and two buttons, held as final fields that a subclass
 * fills once at construction. The class adds no binding logic of its own.
 */
package app.ui.editor.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeBgTextButtonsBaseBinding extends ViewDataBinding {

  @NonNull
  public final TextView titleView;

  @NonNull
  public final Button firstButton;

  @NonNull
  public final Button secondButton;

  /**
   * numBindings goes to ViewDataBinding; the views must arrive in title, first button, second
   * button order.
   */
  public ChangeBgTextButtonsBaseBinding(Object bindingComponent,
      View root, int numBindings, TextView titleView, Button firstButton,
      Button secondButton) {
    super(bindingComponent, root, numBindings);
    this.titleView = titleView;
    this.firstButton = firstButton;
    this.secondButton = secondButton;
  }
}
