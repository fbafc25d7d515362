/*
 * Abstract base for the full-screen ad layout binding. It keeps the close button, description and
 * title texts, icon and logo images, Lottie animation, ad container and root layout in final
 * fields set once at construction, and passes the int argument unchanged to ViewDataBinding.
 */
package app.ad.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AdFullBaseBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final ImageButton mCloseButton;
    public final TextView mDescText;
    public final ImageView mIconView;
    public final ImageView mLogoView;
    public final LottieAnimationView mLottieView;
    public final TextView mTitleText;
    public final FrameLayout mAdContainer;
    public final ConstraintLayout mRootLayout;

    /**
     * Argument order must match the subclass's cast order; swapping two parameters of the same
     * type, such as the title and description texts, would compile but bind the wrong views.
     */
    public AdFullBaseBinding(Object component, View root, int i11, TextView btnText, ImageButton closeButton, TextView descText,
                             ImageView iconView, ImageView logoView, LottieAnimationView lottieView, TextView titleText,
                             FrameLayout adContainer, ConstraintLayout contentLayout, ConstraintLayout rootLayout) {
        super(component, root, i11);
        this.mCloseButton = closeButton;
        this.mDescText = descText;
        this.mIconView = iconView;
        this.mLogoView = logoView;
        this.mLottieView = lottieView;
        this.mTitleText = titleText;
        this.mAdContainer = adContainer;
        this.mRootLayout = rootLayout;
    }

}
