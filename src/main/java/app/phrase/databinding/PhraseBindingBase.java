/*
 * Declares the binding base for the phrase screen layout. It keeps public final references to ten
 * of the layout's views so callers can reach them directly. The constructor receives fourteen
 * views from its subclass and stores only ten of them, then hands the binding component, root view
 * and count to ViewDataBinding.
 */
package app.phrase.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.toolbar.CommonToolbar;

import androidx.databinding.ViewDataBinding;

/**
 * Holds view references only. Binding logic and state live in the subclass.
 */
public abstract class PhraseBindingBase extends ViewDataBinding {

  /**
   * Each field is assigned once in the constructor and never reassigned.
   */
  public final FrameLayout adLayout;

  public final RecyclerView answerRecycler;

  public final ConstraintLayout contentLayout;

  public final TextView dayRemainingCountText;

  public final ImageView dayRewardImage;

  public final TextView dayRewardRemainingCountText;

  public final CommonToolbar header;

  public final RecyclerView recycler;

  public final RelativeLayout rootLayout;

  public final TextView totalRightCountText;

  // detailLayout, ruleDetailText, ruleTitleText and scrollLayout are passed in but not kept as fields
  public PhraseBindingBase(Object localObject, View view, int limit, FrameLayout adLayout,
      RecyclerView answerRecycler, ConstraintLayout contentLayout, TextView dayRemainingCountText,
      ImageView dayRewardImage, TextView dayRewardRemainingCountText, ConstraintLayout detailLayout,
      CommonToolbar header, RecyclerView recycler, RelativeLayout rootLayout,
      AppCompatTextView ruleDetailText, AppCompatTextView ruleTitleText, NestedScrollView scrollLayout,
      TextView totalRightCountText) {
    // The third argument is forwarded unchanged. PhraseBindingImpl passes 0 here.
    super(localObject, view, limit);
    this.adLayout = adLayout;
    this.answerRecycler = answerRecycler;
    this.contentLayout = contentLayout;
    this.dayRemainingCountText = dayRemainingCountText;
    this.dayRewardImage = dayRewardImage;
    this.dayRewardRemainingCountText = dayRewardRemainingCountText;
    this.header = header;
    this.recycler = recycler;
    this.rootLayout = rootLayout;
    this.totalRightCountText = totalRightCountText;
  }

}
