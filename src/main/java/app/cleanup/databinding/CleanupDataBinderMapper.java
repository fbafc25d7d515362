/*
 * Lets the data binding runtime turn an inflated layout into its generated binding object, and
 * turn a layout tag string into a layout resource id. The static layoutCodes table maps each
 * layout resource id to a case number from 1 to 21. getDataBinder switches on that number, checks
 * the root view's tag against an expected string for that case, and either builds the matching
 * binding or throws. InnerLayoutIdLookup.sKeys maps tag strings back to resource ids for
 * getLayoutId. collectDependencies hands back two further mappers for layouts this table does not
 * list.
 */
package app.cleanup.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.cleanup.databinding.impl.ActivityCyleLorBinding;
import app.cleanup.databinding.impl.BindingHolder;
import app.cleanup.databinding.impl.DialogNewUserRecommandBinding;
import app.cleanup.databinding.impl.DialogNormalBinding;
import app.cleanup.databinding.impl.FragmentDocumentCleanBinding;
import app.cleanup.databinding.impl.FragmentMainBinding;
import app.cleanup.databinding.impl.FragmentMainScrollPartBinding;
import app.cleanup.databinding.impl.FragmentResultBinding;
import app.cleanup.databinding.impl.FragmentState;
import app.cleanup.databinding.impl.FragmentTabBinding;
import app.cleanup.databinding.impl.FragmentToastDialogBinding;
import app.cleanup.databinding.impl.ItemMenuBinding;
import app.cleanup.databinding.impl.LayoutResultBinding;
import app.cleanup.databinding.impl.NetCallback;
import app.cleanup.databinding.impl.RecommendItemBinding;
import app.cleanup.databinding.impl.SortPopWindowBinding;
import app.cleanup.databinding.impl.TabsBinding;
import app.cleanup.databinding.impl.TencentCleanHeaderBinding;
import app.cleanup.databinding.impl.TxJunkContainerBinding;
import app.cleanup.databinding.impl.TxRecommendBinding;
import app.ui.binding2.VideoGridItemBinding;

public class CleanupDataBinderMapper extends androidx.databinding.DataBinderMapper {

   /**
    * Case numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 means
    * the id is not one of these layouts; the "> 0" test in getDataBinder depends on no case using
    * 0.
    */
   private static final int LAYOUT_CLEANUPACTIVITYMEDIACLEAN = 1;

   private static final int LAYOUT_CLEANUPDIALOGNORMAL = 2;

   private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN = 3;

   private static final int LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN = 4;

   private static final int LAYOUT_CLEANUPFRAGMENTIMGCLEAN = 5;

   private static final int LAYOUT_CLEANUPFRAGMENTMEDIACLEAN = 6;

   private static final int LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN = 7;

   private static final int LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN = 8;

   private static final int LAYOUT_CLEANUPITEMCHILDDOCUMENT = 9;

   private static final int LAYOUT_CLEANUPITEMJUNKCLASSIFY = 10;

   private static final int LAYOUT_CLEANUPITEMMEDIACATOGRY = 11;

   private static final int LAYOUT_CLEANUPITEMMEDIACHILD = 12;

   private static final int LAYOUT_CLEANUPITEMMEDIACLEAN = 13;

   private static final int LAYOUT_CLEANUPITEMMENU = 14;

   private static final int LAYOUT_CLEANUPRECOMMENDITEM = 15;

   private static final int LAYOUT_CLEANUPSORTITEM = 16;

   private static final int LAYOUT_CLEANUPSORTPOPWINDOW = 17;

   private static final int LAYOUT_CLEANUPTABS = 18;

   private static final int LAYOUT_CLEANUPTENCENTCLEANHEADER = 19;

   private static final int LAYOUT_CLEANUPTXJUNKCONTAINER = 20;

   private static final int LAYOUT_CLEANUPTXRECONMEND = 21;

  // Maps layout resource ids to the binding cases below.
  public static final SparseIntArray layoutCodes = new SparseIntArray(21);

