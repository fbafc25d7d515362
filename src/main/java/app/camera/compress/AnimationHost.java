/*
 * Resolves views inflated from fourteen layouts to their generated binding classes, and names
 * other mappers to consult for everything else. A resource layout id is first turned into a dense
 * index from 1 to 14 through layoutIds, and that index picks a case in getDataBinder. There, the
 * root view's tag is compared with an expected string before the matching binding class is
 * constructed. getLayoutId works in the other direction, turning a tag string into a resource
 * layout id through LayoutIdLookup. Both tables are filled by static initializers when their
 * classes load, so they are populated before any method here can read them.
 */
package app.camera.compress;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.store.SecurityConfig;
import app.ui.binding.CameraAdStyle2Binding2;
import app.ui.binding.CameraAdStyle3Binding;
import app.ui.binding.CameraAdStyleBinding;
import app.ui.binding.CameraAdWaterfallBinding;
import app.ui.binding.CameraHomeAdDialogBinding;
import app.ui.binding.ChangeBgDialogImageErrorBinding;
import app.ui.binding.ChangeBgDialogTipsBinding;
import app.ui.binding.ChangeBgHandleImageAniDialogBinding;
import app.ui.binding.ChangeBgLayoutNetworkErrorBinding;
import app.ui.binding.MagicDialogTipsBinding;
import app.ui.binding.PreviewViewProgressBtnBinding;
import app.ui.binding.WallpaperAdSettingSuccessDialogBinding;
import app.ui.binding.WallpaperFingerAnimBinding;
import app.ui.binding.WallpaperSettingWithBtnDialogBinding;
import app.util.text.span.SpanHelper;
import app.util.text.codec.strings.TextDecoder;
import libcommon.databinding.LibcommonDataBinderMapper;
import app.ads.view.NativeAdViewFactory;
import app.databinding3.DataBinderMapperImpl;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.text.StringDecoder;

/**
 * Maps the layouts of this module to their generated binding classes.
 */
public class AnimationHost extends DataBinderMapper {

    /**
     * Keys are resource layout ids and values are the case numbers used in getDataBinder; the
     * capacity of 14 matches the fourteen entries put below. A key that was never put reads back
     * as 0, which the getDataBinder methods treat as a layout this mapper does not handle.
     */
    public static final SparseIntArray layoutIds = new SparseIntArray(14);

    static {
        // Each value must equal the case label in getDataBinder that builds the binding for that
        // layout. Renumbering one side without the other would construct the wrong binding class
        // for a view, or would fall through to null.
        layoutIds.put(CleanApkContinuation.camera_ad_style, 1);
        layoutIds.put(CleanApkContinuation.camera_ad_style2, 2);
        layoutIds.put(CleanApkContinuation.camera_ad_style3, 3);
        layoutIds.put(CleanApkContinuation.camera_ad_waterfall_style, 4);
        layoutIds.put(CleanApkContinuation.camera_home_ad_dialog, 5);
        layoutIds.put(CleanApkContinuation.change_bg_dialog_image_error, 6);
        layoutIds.put(CleanApkContinuation.change_bg_dialog_tips, 7);
        layoutIds.put(CleanApkContinuation.change_bg_handle_image_ani_dialog, 8);
        layoutIds.put(CleanApkContinuation.change_bg_layout_network_error, 9);
        layoutIds.put(CleanApkContinuation.magic_dialog_tips, 10);
        layoutIds.put(CleanApkContinuation.preview_view_progress_btn, 11);
        layoutIds.put(CleanApkContinuation.view_finger_up_down_component, 12);
        layoutIds.put(CleanApkContinuation.wallpaper_ad_setting_success_dialog, 13);
        layoutIds.put(CleanApkContinuation.wallpaper_setting_with_btn_dialog, 14);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on every call, holding five mappers in insertion order with the
        // androidx base adapters mapper first. The initial capacity of 16 only sizes the backing
        // array and leaves room above those five entries.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(16);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new LibcommonDataBinderMapper());                                             // 6
        result.add(new NativeAdViewFactory());                                                   // 11
        result.add(new DataBinderMapperImpl());                                                  // 12
        result.add(new SecurityConfig());                                             // 14

        return result;
    }

