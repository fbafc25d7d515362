/*
 * Turns layout resource ids into generated ViewDataBinding objects for twelve layouts, and turns
 * view tag strings back into layout resource ids. The static table layoutCodes maps each resource
 * id to an internal code from 1 to 12. getDataBinder looks up that code, reads the root view's
 * tag, checks it against the string expected for that layout, and then either builds the matching
 * binding or throws. getLayoutId goes the other way, looking a tag up in TagLookup.layoutCodes.
 * Both tables are filled by static initializers when their classes load, so they are complete
 * before any lookup.
 */
package app.magic.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.feature.module.magic.databinding.CameraRedCountTimeBinding;
import app.feature.module.magic.databinding.DialogFeatureTipsBinding;
import app.feature.module.magic.databinding.DialogGetRewardBinding;
import app.feature.module.magic.databinding.DialogNewUserRecommandBinding;
import app.feature.module.magic.databinding.FragmentMainBinding;
import app.feature.module.magic.databinding.FragmentMainScrollPartBinding;
import app.feature.module.magic.databinding.FragmentResultBinding;
import app.feature.module.magic.databinding.FragmentTabBinding;
import app.feature.module.magic.databinding.FragmentToastDialogBinding;
import app.feature.module.magic.databinding.LayoutResultBinding;
import app.feature.module.magic.databinding.NetCallback;
import app.feature.module.magic.databinding.WallpaperRecommendDialogBinding;
import app.config.store.SecurityConfig;

public class MagicDataBinderMapper extends DataBinderMapper {
    /**
     * Internal layout codes run from 1 to 12 and must stay positive and distinct. getDataBinder
     * treats 0 as "not handled here", because 0 is what SparseIntArray.get returns for a missing
     * key.
     */
    private static final int LAYOUT_MAGICCAMERAREDCOUNTTIME = 1;

    private static final int LAYOUT_MAGICDIALOGFEATURETIPS = 2;

    private static final int LAYOUT_MAGICDIALOGGETREWARD = 3;

    private static final int LAYOUT_MAGICDIALOGNEWUSERRECOMMAND = 4;

    private static final int LAYOUT_MAGICFRAGMENTMAIN = 5;

    private static final int LAYOUT_MAGICFRAGMENTMAINSCROLLPART = 6;

    private static final int LAYOUT_MAGICFRAGMENTRESULT = 7;

    private static final int LAYOUT_MAGICFRAGMENTTAB = 8;

    private static final int LAYOUT_MAGICFRAGMENTTOASTDIALOG = 9;

    private static final int LAYOUT_MAGICLAYOUTRESULT = 10;

    private static final int LAYOUT_MAGICNEWUSERGUIDEDIALOG = 11;

    private static final int LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG = 12;

    // Maps layout resource ids to the internal layout codes used in getDataBinder
    public static final SparseIntArray layoutCodes = new SparseIntArray(12);

    static {
        // Each put is keyed by a resource id. If the same id were put twice, the later put would
        // replace the earlier code.
        layoutCodes.put(BaseAdapter.magic_camera_red_count_time, LAYOUT_MAGICCAMERAREDCOUNTTIME);
        layoutCodes.put(BaseAdapter.magic_dialog_feature_tips, LAYOUT_MAGICDIALOGFEATURETIPS);
        layoutCodes.put(BaseAdapter.magic_dialog_get_reward, LAYOUT_MAGICDIALOGGETREWARD);
        layoutCodes.put(BaseAdapter.magic_dialog_new_user_recommand, LAYOUT_MAGICDIALOGNEWUSERRECOMMAND);
        layoutCodes.put(BaseAdapter.magic_fragment_main, LAYOUT_MAGICFRAGMENTMAIN);
        layoutCodes.put(BaseAdapter.magic_fragment_main_scroll_part, LAYOUT_MAGICFRAGMENTMAINSCROLLPART);
        layoutCodes.put(BaseAdapter.magic_fragment_result, LAYOUT_MAGICFRAGMENTRESULT);
        layoutCodes.put(BaseAdapter.magic_fragment_tab, LAYOUT_MAGICFRAGMENTTAB);
        layoutCodes.put(BaseAdapter.magic_fragment_toast_dialog, LAYOUT_MAGICFRAGMENTTOASTDIALOG);
        layoutCodes.put(BaseAdapter.magic_layout_result, LAYOUT_MAGICLAYOUTRESULT);
        layoutCodes.put(BaseAdapter.magic_new_user_guide_dialog, LAYOUT_MAGICNEWUSERGUIDEDIALOG);
        layoutCodes.put(BaseAdapter.magic_wallpaper_recommend_dialog, LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG);
    }

