/*
 * Abstract holder for a layout with an icon, a RecyclerView and a root ConstraintLayout. The
 * constructor stores the views a subclass hands it in public final fields.
 */
package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBinding extends ViewDataBinding {

    public static final int NONE;
    public final ImageView iconView;
    public final RecyclerView recycleList;
    public final ConstraintLayout rootLayout;

    static {
        NONE = 0;
    }

    /**
     * A subclass passes the views by position, with the icon first, then the list, the root and a
     * title view.
     */
    public RecyclerBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView iconView
        , RecyclerView recycleList
        , ConstraintLayout rootLayout
        , TextView titleView
    ) {
        super(bindingComponent, root, localFieldCount);
        this.iconView = iconView;
        this.recycleList = recycleList;
        this.rootLayout = rootLayout;
    }
}
