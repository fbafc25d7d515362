/*
 * Maps this module's six layouts to their binding classes for the data-binding framework.
 * LAYOUT_IDS turns a layout resource id into an index from 1 to 6. getDataBinder then checks the
 * root view's tag against the tag expected for that index before it constructs the binding.
 * getLayoutId goes the other way, from tag to resource id, through LayoutIdLookup.ID_MAP.
 * collectDependencies returns further mappers so that layouts from other modules also resolve.
 */
package app.mine.binding.impl;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.component.AdComponentRegistry;
import app.databinding3.DataBinderMapperImpl;
import app.databinding.tag.LayoutMapper;
import app.feature.mine.binding.impl.DialogNewUserRecommandBinding;
import app.feature.mine.binding.impl.FragmentMainBinding;
import app.feature.mine.binding.impl.FragmentMainScrollPartBinding;
import app.feature.mine.binding.impl.MineFragmentBinding;
import app.feature.mine.binding.impl.MineFragmentDetailBinding;
import app.feature.mine.binding.impl.MineIncludeHeaderBinding;
import app.ads.view.NativeAdViewFactory;
import app.news.databinding.NewsDataBinderMapper;
import app.config.store.SecurityConfig;
import app.uri.dispatch.WebDataBinderMapper;
import app.util.text.span.SpanHelper;
import app.util.ByteStringDecoder;
import app.text.StringDecoder;

public class MineDataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id to internal binding index.
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(6);

  static {
    LAYOUT_IDS.put(Layouts.mine_fragment_mine, 1);
    LAYOUT_IDS.put(Layouts.mine_fragment_mine_detail, 2);
    LAYOUT_IDS.put(Layouts.mine_include_header, 3);
    LAYOUT_IDS.put(Layouts.mine_item_menu, 4);
    LAYOUT_IDS.put(Layouts.mine_item_menu_apk, 5);
    LAYOUT_IDS.put(Layouts.mine_item_menu_detail, 6);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Seven mappers are returned, and each must extend DataBinderMapper to be added to this list.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new LayoutMapper());
    result.add(new AdComponentRegistry());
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
    if (tag == null) {
      return 0;
    }
    // A tag with no entry makes tmpVal null, so the method returns 0, the same result as for a
    // null tag.
    Integer tmpVal = LayoutIdLookup.ID_MAP.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View view, int layoutId) {
    // For example, Layouts.mine_include_header gives 3, so the switch takes case 3. A resource id
    // outside the six gives 0, and the method skips to return null.
    int localizedLayoutId = LAYOUT_IDS.get(layoutId);
    if(localizedLayoutId > 0) {
      // Every layout listed here needs a tagged root view. A null tag throws before any binding is
      // built.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 212));
      }
      // Each case accepts only the one tag expected for its index. On a match it returns a new
      // binding built on this view. Otherwise it throws IllegalArgumentException, whose message
      // joins decoded text with the tag that was found.
      switch(localizedLayoutId) {
        case  1: {
          if (ByteStringDecoder.decode(new byte[]{}, 211).equals(tag)) {
            return new MineFragmentBinding(component, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 194, new StringBuilder(), tag));
        }
        case  2: {
          if (StringDecoder.decode(new byte[]{}, 153).equals(tag)) {
            return new MineFragmentDetailBinding(component, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 203, new StringBuilder(), tag));
        }
        case  3: {
          if (ByteStringDecoder.decode(new byte[]{}, 233).equals(tag)) {
            return new MineIncludeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 101, new StringBuilder(), tag));
        }
        case  4: {
          if (StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException(SpanHelper.concatDecoded(new byte[]{}, 166, new StringBuilder(), tag));
        }
        case  5: {
          if (StringDecoder.decode(new byte[]{}, 5).equals(tag)) {
            return new DialogNewUserRecommandBinding(component, view);
          }
          throw new IllegalArgumentException(SpanHelper.joinDecoded(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  6: {
          if (StringDecoder.decode(new byte[]{}, 219).equals(tag)) {
            return new FragmentMainScrollPartBinding(component, view);
          }
          throw new IllegalArgumentException(SpanHelper.joinDecoded(new byte[]{}, 2, new StringBuilder(), tag));
        }
      }
    }
    // This is reached only when layoutId is not in LAYOUT_IDS, because every case from 1 to 6
    // either returns or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(
      DataBindingComponent component, View[] view, int layoutId) {
    // A null or empty array returns null before view[0] is read.
    if(view == null || view.length == 0) {
      return null;
    }
    // Only the first view's tag is checked. For a known layout with a tagged first view, and for
    // any unknown layout, the result is null, so no multi-root binding is made here.
    if (LAYOUT_IDS.get(layoutId) > 0) {
      if (view[0].getTag() == null) {
        throw new RuntimeException(StringDecoder.decode(new byte[]{}, 128));
      }
    }
    return null;
  }

  // Layout tag to layout resource id.
  public static class LayoutIdLookup {
    /**
     * The six entries are filled in a static initializer, so they exist from the first time
     * LayoutIdLookup is used, such as the first getLayoutId call.
     */
    public static final HashMap<String, Integer> ID_MAP = new HashMap<String, Integer>(6);

    static {
      ID_MAP.put(ByteStringDecoder.decode(new byte[]{}, 143), Layouts.mine_fragment_mine);
      ID_MAP.put(StringDecoder.decode(new byte[]{}, 191), Layouts.mine_fragment_mine_detail);
      ID_MAP.put(ByteStringDecoder.decode(new byte[]{}, 58), Layouts.mine_include_header);
      ID_MAP.put(ByteStringDecoder.decode(new byte[]{}, 0), Layouts.mine_item_menu);
      ID_MAP.put(StringDecoder.decode(new byte[]{}, 149), Layouts.mine_item_menu_apk);
      ID_MAP.put(StringDecoder.decode(new byte[]{}, 105), Layouts.mine_item_menu_detail);
    }
  }
}
