/*
 * Resolves Android data binding requests for the change-background screens by turning a layout
 * resource id into a generated binding object for an inflated view. A layout id is first mapped to
 * a small internal code through layoutCodes. The view's tag is then compared with the tag string
 * expected for that code, and only a match yields a binding. The nested TagIdMap runs the reverse
 * direction, from a tag string back to a layout id, for getLayoutId. Both tables are filled once
 * in static initializers and are only read afterwards.
 */
package app.changebg.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;
import app.ui.editor.changebg.databinding.ChangeBgActivityMainBinding;
import app.ui.editor.changebg.databinding.ChangeBgDialogShareBinding;
import app.ui.editor.changebg.databinding.ChangeBgFragmentGalleryBinding;
import app.ui.editor.changebg.databinding.ChangeBgGalleryRenderBannerNativeBinding;
import app.ui.editor.changebg.databinding.FragmentToastDialogBinding;
import app.ui.editor.changebg.databinding.NetCallback;
import app.ui.editor.changebg.databinding.FragmentTabBinding;
import app.ui.editor.changebg.databinding.LayoutResultBinding;
import app.ui.editor.databinding.ChangeBgLayoutEditImageBinding;
import app.ui.editor.databinding.ChangeBgGuideBinding;
import app.ui.editor.databinding.ChangeBgRecycleBinding;
import app.util.ByteStringDecoder;
import app.util.text.span.SpanHelper;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;

/**
 * Extends the data binding library's DataBinderMapper, so the framework calls it through the
 * overridden lookup methods rather than from app code.
 */
public class ChangeBgBinderFactory extends DataBinderMapper {
    /**
     * Internal codes run from 1 to 11 with no gaps; none may be 0, because getDataBinder reads 0
     * as "layout not handled here".
     */
    private static final int LAYOUT_CHANGEBGACTIVITYEDIT = 1;
    private static final int LAYOUT_CHANGEBGACTIVITYMAIN = 2;
    private static final int LAYOUT_CHANGEBGDIALOGSHARE = 3;
    private static final int LAYOUT_CHANGEBGFRAGMENTGALLERY = 4;
    private static final int LAYOUT_CHANGEBGFRAGMENTMODELSHOW = 5;
    private static final int LAYOUT_CHANGEBGFRAGMENTTAB = 6;
    private static final int LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE = 7;
    private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1 = 8;
    private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2 = 9;
    private static final int LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3 = 10;
    private static final int LAYOUT_CHANGEBGTHUMBNAILFRAGMENT = 11;
    // Layout resource id -> internal layout code used by getDataBinder
    public static final SparseIntArray layoutCodes = new SparseIntArray(11);

