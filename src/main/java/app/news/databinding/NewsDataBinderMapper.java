/*
 * Maps the news module's layout resource ids to their generated ViewDataBinding classes, and maps
 * root-view tag strings back to layout ids. A layout resource id is first turned into a small
 * internal index (1 to 18) through a static SparseIntArray. getDataBinder switches on that index,
 * checks the root view's tag against the expected string, and either builds the matching binding
 * or throws. getLayoutId goes the other way through the nested LayoutIdLookup map.
 * collectDependencies names two more mappers for layouts this class does not know, and any method
 * returning null or 0 leaves the layout to them.
 */
package app.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.library.baseAdapters.DataBinderMapperImpl;

import app.util.text.span.SpanHelper;
import app.support.text.codec.impl.TextCodec;
import app.news.databinding.impl.AdTmplMediaPicBinding;
import app.news.databinding.impl.FragmentHotNewsBinding;
import app.news.databinding.impl.ItemNewsAdBinding;
import app.news.databinding.impl.LayoutErrorBinding;
import app.news.databinding.impl.AdTmplImageTextBinding;
import app.news.databinding.impl.AdTmplModelBinding;
import app.news.databinding.impl.NdActivityBinding;
import app.news.databinding.impl.FragmentNewsSingleBinding;
import app.news.databinding.impl.ItemNewsImage3Binding;
import app.news.databinding.impl.ItemNewsImageBinding;
import app.news.databinding.impl.HotInputActivityBinding;
import app.news.databinding.impl.ItemNewsBinding;
import app.news.databinding.impl.ItemNewsVideoBinding;
import app.news.databinding.impl.FragmentContainerBinding;
import app.news.databinding.impl.AdTmplMediaSimpleBinding;
import app.news.databinding.impl.AdTmplMediaVideoBinding;
import app.news.databinding.impl.FragmentNewsMultiBinding;
import app.news.databinding.impl.ContainerLoadingBinding;
import app.ads.view.AdViewBinderMapper;

import app.text.StringDecoder;

public class NewsDataBinderMapper extends DataBinderMapper {
    /**
     * Each constant copies a layout resource id from NewsLayouts; the same constants key both
     * lookup tables, so the two stay in step.
     */
    private static final int LAYOUT_HOTINPUTACTIVITY = NewsLayouts.news_activity_hot_input;
    private static final int LAYOUT_NDACTIVITY = NewsLayouts.news_activity_nd;
    private static final int LAYOUT_ADTMPLIMAGETEXT = NewsLayouts.news_ad_tmpl_image_text;
    private static final int LAYOUT_ADTMPLMEDIAPIC = NewsLayouts.news_ad_tmpl_media_pic;
    private static final int LAYOUT_ADTMPLMEDIASIMPLE = NewsLayouts.news_ad_tmpl_media_simple;
    private static final int LAYOUT_ADTMPLMEDIAVIDEO = NewsLayouts.news_ad_tmpl_media_video;
    private static final int LAYOUT_ADTMPLMODEL = NewsLayouts.news_ad_tmpl_model;
    private static final int LAYOUT_FRAGMENTCONTAINER = NewsLayouts.news_fragment_container;
    private static final int LAYOUT_FRAGMENTHOTNEWS = NewsLayouts.news_fragment_hot_news;
    private static final int LAYOUT_FRAGMENTNEWSMULTI = NewsLayouts.news_fragment_news_multi;
    private static final int LAYOUT_FRAGMENTNEWSSINGLE = NewsLayouts.news_fragment_news_single;
    private static final int LAYOUT_FRAGMENTTT = NewsLayouts.news_fragment_tt;
    private static final int LAYOUT_ITEMNEWS = NewsLayouts.news_item_news;
    private static final int LAYOUT_ITEMNEWSAD = NewsLayouts.news_item_news_ad;
    private static final int LAYOUT_ITEMNEWSIMAGE = NewsLayouts.news_item_news_image;
    private static final int LAYOUT_ITEMNEWSIMAGE3 = NewsLayouts.news_item_news_image3;
    private static final int LAYOUT_ITEMNEWSVIDEO = NewsLayouts.news_item_news_video;
    private static final int LAYOUT_LAYOUTERROR = NewsLayouts.news_layout_error;
    
    /**
     * SparseIntArray.get returns 0 for a missing key, and getDataBinder treats 0 as "not a layout
     * of this module". The capacity of 18 matches the 18 entries put below.
     */
    public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(18);
    
