/*
 * Looks up each view of the Wi-Fi check layout by id once, when the binding is built, and keeps it
 * in a final field. The title, the toolbar pair and the ad's loading line are grouped in small
 * holder classes, and each of them searches the same whole root. Nothing is bound from data, so
 * callers set the views' contents themselves.
 */
package app.networkcheck.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.scenes_fragment_network_check, the Wi-Fi check: title, toolbar, scan
 * animation, check result, device count and list, and the ad's loading line. No variables.
 */
public class ScenesFragmentNetworkCheckBinding extends NoVariableBinding {
    public final Header header;
    public final ToolbarLayout toolbarLayout;
    public final StatusLayout statusLayout;
    public final LottieAnimationView ivNetScan;
    public final TextView tvCheckResult;
    public final TextView tvDeviceCount;
    public final RecyclerView rvDevice;

    /** The title over the check. */
    public static class Header {
        public final TextView tvTitle;

        Header(View root) {
            // findViewById returns null when the layout has no view with this id, and the field
            // then stays null.
            tvTitle = root.findViewById(R.id.net_check_title);
        }
    }

    /** The status bar's space and the toolbar. */
    public static class ToolbarLayout {
        public final View viewBackground;
        public final Toolbar toolbar;

        ToolbarLayout(View root) {
            viewBackground = root.findViewById(R.id.net_check_status);
            toolbar = root.findViewById(R.id.net_check_toolbar);
        }
    }

    /** The line shown while the scene's ad loads. */
    public static class StatusLayout {
        public final View root;
        public final TextView statusText;

        StatusLayout(View root) {
            // The container and its text are both searched from the whole layout, so statusText is
            // found wherever it sits in the layout, not only inside the container.
            this.root = root.findViewById(R.id.net_check_loading);
            statusText = root.findViewById(R.id.net_check_loading_text);
        }
    }

    public ScenesFragmentNetworkCheckBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        header = new Header(root);
        toolbarLayout = new ToolbarLayout(root);
        statusLayout = new StatusLayout(root);
        ivNetScan = root.findViewById(R.id.net_check_animation);
        tvCheckResult = root.findViewById(R.id.net_check_result);
        tvDeviceCount = root.findViewById(R.id.net_check_count);
        rvDevice = root.findViewById(R.id.net_check_devices);
        // The root's tag is cleared before setRootTag stores this binding on the root, so the view
        // afterwards maps back to this binding.
        root.setTag(null);
        setRootTag(root);
    }
}
