/*
 * Maps layout resource ids for two scratch layouts to their data-binding classes and lists the
 * other mappers the data-binding runtime should consult. A static SparseIntArray turns a resource
 * id into a local id of 1 or 2. getDataBinder uses that local id to pick a case, checks the root
 * view's tag against an expected string, and either builds the binding or throws. getLayoutId
 * works in the other direction, from a tag string to a resource id through the nested lookup map.
 * The multi-view overload only checks that the first view has a tag, and it returns null in every
 * case.
 */
package app.binding.generated;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.uri.dispatch.WebDataBinderMapper;
import app.config.store.SecurityConfig;
import app.scratch.ui.binding.ScratchCardItemBinding;
import app.scratch.ui.binding.ScratchLayoutBinding;
import app.util.ByteStringDecoder;
import app.util.text.span.SpanHelper;

public class GeneratedBindingMapper extends DataBinderMapper {

    /**
     * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can mean
     * "not one of this mapper's layouts".
     */
    private static final int LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS = 1;
    private static final int LAYOUT_SCRATCHLAYOUTSCRATCHERS = 2;
    public static final SparseIntArray layout_id_cache = new SparseIntArray(2);

    static {
        layout_id_cache.put(BaseAdapter.game_scratch_fragment_mirorio, LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS);
        layout_id_cache.put(BaseAdapter.scratch_layout_mirorio, LAYOUT_SCRATCHLAYOUTSCRATCHERS);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list keeps insertion order, and all fifteen entries are handed to the runtime as
        // dependencies.
        List<DataBinderMapper> providers = new ArrayList<DataBinderMapper>(16);
        providers.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new SecurityConfig());
        providers.add(new app.databinding3.DataBinderMapperImpl());
        providers.add(new WebDataBinderMapper());
        return providers;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0, the same result as an unknown tag, so callers cannot tell the two
        // apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
        // The null check comes before unboxing, so a tag missing from the map gives 0 instead of a
        // NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }

    // No BR names in this build.
    @Override
    public String convertBrIdToString(int localId) {
        // Every id gives null because no names are kept for this mapper.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // A layoutId that was never put in the cache reads as 0, skips the block and reaches the
        // final return null.
        int localizedLayoutId = layout_id_cache.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A matching layout's root must carry a tag, because the tag selects the expected
            // layout variant.
            if(tag == null) {
                throw new RuntimeException(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 78));
            }
            switch(localizedLayoutId) {
                case  LAYOUT_GAMESCRATCHFRAGMENTSCRATCHERS: {
                    // equals is called on the decoded string, so a tag that is not a String fails
                    // the comparison and reaches the throw.
                    if(ByteStringDecoder.decode(new byte[]{}, 99).equals(tag)) {
                        return new ScratchLayoutBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.appendDecoded(new byte[]{}, 30, new StringBuilder(), tag));
                }
                case  LAYOUT_SCRATCHLAYOUTSCRATCHERS: {
                    if(ByteStringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new ScratchCardItemBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.appendDecoded(new byte[]{}, 66, new StringBuilder(), tag));
                }
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array returns early, before views[0] is indexed.
        if(views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layout_id_cache.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked, and a tagged view still falls through to
            // return null.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 72));
            }
        }
        return null;
    }

    // Maps layout tags to layout resource ids
    public static class InnerLayoutIdLookup {
        /**
         * The capacity of 2 matches the two entries put in the static block.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(2);

        static {
            sKeys.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 224), BaseAdapter.game_scratch_fragment_mirorio);
            sKeys.put(ByteStringDecoder.decode(new byte[]{}, 126), BaseAdapter.scratch_layout_mirorio);
        }
    }
}
