/*
 * Picks and builds the data binding object for an inflated layout and resolves layout tag names to
 * layout resource ids. The static table layoutCodes turns a layout resource id into a case number
 * from 1 to 17, and getDataBinder uses that number to check the root view's tag against one
 * expected string before building the matching binding. getLayoutId uses the nested LayoutIdLookup
 * table, whose values are the same seventeen resource ids, so a tag name it resolves can then be
 * passed to getDataBinder. collectDependencies hands the data binding runtime further mappers to
 * try for layouts this class does not handle.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.databinding3.DataBinderMapperImpl;
import shared.text.codec.keyed.KeyedStringDecoder;
import modules.base.messages.tags.TagMessages;
import app.config.store.SecurityConfig;
import app.core.LayoutRes;
import modules.core.main.binding.AnimationOverlay;
import modules.core.main.binding.BaseDialogFragment;
import modules.core.main.binding.BindingHolder;
import modules.core.main.binding.DialogNewUserRecommandBinding;
import modules.core.main.binding.FragmentMainBinding;
import modules.core.main.binding.FragmentMainScrollPartBinding;
import modules.core.main.binding.FragmentResultBinding;
import modules.core.main.binding.FragmentScenesResultBinding;
import modules.core.main.binding.FragmentScenesTaskBinding;
import modules.core.main.binding.FragmentState;
import modules.core.main.binding.FragmentTabBinding;
import modules.core.main.binding.FragmentToastDialogBinding;
import modules.core.main.binding.LayoutResultBinding;
import modules.core.main.binding.LayoutUnlockAdVideoBinding;
import modules.core.main.binding.LayoutUnlockTemp1Binding;
import modules.core.main.binding.NetCallback;
import modules.core.main.binding.WallpaperRecommendDialogBinding;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.text.StringDecoder;

public class AppDataBinderMapper extends DataBinderMapper {
    // Maps layout resource ids to the binding index used by getDataBinder.
    public static final SparseIntArray layoutCodes = new SparseIntArray(17);

    static {
        // Filled once when the class loads. Case numbers start at 1 because SparseIntArray.get
        // returns 0 for a missing key, so 0 has to mean "not handled here". Each number must match
        // a case in the single-view getDataBinder switch, so adding a layout needs an entry here,
        // a case there and a name in LayoutIdLookup.
        layoutCodes.put(LayoutRes.ec__layout_empty_screen, 1);
        layoutCodes.put(LayoutRes.es_content_ad_view, 2);
        layoutCodes.put(LayoutRes.lsc__layout_bat_cha_kl_container, 3);
        layoutCodes.put(LayoutRes.lsc__layout_dialog_lockscreen_container, 4);
        layoutCodes.put(LayoutRes.nf_fragment_game_push, 5);
        layoutCodes.put(LayoutRes.nf_fragment_scenes, 6);
        layoutCodes.put(LayoutRes.nf_fragment_scenes_amin, 7);
        layoutCodes.put(LayoutRes.nf_fragment_scenes_batrry_pre, 8);
        layoutCodes.put(LayoutRes.nf_fragment_scenes_clip_pre, 9);
        layoutCodes.put(LayoutRes.nf_fragment_scenes_pre, 10);
        layoutCodes.put(LayoutRes.nf_fragment_scenes_pre_apk, 11);
        layoutCodes.put(LayoutRes.nf_fragment_scenes_pre_app_install, 12);
        layoutCodes.put(LayoutRes.nf_fragment_scenes_result, 13);
        layoutCodes.put(LayoutRes.nf_fragment_scenes_task, 14);
        layoutCodes.put(LayoutRes.ul__layout_unlock_ad_video, 15);
        layoutCodes.put(LayoutRes.ul__layout_unlock_red_pack_plus, 16);
        layoutCodes.put(LayoutRes.ul__layout_unlock_temp1, 17);
    }

    /**
     * Builds a new list of three mapper instances on every call. The capacity argument only
     * presizes the backing array and does not limit or pad the list.
     */
    @Override
    public List<DataBinderMapper> collectDependencies() {
        List<DataBinderMapper> result = new ArrayList<DataBinderMapper>(13);
        // The fully qualified name is needed because the imported DataBinderMapperImpl from
        // app.databinding3, added on the next line, has the same simple name.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new DataBinderMapperImpl());
        result.add(new SecurityConfig());
        return result;
    }

    /**
     * Returns null for every id, so this mapper never supplies a name for a binding resource id.
     */
    @Override
    public String convertBrIdToString(int id) {
        return null;
    }

    /**
     * A null tag gives 0 instead of throwing. The same 0 is returned for a tag that is not in the
     * table, so callers cannot tell the two cases apart.
     */
    @Override
    public int getLayoutId(String tag) {
        if (tag == null) {
            return 0;
        }
        // The lookup result is checked for null before it is unboxed, because unboxing a missing
        // entry would throw a NullPointerException.
        Integer tmpVal = LayoutIdLookup.idsByName.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent apkCleanupState, View view, int layoutId) {
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only layouts found in layoutCodes read the tag. Views of other layouts are never
            // touched, so a null tag on them does not throw.
            Object tag = view.getTag();
            // A recognised layout whose root view has no tag is treated as an error, not as a
            // miss, so the caller gets an exception instead of null.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 45));
            }
            // Every case calls equals on the expected string with the tag as argument. A tag that
            // is not a String, or a different string, is unequal and reaches that case's throw,
            // never another case.
            switch(localizedLayoutId) {
                case  1: {
                    if (KeyedStringDecoder.decode(new byte[]{}, 181).equals(tag)) {
                        return new AnimationOverlay(apkCleanupState, view);
                    }
                    // The exception message is built from an expected-text fragment plus the
                    // actual tag, so the failure shows what value the view carried.
                    throw new IllegalArgumentException(TagMessages.invalidTagMessage(new byte[]{}, 224, new StringBuilder(), tag));
                }
                // Cases alternate between StringDecoder and KeyedStringDecoder and between the
                // invalid and unexpected message helpers. Each case's decoder and offset must stay
                // paired with its own layout, because swapping them would make a valid view throw.
                case  2: {
                    if (StringDecoder.decode(new byte[]{}, 32).equals(tag)) {
                        return new BaseDialogFragment(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 30, new StringBuilder(), tag));
                }
                case  3: {
                    if (StringDecoder.decode(new byte[]{}, 208).equals(tag)) {
                        return new FragmentState(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 35, new StringBuilder(), tag));
                }
                case  4: {
                    if (KeyedStringDecoder.decode(new byte[]{}, 210).equals(tag)) {
                        return new DialogNewUserRecommandBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.invalidTagMessage(new byte[]{}, 6, new StringBuilder(), tag));
                }
                case  5: {
                    if (KeyedStringDecoder.decode(new byte[]{}, 220).equals(tag)) {
                        return new FragmentMainBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.invalidTagMessage(new byte[]{}, 137, new StringBuilder(), tag));
                }
                case  6: {
                    if (KeyedStringDecoder.decode(new byte[]{}, 32).equals(tag)) {
                        return new FragmentTabBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 208, new StringBuilder(), tag));
                }
                case  7: {
                    if (KeyedStringDecoder.decode(new byte[]{}, 180).equals(tag)) {
                        return new FragmentMainScrollPartBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 15, new StringBuilder(), tag));
                }
                case  8: {
                    if (StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
                        return new FragmentResultBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 114, new StringBuilder(), tag));
                }
                case  9: {
                    if (StringDecoder.decode(new byte[]{}, 17).equals(tag)) {
                        return new FragmentToastDialogBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 88, new StringBuilder(), tag));
                }
                case  10: {
                    if (StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
                        return new WallpaperRecommendDialogBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.invalidTagMessage(new byte[]{}, 99, new StringBuilder(), tag));
                }
                case  11: {
                    if (StringDecoder.decode(new byte[]{}, 177).equals(tag)) {
                        return new LayoutResultBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.invalidTagMessage(new byte[]{}, 113, new StringBuilder(), tag));
                }
                case  12: {
                    if (KeyedStringDecoder.decode(new byte[]{}, 195).equals(tag)) {
                        return new NetCallback(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.invalidTagMessage(new byte[]{}, 164, new StringBuilder(), tag));
                }
                case  13: {
                    if (StringDecoder.decode(new byte[]{}, 207).equals(tag)) {
                        return new FragmentScenesResultBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 118, new StringBuilder(), tag));
                }
                case  14: {
                    if (StringDecoder.decode(new byte[]{}, 21).equals(tag)) {
                        return new FragmentScenesTaskBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.invalidTagMessage(new byte[]{}, 10, new StringBuilder(), tag));
                }
                case  15: {
                    if (StringDecoder.decode(new byte[]{}, 43).equals(tag)) {
                        return new LayoutUnlockAdVideoBinding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 169, new StringBuilder(), tag));
                }
                case  16: {
                    if (StringDecoder.decode(new byte[]{}, 215).equals(tag)) {
                        return new BindingHolder(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 108, new StringBuilder(), tag));
                }
                case  17: {
                    if (StringDecoder.decode(new byte[]{}, 108).equals(tag)) {
                        return new LayoutUnlockTemp1Binding(apkCleanupState, view);
                    }
                    throw new IllegalArgumentException(TagMessages.unexpectedTagMessage(new byte[]{}, 102, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when layoutId is not in layoutCodes. Each of the seventeen cases either
        // returns a binding or throws, so a known layout never ends here.
        return null;
    }

    /**
     * The multi-view path used for layouts with several root views. A null or empty array returns
     * null before any table lookup, which also keeps views[0] from throwing.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent apkCleanupState, View[] views, int layoutId) {
        if (views == null || views.length == 0) {
            return null;
        }
        // Same lookup as the single-view path, so an unknown id skips the tag check and returns
        // null.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view's tag is read. A known layout with a null tag there throws,
            // while a non-null tag still ends in null because this method has no cases that
            // construct a binding.
            Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(KeyedStringDecoder.decode(new byte[]{}, 106));
            }
        }
        return null;
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutIdLookup {
        /**
         * Keys are tag strings decoded at initialisation and values are layout resource ids. The
         * map is public and mutable, so any code that puts into it changes what getLayoutId
         * returns.
         */
        public static final HashMap<String, Integer> idsByName = new HashMap<String, Integer>(17);

        static {
            // Each key is decoded once here, so a decoding exception would surface as a failure to
            // initialise this class on first use. If two keys decode to the same string, the later
            // put replaces the earlier entry and one layout becomes unreachable by name.
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 150), LayoutRes.ec__layout_empty_screen);
            idsByName.put(StringDecoder.decode(new byte[]{}, 249), LayoutRes.es_content_ad_view);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 92), LayoutRes.lsc__layout_bat_cha_kl_container);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 213), LayoutRes.lsc__layout_dialog_lockscreen_container);
            idsByName.put(StringDecoder.decode(new byte[]{}, 90), LayoutRes.nf_fragment_game_push);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 222), LayoutRes.nf_fragment_scenes);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 238), LayoutRes.nf_fragment_scenes_amin);
            idsByName.put(StringDecoder.decode(new byte[]{}, 53), LayoutRes.nf_fragment_scenes_batrry_pre);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 215), LayoutRes.nf_fragment_scenes_clip_pre);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 33), LayoutRes.nf_fragment_scenes_pre);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 161), LayoutRes.nf_fragment_scenes_pre_apk);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 176), LayoutRes.nf_fragment_scenes_pre_app_install);
            idsByName.put(StringDecoder.decode(new byte[]{}, 59), LayoutRes.nf_fragment_scenes_result);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 203), LayoutRes.nf_fragment_scenes_task);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 110), LayoutRes.ul__layout_unlock_ad_video);
            idsByName.put(KeyedStringDecoder.decode(new byte[]{}, 248), LayoutRes.ul__layout_unlock_red_pack_plus);
            // The values cover the same seventeen resource ids as layoutCodes. Example: the key
            // stored here resolves to LayoutRes.ul__layout_unlock_temp1, which layoutCodes maps to
            // 17, so getDataBinder builds a LayoutUnlockTemp1Binding if the view tag matches.
            idsByName.put(StringDecoder.decode(new byte[]{}, 251), LayoutRes.ul__layout_unlock_temp1);
        }
    }
}
