/*
 * Abstract data-binding base for a media control bar. A subclass fills final fields once through
 * the constructor: the seek bar, the play, next, previous, repeat, shuffle and fullscreen buttons,
 * the time text and the measured container.
 */
package app.databinding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageButton;

import app.ui.measure.MeasuredFrameLayout;
import androidx.databinding.ViewDataBinding;

public abstract class PlayerControlsBinding extends ViewDataBinding {
    /**
     * Constant 0, set in the static block instead of by a literal initializer.
     */
    public static final int DEFAULT_VALUE;
    public final MeasuredFrameLayout controlBar;
    public final ImageButton fullscreenButton;
    public final ImageButton nextButton;
    public final AppCompatImageButton playButton;
    public final ImageButton previousButton;
    public final ImageButton repeatButton;
    public final SeekBar seekBar;
    public final ImageButton shuffleButton;
    public final TextView timeText;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from field order, and callers must match it exactly. The ImageView
     * and both RelativeLayout arguments are accepted but not stored, so those views are reachable
     * only through the view tree.
     */
    public PlayerControlsBinding(Object obj, View view, int fieldCount, SeekBar seekBar, AppCompatImageButton playButton, ImageButton nextButton, ImageButton previousButton, ImageButton repeatButton,
                                 ImageView imageView, ImageButton shuffleButton, MeasuredFrameLayout controlBar, RelativeLayout relativeLayout, RelativeLayout secondRelativeLayout, ImageButton fullscreenButton, TextView timeText) {
        super(obj, view, fieldCount);
        this.seekBar = seekBar;
        this.playButton = playButton;
        this.nextButton = nextButton;
        this.previousButton = previousButton;
        this.repeatButton = repeatButton;
        this.shuffleButton = shuffleButton;
        this.controlBar = controlBar;
        this.fullscreenButton = fullscreenButton;
        this.timeText = timeText;
    }
}
