/*
 * Implements the phrase screen binding for a layout with no variables. sViewIds gives each
 * identified view a slot in the array that ViewDataBinding.mapBindings fills. The private
 * constructor casts those slots into the base class fields. dirtyFlags is the only state; it is
 * set by invalidateAll, cleared by executeBindings and read by hasPendingBindings, all under the
 * instance lock.
 */
package app.phrase.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.feature.ui.phrase.AnimationHost;
import app.toolbar.CommonToolbar;

import androidx.databinding.ViewDataBinding;

public class PhraseBindingImpl extends PhraseBindingBase {

  /**
   * Slots start at 1 because slot 0 holds the root view, which the constructor casts to
   * RelativeLayout.
   */
  public static final SparseIntArray sViewIds = new SparseIntArray();
  static {
    sViewIds.put(AnimationHost.phrase_header, 1);
    sViewIds.put(AnimationHost.phrase_scroll_layout, 2);
    sViewIds.put(AnimationHost.phrase_content_layout, 3);
    sViewIds.put(AnimationHost.phrase_detail_layout, 4);
    sViewIds.put(AnimationHost.phrase_day_reward_iv, 5);
    sViewIds.put(AnimationHost.phrase_day_reward_remaining_count_tv, 6);
    sViewIds.put(AnimationHost.phrase_total_right_count_tv, 7);
    sViewIds.put(AnimationHost.phrase_recycler, 8);
    sViewIds.put(AnimationHost.phrase_answer_recycler, 9);
    sViewIds.put(AnimationHost.phrase_day_remaining_count_tv, 10);
    sViewIds.put(AnimationHost.phrase_ad_layout, 11);
    sViewIds.put(AnimationHost.phrase_rule_title_tv, 12);
    sViewIds.put(AnimationHost.phrase_rule_detail_tv, 13);
  }

  /**
   * The initial -1 has every bit set, so bindings count as pending until the constructor's
   * invalidateAll replaces it with 1.
   */
  public long dirtyFlags = -1L;

  // ---------------------------------------------------------------
  // constructor
  public PhraseBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View view) {
    // The size 14 covers the thirteen ids in sViewIds plus the root in slot 0. The null argument
    // means no included layouts are mapped.
    this(bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 14, null,
            sViewIds
        ));
  }

  /**
   * @param bindings all views of the layout that have ids, indexed as in {@link #sViewIds}
   */
  private PhraseBindingImpl(Object localObject, View view, Object[] bindings) {
    // Slots follow sViewIds. For example, slot 11 is phrase_ad_layout and becomes adLayout, and
    // slot 1 is phrase_header and becomes header. Slots 2, 4, 12 and 13 are passed to the base
    // constructor but are not stored there.
    super(localObject, view, 0,
        (FrameLayout) bindings[11], (RecyclerView) bindings[9], (ConstraintLayout) bindings[3], (TextView) bindings[10],
        (ImageView) bindings[5], (TextView) bindings[6], (ConstraintLayout) bindings[4],
        (CommonToolbar) bindings[1], (RecyclerView) bindings[8], (RelativeLayout) bindings[0],
        (AppCompatTextView) bindings[13], (AppCompatTextView) bindings[12], (NestedScrollView) bindings[2],
        (TextView) bindings[7]);
    this.rootLayout.setTag(null);
    // Tags the view with this binding under the dataBinding id, so the binding can later be found
    // from the view.
    view.setTag(androidx.databinding.library.R.id.dataBinding, this);
    // Marks the binding dirty and schedules a rebind. This is the only place the constructor
    // changes dirtyFlags.
    invalidateAll();
  }

  // ---------------------------------------------------------------
  // lifecycle
  @Override
  public boolean hasPendingBindings() {
    // Reads under the same lock that executeBindings and invalidateAll use to write, so a
    // concurrent change is not missed.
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
      // With no variables or expressions there is nothing to apply. Clearing the flags makes
      // hasPendingBindings false until the next invalidateAll.
      dirtyFlags = 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    // The rebind is requested after the lock is released, not while holding it.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With zero observed fields passed to the base class, no change notification ever triggers a
    // rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    // Returns false for every id, so callers find that this layout accepts no variables.
    return false;
  }
}
