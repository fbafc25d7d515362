/*
 * Connects the wallpaper feature's layout resource ids to binding classes for the data binding
 * library. sLayoutIds turns a layout resource id into a local code from 1 to 6. getDataBinder
 * switches on that code, checks the root view's tag against an expected string and builds the
 * matching binding class. LayoutIdLookup works the other way, from a tag string to a resource id
 * for getLayoutId. The tables are filled in static initializers, so lookups need no setup call.
 */
package app.feature.ui.wallpaper;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;



import app.feature.ui.wallpaper.databinding.DialogNewUserRecommandBinding;
import app.feature.ui.wallpaper.databinding.FragmentMainBinding;
import app.feature.ui.wallpaper.databinding.FragmentMainScrollPartBinding;


import app.text.StringDecoder;
import ads.util.format.message.MessageFormatter;

public class DataBinderMapperImpl extends androidx.databinding.DataBinderMapper {

  /**
   * Local codes serve as switch labels and must stay above zero, because getDataBinder reads 0 as
   * "layout not handled".
   */
  private static final int LAYOUT_WALLPAPER_DIALOG_ANI = 1;

  private static final int LAYOUT_WALLPAPER_DIALOG_LOCK_SCREEN_TIP = 2;

  private static final int LAYOUT_WALLPAPER_FRAGMENT_DETAIL = 3;

  private static final int LAYOUT_WALLPAPER_FRAGMENT_MAIN = 4;

  private static final int LAYOUT_WALLPAPER_FRAGMENT_TAB = 5;

  private static final int LAYOUT_WALLPAPER_LAYOUT_NETWORK_ERROR = 6;

  /**
   * Keys are layout resource ids and values are the local codes. SparseIntArray.get returns 0 for
   * a key that was never put, which getDataBinder relies on.
   */
  public static final SparseIntArray sLayoutIds = new SparseIntArray(6);

  static {
    // These static blocks run in the order they appear when the class is initialised, so the table
    // is complete before any instance method can read it.
    sLayoutIds.put(BaseDialogFragment.wallpaper_dialog_ani, LAYOUT_WALLPAPER_DIALOG_ANI);
  }

  static {
    sLayoutIds.put(BaseDialogFragment.wallpaper_dialog_lock_screen_tip, LAYOUT_WALLPAPER_DIALOG_LOCK_SCREEN_TIP);
    sLayoutIds.put(BaseDialogFragment.wallpaper_fragment_detail, LAYOUT_WALLPAPER_FRAGMENT_DETAIL);
  }

  static {
    sLayoutIds.put(BaseDialogFragment.wallpaper_fragment_main, LAYOUT_WALLPAPER_FRAGMENT_MAIN);
    sLayoutIds.put(BaseDialogFragment.wallpaper_fragment_tab, LAYOUT_WALLPAPER_FRAGMENT_TAB);
  }

  static {
    sLayoutIds.put(BaseDialogFragment.wallpaper_layout_network_error, LAYOUT_WALLPAPER_LAYOUT_NETWORK_ERROR);
  }

