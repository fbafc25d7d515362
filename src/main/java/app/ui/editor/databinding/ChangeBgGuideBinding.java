/*
 * Binds the guide screen layout by mapping its root and seven id-tagged views into an eight-slot
 * array. It casts each slot into the base class fields. The constructor tags the root with this
 * binding and calls invalidateAll, which sets the only dirty bit and requests a rebind.
 * executeBindings then just clears that bit, because the binding has no variables or observed
 * fields.
 */
package app.ui.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

import app.changebg.binding.ViewIds;

public class ChangeBgGuideBinding extends ChangeBgGuideBaseBinding {

  /**
   * Slot numbers follow the order of the puts here, not the order of the base-class fields; slot 0
   * is kept for the root.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.btn_back, 1);
    viewsWithIds.put(ViewIds.title, 2);
    viewsWithIds.put(ViewIds.image_view_pager, 3);
    viewsWithIds.put(ViewIds.cl_btn, 4);
    viewsWithIds.put(ViewIds.tv_model_show_tips, 5);
    viewsWithIds.put(ViewIds.btn_now_use, 6);
    viewsWithIds.put(ViewIds.lottie_finger, 7);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Set to -1 (all bits) so hasPendingBindings is true from the first moment; invalidateAll
   * narrows it to 0x1.
   */
  public long dirtyFlags = -1l;

  public ChangeBgGuideBinding(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View view) {
    // Eight slots hold the root in slot 0 plus the seven ids from viewsWithIds; no included
    // layouts are passed.
    this(dataBindingComponent, view,
            mapBindings(dataBindingComponent, view, 8, null, ChangeBgGuideBinding.viewsWithIds));
  }

  private ChangeBgGuideBinding(DataBindingComponent dataBindingComponent, View view,
      Object[] bindings) {
    // Each slot is cast into its field: back button from slot 1, use button from 6, button layout
    // from 4, pager from 3, animation from 7, title from 2 and tips text from 5.
    super(dataBindingComponent, view, 0,
            (AppCompatImageButton) bindings[1],
            (AppCompatButton) bindings[6],
            (ConstraintLayout) bindings[4],
            (ViewPager2) bindings[3],
            (LottieAnimationView) bindings[7],
            (TextView) bindings[2],
            (TextView) bindings[5]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing the binding in the root's dataBinding tag lets later lookups find it from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Called after all fields are set because it requests a rebind.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      // Any nonzero value, including the initial -1, counts as pending.
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Clearing under the same lock as invalidateAll keeps a concurrent invalidate from being
      // lost halfway.
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // The layout declares no variables, so nothing is accepted.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
