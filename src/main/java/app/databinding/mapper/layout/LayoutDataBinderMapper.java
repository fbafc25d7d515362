/*
 * Child mapper that handles one layout, LayoutIds.cleanup_fragment_home_vest, under local id 1.
 * getDataBinder translates the framework id through layoutIds, requires a tag on the root view,
 * compares it with an expected string and builds a LayoutBinding. LayoutIdLookup maps that tag
 * string back to the layout id for getLayoutId.
 */
package app.databinding.mapper.layout;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class LayoutDataBinderMapper extends DataBinderMapper {
  
  /**
   * A missing key reads as 0, which every method here treats as not handled.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(1);
  
  static {
    layoutIds.put(LayoutIds.cleanup_fragment_home_vest, 1);
  }
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }
  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // Only the one tag string put in LayoutIdLookup maps to a layout; any other tag returns 0.
    Integer tmpVal = LayoutIdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentMapper,
      View view, int layoutId) {
    // Passing LayoutIds.cleanup_fragment_home_vest gives 1 and leads to a LayoutBinding; any other
    // id gives 0 and returns null.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = view.getTag();
      // checking if the view has a tag
      if (tag == null) {
        throw new RuntimeException(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(new byte[]{}, 103));
      }
      // 1 is the entry registered for cleanup_fragment_home_vest
      if (localizedLayoutId == 1) {
        // A tag that is present but differs from the expected string raises
        // IllegalArgumentException, with a message built from the builder and that tag.
        if (!ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 215).equals(tag)) {
          StringBuilder builder = new StringBuilder();
          String message = o00OoOo0.OO0O0O0.o00oo0o0.OOOO0o.OOOO0o.o0oooo0O(new byte[]{}, 176, builder, tag);
          throw new IllegalArgumentException(message);
        }
        return new app.databinding.layout.binding.LayoutBinding(componentMapper, view);
      }
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentMapper,
      View[] views, int layoutId) {
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // Only the first view's tag is checked, and even a registered layout returns null after the
      // check.
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 199));
      }
    }
    return null;
  }
  
  @Override
  public String convertBrIdToString(int id) {
    return null;
  }

  public static class LayoutIdLookup {
    
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(1);
    static {
      ids.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 83), LayoutIds.cleanup_fragment_home_vest);
    }
  }
}