    static {
        // Each of the 11 layout ids gets exactly one internal code; a layout added later needs an
        // entry here, a constant above and a case in getDataBinder.
        layoutCodes.put(R.layout.change_bg_activity_edit, LAYOUT_CHANGEBGACTIVITYEDIT);
        layoutCodes.put(R.layout.change_bg_activity_main, LAYOUT_CHANGEBGACTIVITYMAIN);
        layoutCodes.put(R.layout.change_bg_dialog_share, LAYOUT_CHANGEBGDIALOGSHARE);
        layoutCodes.put(R.layout.change_bg_fragment_gallery, LAYOUT_CHANGEBGFRAGMENTGALLERY);
        layoutCodes.put(R.layout.change_bg_fragment_model_show, LAYOUT_CHANGEBGFRAGMENTMODELSHOW);
        layoutCodes.put(R.layout.change_bg_fragment_tab, LAYOUT_CHANGEBGFRAGMENTTAB);
        layoutCodes.put(R.layout.change_bg_gallery_render_banner_native, LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE);
        layoutCodes.put(R.layout.change_bg_layout_edit_image_part1, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1);
        layoutCodes.put(R.layout.change_bg_layout_edit_image_part2, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2);
        layoutCodes.put(R.layout.change_bg_layout_edit_image_part3, LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3);
        layoutCodes.put(R.layout.change_bg_thumbnail_fragment, LAYOUT_CHANGEBGTHUMBNAILFRAGMENT);
    }

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // The list holds a single mapper, the library's base adapters DataBinderMapperImpl, which
        // the framework can also consult for layouts this class does not know.
        ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(17);
        result.add(new DataBinderMapperImpl());
        return result;
    }

    // No BR names in this build.
    @Override
    public String convertBrIdToString(int localId) {
        // Returning null means no BR id is ever translated to a name by this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag cannot be a map key lookup worth doing, so it reports 0, the same as an
        // unknown tag.
        if (tag == null) {
            return 0;
        }
        // A tag missing from TagIdMap yields a null Integer, which becomes 0 so that no unboxing
        // NullPointerException is thrown.
        Integer tmpCode = TagIdMap.tagCodes.get(tag);
        return tmpCode == null ? 0 : tmpCode.intValue();
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // SparseIntArray.get returns 0 for absent keys, so an unknown layout id gives 0 and skips
        // straight to the final null; for example, R.layout.change_bg_fragment_tab gives 6 and
        // reaches the LAYOUT_CHANGEBGFRAGMENTTAB case.
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // The tag is read only after the layout is known, so views of unrelated layouts never
            // need a tag.
            final Object tag = view.getTag();
            if (tag == null) {
                // A view of a known layout with no tag cannot be checked, so it fails with a
                // RuntimeException whose message comes from the decoder call.
                throw new RuntimeException(OOOO0o.oO00oOO0(new byte[]{}, 143));
            }
            // The view tag must match the expected layout before a binding is created
            switch (localizedLayoutId) {
                // In each case equals is called on the decoded expected string, so a tag that is
                // not an equal String, including one of another type, falls through to the
                // IllegalArgumentException.
                case LAYOUT_CHANGEBGACTIVITYEDIT: {
                    if (ByteStringDecoder.decode(new byte[]{}, 190).equals(tag)) {
                        return new ChangeBgLayoutEditImageBinding(bindingComponent, view);
                    }
                    // The exception message is built by SpanHelper from a fresh StringBuilder and
                    // the actual tag, so the offending tag value appears in the error.
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 145, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGACTIVITYMAIN: {
                    if (OOOO0o.oO00oOO0(new byte[]{}, 174).equals(tag)) {
                        return new ChangeBgActivityMainBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 5, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGDIALOGSHARE: {
                    if (OOOO0o.oO00oOO0(new byte[]{}, 173).equals(tag)) {
                        return new ChangeBgDialogShareBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 73, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGFRAGMENTGALLERY: {
                    if (OOOO0o.oO00oOO0(new byte[]{}, 27).equals(tag)) {
                        return new ChangeBgFragmentGalleryBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 86, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGFRAGMENTMODELSHOW: {
                    if (ByteStringDecoder.decode(new byte[]{}, 192).equals(tag)) {
                        return new ChangeBgGuideBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 147, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGFRAGMENTTAB: {
                    if (OOOO0o.oO00oOO0(new byte[]{}, 196).equals(tag)) {
                        return new ChangeBgRecycleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 210, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGGALLERYRENDERBANNERNATIVE: {
                    if (ByteStringDecoder.decode(new byte[]{}, 184).equals(tag)) {
                        return new ChangeBgGalleryRenderBannerNativeBinding(bindingComponent, view);
                    }
                    // This case and a few others use describeMismatchAlt instead of
                    // describeMismatch, but the check and the throw follow the same pattern.
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlt(new byte[]{}, 40, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART1: {
                    if (ByteStringDecoder.decode(new byte[]{}, 245).equals(tag)) {
                        return new FragmentTabBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlt(new byte[]{}, 2, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART2: {
                    if (OOOO0o.oO00oOO0(new byte[]{}, 211).equals(tag)) {
                        return new FragmentToastDialogBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 77, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGLAYOUTEDITIMAGEPART3: {
                    if (ByteStringDecoder.decode(new byte[]{}, 191).equals(tag)) {
                        return new LayoutResultBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlt(new byte[]{}, 19, new StringBuilder(), tag));
                }
                case LAYOUT_CHANGEBGTHUMBNAILFRAGMENT: {
                    if (OOOO0o.oO00oOO0(new byte[]{}, 46).equals(tag)) {
                        return new NetCallback(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlt(new byte[]{}, 167, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id has no internal code, because every matched case either
        // returns a binding or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // Guards the views[0] access below: a null or empty array returns null instead of throwing
        // an index or null pointer exception.
        if (views == null || views.length == 0) {
            return null;
        }
        int localizedLayoutId = layoutCodes.get(layoutId);
        if (localizedLayoutId > 0) {
            // Only the first view of the array has its tag examined; the remaining views are not
            // looked at.
            final Object tag = views[0].getTag();
            if (tag == null) {
                // As in the single-view method, a known layout whose first view has no tag fails
                // with a RuntimeException carrying a decoded message.
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 38));
            }
        }
        // When the tag check passes or the layout is unknown, no binding is built here and the
        // method returns null.
        return null;
    }

    // Layout tag -> layout resource id
    public static class TagIdMap {
        /**
         * Sized for the 11 entries put below; it is filled once at class initialization and only
         * read by getLayoutId.
         */
        public static final HashMap<String, Integer> tagCodes = new HashMap<String, Integer>(11);

        static {
            // Keys are decoded when the class initializes, so a decoder failure here would surface
            // on first use of TagIdMap; for equal keys, a later put replaces the earlier value.
            tagCodes.put(ByteStringDecoder.decode(new byte[]{}, 153), R.layout.change_bg_activity_edit);
            tagCodes.put(OOOO0o.oO00oOO0(new byte[]{}, 137), R.layout.change_bg_activity_main);
            tagCodes.put(ByteStringDecoder.decode(new byte[]{}, 192), R.layout.change_bg_dialog_share);
            tagCodes.put(OOOO0o.oO00oOO0(new byte[]{}, 244), R.layout.change_bg_fragment_gallery);
            tagCodes.put(OOOO0o.oO00oOO0(new byte[]{}, 58), R.layout.change_bg_fragment_model_show);
            tagCodes.put(OOOO0o.oO00oOO0(new byte[]{}, 128), R.layout.change_bg_fragment_tab);
            tagCodes.put(OOOO0o.oO00oOO0(new byte[]{}, 230), R.layout.change_bg_gallery_render_banner_native);
            tagCodes.put(ByteStringDecoder.decode(new byte[]{}, 146), R.layout.change_bg_layout_edit_image_part1);
            tagCodes.put(OOOO0o.oO00oOO0(new byte[]{}, 138), R.layout.change_bg_layout_edit_image_part2);
            tagCodes.put(ByteStringDecoder.decode(new byte[]{}, 235), R.layout.change_bg_layout_edit_image_part3);
            tagCodes.put(OOOO0o.oO00oOO0(new byte[]{}, 46), R.layout.change_bg_thumbnail_fragment);
        }
    }
}
