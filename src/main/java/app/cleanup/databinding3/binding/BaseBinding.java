package app.cleanup.databinding3.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract holder for the recycle list layout (RecycleBinding): the select-all box, the count and
 * its row, the empty view with its tip, the list and the tip above it.
 */
public abstract class BaseBinding extends ViewDataBinding {

    public final ImageView checkboxAll;
    public final TextView count;
    public final RelativeLayout countLayout;
    public final TextView emptyTip;
    public final LinearLayout emptyView;
    public final RecyclerView recycleList;
    public final TextView tip;

    /** Arguments are positional, as RecycleBinding passes its mapped slots. */
    protected BaseBinding(Object bindingComponent, View root, int localFieldCount
        , ImageView checkboxAll
        , TextView count
        , RelativeLayout countLayout
        , TextView emptyTip
        , LinearLayout emptyView
        , RecyclerView recycleList
        , TextView tip
    ) {
        super(bindingComponent, root, localFieldCount);
        this.checkboxAll = checkboxAll;
        this.count = count;
        this.countLayout = countLayout;
        this.emptyTip = emptyTip;
        this.emptyView = emptyView;
        this.recycleList = recycleList;
        this.tip = tip;
    }

    /** The layout binds no variables. */
    @Override
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }
}
