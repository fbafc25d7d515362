/*
 * Binds a layout made of a root ConstraintLayout and one RecyclerView. The public constructor maps
 * them into a two-slot array, and the private one casts the list into the base class and keeps the
 * root here. After tagging the root with this binding, it calls invalidateAll to set the single
 * dirty bit. With no variables or observed fields, executeBindings only clears it.
 */
package app.ui.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.changebg.binding.ViewIds;

public class ChangeBgRecycleBinding extends ChangeBgRecycleBaseBinding {

  /**
   * The list's id takes slot 1; slot 0 is the root.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.recycle_view, 1);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Initialized to -1 so the binding counts as pending before invalidateAll sets it to 0x1.
   */
  public long dirtyFlags = -1l;

  public ChangeBgRecycleBinding(@Nullable DataBindingComponent dataBindingComponent,
      @NonNull View view) {
    // Two slots hold the root and the list; null means there are no included layouts.
    this(dataBindingComponent, view,
            mapBindings(dataBindingComponent, view, 2, null, ChangeBgRecycleBinding.viewsWithIds));
  }

  private ChangeBgRecycleBinding(DataBindingComponent dataBindingComponent, View view,
      Object[] bindings) {
    // 0 observed fields, so onFieldChange is never reached with a real field.
    super(dataBindingComponent, view, 0,
            (RecyclerView) bindings[1]);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Must follow the field assignments, since it schedules a rebind.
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
  public void executeBindings() {
    synchronized (this) {
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // The only bit this binding uses; hasPendingBindings treats any nonzero value as pending.
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // There are no layout variables, so every variable id is rejected.
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }
}
