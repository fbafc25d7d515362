/*
 * Binds a layout holding a tab strip and a thumbnail list to typed fields. The tab and list views
 * go to the base class, and this class keeps the root layout. The public constructor first maps
 * the view tree into a three-slot array. The private constructor then casts the slots, tags the
 * root view with this binding and marks everything dirty. There are no variables or observed
 * fields, so a rebind only clears the dirty flag.
 */
package app.ui.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

import app.changebg.binding.ViewIds;

public class ChangeBgEditTabsBinding extends ChangeBgTabsBaseBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is the root, so the two ids take
   * slots 1 and 2.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.tab_layout, 1);
    viewsWithIds.put(ViewIds.thumbnail_recycle_view, 2);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 (every bit set), so the binding reads as pending even before invalidateAll
   * replaces it with a single bit.
   */
  public long dirtyFlags = -1l;

  public ChangeBgEditTabsBinding(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View view) {
    // The array size 3 covers the root plus the two ids in viewsWithIds; null means no included
    // layouts are mapped.
    this(dataBindingComponent, view,
            mapBindings(dataBindingComponent, view, 3, null, ChangeBgEditTabsBinding.viewsWithIds));
  }

  private ChangeBgEditTabsBinding(DataBindingComponent dataBindingComponent, View view,
      Object[] bindings) {
    super(dataBindingComponent, view, 0,
            (TabLayout) bindings[1],
            (RecyclerView) bindings[2]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing this binding in the root view's dataBinding tag is what lets the binding be
    // recovered later from the view alone.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs last, after every field is assigned, because it schedules a rebind that may read them.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // No layout variables exist, so every id is reported as not handled.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x1 is the only flag this binding uses; executeBindings clears it back to 0.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
