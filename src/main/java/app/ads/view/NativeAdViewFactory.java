/*
 * Resolves layout name strings to integer ids and turns an inflated view into a binding object for
 * four ad layouts. getLayoutId looks the name up in ApiNameMap.nameToType. getDataBinder maps the
 * id through viewTypes to a case from 1 to 4, checks the view's tag against that case's expected
 * string, and builds the matching binding class. Both tables are filled in static initializers, so
 * the calls need no set order. Unknown ids give 0 from getLayoutId and null from both binder
 * methods.
 */
package app.ads.view;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.ad.binding.AdBannerBinding;
import app.ad.binding.AdContainerBinding;
import app.ad.binding.AdFullBinding;
import app.ad.binding.AdLoadingBinding;
import modules.base.messages.tags.TagMessages;
import app.util.ByteStringDecoder;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.text.StringDecoder;

/**
 * Maps the ad layouts to their generated view bindings.
 */
public class NativeAdViewFactory extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list always holds exactly one mapper, so its capacity is set to 1.
        List<DataBinderMapper> subList = new ArrayList<>(1);
        subList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return subList;
    }

    // No BR names in this build.
    @Override
    public String convertBrIdToString(int localId) {
        // Gives null for every id, including ids that are in use.
        return null;
    }

    @Override
    public int getLayoutId(String apiName) {
        // A HashMap accepts a null key and would also end in 0 here, so this check only returns
        // early.
        if (apiName == null) {
            return 0;
        }
        Integer id = ApiNameMap.nameToType.get(apiName);
        // Unboxing a null Integer would throw NullPointerException, so a name missing from the map
        // gives 0 instead.
        return id != null ? id : 0;
    }

    /**
     * Keys are layout ids and values are the cases 1 to 4. SparseIntArray.get returns 0 for a
     * missing key, and getDataBinder reads 0 as "not handled".
     */
    public static final SparseIntArray viewTypes = new SparseIntArray(4);

    static {
        viewTypes.put(NewsAdBinding.api_activity_ad, 1);
        viewTypes.put(NewsAdBinding.api_default_native, 2);
        viewTypes.put(NewsAdBinding.api_default_native_model, 3);
        viewTypes.put(NewsAdBinding.api_full_native, 4);
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int apiType) {
        // For example, an apiType equal to NewsAdBinding.api_full_native gives 4 and reaches the
        // AdFullBinding branch. Any id not in the table gives 0 and returns null.
        int viewType = viewTypes.get(apiType);
        if (viewType > 0) {
            Object tag = view.getTag();
            // Every known case needs a tagged root view, so a missing tag fails here before any
            // case-specific check.
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 215));
            }
            if (viewType == 1) {
                // equals is called on the expected string, so a tag of any type is compared
                // without a cast. A mismatch throws, with a message built from the actual tag.
                if (!StringDecoder.decode(new byte[]{}, 107).equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.describe(new byte[]{}, 39, new StringBuilder(), tag));
                }
                return new AdLoadingBinding(bindingComponent, view);
            }
            if (viewType == 2) {
                if (!StringDecoder.decode(new byte[]{}, 1).equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.describeAlt(new byte[]{}, 172, new StringBuilder(), tag));
                }
                return new AdBannerBinding(bindingComponent, view);
            }
            if (viewType == 3) {
                if (!ByteStringDecoder.decode(new byte[]{}, 77).equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.describeAlt(new byte[]{}, 222, new StringBuilder(), tag));
                }
                return new AdContainerBinding(bindingComponent, view);
            }
            if (viewType == 4) {
                if (!ByteStringDecoder.decode(new byte[]{}, 95).equals(tag)) {
                    throw new IllegalArgumentException(TagMessages.describe(new byte[]{}, 188, new StringBuilder(), tag));
                }
                return new AdFullBinding(bindingComponent, view);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int apiType) {
        // A null or empty array returns null without looking at apiType.
        if (views == null || views.length == 0) {
            return null;
        }
        // Only the first view's tag is checked. When it is set, the method still falls through to
        // null, because no case here builds a binding from an array.
        if (viewTypes.get(apiType) > 0 && views[0].getTag() == null) {
            throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 113));
        }
        return null;
    }

    public static class ApiNameMap {
        /**
         * Capacity 4 matches the four entries. The keys are computed once, when the class is first
         * initialized.
         */
        public static final HashMap<String, Integer> nameToType = new HashMap<>(4);

        static {
            nameToType.put(ByteStringDecoder.decode(new byte[]{}, 254), NewsAdBinding.api_activity_ad);
            nameToType.put(ByteStringDecoder.decode(new byte[]{}, 70), NewsAdBinding.api_default_native);
            nameToType.put(StringDecoder.decode(new byte[]{}, 170), NewsAdBinding.api_default_native_model);
            nameToType.put(StringDecoder.decode(new byte[]{}, 46), NewsAdBinding.api_full_native);
        }
    }
}