  static {
    // Adding a layout takes four matching edits: a new case constant, a put here, a case in the
    // single-view getDataBinder switch, and an entry in InnerLayoutIdLookup.sKeys. If two
    // LayoutRes fields held the same id, the later put would overwrite the earlier one.
    layoutCodes.put(LayoutRes.cleanup_activity_media_clean, LAYOUT_CLEANUPACTIVITYMEDIACLEAN);
    layoutCodes.put(LayoutRes.cleanup_dialog_normal, LAYOUT_CLEANUPDIALOGNORMAL);
    layoutCodes.put(LayoutRes.cleanup_fragment_document_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN);
    layoutCodes.put(LayoutRes.cleanup_fragment_document_sort_clean, LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN);
    layoutCodes.put(LayoutRes.cleanup_fragment_img_clean, LAYOUT_CLEANUPFRAGMENTIMGCLEAN);
    layoutCodes.put(LayoutRes.cleanup_fragment_media_clean, LAYOUT_CLEANUPFRAGMENTMEDIACLEAN);
    layoutCodes.put(LayoutRes.cleanup_fragment_tencent_clean, LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN);
    layoutCodes.put(LayoutRes.cleanup_fragment_video_clean, LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN);
    layoutCodes.put(LayoutRes.cleanup_item_child_document, LAYOUT_CLEANUPITEMCHILDDOCUMENT);
    layoutCodes.put(LayoutRes.cleanup_item_junk_classify, LAYOUT_CLEANUPITEMJUNKCLASSIFY);
    layoutCodes.put(LayoutRes.cleanup_item_media_catogry, LAYOUT_CLEANUPITEMMEDIACATOGRY);
    layoutCodes.put(LayoutRes.cleanup_item_media_child, LAYOUT_CLEANUPITEMMEDIACHILD);
    layoutCodes.put(LayoutRes.cleanup_item_media_clean, LAYOUT_CLEANUPITEMMEDIACLEAN);
    layoutCodes.put(LayoutRes.cleanup_item_menu, LAYOUT_CLEANUPITEMMENU);
    layoutCodes.put(LayoutRes.cleanup_recommend_item, LAYOUT_CLEANUPRECOMMENDITEM);
    layoutCodes.put(LayoutRes.cleanup_sort_item, LAYOUT_CLEANUPSORTITEM);
    layoutCodes.put(LayoutRes.cleanup_sort_pop_window, LAYOUT_CLEANUPSORTPOPWINDOW);
    layoutCodes.put(LayoutRes.cleanup_tabs, LAYOUT_CLEANUPTABS);
    layoutCodes.put(LayoutRes.cleanup_tencent_clean_header, LAYOUT_CLEANUPTENCENTCLEANHEADER);
    layoutCodes.put(LayoutRes.cleanup_tx_junk_container, LAYOUT_CLEANUPTXJUNKCONTAINER);
    layoutCodes.put(LayoutRes.cleanup_tx_reconmend, LAYOUT_CLEANUPTXRECONMEND);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The capacity of 20 only sizes the backing array; the list ends up holding two mappers.
    ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(20);
    // The base adapters mapper from the data binding library, so its bindings resolve alongside
    // this module's.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // A mapper defined elsewhere in the app, added so layouts outside this table can still be
    // resolved.
    result.add(new app.uri.dispatch.WebDataBinderMapper());
    return result;
  }

