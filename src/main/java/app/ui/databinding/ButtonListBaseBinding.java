/*
 * Abstract data-binding base that holds one layout's action button and list view as final fields.
 * A subclass constructor sets them once, after the superclass has taken the component, root view
 * and scene id.
 */
package app.ui.databinding;

import android.view.View;
import android.widget.Button;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ButtonListBaseBinding extends ViewDataBinding {

    public final Button actionButton;
    public final RecyclerView listView;

    public ButtonListBaseBinding(Object bindingComponent, View root, int sceneId,
                                 Button actionButton,
                                 RecyclerView listView) {
        super(bindingComponent, root, sceneId);
        this.actionButton = actionButton;
        this.listView     = listView;
    }
}
