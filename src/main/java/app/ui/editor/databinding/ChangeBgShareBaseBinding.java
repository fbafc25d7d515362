/*
 * Base binding for a share panel that keeps two buttons and an ad container as final fields,
 * assigned once by a subclass constructor. The class adds no binding logic of its own.
 */
package app.ui.editor.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.databinding.ViewDataBinding;

public abstract class ChangeBgShareBaseBinding extends ViewDataBinding {

  @NonNull
  public final AppCompatButton firstButton;

  @NonNull
  public final AppCompatButton secondButton;

  @NonNull
  public final FrameLayout adContainer;

  /**
   * Fields are assigned in parameter order, so a subclass must pass its first button, second
   * button and ad container in that sequence.
   */
  public ChangeBgShareBaseBinding(Object bindingComponent, View root,
      int numBindings, AppCompatButton firstButton, AppCompatButton secondButton,
      FrameLayout adContainer, TextView shareTip) {
    super(bindingComponent, root, numBindings);
    this.firstButton = firstButton;
    this.secondButton = secondButton;
    this.adContainer = adContainer;
  }
}
