/*
 * Hand-written binding for the guide pop-up's layout. It is inflated without a parent, so the
 * caller decides where it goes, and it looks up only the button.
 */
package app.core.module.board.databinding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.item_guide_first, the first-use guide's pop-up (app.ui.guide.GuideViewFactory): its button. */
public class ItemGuideFirstBinding extends NoVariableBinding {
    public final View btnPopup;

    public ItemGuideFirstBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        btnPopup = root.findViewById(R.id.guide_first_button);
        root.setTag(null);
        setRootTag(root);
    }

    public static ItemGuideFirstBinding inflate(LayoutInflater inflater) {
        // With a null parent, the layout params of the layout's root are not applied.
        return new ItemGuideFirstBinding(null, inflater.inflate(R.layout.item_guide_first, null, false));
    }
}
