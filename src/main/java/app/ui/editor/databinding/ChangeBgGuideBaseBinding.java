/*
 * Holds the views of a guide screen as final fields: back and use buttons, an image pager, a
 * Lottie finger animation, and title and tips text. A subclass fills them once at construction.
 * The class adds no binding logic; observation and rebinding come from ViewDataBinding and the
 * subclass.
 */
package app.ui.editor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.airbnb.lottie.LottieAnimationView;

public abstract class ChangeBgGuideBaseBinding extends ViewDataBinding {

  public static final int ZERO;

  static {
    ZERO = 0;
  }

  @NonNull
  public final AppCompatImageButton backButton;

  @NonNull
  public final androidx.appcompat.widget.AppCompatButton nowUseButton;

  @NonNull
  public final ViewPager2 imagePager;

  @NonNull
  public final com.airbnb.lottie.LottieAnimationView lottieFinger;

  @NonNull
  public final TextView titleView;

  @NonNull
  public final TextView tipsView;

  /**
   * The argument order here is fixed, and the subclass must pass its mapped views in exactly this
   * order.
   */
  public ChangeBgGuideBaseBinding(Object bindingComponent, View root,
      int numBindings, AppCompatImageButton backButton, androidx.appcompat.widget.AppCompatButton nowUseButton,
      ConstraintLayout buttonLayout, ViewPager2 imagePager,
      com.airbnb.lottie.LottieAnimationView lottieFinger, TextView titleView, TextView tipsView) {
    // numBindings goes straight to ViewDataBinding, which sizes its observed-field table from it;
    // the subclass passes 0.
    super(bindingComponent, root, numBindings);
    this.backButton = backButton;
    this.nowUseButton = nowUseButton;
    this.imagePager = imagePager;
    this.lottieFinger = lottieFinger;
    this.titleView = titleView;
    this.tipsView = tipsView;
  }
}
