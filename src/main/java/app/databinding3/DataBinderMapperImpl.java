/*
 * Maps Android data binding layouts to their generated binding classes, in both directions.
 * getDataBinder takes a layout resource id from BaseAdapter, turns it into a local index from 1 to
 * 12 through LAYOUT_ID_LOOKUP, and switches on that index. Each case checks the root view's tag
 * against an expected string before it builds the matching binding. LayoutIdLookup holds the
 * reverse table, from tag string to resource id, which getLayoutId reads. Both tables are filled
 * in static initializers, so they are complete before any instance method runs, and
 * collectDependencies supplies further mappers that the data binding runtime also consults.
 */
package app.databinding3;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ads.core.databinding.ActivityAdBinding;
import app.ads.core.databinding.ActivityContainerTitleBinding;
import app.ads.core.databinding.DialogAdBinding;
import app.open.main.databinding.WebDialogBinding;
import app.ads.core.databinding.FragmentAboutBinding;
import app.ads.core.databinding.FragmentTabContainerBinding;
import app.ads.core.databinding.IncludeHeaderBinding;
import app.ads.core.databinding.ItemAboutOpt2Binding;
import app.ads.core.databinding.ItemPermissionsBinding;
import app.ads.core.databinding.SplashAdBinding;
import app.ads.core.databinding.Welcome1Binding;
import app.ads.core.databinding.Welcome1ConfirmBinding;
import app.config.store.SecurityConfig;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local indices start at 1, not 0. SparseIntArray.get returns 0 for a missing key, so 0 can only
   * mean "layout not handled here". Each of the 12 constants must stay unique and match a case
   * label in getDataBinder.
   */
  private static final int LAYOUT_ITEMPERMISSIONS = 1;

  private static final int LAYOUT_LAYOUTSPLASHAD = 2;

  private static final int LAYOUT_LAYOUTWELCOME1 = 3;

  private static final int LAYOUT_LAYOUTWELCOME1CONFIRM = 4;

  private static final int LAYOUT_OPENACTIVITYAD = 5;

  private static final int LAYOUT_OPENACTIVITYCONTAINERTITLE = 6;

  private static final int LAYOUT_OPENDIALOGAD = 7;

  private static final int LAYOUT_OPENDIALOGWEB = 8;

  private static final int LAYOUT_OPENFRAGMENTABOUT = 9;

  private static final int LAYOUT_OPENFRAGMENTTABCONTAINER = 10;

  private static final int LAYOUT_OPENINCLUDEHEADER = 11;

  private static final int LAYOUT_OPENITEMABOUTOPT2 = 12;

  // Maps layout resource ids to the internal layout indices used below.
  public static final SparseIntArray LAYOUT_ID_LOOKUP = new SparseIntArray(12);

  static {
    // Each resource id is the key and its local index is the value. A layout added here also needs
    // a case in getDataBinder's switch, or getDataBinder falls through to return null for it.
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open__item_permissions, LAYOUT_ITEMPERMISSIONS);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open__layout_splash_ad, LAYOUT_LAYOUTSPLASHAD);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open__layout_welcome1, LAYOUT_LAYOUTWELCOME1);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open__layout_welcome1_confirm, LAYOUT_LAYOUTWELCOME1CONFIRM);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open_activity_ad, LAYOUT_OPENACTIVITYAD);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open_activity_container_title, LAYOUT_OPENACTIVITYCONTAINERTITLE);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open_dialog_ad, LAYOUT_OPENDIALOGAD);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open_dialog_web, LAYOUT_OPENDIALOGWEB);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open_fragment_about, LAYOUT_OPENFRAGMENTABOUT);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open_fragment_tab_container, LAYOUT_OPENFRAGMENTTABCONTAINER);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open_include_header, LAYOUT_OPENINCLUDEHEADER);
    LAYOUT_ID_LOOKUP.put(BaseAdapter.open_item_about_opt2, LAYOUT_OPENITEMABOUTOPT2);
  }

  /**
   * The data binding runtime merges the returned mappers with this one, so bindings declared in
   * those modules can still be resolved.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(9);
    // Adds the mapper for the androidx base adapters library, one of the two mappers returned.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new SecurityConfig());
    return result;
  }

  /**
   * Resolves a layout tag to its resource id through LayoutIdLookup, with 0 as the "unknown"
   * result.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.KEY_TO_LAYOUT_ID.get(tag);
    // A tag absent from the map gives a null Integer. That is mapped to 0 and not unboxed, which
    // would throw a NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Builds the binding for a single root view. Example: for BaseAdapter.open_dialog_ad the lookup
   * gives 7, the tag check runs, and a DialogAdBinding is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An id absent from the table yields 0, which skips every check below and reaches return null.
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if (localizedLayoutId > 0) {
      // The generated layout puts a marker string on its root view's tag. The check below relies
      // on that marker to confirm that the inflated view belongs to this layout.
      final Object tag = view.getTag();
      // A handled layout whose root has no tag cannot be checked, so the method throws and does
      // not guess a binding.
      if (tag == null) {
        throw new RuntimeException(app.text.StringDecoder.decodeString(new byte[]{}, 190));
      }
      switch(localizedLayoutId) {
        case LAYOUT_ITEMPERMISSIONS: {
          // The expected string is on the left of equals, so a tag of any type can be compared. A
          // non-String tag simply fails the match and reaches the throw.
          if (ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 112).equals(tag)) {
            return new ItemPermissionsBinding(component, view);
          }
          // The exception message is built from the actual tag, so the failure shows what the view
          // carried.
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.buildMismatchMessage(new byte[]{}, 205, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTSPLASHAD: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 169).equals(tag)) {
            return new SplashAdBinding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.formatMismatchMessage(new byte[]{}, 190, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTWELCOME1: {
          if (ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 10).equals(tag)) {
            return new Welcome1Binding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.formatMismatchMessage(new byte[]{}, 195, new StringBuilder(), tag));
        }
        case  LAYOUT_LAYOUTWELCOME1CONFIRM: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 142).equals(tag)) {
            return new Welcome1ConfirmBinding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.formatMismatchMessage(new byte[]{}, 214, new StringBuilder(), tag));
        }
        case  LAYOUT_OPENACTIVITYAD: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 115).equals(tag)) {
            return new ActivityAdBinding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.formatMismatchMessage(new byte[]{}, 102, new StringBuilder(), tag));
        }
        case  LAYOUT_OPENACTIVITYCONTAINERTITLE: {
          if (ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 154).equals(tag)) {
            return new ActivityContainerTitleBinding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.buildMismatchMessage(new byte[]{}, 231, new StringBuilder(), tag));
        }
        case  LAYOUT_OPENDIALOGAD: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 126).equals(tag)) {
            return new DialogAdBinding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.formatMismatchMessage(new byte[]{}, 17, new StringBuilder(), tag));
        }
        case  LAYOUT_OPENDIALOGWEB: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 147).equals(tag)) {
            return new WebDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.buildMismatchMessage(new byte[]{}, 47, new StringBuilder(), tag));
        }
        case  LAYOUT_OPENFRAGMENTABOUT: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 226).equals(tag)) {
            return new FragmentAboutBinding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.formatMismatchMessage(new byte[]{}, 154, new StringBuilder(), tag));
        }
        case  LAYOUT_OPENFRAGMENTTABCONTAINER: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 149).equals(tag)) {
            return new FragmentTabContainerBinding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.buildMismatchMessage(new byte[]{}, 148, new StringBuilder(), tag));
        }
        case  LAYOUT_OPENINCLUDEHEADER: {
          if (ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 22).equals(tag)) {
            return new IncludeHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.buildMismatchMessage(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_OPENITEMABOUTOPT2: {
          if (ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 42).equals(tag)) {
            return new ItemAboutOpt2Binding(component, view);
          }
          throw new IllegalArgumentException(app.ProgramBase.text.SpanHelper.Messages.buildMismatchMessage(new byte[]{}, 136, new StringBuilder(), tag));
        }
      }
    }
    // Reached only for ids that map to no local index. Null tells the runtime that this mapper
    // does not handle the id.
    return null;
  }

  /**
   * Variant for layouts whose roots are several views, with the tag read from the first view only.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array returns null before any lookup, which also keeps views[0] from
    // throwing.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      // As in the single-view method, a handled layout with an untagged first view throws a
      // RuntimeException.
      if(tag == null) {
        throw new RuntimeException(app.text.StringDecoder.decodeString(new byte[]{}, 170));
      }
    }
    return null;
  }

  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  // Maps layout tags to layout resource ids.
  public static class LayoutIdLookup {
    /**
     * Holds 12 entries, the same layouts as LAYOUT_ID_LOOKUP. Its values are that table's keys, so
     * an id resolved here can be passed straight to getDataBinder.
     */
    public static final HashMap<String, Integer> KEY_TO_LAYOUT_ID = new HashMap<String, Integer>(12);

    static {

      // Each key is built once, at class load, by the same string helpers the tag checks in
      // getDataBinder use. A duplicate key would silently replace an earlier entry.
      KEY_TO_LAYOUT_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 248), BaseAdapter.open__item_permissions);
      KEY_TO_LAYOUT_ID.put(app.text.StringDecoder.decodeString(new byte[]{}, 224), BaseAdapter.open__layout_splash_ad);
      KEY_TO_LAYOUT_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 28), BaseAdapter.open__layout_welcome1);
      KEY_TO_LAYOUT_ID.put(app.text.StringDecoder.decodeString(new byte[]{}, 246), BaseAdapter.open__layout_welcome1_confirm);
      KEY_TO_LAYOUT_ID.put(app.text.StringDecoder.decodeString(new byte[]{}, 231), BaseAdapter.open_activity_ad);
      KEY_TO_LAYOUT_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 182), BaseAdapter.open_activity_container_title);
      KEY_TO_LAYOUT_ID.put(app.text.StringDecoder.decodeString(new byte[]{}, 214), BaseAdapter.open_dialog_ad);
      KEY_TO_LAYOUT_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 56), BaseAdapter.open_dialog_web);
      KEY_TO_LAYOUT_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 150), BaseAdapter.open_fragment_about);
      KEY_TO_LAYOUT_ID.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 5), BaseAdapter.open_fragment_tab_container);
      KEY_TO_LAYOUT_ID.put(app.text.StringDecoder.decodeString(new byte[]{}, 78), BaseAdapter.open_include_header);
      KEY_TO_LAYOUT_ID.put(app.text.StringDecoder.decodeString(new byte[]{}, 35), BaseAdapter.open_item_about_opt2);
    }
  }
}