  @Override
  public List<androidx.databinding.DataBinderMapper> collectDependencies() {
    // The base-adapters mapper is the only dependency this mapper declares.
    final ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<>(18);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  // No BR names in this build.
  @Override
  public String convertBrIdToString(int localId) {
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0, the same answer as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // The first call here initialises LayoutIdLookup and runs its static blocks. The null check
    // avoids unboxing a missing entry.
    final Integer tmpId = LayoutIdLookup.sLayoutIdMap.get(tag);
    return tmpId == null ? 0 : tmpId;
  }

  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent, View view, int layoutId) {
    // For a layout id not in the table this is 0, so the method skips straight to returning null.
    int localizedLayoutId = sLayoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // A handled layout must have a tagged root view. A missing tag is treated as an error, not
      // as "not handled".
      final Object tag = view.getTag();
      if(tag == null) {
        String missingTagMessage = StringDecoder.decode(new byte[]{}, 237);
        throw new RuntimeException(missingTagMessage);
      }
      // Each case compares the expected string with the view's tag using String.equals, so a tag
      // that is not an equal String throws IllegalArgumentException. For example, a layoutId of
      // BaseDialogFragment.wallpaper_dialog_ani maps to code 1, and a matching tag yields an
      // AnimationOverlay.
      switch(localizedLayoutId) {
        case  LAYOUT_WALLPAPER_DIALOG_ANI: {
          String dialogAniTag = StringDecoder.decode(new byte[]{}, 146);
          if(!dialogAniTag.equals(tag)) {
            throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 133, new StringBuilder(), tag));
          }
          return new app.feature.ui.wallpaper.databinding.AnimationOverlay(bindingComponent, view);
        }
        case  LAYOUT_WALLPAPER_DIALOG_LOCK_SCREEN_TIP: {
          String lockScreenTipTag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 154);
          if(!lockScreenTipTag.equals(tag)) {
            throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 47, new StringBuilder(), tag));
          }
          return new app.feature.ui.wallpaper.databinding.BaseDialogFragment(bindingComponent, view);
        }
        case  LAYOUT_WALLPAPER_FRAGMENT_DETAIL: {
          String fragmentDetailTag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 172);
          if(!fragmentDetailTag.equals(tag)) {
            throw new IllegalArgumentException(MessageFormatter.composeMessage(new byte[]{}, 250, new StringBuilder(), tag));
          }
          return new app.feature.ui.wallpaper.databinding.ApkCleanupState(bindingComponent, view);
        }
        case  LAYOUT_WALLPAPER_FRAGMENT_MAIN: {
          String fragmentMainTag = StringDecoder.decode(new byte[]{}, 137);
          if(!fragmentMainTag.equals(tag)) {
            throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 164, new StringBuilder(), tag));
          }
          return new DialogNewUserRecommandBinding(bindingComponent, view);
        }
        case  LAYOUT_WALLPAPER_FRAGMENT_TAB: {
          String fragmentTabTag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 145);
          if(!fragmentTabTag.equals(tag)) {
            throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 75, new StringBuilder(), tag));
          }
          return new FragmentMainBinding(bindingComponent, view);
        }
        case  LAYOUT_WALLPAPER_LAYOUT_NETWORK_ERROR: {
          String networkErrorTag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 67);
          if(!networkErrorTag.equals(tag)) {
            throw new IllegalArgumentException(MessageFormatter.buildMessage(new byte[]{}, 166, new StringBuilder(), tag));
          }
          return new FragmentMainScrollPartBinding(bindingComponent, view);
        }
        // Every value in sLayoutIds has a case, so default is reached only if an entry is added to
        // the table without a matching case.
        default:
          break;
      }
    }

    // A null result means this mapper supplies no binding for the layout.
    return null;
  }
  // views.length<=0 也认为是没有异常的, 返回null
  @Override
  public androidx.databinding.ViewDataBinding getDataBinder(
      androidx.databinding.DataBindingComponent bindingComponent, View[] views, int layoutId) {
    // The multi-view form never builds a binding. It can only throw, when the layout is handled
    // and the first view has no tag. Otherwise it returns null, including for a null array.
    if(views != null && views.length != 0 && sLayoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
      String missingTagMessage = StringDecoder.decode(new byte[]{}, 207);
      throw new RuntimeException(missingTagMessage);
    }
    return null;
  }

  /**
   * Holding the map in a nested class means it is built only when getLayoutId first touches it,
   * not when the outer class loads.
   */
  public static class LayoutIdLookup {

    /**
     * Maps a tag string to a layout resource id. A value returned by getLayoutId can then be
     * passed to getDataBinder, which maps it through sLayoutIds to a local code.
     */
    public static final HashMap<String, Integer> sLayoutIdMap = new HashMap<>(6);

    static {
      String dialogAniTag = StringDecoder.decode(new byte[]{}, 120);
      sLayoutIdMap.put(dialogAniTag, BaseDialogFragment.wallpaper_dialog_ani);

      String fragmentTabTag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 33);
      sLayoutIdMap.put(fragmentTabTag, BaseDialogFragment.wallpaper_fragment_tab);

      String networkErrorTag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 11);
      sLayoutIdMap.put(networkErrorTag, BaseDialogFragment.wallpaper_layout_network_error);
    }

    static {
      String lockScreenTipTag = StringDecoder.decode(new byte[]{}, 114);
      sLayoutIdMap.put(lockScreenTipTag, BaseDialogFragment.wallpaper_dialog_lock_screen_tip);

      String fragmentDetailTag = ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 197);
      sLayoutIdMap.put(fragmentDetailTag, BaseDialogFragment.wallpaper_fragment_detail);

      String fragmentMainTag = StringDecoder.decode(new byte[]{}, 125);
      sLayoutIdMap.put(fragmentMainTag, BaseDialogFragment.wallpaper_fragment_main);

    }

  }

}
