/*
 * Wraps an inflated task page and holds its title, result line and task list, each found once by
 * id; the static inflate is the usual way to build it.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.R;
import app.binding.NoVariableBinding;

/** Binding of R.layout.nf_fragment_scenes_task, the pop-up's task page: title, result line and task list. No variables. */
public class ResultBinding extends NoVariableBinding {
    public final TextView titleText;
    public final TextView detailText;
    public final RecyclerView taskList;

    public ResultBinding(View root) {
        super(null, root, 0);
        titleText = root.findViewById(R.id.scenes_task_title);
        detailText = root.findViewById(R.id.scenes_task_detail);
        taskList = root.findViewById(R.id.scenes_task_list);

        // The plain tag is cleared, and setRootTag stores this binding on the root, where
        // DataBindingUtil.getBinding can find it.
        root.setTag(null);
        setRootTag(root);
    }

    public static ResultBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return new ResultBinding(inflater.inflate(R.layout.nf_fragment_scenes_task, parent, attachToParent));
    }
}