  // No BR names in this build.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same result as a tag that is not in the table, so callers only
    // need to check for 0.
    if (tag == null) {
      return 0;
    }
    // get returns null for an unknown tag, and the null test stops the unboxing of a null Integer;
    // for example, a tag with no entry in sKeys yields 0 instead of a NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View view, int internalId) {
    // internalId is a layout resource id. For example, LayoutRes.cleanup_dialog_normal gives 2 and
    // reaches the LAYOUT_CLEANUPDIALOGNORMAL case, while an id not in the table gives 0, skips the
    // switch and returns null at the end.
    int localizedLayoutId = layoutCodes.get(internalId);
    if(localizedLayoutId > 0) {
      // The tag is read from the root view of the inflated layout, and it must be present before
      // any binding is built.
      final Object tag = view.getTag();
      if(tag == null) {
        // A layout this mapper knows about but whose root view has no tag fails at once with a
        // RuntimeException, instead of falling through to null.
        throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 101));
      }
      // Each case calls equals on the expected string with the tag as argument, so a tag that is
      // not a String never matches and leads to the IllegalArgumentException. That exception's
      // message is built from a decoded prefix plus the tag itself, appended through a
      // StringBuilder.
      switch(localizedLayoutId) {
        case  LAYOUT_CLEANUPACTIVITYMEDIACLEAN: {
          if(app.text.StringDecoder.decodeString(new byte[]{}, 156).equals(tag)) {
            return new ActivityCyleLorBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPDIALOGNORMAL: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 219).equals(tag)) {
            return new DialogNormalBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 163, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTCLEAN: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 60).equals(tag)) {
            return new FragmentDocumentCleanBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTDOCUMENTSORTCLEAN: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 202).equals(tag)) {
            // Case 4 returns DialogNewUserRecommandBinding. The class built for each case is set
            // by this switch and not by the case constant's name, so check the constructor call
            // before relying on a case's binding type.
            return new DialogNewUserRecommandBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 244, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTIMGCLEAN: {
          if(app.text.StringDecoder.decodeString(new byte[]{}, 223).equals(tag)) {
            return new FragmentMainBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTMEDIACLEAN: {
          if(app.text.StringDecoder.decodeString(new byte[]{}, 195).equals(tag)) {
            return new FragmentMainScrollPartBinding(component, view);
          }
          // This case builds its error message with decodeWithBuilderAt rather than
          // decodeWithBuilder. The same is true of cases 9, 13, 17, 18, 20 and 21; the message
          // shape depends on which helper a case calls.
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilderAt(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTTENCENTCLEAN: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 111).equals(tag)) {
            return new FragmentResultBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 134, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPFRAGMENTVIDEOCLEAN: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 54).equals(tag)) {
            return new FragmentTabBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 227, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMCHILDDOCUMENT: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 248).equals(tag)) {
            // Case 9 constructs FragmentToastDialogBinding from the view, using the same tag check
            // as the other cases.
            return new FragmentToastDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilderAt(new byte[]{}, 235, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMJUNKCLASSIFY: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 134).equals(tag)) {
            return new LayoutResultBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 212, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACATOGRY: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 107).equals(tag)) {
            // Case 11 constructs NetCallback, which is returned as a ViewDataBinding like every
            // other case.
            return new NetCallback(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 61, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACHILD: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 214).equals(tag)) {
            // Case 12 builds a binding from the app.ui.binding2 package, so this mapper also
            // creates a binding class that lives outside its own impl package.
            return new VideoGridItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 196, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMEDIACLEAN: {
          if(app.text.StringDecoder.decodeString(new byte[]{}, 12).equals(tag)) {
            // Case 13 constructs FragmentState once the tag matches.
            return new FragmentState(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilderAt(new byte[]{}, 103, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPITEMMENU: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 166).equals(tag)) {
            return new ItemMenuBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 236, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPRECOMMENDITEM: {
          if(app.text.StringDecoder.decodeString(new byte[]{}, 73).equals(tag)) {
            return new RecommendItemBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 31, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTITEM: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 235).equals(tag)) {
            // Case 16 constructs BindingHolder after its tag check.
            return new BindingHolder(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 75, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPSORTPOPWINDOW: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 70).equals(tag)) {
            return new SortPopWindowBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilderAt(new byte[]{}, 161, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTABS: {
          if(app.text.StringDecoder.decodeString(new byte[]{}, 75).equals(tag)) {
            return new TabsBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilderAt(new byte[]{}, 121, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTENCENTCLEANHEADER: {
          if(app.text.StringDecoder.decodeString(new byte[]{}, 135).equals(tag)) {
            return new TencentCleanHeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilder(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXJUNKCONTAINER: {
          if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 58).equals(tag)) {
            return new TxJunkContainerBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilderAt(new byte[]{}, 176, new StringBuilder(), tag));
        }
        case  LAYOUT_CLEANUPTXRECONMEND: {
          if(app.text.StringDecoder.decodeString(new byte[]{}, 14).equals(tag)) {
            return new TxRecommendBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.text.span.SpanHelper.decodeWithBuilderAt(new byte[]{}, 145, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when internalId is not in layoutCodes. Returning null marks the id as unknown
    // here, which lets the runtime try the mappers from collectDependencies.
    return null;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent component, View[] views, int internalId) {
    // Multi-view layouts are not bound here; only a missing tag is reported.
    if(views == null || views.length == 0) {
        // A null or empty array returns null before views[0] is read, which avoids a
        // NullPointerException or an ArrayIndexOutOfBoundsException.
        return null;
    }
    // Only the first view's tag is checked. The other views in the array are never read.
    int localizedLayoutId = layoutCodes.get(internalId);
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        // For a known layout, a missing tag throws here. Any other known layout falls through to
        // null, so this overload builds no binding for any id.
        throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 223));
      }
    }
    return null;
  }

  /**
   * Holds the tag-to-resource-id table that getLayoutId reads; it is filled once when the class is
   * first loaded.
   */
  public static class InnerLayoutIdLookup {
    // Maps layout tags to layout resource ids.
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
        // Each key comes from a decode call and each value is a LayoutRes id. If two keys decoded
        // to the same string, the later put would replace the earlier one, and getLayoutId would
        // return only the last id for that tag.
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 51), LayoutRes.cleanup_activity_media_clean);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 220), LayoutRes.cleanup_dialog_normal);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 3), LayoutRes.cleanup_fragment_document_clean);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 45), LayoutRes.cleanup_fragment_document_sort_clean);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 224), LayoutRes.cleanup_fragment_img_clean);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 122), LayoutRes.cleanup_fragment_media_clean);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 144), LayoutRes.cleanup_fragment_tencent_clean);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 151), LayoutRes.cleanup_fragment_video_clean);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 91), LayoutRes.cleanup_item_child_document);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 78), LayoutRes.cleanup_item_junk_classify);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 107), LayoutRes.cleanup_item_media_catogry);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 234), LayoutRes.cleanup_item_media_child);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 93), LayoutRes.cleanup_item_media_clean);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 156), LayoutRes.cleanup_item_menu);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 119), LayoutRes.cleanup_recommend_item);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 40), LayoutRes.cleanup_sort_item);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 123), LayoutRes.cleanup_sort_pop_window);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 210), LayoutRes.cleanup_tabs);
        sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 87), LayoutRes.cleanup_tencent_clean_header);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 109), LayoutRes.cleanup_tx_junk_container);
        sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 143), LayoutRes.cleanup_tx_reconmend);
    }
  }
}
