/*
 * Maps this module's eight data-bound layouts to their generated binding classes as an androidx
 * DataBinderMapper. A static table turns each R.layout id into a small local id. getDataBinder
 * switches on that local id, checks the root view's tag against an expected string and constructs
 * the matching binding. getLayoutId goes the other way, from a tag string to an R.layout id,
 * through InnerLayoutIdLookup. Both tables are filled once in static initializers and are only
 * read afterwards, while collectDependencies returns the other mapper instances this one is
 * combined with.
 */
package app.feature.display.largetext;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.feature.display.largetext.databinding.FragmentNewsScaleBinding;
import app.feature.display.largetext.databinding.LayoutSearchingBinding;
import app.feature.display.largetext.databinding.LayoutSearchResultBinding;
import app.feature.display.largetext.databinding.ItemGuideFirstBinding;
import app.feature.display.largetext.databinding.ItemSearchKeysBinding;
import app.feature.display.largetext.databinding.DialogChooseTextScaleBinding;
import app.feature.display.largetext.databinding.FragmentCutoutBinding;
import app.feature.display.largetext.databinding.FragmentVideoScaleBinding;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for an absent key, and getDataBinder
   * treats 0 as a layout this mapper does not handle. Adding a layout needs a fresh positive id, a
   * put in the static block below and a matching case in the switch.
   */
  private static final int LAYOUT_DAZIBAOITEMSEARCHKEYS = 1;

  private static final int LAYOUT_DAZIBAOLAYOUTSEARCHRESULT = 2;

  private static final int LAYOUT_DAZIBAOLAYOUTSEARCHING = 3;

  private static final int LAYOUT_DAZIBAODIALOGCHOOSETEXTSCALE = 4;

  private static final int LAYOUT_DAZIBAOFRAGMENTCUTOUT = 5;

  private static final int LAYOUT_DAZIBAOFRAGMENTNEWSSCALE = 6;

  private static final int LAYOUT_DAZIBAOFRAGMENTVIDEOSCALE = 7;

  private static final int LAYOUT_DAZIBAOITEMGUIDEFIRST = 8;

  /**
   * Presized for the eight layouts and filled once when the class loads; getDataBinder only reads
   * it.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Keys are the module's R.layout ids and values are the local ids above, so looking up
    // quavilor_fragment_cutout yields 5.
    INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.display.largetext.R.layout.quavilor__item_search_keys, LAYOUT_DAZIBAOITEMSEARCHKEYS);
      INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.display.largetext.R.layout.quavilor__layout_search_result, LAYOUT_DAZIBAOLAYOUTSEARCHRESULT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.display.largetext.R.layout.quavilor__layout_searching, LAYOUT_DAZIBAOLAYOUTSEARCHING);
      INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.display.largetext.R.layout.quavilor_dialog_choose_text_scale, LAYOUT_DAZIBAODIALOGCHOOSETEXTSCALE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.display.largetext.R.layout.quavilor_fragment_cutout, LAYOUT_DAZIBAOFRAGMENTCUTOUT);
      INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.display.largetext.R.layout.quavilor_fragment_news_scale, LAYOUT_DAZIBAOFRAGMENTNEWSSCALE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.display.largetext.R.layout.quavilor_fragment_video_scale, LAYOUT_DAZIBAOFRAGMENTVIDEOSCALE);
      INTERNAL_LAYOUT_ID_LOOKUP.put(app.feature.display.largetext.R.layout.quavilor_item_guide_first, LAYOUT_DAZIBAOITEMGUIDEFIRST);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Ten mappers are added in a fixed order; the capacity of 28 only presizes the list and does
    // not limit it.
    final ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(28);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new libcommon.databinding.LibcommonDataBinderMapper());
    result.add(new app.magic.databinding.MagicDataBinderMapper());
    result.add(new app.news.databinding.NewsDataBinderMapper());
    result.add(new app.ad.component.AdComponentRegistry());
    result.add(new app.changebg.binding.ChangeBgBinderFactory());
    result.add(new app.mine.binding.MineDataBinderMapper());
    result.add(new app.config.store.SecurityConfig());
    result.add(new app.uri.dispatch.WebDataBinderMapper());
    result.add(new app.ads.view.NativeAdViewFactory());
    return result;
  }

  // No BR names in this build.
  @Override
  public String convertBrIdToString(int localId) {
    // Returns null for every localId, so this mapper resolves no id to a name.
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0, the same answer as an unknown tag, without touching the HashMap.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxes the stored layout id; 0 signals that the tag is not one of the eight keys in sKeys.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Any layoutId not registered in INTERNAL_LAYOUT_ID_LOOKUP comes back as 0, skips the whole
    // block and yields null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A registered layout whose root view carries no tag cannot be matched to a case, so this
      // throws instead of returning null.
      if(tag == null) {
        throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 236));
      }
      // Each case builds its binding only when the tag equals that layout's expected string, and a
      // mismatched tag throws IllegalArgumentException with a message built around the tag. For
      // example, layoutId quavilor_fragment_cutout maps to 5, and a matching tag returns a new
      // FragmentCutoutBinding.
      switch(localizedLayoutId) {
        case  LAYOUT_DAZIBAOITEMSEARCHKEYS: {
          // equals is called on the expected string rather than on the tag, so a tag of any object
          // type is compared without a cast.
          if(app.text.StringDecoder.decode(new byte[]{}, 183).equals(tag)) {
            return new ItemSearchKeysBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.buildMessage(new byte[]{}, 25, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOLAYOUTSEARCHRESULT: {
          if(app.text.StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
            return new LayoutSearchResultBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.buildMessage(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOLAYOUTSEARCHING: {
          if(app.text.StringDecoder.decode(new byte[]{}, 23).equals(tag)) {
            return new LayoutSearchingBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.formatMessage(new byte[]{}, 199, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAODIALOGCHOOSETEXTSCALE: {
          if(app.text.StringDecoder.decode(new byte[]{}, 20).equals(tag)) {
            return new DialogChooseTextScaleBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.formatMessage(new byte[]{}, 92, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOFRAGMENTCUTOUT: {
          if(app.text.StringDecoder.decode(new byte[]{}, 58).equals(tag)) {
            return new FragmentCutoutBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.formatMessage(new byte[]{}, 26, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOFRAGMENTNEWSSCALE: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 27).equals(tag)) {
            return new FragmentNewsScaleBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.formatMessage(new byte[]{}, 105, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOFRAGMENTVIDEOSCALE: {
          if(app.text.StringDecoder.decode(new byte[]{}, 123).equals(tag)) {
            return new FragmentVideoScaleBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.buildMessage(new byte[]{}, 37, new StringBuilder(), tag));
        }
        case  LAYOUT_DAZIBAOITEMGUIDEFIRST: {
          if(app.text.StringDecoder.decode(new byte[]{}, 75).equals(tag)) {
            return new ItemGuideFirstBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.formatMessage(new byte[]{}, 82, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for layouts this mapper does not register, since every case either returns a
    // binding or throws.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views,
      int layoutId) {
    // Null or empty arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is examined, and only to throw when it is missing.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 102));
      }
    }
    // A present tag still ends here with null, because no case here builds a binding from several
    // root views.
    return null;
  }

  /**
   * Reverse table from tag string to R.layout id, read only by getLayoutId. It is filled when the
   * nested class first initializes, which happens on the first access to sKeys.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Each put pairs one expected tag string with one of the eight layouts; a repeated key would
      // replace the earlier entry and leave that layout unreachable by tag.
      sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 5), app.feature.display.largetext.R.layout.quavilor__item_search_keys);
        sKeys.put(app.text.StringDecoder.decode(new byte[]{}, 81), app.feature.display.largetext.R.layout.quavilor__layout_search_result);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 89), app.feature.display.largetext.R.layout.quavilor__layout_searching);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 236), app.feature.display.largetext.R.layout.quavilor_dialog_choose_text_scale);
        sKeys.put(app.text.StringDecoder.decode(new byte[]{}, 51), app.feature.display.largetext.R.layout.quavilor_fragment_cutout);
        sKeys.put(app.text.StringDecoder.decode(new byte[]{}, 15), app.feature.display.largetext.R.layout.quavilor_fragment_news_scale);
        sKeys.put(app.text.StringDecoder.decode(new byte[]{}, 43), app.feature.display.largetext.R.layout.quavilor_fragment_video_scale);
        sKeys.put(app.text.StringDecoder.decode(new byte[]{}, 113), app.feature.display.largetext.R.layout.quavilor_item_guide_first);
    }
  }
}
