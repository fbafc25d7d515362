package app.main.scenes.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_fragment_envelope_test, the red-packet speed test: title, subtitle,
 * turning image, percent, hint, the hosts' list, the ad's loading line and the toolbar. No variables.
 */
public class EnvelopeTestBinding extends NoVariableBinding {
    public final Header header;
    public final TitleBar titleBar;
    public final ProgressLayout progressLayout;
    public final ImageView animImage;
    public final TextView percentText;
    public final TextView hintText;
    public final RecyclerView recyclerView;

    /** The title and subtitle over the test. */
    public static class Header {
        public final TextView titleText;
        public final TextView subtitleText;

        Header(View root) {
            titleText = root.findViewById(R.id.envelope_title);
            subtitleText = root.findViewById(R.id.envelope_subtitle);
        }
    }

    /** The status bar's space and the toolbar. */
    public static class TitleBar {
        public final View includeBg;
        public final Toolbar toolbar;

        TitleBar(View root) {
            includeBg = root.findViewById(R.id.envelope_status);
            toolbar = root.findViewById(R.id.envelope_toolbar);
        }
    }

    /** The line shown while the scene's ad loads. */
    public static class ProgressLayout {
        public final TextView progressText;
        public final View progressView;

        ProgressLayout(View root) {
            progressText = root.findViewById(R.id.envelope_loading_text);
            progressView = root.findViewById(R.id.envelope_loading);
        }
    }

    public EnvelopeTestBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        header = new Header(root);
        titleBar = new TitleBar(root);
        progressLayout = new ProgressLayout(root);
        animImage = root.findViewById(R.id.envelope_anim);
        percentText = root.findViewById(R.id.envelope_percent);
        hintText = root.findViewById(R.id.envelope_hint);
        recyclerView = root.findViewById(R.id.envelope_list);
        root.setTag(null);
        setRootTag(root);
    }
}
