/*
 * Abstract holder for the views of an animated screen: a Lottie animation, several text views, a
 * back layout and two constraint groups. A concrete subclass finds each view in the inflated
 * layout and passes them to the constructor. The constructor keeps them in public final fields, so
 * callers reach each view directly without any lookup.
 */
package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;

public abstract class AnimBinding extends ViewDataBinding {

    public static final int NONE;
    public final androidx.constraintlayout.widget.Group animGroup;
    public final com.airbnb.lottie.LottieAnimationView animView;
    public final RelativeLayout backLayout;
    public final TextView descText;
    public final TextView guideSee;
    public final Group recycleGroup;
    public final ConstraintLayout rootLayout;
    public final TextView tipText;

    static {
        NONE = 0;
    }

    /**
     * Subclasses must pass views in exactly this order. Two arguments are Groups and several are
     * TextViews, so swapping two of them still compiles but wires the wrong widget to a field.
     */
    public AnimBinding(Object bindingComponent, View root, int localFieldCount
        , androidx.constraintlayout.widget.Group animGroup
        , LottieAnimationView animView
        , RelativeLayout backLayout
        , TextView descText
        , TextView guideSee
        , Group recycleGroup
        , RelativeLayout recycleIcon
        , ConstraintLayout rootLayout
        , TextView tipText
        , RelativeLayout tipLl
    ) {
        super(bindingComponent, root, localFieldCount);
        this.animGroup = animGroup;
        this.animView = animView;
        this.backLayout = backLayout;
        this.descText = descText;
        this.guideSee = guideSee;
        this.recycleGroup = recycleGroup;
        this.rootLayout = rootLayout;
        this.tipText = tipText;
    }
}