    static {
        // Internal ids run from 1 to 18 with no gaps, so 0 stays free as the missing-key result.
        // For example, news_item_news maps to 13, and case 13 in getDataBinder builds an
        // ItemNewsBinding.
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_HOTINPUTACTIVITY, 1);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_NDACTIVITY, 2);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADTMPLIMAGETEXT, 3);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADTMPLMEDIAPIC, 4);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADTMPLMEDIASIMPLE, 5);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADTMPLMEDIAVIDEO, 6);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ADTMPLMODEL, 7);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTCONTAINER, 8);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTHOTNEWS, 9);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTNEWSMULTI, 10);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTNEWSSINGLE, 11);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_FRAGMENTTT, 12);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMNEWS, 13);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMNEWSAD, 14);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMNEWSIMAGE, 15);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMNEWSIMAGE3, 16);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_ITEMNEWSVIDEO, 17);
        INTERNAL_LAYOUT_ID_LOOKUP.put(LAYOUT_LAYOUTERROR, 18);
    }
    
    /**
     * Holds no instance state; every table is static and filled at class load.
     */
    public NewsDataBinderMapper() {
    }
    
    @Override
    public List<DataBinderMapper> collectDependencies() {
        // A new list is built on each call, holding the base-adapters mapper and then the ad-view
        // mapper, in that order.
        List<DataBinderMapper> mappers = new ArrayList<DataBinderMapper>(2);
        mappers.add(new DataBinderMapperImpl());
        mappers.add(new AdViewBinderMapper());
        return mappers;
    }
    
    @Override
    public String convertBrIdToString(int id) {
        // Always null, so no BR field id can be turned into a name through this mapper.
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag cannot be a map key here, so it maps straight to 0, the "unknown" result.
        if (tag == null) {
            return 0;
        }
        // The map holds layout resource ids, not internal ids, so the result can be passed
        // directly to getDataBinder as its layoutId.
        Integer tmpVal = LayoutIdLookup.TAG_LAYOUT_IDS.get(tag);
        // An unknown tag gives a null Integer; checking it before unboxing returns 0 instead of
        // throwing a NullPointerException.
        return tmpVal == null ? 0 : tmpVal;
    }
    
    /**
     * Resolves one root view: unknown layout ids return null, a known id with a missing tag throws
     * RuntimeException, and a tag that does not match throws IllegalArgumentException.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        // An id not put in the table reads back as 0, so the whole block is skipped and null is
        // returned for another mapper to handle.
        int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
        if(localizedLayoutId > 0) {
            // The tag on the root view tells which layout the view was inflated from, and it is
            // checked before any binding is built.
            final Object tag = view.getTag();
            // A known layout whose root view has no tag cannot be matched to a binding, so it
            // fails at once rather than falling through to null.
            if(tag == null) {
                throw new RuntimeException(StringDecoder.decode(new byte[]{}, 55));
            }
            // cases are the internal ids 1..18 stored in INTERNAL_LAYOUT_ID_LOOKUP
            switch(localizedLayoutId) {
                // equals is called on the expected String, so a tag of any other type simply does
                // not match. On a mismatch the exception message is built from the actual tag by
                // the SpanHelper helper.
                case 1: {
                    if(StringDecoder.decode(new byte[]{}, 184).equals(tag)) {
                        return new HotInputActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 30, new StringBuilder(), tag));
                }
                case 2: {
                    if(TextCodec.decode(new byte[]{}, 202).equals(tag)) {
                        return new NdActivityBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 51, new StringBuilder(), tag));
                }
                case 3: {
                    if(StringDecoder.decode(new byte[]{}, 242).equals(tag)) {
                        return new AdTmplImageTextBinding(bindingComponent, view);
                    }
                    // This case and a few others build the mismatch message with
                    // describeMismatchAlternate instead of describeMismatch; in every case the
                    // actual tag is passed in.
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlternate(new byte[]{}, 78, new StringBuilder(), tag));
                }
                case 4: {
                    if(TextCodec.decode(new byte[]{}, 253).equals(tag)) {
                        return new AdTmplMediaPicBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 236, new StringBuilder(), tag));
                }
                case 5: {
                    if(StringDecoder.decode(new byte[]{}, 147).equals(tag)) {
                        return new AdTmplMediaSimpleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 159, new StringBuilder(), tag));
                }
                case 6: {
                    if(StringDecoder.decode(new byte[]{}, 6).equals(tag)) {
                        return new AdTmplMediaVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 84, new StringBuilder(), tag));
                }
                case 7: {
                    if(TextCodec.decode(new byte[]{}, 104).equals(tag)) {
                        return new AdTmplModelBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 188, new StringBuilder(), tag));
                }
                case 8: {
                    if(TextCodec.decode(new byte[]{}, 190).equals(tag)) {
                        return new FragmentContainerBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlternate(new byte[]{}, 65, new StringBuilder(), tag));
                }
                case 9: {
                    if(TextCodec.decode(new byte[]{}, 233).equals(tag)) {
                        return new FragmentHotNewsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 181, new StringBuilder(), tag));
                }
                case 10: {
                    if(StringDecoder.decode(new byte[]{}, 176).equals(tag)) {
                        return new FragmentNewsMultiBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlternate(new byte[]{}, 212, new StringBuilder(), tag));
                }
                case 11: {
                    if(TextCodec.decode(new byte[]{}, 120).equals(tag)) {
                        return new FragmentNewsSingleBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlternate(new byte[]{}, 4, new StringBuilder(), tag));
                }
                // Internal id 12 comes from LAYOUT_FRAGMENTTT, and the binding class built for it
                // is ContainerLoadingBinding.
                case 12: {
                    if(StringDecoder.decode(new byte[]{}, 101).equals(tag)) {
                        return new ContainerLoadingBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 121, new StringBuilder(), tag));
                }
                case 13: {
                    if(TextCodec.decode(new byte[]{}, 56).equals(tag)) {
                        return new ItemNewsBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 144, new StringBuilder(), tag));
                }
                case 14: {
                    if(TextCodec.decode(new byte[]{}, 179).equals(tag)) {
                        return new ItemNewsAdBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlternate(new byte[]{}, 52, new StringBuilder(), tag));
                }
                case 15: {
                    if(TextCodec.decode(new byte[]{}, 247).equals(tag)) {
                        return new ItemNewsImageBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 249, new StringBuilder(), tag));
                }
                case 16: {
                    if(StringDecoder.decode(new byte[]{}, 102).equals(tag)) {
                        return new ItemNewsImage3Binding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatchAlternate(new byte[]{}, 147, new StringBuilder(), tag));
                }
                case 17: {
                    if(StringDecoder.decode(new byte[]{}, 241).equals(tag)) {
                        return new ItemNewsVideoBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 137, new StringBuilder(), tag));
                }
                case 18: {
                    if(StringDecoder.decode(new byte[]{}, 206).equals(tag)) {
                        return new LayoutErrorBinding(bindingComponent, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.describeMismatch(new byte[]{}, 91, new StringBuilder(), tag));
                }
            }
        }
        // Reached only when the layout id is not in INTERNAL_LAYOUT_ID_LOOKUP, since every case
        // above either returns or throws.
        return null;
    }
    
    /**
     * Handles layouts that inflate to several root views. It never returns a binding: it either
     * throws when the first view has no tag or returns null.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        // A null or empty array skips every check and returns null, which also keeps views[0] from
        // being read out of bounds.
        if(views != null && views.length != 0) {
            int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
            if(localizedLayoutId > 0) {
                // Only the first view's tag is read; the other views in the array are not
                // examined.
                final Object tag = views[0].getTag();
                if(tag == null) {
                    // Raised only for a layout id this module knows, and only when the first view
                    // carries no tag.
                    throw new RuntimeException(TextCodec.decode(new byte[]{}, 124));
                }
            }
        }
        return null;
    }
    
    /**
     * As a nested static class, its map is filled on first use (the first getLayoutId call with a
     * non-null tag), not when the outer class loads.
     */
    public static class LayoutIdLookup {
        
        /**
         * Maps each tag string to a layout resource id, the reverse of the direction in which
         * getDataBinder compares tags. The capacity of 18 matches the number of put calls below.
         */
        public static final HashMap<String, Integer> TAG_LAYOUT_IDS = new HashMap<String, Integer>(18);
        
        static {
            // Keys are decoded strings and values reuse the outer class's layout constants, so
            // every value found here also has an entry in INTERNAL_LAYOUT_ID_LOOKUP.
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 48), LAYOUT_HOTINPUTACTIVITY);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 114), LAYOUT_NDACTIVITY);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 57), LAYOUT_ADTMPLIMAGETEXT);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 202), LAYOUT_ADTMPLMEDIAPIC);
            TAG_LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 136), LAYOUT_ADTMPLMEDIASIMPLE);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 22), LAYOUT_ADTMPLMEDIAVIDEO);
            TAG_LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 144), LAYOUT_ADTMPLMODEL);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 155), LAYOUT_FRAGMENTCONTAINER);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 28), LAYOUT_FRAGMENTHOTNEWS);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 142), LAYOUT_FRAGMENTNEWSMULTI);
            TAG_LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 140), LAYOUT_FRAGMENTNEWSSINGLE);
            TAG_LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 253), LAYOUT_FRAGMENTTT);
            TAG_LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 113), LAYOUT_ITEMNEWS);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 39), LAYOUT_ITEMNEWSAD);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 0), LAYOUT_ITEMNEWSIMAGE);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 182), LAYOUT_ITEMNEWSIMAGE3);
            TAG_LAYOUT_IDS.put(StringDecoder.decode(new byte[]{}, 198), LAYOUT_ITEMNEWSVIDEO);
            TAG_LAYOUT_IDS.put(TextCodec.decode(new byte[]{}, 48), LAYOUT_LAYOUTERROR);
        }
    }
}
