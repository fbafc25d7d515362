package app.databinding.layout.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import app.R;
import app.binding.NoVariableBinding;

/**
 * Binding of R.layout.cleanup_fragment_home_vest, the home page: its header and footer tile rows,
 * the sections' container, the empty row, the tip and the frame of the scan card (content_layout).
 */
public class LayoutBinding extends NoVariableBinding {
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout containerLayout;
    public final LinearLayout emptyLayout;
    public final TextView tipText;

    public LayoutBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        headerLayout = root.findViewById(R.id.header_layout);
        footerLayout = root.findViewById(R.id.footer_layout);
        containerLayout = root.findViewById(R.id.container_layout);
        emptyLayout = root.findViewById(R.id.empty_layout);
        tipText = root.findViewById(R.id.tip_text);
        root.setTag(null);
        setRootTag(root);
    }
}
