/*
 * Resolves data-binding classes for thirteen cleanup layouts. A static table turns each layout
 * resource id into a local index from 1 to 13. getDataBinder switches on that index, checks the
 * root view's tag against one expected string, and builds the matching binding. getLayoutId goes
 * the other way, from a tag string to a layout id, through the nested lookup map.
 * collectDependencies hands the framework three more mappers for layouts outside this table, so
 * adding a layout here means an entry in each table plus a switch case.
 */
package app.cleanup.databinding3;

import android.util.SparseIntArray;
import android.view.View;
import app.ads.view.NativeAdViewFactory;
import app.cleanup.databinding3.binding.ActivityGalleryBinding;
import app.cleanup.databinding3.binding.ActivityPreviewBinding;
import app.cleanup.databinding3.binding.ActivityRecycledBinding;
import app.cleanup.databinding3.binding.AnimRecycleBinding;
import app.cleanup.databinding3.binding.ConfirmRemindBinding;
import app.cleanup.databinding3.binding.CoverBinding;
import app.cleanup.databinding3.binding.DialogAlbumBinding;
import app.cleanup.databinding3.binding.DialogVideoBinding;
import app.cleanup.databinding3.binding.GalleryNativeRenderBinding;
import app.cleanup.databinding3.binding.ItemGalleryBinding;
import app.cleanup.databinding3.binding.ItemRecycledBinding;
import app.cleanup.databinding3.binding.PhotoBinding;
import app.cleanup.databinding3.binding.RecycleBinding;
import app.util.ByteStringDecoder;
import app.util.text.span.SpanHelper;
import app.config.store.SecurityConfig;
import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.text.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CleanupDataBinderMapper extends DataBinderMapper {
    /**
     * Keyed by layout resource id and valued by the switch index used in getDataBinder.
     * SparseIntArray.get returns 0 for an absent key, which is why indices start at 1 and 0 means
     * the layout is not handled here.
     */
    public static final android.util.SparseIntArray layoutIds = new android.util.SparseIntArray(13);

    static {
        // Each index must equal the case number that builds its binding. The binding class names
        // do not always echo the layout name: index 5, the album guide dialog, yields
        // AnimRecycleBinding. The switch, not the names, is the reference.
        layoutIds.put(Layouts.drarerio_activity_gallery, 1);
        layoutIds.put(Layouts.drarerio_activity_preview, 2);
        layoutIds.put(Layouts.drarerio_activity_recycled, 3);
        layoutIds.put(Layouts.drarerio_dialog_album, 4);
        layoutIds.put(Layouts.drarerio_dialog_album_guide, 5);
        layoutIds.put(Layouts.drarerio_dialog_recycled_confirm, 6);
        layoutIds.put(Layouts.drarerio_dialog_video, 7);
        layoutIds.put(Layouts.drarerio_fragment_recycled, 8);
        layoutIds.put(Layouts.drarerio_gallery_native_render, 9);
        layoutIds.put(Layouts.drarerio_item_bucket, 10);
        layoutIds.put(Layouts.drarerio_item_gallery, 11);
        layoutIds.put(Layouts.drarerio_item_gallery_preview, 12);
        layoutIds.put(Layouts.drarerio_item_recycled, 13);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The capacity of 17 only sizes the list; three mappers are added.
        ArrayList<DataBinderMapper> result = new ArrayList<>(17);
        // The data binding framework also queries these mappers, so layouts this class returns
        // null for can still be resolved by them.
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new SecurityConfig());
        result.add(new NativeAdViewFactory());
        return result;
    }
    // No BR names in this build.
    @Override
    public String convertBrIdToString(int localId) {
        // Returns null for every id, so this mapper supplies no name for any BR field.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag returns 0 before the map is touched; callers read 0 as no layout.
        if (tag == null) {
            return 0;
        }
        // The first use of InnerBrLookup runs its static initializer, so the tag map is built on
        // the first lookup. An unknown tag gives null from the map, and it becomes 0 rather than
        // being unboxed, which would throw.
        Integer tmpVal = InnerBrLookup.sKeys.get(tag);
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View view, int layoutId) {
        // Converts the framework layout id to the local index. For example,
        // Layouts.drarerio_dialog_video gives 7 and reaches case 7, while any unregistered id
        // gives 0 and falls through to return null.
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be checked against its expected
            // string, so a RuntimeException is thrown instead of a binding being built.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{},231));
            }
            // Each case accepts the view only when its tag equals one expected string. equals is
            // called on that string, so a tag of another type simply fails the comparison. A
            // mismatch throws IllegalArgumentException with a message built from the tag, rather
            // than returning null.
            switch(localizedLayoutId) {
                case  1: {
                    if (StringDecoder.decode(new byte[]{},250).equals(tag)) {
                        return new ActivityGalleryBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.formatWithTag(new byte[]{},170,new StringBuilder(),tag));
                }
                // Cases 2, 3, 6, 10 and 11 build their error message with composeWithTag, the
                // others with formatWithTag; both are given the tag.
                case  2: {
                    if (ByteStringDecoder.decode(new byte[]{},162).equals(tag)) {
                        return new ActivityPreviewBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.composeWithTag(new byte[]{},121,new StringBuilder(),tag));
                }
                case  3: {
                    if (ByteStringDecoder.decode(new byte[]{},180).equals(tag)) {
                        return new ActivityRecycledBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.composeWithTag(new byte[]{},26,new StringBuilder(),tag));
                }
                case  4: {
                    if (StringDecoder.decode(new byte[]{},74).equals(tag)) {
                        return new DialogAlbumBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.formatWithTag(new byte[]{},125,new StringBuilder(),tag));
                }
                case  5: {
                    if (ByteStringDecoder.decode(new byte[]{},194).equals(tag)) {
                        return new AnimRecycleBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.formatWithTag(new byte[]{},47,new StringBuilder(),tag));
                }
                case  6: {
                    if (StringDecoder.decode(new byte[]{},195).equals(tag)) {
                        return new ConfirmRemindBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.composeWithTag(new byte[]{},164,new StringBuilder(),tag));
                }
                case  7: {
                    if (StringDecoder.decode(new byte[]{},207).equals(tag)) {
                        return new DialogVideoBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.formatWithTag(new byte[]{},18,new StringBuilder(),tag));
                }
                // Index 8, the recycled fragment layout, builds RecycleBinding.
                case  8: {
                    if (ByteStringDecoder.decode(new byte[]{},73).equals(tag)) {
                        return new RecycleBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.formatWithTag(new byte[]{},57,new StringBuilder(),tag));
                }
                case  9: {
                    if (StringDecoder.decode(new byte[]{},63).equals(tag)) {
                        return new GalleryNativeRenderBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.formatWithTag(new byte[]{},186,new StringBuilder(),tag));
                }
                // Index 10, the bucket item layout, builds CoverBinding.
                case  10: {
                    if (ByteStringDecoder.decode(new byte[]{},66).equals(tag)) {
                        return new CoverBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.composeWithTag(new byte[]{},230,new StringBuilder(),tag));
                }
                case  11: {
                    if (ByteStringDecoder.decode(new byte[]{},69).equals(tag)) {
                        return new ItemGalleryBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.composeWithTag(new byte[]{},218,new StringBuilder(),tag));
                }
                // Index 12, the gallery preview item layout, builds PhotoBinding.
                case  12: {
                    if (StringDecoder.decode(new byte[]{},0).equals(tag)) {
                        return new PhotoBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.formatWithTag(new byte[]{},185,new StringBuilder(),tag));
                }
                case  13: {
                    if (ByteStringDecoder.decode(new byte[]{},155).equals(tag)) {
                        return new ItemRecycledBinding(mapper, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.formatWithTag(new byte[]{},44,new StringBuilder(),tag));
                }
            }
        }
        // Reached only for layout ids missing from layoutIds, leaving them to the dependency
        // mappers.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent mapper, View[] views, int layoutId) {
        // A null or empty array returns null before any lookup, so views[0] below is never read
        // out of range.
        if(views == null || views.length == 0) {
            return  null;
        }
        int localizedLayoutId = layoutIds.get(layoutId);
        if(localizedLayoutId > 0) {
            // Only the first view's tag is checked; for a known layout, a missing tag throws.
            final Object tag = views[0].getTag();
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{},68));
            }
        }
        // No case here builds a binding from several root views, so past the tag check every
        // layout, known or not, ends with null.
        return null;
    }

    // Maps layout tag keys to layout resource ids.
    public static class InnerBrLookup {
        /**
         * Keys are tag strings and values are layout resource ids. A later put with an equal key
         * replaces the earlier entry, so each key must be distinct for all 13 layouts to be
         * reachable.
         */
        public static final HashMap<String, Integer> sKeys = new HashMap<>(13);

        static {
            // Entries follow the same layout order as layoutIds, one per layout resource.
            sKeys.put(StringDecoder.decode(new byte[]{},241), Layouts.drarerio_activity_gallery);
            sKeys.put(StringDecoder.decode(new byte[]{},233), Layouts.drarerio_activity_preview);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},244), Layouts.drarerio_activity_recycled);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},63), Layouts.drarerio_dialog_album);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},246), Layouts.drarerio_dialog_album_guide);
            sKeys.put(StringDecoder.decode(new byte[]{},102), Layouts.drarerio_dialog_recycled_confirm);
            sKeys.put(StringDecoder.decode(new byte[]{},51), Layouts.drarerio_dialog_video);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},249), Layouts.drarerio_fragment_recycled);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},124), Layouts.drarerio_gallery_native_render);
            sKeys.put(StringDecoder.decode(new byte[]{},142), Layouts.drarerio_item_bucket);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},122), Layouts.drarerio_item_gallery);
            sKeys.put(StringDecoder.decode(new byte[]{},255), Layouts.drarerio_item_gallery_preview);
            sKeys.put(ByteStringDecoder.decode(new byte[]{},247), Layouts.drarerio_item_recycled);
        }
    }
}
