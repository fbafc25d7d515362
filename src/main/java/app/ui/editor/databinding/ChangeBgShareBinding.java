/*
 * Binds the share panel layout by mapping its root and four id-tagged views into a five-slot
 * array. It passes the two buttons, the ad container and the tip text to the base class. The
 * constructor then tags the root with this binding and calls invalidateAll, which sets the single
 * dirty bit and requests a rebind. With no variables or observed fields, executeBindings only
 * resets that bit.
 */
package app.ui.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.changebg.binding.ViewIds;

public class ChangeBgShareBinding extends ChangeBgShareBaseBinding {

  /**
   * Slot order follows these puts, with slot 0 left for the root.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.tv_share_tip, 1);
    viewsWithIds.put(ViewIds.btn_go_on_edit, 2);
    viewsWithIds.put(ViewIds.btn_share_picture, 3);
    viewsWithIds.put(ViewIds.change_bg_edit_ad, 4);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * -1 sets every bit, so the binding reports pending work until the first executeBindings.
   */
  public long dirtyFlags = -1l;

  public ChangeBgShareBinding(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View view) {
    // Five slots hold the root plus four ids; no included layouts are passed.
    this(dataBindingComponent, view,
            mapBindings(dataBindingComponent, view, 5, null, ChangeBgShareBinding.viewsWithIds));
  }

  private ChangeBgShareBinding(DataBindingComponent dataBindingComponent, View view,
      Object[] bindings) {
    // The btn_go_on_edit view from slot 2 becomes firstButton, btn_share_picture from slot 3
    // becomes secondButton, the ad view from slot 4 becomes adContainer, and slot 1 is the tip
    // text.
    super(dataBindingComponent, view, 0,
            (AppCompatButton) bindings[2],
            (AppCompatButton) bindings[3],
            (FrameLayout) bindings[4],
            (TextView) bindings[1]);
    // The root is kept here because the base class has no field for it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Invalidating last guarantees every field is set before a rebind is scheduled.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // The read happens under the same lock that executeBindings and invalidateAll use to write.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Resetting to 0 makes hasPendingBindings false until the next invalidateAll.
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Replaces the initial -1 with the one bit this binding tracks.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout has no variables, so nothing is set.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
