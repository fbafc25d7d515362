/*
 * Top-level data binding mapper that passes real lookup work to the mappers returned by
 * collectDependencies: the base adapters mapper and the layout mapper. Its own layout table and
 * tag map hold no entries. While they stay empty, getLayoutId yields 0, and both getDataBinder
 * methods either throw on a missing tag or return null, leaving the framework to try the
 * dependencies.
 */
package app.databinding.mapper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  
  /**
   * SparseIntArray.get returns 0 for a missing key, so while this table is empty every layout id
   * counts as unregistered here.
   */
  public static final SparseIntArray layoutIds = new SparseIntArray(0);
  
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(24);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding.mapper.layout.LayoutDataBinderMapper());
    return result;
  }
  
  @Override
  public int getLayoutId(String tag) {
    if (tag == null) {
      return 0;
    }
    // A tag not in the map gives null, which is turned into 0, the value meaning no layout,
    // instead of being unboxed.
    Integer tmpVal = LayoutIdLookup.ids.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentMapper,
      View view, int layoutId) {
    // checking if the view has a tag
    if (layoutIds.get(layoutId) > 0) {
      if (view.getTag() == null) {
        throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 246));
      }
    } else {
      return null;
    }
    return null;
  }
  
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent componentMapper,
      View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read.
    if (views == null || views.length == 0) {
        return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      Object tag = views[0].getTag();
      if (tag == null) {
        throw new RuntimeException(o00OoOo0.OO0O0O0.oooOO0Oo.OOOO0o.OOOO0o.OOOO0o.OOOO0o(new byte[]{}, 215));
      }
    }
    return null;
  }
  
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  public static class LayoutIdLookup {
    
    public static final HashMap<String, Integer> ids = new HashMap<String, Integer>(0);
  }
}
