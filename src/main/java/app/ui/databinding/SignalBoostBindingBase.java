/*
 * Holds the signal boost page's included header and tip bindings and its three views in final
 * fields. A subclass looks them up and passes them to the constructor, which stores them as given,
 * nulls included.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.open.databinding.HeaderIncludeBinding;

/** Base of SignalBoostBinding (the signal boost page): its included header and tip, and its views. */
public abstract class SignalBoostBindingBase extends ViewDataBinding {
    public final WatchTipIncludeBinding watchTipBinding;
    public final HeaderIncludeBinding headerBinding;
    public final LottieAnimationView signalBoostLottie;
    public final TextView signalBoostPercentTv;
    public final TextView signalBoostTipTv;

    protected SignalBoostBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                     WatchTipIncludeBinding watchTipBinding, HeaderIncludeBinding headerBinding,
                                     LottieAnimationView signalBoostLottie, TextView signalBoostPercentTv,
                                     TextView signalBoostTipTv) {
        // localFieldCount goes to ViewDataBinding unchanged and is the number of observable fields
        // the base tracks.
        super(bindingComponent, root, localFieldCount);
        this.watchTipBinding = watchTipBinding;
        this.headerBinding = headerBinding;
        this.signalBoostLottie = signalBoostLottie;
        this.signalBoostPercentTv = signalBoostPercentTv;
        this.signalBoostTipTv = signalBoostTipTv;
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        // Returning false tells the caller that no variable id was accepted, so any value passed
        // in is ignored.
        return false;
    }
}
