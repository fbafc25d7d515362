/*
 * Holds the scan result screen's views as public final fields for code that shows scan images,
 * progress and the ad area. FragmentResultBinding builds it from views it cast out of the slots
 * that mapBindings filled. The constructor passes component, root and field count to
 * ViewDataBinding, then copies the views into the fields.
 */
package app.databinding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;

import feature.scan.ScanIconView;

public abstract class ResultBindingBase extends androidx.databinding.ViewDataBinding {
    public static final int sVersion = 0;

    public final FrameLayout contentFrame;
    public final androidx.appcompat.widget.AppCompatImageButton backButton;
    public final androidx.appcompat.widget.AppCompatImageView firstScanImage;
    public final androidx.appcompat.widget.AppCompatImageView twoScanImage;
    public final ProgressBar scanProgress;
    public final androidx.appcompat.widget.AppCompatTextView scanProgressState;
    public final androidx.appcompat.widget.AppCompatTextView adText;

    /**
     * Parameters arrive in FragmentResultBinding's order: contentFrame is slot 11, backButton slot
     * 2, firstScanImage slot 7, twoScanImage slot 6 and scanProgress slot 9.
     */
    public ResultBindingBase(Object component, View root, int fieldCount,
                             FrameLayout contentFrame,
                             androidx.appcompat.widget.AppCompatImageButton backButton,
                             ScanIconView firstScanIconView,
                             androidx.appcompat.widget.AppCompatImageView firstScanImage,
                             androidx.appcompat.widget.AppCompatImageView twoScanImage,
                             ProgressBar scanProgress,
                             androidx.appcompat.widget.AppCompatTextView scanProgressState,
                             androidx.appcompat.widget.AppCompatTextView scanProgressText,
                             androidx.appcompat.widget.AppCompatTextView adText,
                             ConstraintLayout resultToolbar,
                             ScanIconView twoScanIconView) {
        super(component, root, fieldCount);
        this.contentFrame = contentFrame;
        this.backButton = backButton;
        this.firstScanImage = firstScanImage;
        this.twoScanImage = twoScanImage;
        this.scanProgress = scanProgress;
        this.scanProgressState = scanProgressText;
        this.adText = adText;
    }
}