    /**
     * Builds a new list of new mapper instances on every call, in the order they are added. The
     * capacity of 18 is only a starting size; the list ends up holding 15 entries.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(18);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new libcommon.databinding.LibcommonDataBinderMapper());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new app.databinding3.DataBinderMapperImpl());
        result.add(new SecurityConfig());
        result.add(new app.uri.dispatch.WebDataBinderMapper());
        result.add(new app.ads.view.NativeAdViewFactory());
        return result;
    }

    // No BR names in this build.
    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every localId, valid or not, so callers never get a readable name from
        // this mapper.
        return null;
    }

    /**
     * Resolves a tag string to a layout resource id, where 0 means unknown. A null tag returns 0
     * at once, without any map lookup.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = TagLookup.layoutCodes.get(tag);
        // The map holds Integer objects, so a missing tag gives null. That null is turned into 0
        // here instead of being auto-unboxed, which would throw a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    /**
     * Binds a single root view. An id that is not in layoutCodes returns null. For an id that is
     * in the table, the result is either a new binding or an exception; a known layout never gets
     * null.
     */
    @Override
    public ViewDataBinding getDataBinder(
            DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layoutId absent from layoutCodes yields 0 and skips the whole tag check. For example,
        // an id from another module gives 0 here, so the method falls through to return null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag is read only after the layout is known to belong to this mapper. A known
            // layout whose root view has no tag throws a RuntimeException rather than being bound.
            final Object tag = view.getTag();
            if(tag == null) {
                throw new RuntimeException(app.util.ByteStringDecoder.decode(new byte[]{}, 86));
            }
            // Every case follows the same shape: match gives a binding, mismatch gives an
            // exception. equals is called on the expected string, so a tag of any type simply
            // fails the comparison instead of being cast. Each case either returns or throws, so
            // no case falls through to the next.
            switch(localizedLayoutId) {
                case  LAYOUT_MAGICCAMERAREDCOUNTTIME: {
                    if(app.text.StringDecoder.decode(new byte[]{}, 50).equals(tag)) {
                        // Builds the binding from the component and root view. It is a new
                        // instance on every call, with no caching.
                        return new CameraRedCountTimeBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    // The mismatch message comes from SpanHelper, which is given a fresh
                    // StringBuilder and the actual tag. The result is thrown as an
                    // IllegalArgumentException, so a layout whose root tag is wrong fails during
                    // binding.
                    String message = app.util.text.span.SpanHelper.buildMismatchMessage(new byte[]{}, 12, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_MAGICDIALOGFEATURETIPS: {
                    if(app.text.StringDecoder.decode(new byte[]{}, 216).equals(tag)) {
                        return new DialogFeatureTipsBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    // This case and some others use buildTagMismatchMessage instead of
                    // buildMismatchMessage. Either way, the mismatch ends in the same
                    // IllegalArgumentException.
                    String message = app.util.text.span.SpanHelper.buildTagMismatchMessage(new byte[]{}, 224, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_MAGICDIALOGGETREWARD: {
                    if(app.text.StringDecoder.decode(new byte[]{}, 111).equals(tag)) {
                        return new DialogGetRewardBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildMismatchMessage(new byte[]{}, 111, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_MAGICDIALOGNEWUSERRECOMMAND: {
                    // For this layout and several later ones, the expected tag comes from
                    // ByteStringDecoder rather than StringDecoder. The comparison and the outcome
                    // are otherwise the same as in the earlier cases.
                    if(app.util.ByteStringDecoder.decode(new byte[]{}, 206).equals(tag)) {
                        return new DialogNewUserRecommandBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildMismatchMessage(new byte[]{}, 172, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_MAGICFRAGMENTMAIN: {
                    if(app.util.ByteStringDecoder.decode(new byte[]{}, 85).equals(tag)) {
                        return new FragmentMainBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildTagMismatchMessage(new byte[]{}, 205, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                // Code 6 is the scroll-part layout. Its check is separate from code 5, so a tag
                // that matches the main fragment layout does not bind here.
                case  LAYOUT_MAGICFRAGMENTMAINSCROLLPART: {
                    if(app.util.ByteStringDecoder.decode(new byte[]{}, 167).equals(tag)) {
                        return new FragmentMainScrollPartBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildMismatchMessage(new byte[]{}, 4, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_MAGICFRAGMENTRESULT: {
                    if(app.text.StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                        return new FragmentResultBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildMismatchMessage(new byte[]{}, 199, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_MAGICFRAGMENTTAB: {
                    if(app.util.ByteStringDecoder.decode(new byte[]{}, 67).equals(tag)) {
                        return new FragmentTabBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildMismatchMessage(new byte[]{}, 237, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_MAGICFRAGMENTTOASTDIALOG: {
                    if(app.util.ByteStringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new FragmentToastDialogBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildMismatchMessage(new byte[]{}, 11, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_MAGICLAYOUTRESULT: {
                    if(app.text.StringDecoder.decode(new byte[]{}, 209).equals(tag)) {
                        return new LayoutResultBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildTagMismatchMessage(new byte[]{}, 38, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                // Code 11 binds by constructing NetCallback with the same component and view. Like
                // the other cases, it throws on a tag mismatch.
                case  LAYOUT_MAGICNEWUSERGUIDEDIALOG: {
                    if(app.util.ByteStringDecoder.decode(new byte[]{}, 154).equals(tag)) {
                        return new NetCallback(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildMismatchMessage(new byte[]{}, 203, builder, tag);
                    throw new IllegalArgumentException(message);
                }
                case  LAYOUT_MAGICWALLPAPERRECOMMENDDIALOG: {
                    if(app.util.ByteStringDecoder.decode(new byte[]{}, 149).equals(tag)) {
                        return new WallpaperRecommendDialogBinding(bindingComponent, view);
                    }
                    StringBuilder builder = new StringBuilder();
                    String message = app.util.text.span.SpanHelper.buildTagMismatchMessage(new byte[]{}, 31, builder, tag);
                    throw new IllegalArgumentException(message);
                }
            }
        }
        // Reached only when layoutId was not found in layoutCodes, because every case above
        // returns or throws.
        return null;
    }

    /**
     * The multi-view variant. A null or empty array returns null before any lookup is made.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent,
            View[] views, int layoutId) {
        if(views == null || views.length == 0) {
            return null;
        }
        // Uses the same table as the single-view method, so the same ids count as known here.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked. For a known layout, a null tag throws a
            // RuntimeException; otherwise execution continues past the check.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(app.util.ByteStringDecoder.decode(new byte[]{}, 159));
            }
        }
        // Reached for unknown layouts, and also for known layouts whose first view has a tag. No
        // binding is built on either path.
        return null;
    }

    // Maps view tags to layout resource ids
    public static class TagLookup {
        /**
         * Keyed by decoded tag strings, with resource ids as values. HashMap.put on a key that is
         * already present replaces the old value, so if two lines produce equal keys, only the
         * later resource id remains. getLayoutId reads this map and returns 0 for any key that is
         * absent.
         */
        public static final HashMap<String, Integer> layoutCodes = new HashMap<String, Integer>(12);
        static {
            // Each put pairs a decoded string with one of the BaseAdapter resource ids that
            // layoutCodes also maps. That keeps the two directions of lookup in step for these
            // layouts.
            layoutCodes.put(app.text.StringDecoder.decode(new byte[]{}, 157), BaseAdapter.magic_camera_red_count_time);
            layoutCodes.put(app.text.StringDecoder.decode(new byte[]{}, 51), BaseAdapter.magic_dialog_feature_tips);
            layoutCodes.put(app.text.StringDecoder.decode(new byte[]{}, 13), BaseAdapter.magic_dialog_get_reward);
            layoutCodes.put(app.util.ByteStringDecoder.decode(new byte[]{}, 177), BaseAdapter.magic_dialog_new_user_recommand);
            layoutCodes.put(app.util.ByteStringDecoder.decode(new byte[]{}, 158), BaseAdapter.magic_fragment_main);
            layoutCodes.put(app.util.ByteStringDecoder.decode(new byte[]{}, 78), BaseAdapter.magic_fragment_main_scroll_part);
            layoutCodes.put(app.text.StringDecoder.decode(new byte[]{}, 241), BaseAdapter.magic_fragment_result);
            layoutCodes.put(app.text.StringDecoder.decode(new byte[]{}, 154), BaseAdapter.magic_fragment_tab);
            layoutCodes.put(app.util.ByteStringDecoder.decode(new byte[]{}, 17), BaseAdapter.magic_fragment_toast_dialog);
            layoutCodes.put(app.util.ByteStringDecoder.decode(new byte[]{}, 91), BaseAdapter.magic_layout_result);
            layoutCodes.put(app.util.ByteStringDecoder.decode(new byte[]{}, 91), BaseAdapter.magic_new_user_guide_dialog);
            layoutCodes.put(app.util.ByteStringDecoder.decode(new byte[]{}, 198), BaseAdapter.magic_wallpaper_recommend_dialog);
        }
    }
}
