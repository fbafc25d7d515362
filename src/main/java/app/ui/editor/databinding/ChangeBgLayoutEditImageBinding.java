/*
 * Binds the image editing screen, which nests three included layouts (tabs, text buttons and
 * share) inside three LinearLayout containers. Regular views such as the sticker, background image
 * and title sit alongside them. The constructor maps 13 slots, links each included binding to this
 * parent and then invalidates everything. The three included bindings are observed as local fields
 * 0 to 2, and a change in one sets its own dirty bit. Pending checks, execution, invalidation and
 * lifecycle owner calls are all forwarded to the three children.
 */
package app.ui.editor.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LifecycleOwner;

import app.changebg.binding.LayoutIds;
import app.changebg.binding.ViewIds;
import app.insets.WindowInsetView;
import widgets.sticker.StickerView;

public class ChangeBgLayoutEditImageBinding extends ChangeBgEditBaseBinding {

  public static final IncludedLayouts includedLayouts;

  static {
    // 13 is the total slot count: root 0, containers 1–3, included bindings 4–6, and id-tagged
    // views 7–12.
    includedLayouts = new IncludedLayouts(13);
    // Container slot 1 holds the part1 layout, whose binding is stored in slot 4; the next two
    // lines pair container 2 with slot 5 and container 3 with slot 6.
    includedLayouts.setIncludes(1, 
            new String[]{"change_bg_layout_edit_image_part1"}, new int[]{4}, new int[]{LayoutIds.change_bg_layout_edit_image_part1});
    includedLayouts.setIncludes(2, 
            new String[]{"change_bg_layout_edit_image_part2"}, new int[]{5}, new int[]{LayoutIds.change_bg_layout_edit_image_part2});
    includedLayouts.setIncludes(3, 
            new String[]{"change_bg_layout_edit_image_part3"}, new int[]{6}, new int[]{LayoutIds.change_bg_layout_edit_image_part3});
  }

  /**
   * These ids take slots 7 to 12, after the included bindings.
   */
  public static final SparseIntArray viewsWithIds;

  static {
    viewsWithIds = new SparseIntArray();
    viewsWithIds.put(ViewIds.autoInsetView, 7);
    viewsWithIds.put(ViewIds.btn_back, 8);
    viewsWithIds.put(ViewIds.title, 9);
    viewsWithIds.put(ViewIds.ll_stick, 10);
    viewsWithIds.put(ViewIds.image_sticker, 11);
    viewsWithIds.put(ViewIds.image_bg, 12);
  }

  public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

  /**
   * Starts at -1 so the binding reads as pending until invalidateAll sets it to 0x8.
   */
  public long dirtyFlags = -1l;

  public ChangeBgLayoutEditImageBinding(
      @Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
    // Passing includedLayouts makes mapBindings create the child bindings for slots 4–6 during the
    // same tree walk.
    this(dataBindingComponent, view,
            mapBindings(dataBindingComponent, view, 13, ChangeBgLayoutEditImageBinding.includedLayouts, ChangeBgLayoutEditImageBinding.viewsWithIds));
  }

  private ChangeBgLayoutEditImageBinding(DataBindingComponent dataBindingComponent, View view,
      Object[] bindings) {
    // numBindings 3 reserves the observed local fields 0, 1 and 2 used by onFieldChange. Slot 4
    // becomes the tabs part, slot 5 the text buttons part and slot 6 the share part.
    super(dataBindingComponent, view, 3,
            (WindowInsetView) bindings[7],
            (AppCompatImageButton) bindings[8],
            (ChangeBgTabsBaseBinding) bindings[4],
            (ChangeBgTextButtonsBaseBinding) bindings[5],
            (ChangeBgShareBaseBinding) bindings[6],
            (AppCompatImageView) bindings[12],
            (StickerView) bindings[11],
            (LinearLayout) bindings[1],
            (LinearLayout) bindings[2],
            (LinearLayout) bindings[3],
            (LinearLayout) bindings[10],
            (TextView) bindings[9]);
    // setContainedBinding links the child to this binding, so a rebind the child requests runs
    // through this parent.
    if (this.firstPartBinding != null) {
      setContainedBinding(this.firstPartBinding);
    }
    if (this.secondPartBinding != null) {
      setContainedBinding(this.secondPartBinding);
    }
    if (this.thirdPartBinding != null) {
      setContainedBinding(this.thirdPartBinding);
    }
    // Clears the tags the mapping pass used to find the containers, so they no longer hold that
    // lookup data.
    this.firstPartContainer.setTag(null);
    this.secondPartContainer.setTag(null);
    this.thirdPartContainer.setTag(null);
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    // Storing this binding in the root's dataBinding tag lets it be recovered from the view later.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Runs after the children are linked, because invalidateAll calls into each of them.
    invalidateAll();
  }

  @Override
  public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Each child gets the same owner, so observation inside the included layouts follows this
    // screen's lifecycle.
    this.firstPartBinding.setLifecycleOwner(lifecycleOwner);
    this.secondPartBinding.setLifecycleOwner(lifecycleOwner);
    this.thirdPartBinding.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Own flags are checked first under the lock; the children are then asked in turn, and the
    // first pending one ends the check.
    if (firstPartBinding.hasPendingBindings()) {
      return true;
    }
    if (secondPartBinding.hasPendingBindings()) {
      return true;
    }
    if (thirdPartBinding.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Local field ids follow the observed order: 0 is the share part, 1 the text buttons part and
    // 2 the tabs part; any other id is ignored.
    switch (localFieldId) {
      case 0 :
        return onChangeSharePart((ChangeBgShareBaseBinding) object, fieldId);
      case 1 :
        return onChangeTextButtonsPart((ChangeBgTextButtonsBaseBinding) object, fieldId);
      case 2 :
        return onChangeTabsPart((ChangeBgTabsBaseBinding) object, fieldId);
    }
    return false;
  }

  private boolean onChangeSharePart(ChangeBgShareBaseBinding objectObj,
      final int fieldId) {
    // Only field id 0 marks the part dirty; any other id returns false and leaves the flags
    // untouched.
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // The share part owns bit 0x1; for example, if a tabs change already set 0x4, this makes the
      // flags 0x5.
      dirtyFlags |= 0x1L;
    }
    return true;
  }

  private boolean onChangeTextButtonsPart(
      ChangeBgTextButtonsBaseBinding objectObj, final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // The text buttons part owns bit 0x2.
      dirtyFlags |= 0x2L;
    }
    return true;
  }

  private boolean onChangeTabsPart(ChangeBgTabsBaseBinding objectObj,
      final int fieldId) {
    if (fieldId != 0) {
      return false;
    }
    synchronized (this) {
      // The tabs part owns bit 0x4.
      dirtyFlags |= 0x4L;
    }
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // This parent's flags are cleared before the children run, so a change raised during their
      // execution is kept for the next pass.
      dirtyFlags = 0;
    }
    // Runs each child's pending work in the same pass, in first, second, third order.
    firstPartBinding.executePendingBindings();
    secondPartBinding.executePendingBindings();
    thirdPartBinding.executePendingBindings();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 0x8 marks a full invalidation, separate from the three per-part bits.
      dirtyFlags = 0x8L;
    }
    // Each child is invalidated as well, so a full rebind also refreshes the included layouts.
    firstPartBinding.invalidateAll();
    secondPartBinding.invalidateAll();
    thirdPartBinding.invalidateAll();
    // Requested only after every child is marked, so one scheduled pass picks up all of them.
    requestRebind();
  }
}