    // No BR names in this build.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String bindable) {
        // A null tag yields 0, the same value as an unknown tag, so callers need to check for only
        // one not-found result.
        if (bindable == null) {
            return 0;
        }
        // HashMap.get returns null for a tag that is not in the table. The ternary maps that null
        // to 0 instead of letting auto-unboxing throw a NullPointerException.
        Integer result = LayoutIdLookup.layoutIdLookup.get(bindable);
        return result==null?0:result;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // SparseIntArray.get returns 0 for a resource id that is not in layoutIds, such as a
        // layout handled by one of the dependency mappers. In that case the id > 0 test skips the
        // switch and the method returns null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            // The root view's tag identifies which layout was inflated. When the tag is missing, a
            // RuntimeException is thrown before any case is tried, so no binding is ever built for
            // an untagged view.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 143));
            }
            switch(id) {
                // For example, a layoutId equal to CleanApkContinuation.camera_ad_style maps to 1
                // and reaches this case. It returns a CameraAdStyleBinding when the tag matches,
                // and otherwise throws IllegalArgumentException with a message built from the
                // actual tag. Because equals is called on the decoded string, a tag that is not a
                // String simply fails the comparison instead of throwing a ClassCastException.
                case  1 :{
                    if (!TextDecoder.decode(new byte[]{}, 13).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.buildMessage(new byte[]{}, 201, new StringBuilder(), tag));
                    }
                    return new CameraAdStyleBinding(mapper, view);
                }
                // Every later case follows the same pattern as case 1: compare the tag with the
                // expected string, throw IllegalArgumentException carrying the tag on a mismatch,
                // and otherwise construct one binding class from the mapper and the view.
                case  2 :{
                    if (!StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 135, new StringBuilder(), tag));
                    }
                    return new CameraAdStyle2Binding2(mapper, view);
                }
                case  3 :{
                    if (!TextDecoder.decode(new byte[]{}, 3).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 100, new StringBuilder(), tag));
                    }
                    return new CameraAdStyle3Binding(mapper, view);
                }
                case  4 :{
                    if (!StringDecoder.decode(new byte[]{}, 156).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 246, new StringBuilder(), tag));
                    }
                    return new CameraAdWaterfallBinding(mapper, view);
                }
                case  5 :{
                    if (!TextDecoder.decode(new byte[]{}, 191).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 118, new StringBuilder(), tag));
                    }
                    return new CameraHomeAdDialogBinding(mapper, view);
                }
                case  6 :{
                    if (!StringDecoder.decode(new byte[]{}, 30).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 117, new StringBuilder(), tag));
                    }
                    return new ChangeBgDialogImageErrorBinding(mapper, view);
                }
                case  7 :{
                    if (!TextDecoder.decode(new byte[]{}, 109).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 97, new StringBuilder(), tag));
                    }
                    return new ChangeBgDialogTipsBinding(mapper, view);
                }
                case  8 :{
                    if (!TextDecoder.decode(new byte[]{}, 105).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.buildMessage(new byte[]{}, 19, new StringBuilder(), tag));
                    }
                    return new ChangeBgHandleImageAniDialogBinding(mapper, view);
                }
                case  9 :{
                    if (!TextDecoder.decode(new byte[]{}, 44).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.buildMessage(new byte[]{}, 124, new StringBuilder(), tag));
                    }
                    return new ChangeBgLayoutNetworkErrorBinding(mapper, view);
                }
                case  10 :{
                    if (!TextDecoder.decode(new byte[]{}, 225).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 167, new StringBuilder(), tag));
                    }
                    return new MagicDialogTipsBinding(mapper, view);
                }
                case  11 :{
                    if (!TextDecoder.decode(new byte[]{}, 51).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 215, new StringBuilder(), tag));
                    }
                    return new PreviewViewProgressBtnBinding(mapper, view);
                }
                case  12 :{
                    if (!StringDecoder.decode(new byte[]{}, 131).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 44, new StringBuilder(), tag));
                    }
                    return new WallpaperFingerAnimBinding(mapper, view);
                }
                case  13 :{
                    if (!StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.buildMessage(new byte[]{}, 230, new StringBuilder(), tag));
                    }
                    return new WallpaperAdSettingSuccessDialogBinding(mapper, view);
                }
                case  14 :{
                    if (!StringDecoder.decode(new byte[]{}, 108).equals(tag)) {
                        throw new IllegalArgumentException(SpanHelper.composeMessage(new byte[]{}, 142, new StringBuilder(), tag));
                    }
                    return new WallpaperSettingWithBtnDialogBinding(mapper, view);
                }
            }
        }
        // Reached only for layouts missing from layoutIds, since every index from 1 to 14 has a
        // case that either returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array returns null before the table lookup, so views[0] below is never
        // read from an empty array.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked, and only for layouts that layoutIds knows. A
        // missing tag throws a RuntimeException, while a present tag or an unknown layout both
        // reach the final return of null.
        int id = layoutIds.get(layoutId);
        if (id > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 43));
            }
        }
        return null;
    }

  /** Maps layout tags to layout ids. */
  public static class LayoutIdLookup {

    /**
     * Keys are decoded tag strings and values are resource layout ids from CleanApkContinuation.
     * The JVM initializes LayoutIdLookup the first time this field is accessed, which happens on
     * the first getLayoutId call with a non-null tag, and the static block below fills the map at
     * that point.
     */
    public static final HashMap<String, Integer> layoutIdLookup = new HashMap<String, Integer>(14);

    static {
      // Keys are computed by the decoders while the class is being initialized. An exception
      // thrown by any decoder here would fail initialization of LayoutIdLookup with an
      // ExceptionInInitializerError, and later accesses would then fail with NoClassDefFoundError.
      layoutIdLookup.put(StringDecoder.decode(new byte[]{}, 145), CleanApkContinuation.camera_ad_style);
      layoutIdLookup.put(StringDecoder.decode(new byte[]{}, 93), CleanApkContinuation.camera_ad_style2);
      layoutIdLookup.put(StringDecoder.decode(new byte[]{}, 180), CleanApkContinuation.camera_ad_style3);
      layoutIdLookup.put(StringDecoder.decode(new byte[]{}, 1), CleanApkContinuation.camera_ad_waterfall_style);
      layoutIdLookup.put(TextDecoder.decode(new byte[]{}, 75), CleanApkContinuation.camera_home_ad_dialog);
      layoutIdLookup.put(TextDecoder.decode(new byte[]{}, 157), CleanApkContinuation.change_bg_dialog_image_error);
      layoutIdLookup.put(TextDecoder.decode(new byte[]{}, 174), CleanApkContinuation.change_bg_dialog_tips);
      layoutIdLookup.put(TextDecoder.decode(new byte[]{}, 77), CleanApkContinuation.change_bg_handle_image_ani_dialog);
      layoutIdLookup.put(TextDecoder.decode(new byte[]{}, 111), CleanApkContinuation.change_bg_layout_network_error);
      layoutIdLookup.put(TextDecoder.decode(new byte[]{}, 157), CleanApkContinuation.magic_dialog_tips);
      layoutIdLookup.put(StringDecoder.decode(new byte[]{}, 127), CleanApkContinuation.preview_view_progress_btn);
      layoutIdLookup.put(TextDecoder.decode(new byte[]{}, 32), CleanApkContinuation.view_finger_up_down_component);
      layoutIdLookup.put(StringDecoder.decode(new byte[]{}, 144), CleanApkContinuation.wallpaper_ad_setting_success_dialog);
      layoutIdLookup.put(StringDecoder.decode(new byte[]{}, 224), CleanApkContinuation.wallpaper_setting_with_btn_dialog);
    }
  }
}
