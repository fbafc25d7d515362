/*
 * Resolves data-binding objects for the single layout registered here. Both `getDataBinder`
 * overloads map the layout id through `hardCodeAdTypes` and then check the view tag, while
 * `getLayoutId` goes the other way, from a tag string through `ViewTypeLookup`. Lookups that miss
 * return null or 0, so other mappers, such as the base-adapter one returned by
 * `collectDependencies`, can handle them.
 */
package app.ad.component;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ui.binding4.AdItemBinding;
import app.text.StringDecoder;
import app.util.text.span.SpanHelper;
import androidx.databinding.DataBinderMapper;
import runtime.strings.cipher.table.EncodedStrings;

/**
 * Ad binder component.
 */
public class AdComponentRegistry extends DataBinderMapper {
  /**
   * Maps a layout id to a case number; `SparseIntArray.get` returns 0 for unknown ids, which the
   * `> 0` checks read as "not handled here".
   */
  public static final SparseIntArray hardCodeAdTypes = new SparseIntArray(1);

  static {
    hardCodeAdTypes.put(AnimationHost.data__hard_code_ad, 1);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    List<DataBinderMapper> dependencies = new ArrayList<>(16);
    dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return dependencies;
  }


  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // An unregistered layoutId gives 0, so control skips to `return null`.
    int localizedLayoutId = hardCodeAdTypes.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(
            StringDecoder.getString(new byte[]{}, 226));
      }
      switch(localizedLayoutId) {
        case 1: {
          // The view's tag must match the expected layout tag
          if(EncodedStrings.decode(new byte[]{}, 93).equals(tag)) {
            return new AdItemBinding(bindingComponent, view);
          }
          throw new IllegalArgumentException(
              SpanHelper.buildMessage(new byte[]{}, 121, new StringBuilder(), tag));
        }
      }
    }
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingComponent, View[] view,
      int layoutId) {
    // Null or empty arrays return before `view[0]` is read.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = hardCodeAdTypes.get(layoutId);
    // For a registered layout, only a null tag on the first view throws; otherwise this method
    // returns null.
    if(localizedLayoutId > 0) {
      final Object tag = view[0].getTag();
      if(tag == null) {
        throw new RuntimeException(
            EncodedStrings.decode(new byte[]{}, 191));
      }
    }
    return null;
  }
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    if(tag == null) {
      return 0;
    }
    Integer tmpVal = ViewTypeLookup.typeByKey.get(tag);
    // A missing key gives null, which is turned into 0 before unboxing.
    return tmpVal == null ? 0 : tmpVal;
  }
  public static class ViewTypeLookup {
    public static final HashMap<String, Integer> typeByKey = new HashMap<>(1);
    static {
      typeByKey.put(EncodedStrings.decode(new byte[]{}, 114), AnimationHost.data__hard_code_ad);
    }
  }
}
