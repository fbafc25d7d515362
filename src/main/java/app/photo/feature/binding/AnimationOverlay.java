/*
 * Resolves data binding objects for seven photo layouts. getDataBinder turns a layout resource id
 * into a local number through LAYOUT_IDS, compares the inflated view's tag with an expected value
 * for that layout, and builds the matching generated binding class. getLayoutId works the other
 * way, looking up a tag string in LayoutNames.nameToId to get a resource id. Both tables are
 * filled in static initializers from the same BaseAdapter resource ids, so a layout added to one
 * must also be added to the other and to the switch.
 */
package app.photo.feature.binding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class AnimationOverlay extends androidx.databinding.DataBinderMapper {

    /**
     * Local layout numbers start at 1 because SparseIntArray.get returns 0 for a missing key, so 0
     * can mean that a layout is not handled here.
     */
    private static final int LAYOUT_PHOTOACTIVITYCAMERAPREVIEW = 1;

    private static final int LAYOUT_PHOTOACTIVITYGALLERY = 2;

    private static final int LAYOUT_PHOTOACTIVITYRESULTPICTURE = 3;

    private static final int LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW = 4;

    private static final int LAYOUT_PHOTOFRAGMENTMODELPICTURE = 5;

    private static final int LAYOUT_PHOTOFRAGMENTPHOTO = 6;

    private static final int LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT = 7;

    // Maps layout resource ids to the internal layout numbers used in the binder switch.
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(7);

    static {
        // Each put is keyed by resource id, so a duplicate id would overwrite the earlier entry
        // and leave one local number unreachable.
        LAYOUT_IDS.put(BaseAdapter.photo_activity_camera_preview, LAYOUT_PHOTOACTIVITYCAMERAPREVIEW);
        LAYOUT_IDS.put(BaseAdapter.photo_activity_gallery, LAYOUT_PHOTOACTIVITYGALLERY);
        LAYOUT_IDS.put(BaseAdapter.photo_activity_result_picture, LAYOUT_PHOTOACTIVITYRESULTPICTURE);
        LAYOUT_IDS.put(BaseAdapter.photo_fragment_camera_preview, LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW);
        LAYOUT_IDS.put(BaseAdapter.photo_fragment_model_picture, LAYOUT_PHOTOFRAGMENTMODELPICTURE);
        LAYOUT_IDS.put(BaseAdapter.photo_fragment_photo, LAYOUT_PHOTOFRAGMENTPHOTO);
        LAYOUT_IDS.put(BaseAdapter.photo_magic_dialog_loading_result, LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT);
    }

    @Override
    public List<androidx.databinding.DataBinderMapper> collectDependencies() {
        ArrayList<androidx.databinding.DataBinderMapper> result = new ArrayList<androidx.databinding.DataBinderMapper>(17);
        // The base adapters mapper is the only dependency returned, alongside this mapper's own
        // seven layouts.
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
        // A null tag returns 0 early, the same value as an unknown tag, so callers cannot tell the
        // two cases apart.
        if (tag == null) {
            return 0;
        }
        Integer tmpVal = LayoutNames.nameToId.get(tag);
        // HashMap.get returns null for a missing key, and the check turns that into 0 instead of
        // failing while unboxing.
        return tmpVal == null ? 0 : tmpVal;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingContext, View view, int layoutId) {
        // For example, BaseAdapter.photo_fragment_photo yields 6 and reaches the
        // LAYOUT_PHOTOFRAGMENTPHOTO case. Any id not put in the static block yields 0, and the
        // method falls through to return null.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if(localizedLayoutId > 0) {
            final Object tag = view.getTag();
            // A handled layout whose root view has no tag cannot be matched, so it is treated as
            // an error rather than returning null.
            if(tag == null) {
                throw new RuntimeException(app.text.StringDecoder.decode(new byte[]{}, 148));
                    }
            // The view tag must match the expected layout tag before a binding is created.
            switch(localizedLayoutId) {
                case  LAYOUT_PHOTOACTIVITYCAMERAPREVIEW: {
                    // equals is called on the expected value, not on the tag, so a tag of another
                    // type simply fails the match. It then reaches the IllegalArgumentException
                    // below, whose message is built with the tag.
                    if(app.text.StringDecoder.decode(new byte[]{}, 68).equals(tag)) {
                        return new app.photo.feature.binding.databinding.PhotoActivityCameraPreviewBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(app.util.text.span.SpanHelper.appendDecoded(new byte[]{}, 154, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOACTIVITYGALLERY: {
                    if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 100).equals(tag)) {
                        return new app.photo.feature.binding.databinding.PhotoActivityGalleryBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(app.util.text.span.SpanHelper.appendDecodedTag(new byte[]{}, 253, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOACTIVITYRESULTPICTURE: {
                    if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 130).equals(tag)) {
                        return new app.photo.feature.binding.databinding.PhotoActivityResultPictureBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(app.util.text.span.SpanHelper.appendDecodedTag(new byte[]{}, 101, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTCAMERAPREVIEW: {
                    if(app.text.StringDecoder.decode(new byte[]{}, 227).equals(tag)) {
                        return new app.photo.feature.binding.databinding.PhotoFragmentCameraPreviewBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(app.util.text.span.SpanHelper.appendDecoded(new byte[]{}, 138, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTMODELPICTURE: {
                    if(app.text.StringDecoder.decode(new byte[]{}, 112).equals(tag)) {
                        return new app.photo.feature.binding.databinding.PhotoFragmentModelPictureBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(app.util.text.span.SpanHelper.appendDecodedTag(new byte[]{}, 21, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOFRAGMENTPHOTO: {
                    if(app.text.StringDecoder.decode(new byte[]{}, 142).equals(tag)) {
                        return new app.photo.feature.binding.databinding.PhotoFragmentPhotoBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(app.util.text.span.SpanHelper.appendDecodedTag(new byte[]{}, 153, new StringBuilder(), tag));
                }
                case  LAYOUT_PHOTOMAGICDIALOGLOADINGRESULT: {
                    if(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 101).equals(tag)) {
                        return new app.photo.feature.binding.databinding.PhotoMagicDialogLoadingResultBinding(bindingContext, view);
                    }
                    throw new IllegalArgumentException(app.util.text.span.SpanHelper.appendDecodedTag(new byte[]{}, 24, new StringBuilder(), tag));
                }
            }
        }
        // Reached only for layout ids missing from LAYOUT_IDS, since every local number from 1 to
        // 7 has a case that either returns or throws.
        return null;
    }

    @Override
    public androidx.databinding.ViewDataBinding getDataBinder(androidx.databinding.DataBindingComponent bindingContext, View[] view, int layoutId) {
        // Returns null for a null or empty array, an unhandled layout, or a first view that has a
        // tag. Only a tagless first view of a handled layout reaches the throw.
        if(view == null || view.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || view[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(app.text.StringDecoder.decode(new byte[]{}, 100));
    }

    // Maps layout tag names to layout resource ids.
    public static class LayoutNames {
        /**
         * The capacity of 7 matches the seven entries put below. Its values are the same
         * BaseAdapter ids used as keys in LAYOUT_IDS, so a resource id returned by getLayoutId
         * maps back to a local number in getDataBinder.
         */
        public static final HashMap<String, Integer> nameToId = new HashMap<String, Integer>(7);

        static {
            nameToId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 185), BaseAdapter.photo_activity_camera_preview);
            nameToId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 174), BaseAdapter.photo_activity_gallery);
            nameToId.put(app.text.StringDecoder.decode(new byte[]{}, 35), BaseAdapter.photo_activity_result_picture);
            nameToId.put(app.text.StringDecoder.decode(new byte[]{}, 189), BaseAdapter.photo_fragment_camera_preview);
            nameToId.put(app.text.StringDecoder.decode(new byte[]{}, 36), BaseAdapter.photo_fragment_model_picture);
            nameToId.put(app.text.StringDecoder.decode(new byte[]{}, 117), BaseAdapter.photo_fragment_photo);
            nameToId.put(ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o.oO00oOO0(new byte[]{}, 130), BaseAdapter.photo_magic_dialog_loading_result);
        }
    }
}
