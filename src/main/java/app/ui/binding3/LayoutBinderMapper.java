/*
 * Routes data binding requests to this module's bindings. A layout resource id is looked up in
 * layoutTypeById; for a known id the root view's tag must equal an expected string, and then
 * TabsLayoutBinding (type 1) or ProgressItemBinding (type 2) is built around the view. getLayoutId
 * goes the other way, from a tag string to a layout id through LayoutIds. collectDependencies
 * supplies further mappers for layouts not listed here.
 */
package app.ui.binding3;

import android.tools.app.R;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.config.store.SecurityConfig;
import app.text.StringDecoder;
import app.strings.layout.core.MessageDecoder;
import app.ui.binding.layout.ProgressItemBinding;
import app.ui.binding.layout.TabsLayoutBinding;

public class LayoutBinderMapper extends DataBinderMapper {
    // Maps a layout tag to its layout resource
    public static class LayoutIds {
        /**
         * Tag to layout resource map, read only by getLayoutId.
         */
        public static final HashMap<String, Integer> layoutIdByTag;

        static {
            HashMap<String, Integer> hashMap = new HashMap<>(2);
            layoutIdByTag = hashMap;
            hashMap.put(StringDecoder.decode(new byte[0], 49), R.layout.hex);
            hashMap.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[0], 108), R.layout.gav);
        }
    }

    // Layout resource -> binding type handled by this mapper
    public static final SparseIntArray layoutTypeById = new SparseIntArray(2);

    static {
        // SparseIntArray.get returns 0 for ids not put here, which getDataBinder treats as a
        // layout this mapper does not handle.
        layoutTypeById.put(R.layout.hex, 1);
        layoutTypeById.put(R.layout.gav, 2);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        ArrayList arrayList = new ArrayList(45);
        // Listed mappers are consulted for layouts that this mapper does not handle.
        arrayList.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        arrayList.add(new SecurityConfig());
        return arrayList;
    }

    @Override
    public String convertBrIdToString(int id) {
        // Returns null for every id.
        return null;
    }

    @Override
    public int getLayoutId(String str) {
        Integer num;
        // A null or unknown tag yields 0 rather than throwing.
        if (str == null || (num = LayoutIds.layoutIdByTag.get(str)) == null) {
            return 0;
        }
        return num.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int i) {
        int i2 = layoutTypeById.get(i);
        // An id absent from layoutTypeById gives 0 and falls through to return null.
        if (i2 > 0) {
            Object tag = view.getTag();
            // A known layout whose root lacks a tag cannot be matched, so it fails with a
            // RuntimeException.
            if (tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[0], 125));
            }
            if (i2 == 1) {
                // Type 1 (layout hex) needs the expected tag; any other tag builds an
                // IllegalArgumentException message that includes that tag.
                if (StringDecoder.decode(new byte[0], 66).equals(tag)) {
                    return new TabsLayoutBinding(bindingComponent, view);
                }
                StringBuilder sb = new StringBuilder();
                String message = MessageDecoder.decodeAndAppend(new byte[0], 79, sb, tag);
                throw new IllegalArgumentException(message);
            } else if (i2 != 2) {
                return null;
            } else {
                // Type 2 (layout gav) applies the same tag check before building
                // ProgressItemBinding.
                if (StringDecoder.decode(new byte[0], 0).equals(tag)) {
                    return new ProgressItemBinding(bindingComponent, view);
                }
                StringBuilder sb2 = new StringBuilder();
                String message2 = MessageDecoder.decodeAndAppend(new byte[0], 54, sb2, tag);
                throw new IllegalArgumentException(message2);
            }
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] viewArr, int i) {
        // Returns null for a null or empty array, for an unhandled layout id, or when the first
        // view carries a tag; an untagged first view of a handled layout throws instead.
        if (viewArr == null || viewArr.length == 0 || layoutTypeById.get(i) <= 0 || viewArr[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(StringDecoder.decode(new byte[0], 0));
    }
}
