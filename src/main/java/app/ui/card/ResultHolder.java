package app.ui.card;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.binding.NoVariableBinding;
import app.cleaner.R;

/**
 * Binding of R.layout.ui_fragment_unlock, the red-packet unlock page (app.ui.fragment.UnlockFragment):
 * its two ad frames and the close button on the right. No variables.
 */
public class ResultHolder extends NoVariableBinding {
    public final FrameLayout firstAdContainer;
    public final FrameLayout secondAdContainer;
    public final View ivRight;

    public ResultHolder(View root) {
        super(null, root, 0);
        firstAdContainer = root.findViewById(R.id.unlock_first_ad_container);
        secondAdContainer = root.findViewById(R.id.unlock_second_ad_container);
        ivRight = root.findViewById(R.id.unlock_iv_right);
    }

    public static ResultHolder inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultHolder(inflater.inflate(R.layout.ui_fragment_unlock, parent, attachToParent));
    }
}
