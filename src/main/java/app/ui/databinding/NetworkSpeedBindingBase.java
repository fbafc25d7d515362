/*
 * Holds the network speed page's views and included bindings as final public fields. A subclass
 * finds them and passes them up through the constructor, which only stores them. setVariable
 * rejects every id, so the page's views are reached through these fields and not through layout
 * variables.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

import app.ui.open.databinding.HeaderIncludeBinding;

/** Base of NetworkSpeedBinding (the network speed test page): its included header and tip, and its views. */
public abstract class NetworkSpeedBindingBase extends ViewDataBinding {
    public final WatchTipIncludeBinding watchTipBinding;
    public final HeaderIncludeBinding headerBinding;
    public final ImageView networkNameIv;
    public final TextView networkNameTv;
    public final LottieAnimationView networkSpeedLottie;
    public final TextView networkSpeedTv;
    public final TextView networkSpeedUpDescTv;
    public final FrameLayout taskLayout;

    /**
     * Each argument is stored as given with no null check, so a view the subclass failed to find
     * stays null here.
     */
    protected NetworkSpeedBindingBase(DataBindingComponent bindingComponent, View root, int localFieldCount,
                                      WatchTipIncludeBinding watchTipBinding, HeaderIncludeBinding headerBinding,
                                      ImageView networkNameIv, TextView networkNameTv,
                                      LottieAnimationView networkSpeedLottie, TextView networkSpeedTv,
                                      TextView networkSpeedUpDescTv, FrameLayout taskLayout) {
        // localFieldCount goes to ViewDataBinding unchanged and sets how many observable fields
        // the base tracks.
        super(bindingComponent, root, localFieldCount);
        this.watchTipBinding = watchTipBinding;
        this.headerBinding = headerBinding;
        this.networkNameIv = networkNameIv;
        this.networkNameTv = networkNameTv;
        this.networkSpeedLottie = networkSpeedLottie;
        this.networkSpeedTv = networkSpeedTv;
        this.networkSpeedUpDescTv = networkSpeedUpDescTv;
        this.taskLayout = taskLayout;
    }

    /** The layout has no variables. */
    @Override
    public boolean setVariable(int variableId, Object value) {
        return false;
    }
}
