/*
 * A data-binding mapper for a module that declares no bound layouts of its own. Both lookup tables
 * start empty, so it resolves no tag and builds no binding. Its work is giving the framework the
 * other mappers listed in collectDependencies, so their layouts can be found.
 */
package app.mine.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.DataBinderMapperImpl;
import app.ads.view.NativeAdViewFactory;
import app.news.databinding.NewsDataBinderMapper;
import app.config.store.SecurityConfig;
import app.uri.dispatch.WebDataBinderMapper;
import app.util.ByteStringDecoder;

public class MineDataBinderMapper extends DataBinderMapper {

  // Layout resource id to internal binding index; this module has none.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(0);

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Six mappers are returned in this order. The list is typed as DataBinderMapper, so every
    // class added here must extend it.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(10);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new NewsDataBinderMapper());
    result.add(new DataBinderMapperImpl());
    result.add(new SecurityConfig());
    result.add(new WebDataBinderMapper());
    result.add(new NativeAdViewFactory());
    return result;
  }

  // No BR names in this build.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 at once. Any other tag returns its entry in INTEGER_IDS, or 0 when it
    // has none.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.INTEGER_IDS.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it does not hold. LAYOUT_IDS is created empty, so with
    // no entries the test below fails and the method returns null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 0));
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // A null or empty array returns null before views[0] is read, so no index error can occur.
    if(views == null || views.length == 0) {
      return null;
    }
    if (LAYOUT_IDS.get(layoutId) > 0) {
      if (views[0].getTag() == null) {
        throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 94));
      }
    }
    return null;
  }

  // Layout tag to layout resource id.
  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> INTEGER_IDS = new HashMap<String, Integer>(0);
  }
}
