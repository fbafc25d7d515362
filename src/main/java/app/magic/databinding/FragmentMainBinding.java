/*
 * Finds the template list by id once when the binding is built, then links the binding to its root
 * view.
 */
package app.magic.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.NoVariableBinding;
import app.cleaner.R;

/** Binding of R.layout.magic_fragment_main, an effect type's template grid. No variables. */
public class FragmentMainBinding extends NoVariableBinding {
    public final RecyclerView recyclerView;

    public FragmentMainBinding(View root) {
        super((androidx.databinding.DataBindingComponent) null, root, 0);
        recyclerView = root.findViewById(R.id.magic_template_list);
        // The plain tag is cleared first; setRootTag then stores this binding on the root so
        // DataBindingUtil.getBinding can find it later.
        root.setTag(null);
        setRootTag(root);
    }

    public static FragmentMainBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attach) {
        return new FragmentMainBinding(inflater.inflate(R.layout.magic_fragment_main, parent, attach));
    }
}
