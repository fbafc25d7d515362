/*
 * Holds the background editor's views for the binding that subclasses it. The constructor only
 * stores the views and included bindings it is handed, and passes the component, root and
 * observed-field count on to ViewDataBinding, so finding the views is left to the subclass that
 * calls it. The three included part bindings sit inside the three part containers, and the picture
 * is drawn by imageBg under the imageSticker layer.
 */
package app.ui.editor.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import app.insets.WindowInsetView;
import widgets.sticker.StickerView;

/**
 * The background editor's binding base, as ChangeBgLayoutEditImageBinding hands it its views: the
 * header, the picture with its sticker layer, and the three parts' containers with their included
 * bindings (the background tabs, the text buttons, the share part). No variables.
 */
public abstract class ChangeBgEditBaseBinding extends ViewDataBinding {

  /**
   * The header's inset-aware view; btnBack and title make up the rest of the header.
   */
  public final WindowInsetView autoInsetView;
  public final AppCompatImageButton btnBack;
  /**
   * Included bindings, one for each part container below; each is its own ViewDataBinding with its
   * own views.
   */
  public final ChangeBgTabsBaseBinding firstPartBinding;
  public final ChangeBgTextButtonsBaseBinding secondPartBinding;
  public final ChangeBgShareBaseBinding thirdPartBinding;
  public final AppCompatImageView imageBg;
  public final StickerView imageSticker;
  public final LinearLayout firstPartContainer;
  public final LinearLayout secondPartContainer;
  public final LinearLayout thirdPartContainer;
  public final LinearLayout llStick;
  public final TextView title;

  protected ChangeBgEditBaseBinding(Object bindingComponent, View root, int localFieldCount,
      WindowInsetView autoInsetView, AppCompatImageButton btnBack,
      ChangeBgTabsBaseBinding firstPartBinding, ChangeBgTextButtonsBaseBinding secondPartBinding,
      ChangeBgShareBaseBinding thirdPartBinding, AppCompatImageView imageBg, StickerView imageSticker,
      LinearLayout firstPartContainer, LinearLayout secondPartContainer, LinearLayout thirdPartContainer,
      LinearLayout llStick, TextView title) {
    // localFieldCount tells ViewDataBinding how many observable fields to track for change
    // listeners; it is passed through unchanged.
    super(bindingComponent, root, localFieldCount);
    this.autoInsetView = autoInsetView;
    this.btnBack = btnBack;
    this.firstPartBinding = firstPartBinding;
    this.secondPartBinding = secondPartBinding;
    this.thirdPartBinding = thirdPartBinding;
    this.imageBg = imageBg;
    this.imageSticker = imageSticker;
    this.firstPartContainer = firstPartContainer;
    this.secondPartContainer = secondPartContainer;
    this.thirdPartContainer = thirdPartContainer;
    this.llStick = llStick;
    this.title = title;
  }

  /**
   * With no variables, every id is reported as not handled by returning false, and the value is
   * ignored.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object value) {
    return false;
  }
}
