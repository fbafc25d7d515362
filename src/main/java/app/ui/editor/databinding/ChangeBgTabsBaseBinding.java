package app.ui.editor.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;

/** The editor's background part: the background types' tabs and the thumbnails of the chosen type. */
public abstract class ChangeBgTabsBaseBinding extends ViewDataBinding {

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final RecyclerView thumbnailRecycleView;

  public ChangeBgTabsBaseBinding(Object bindingComponent, View root,
      int numBindings, TabLayout tabLayout, RecyclerView thumbnailRecycleView) {
    super(bindingComponent, root, numBindings);
    this.tabLayout = tabLayout;
    this.thumbnailRecycleView = thumbnailRecycleView;
  }
}
