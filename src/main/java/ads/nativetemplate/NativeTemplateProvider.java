/*
 * Resolves data-binding classes for twelve native ad template layouts. getLayoutId turns a tag
 * string into a layout resource id through LayoutNameLookup. getDataBinder turns a layout id into
 * a binding type through layoutTypes, checks the root view's tag, and builds the matching holder.
 * Both tables list the same twelve layouts, so a layout added to one must also be added to the
 * other, and its type number must get its own switch case, before a holder can be created for it.
 * collectDependencies returns two further mappers as this mapper's dependencies.
 */
package ads.nativetemplate;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import ads.render.nativetemplate.holders.BannerNativeHolder;
import ads.render.nativetemplate.holders.FullNativeHolder;
import ads.render.nativetemplate.holders.NewsNative2Holder;
import ads.render.nativetemplate.holders.NewsNativeHolder;
import ads.render.nativetemplate.holders.BottomBtnImageHolder;
import ads.render.nativetemplate.holders.TipNativeHolder;
import ads.render.nativetemplate.holders.MiniTileHolder;
import ads.render.nativetemplate.holders.TipWhiteNativeHolder;
import ads.render.nativetemplate.holders.SimpleNativeHolder;
import ads.render.nativetemplate.holders.SingleMediaHolder;
import ads.render.nativetemplate.holders.CardBtnImageHolder;
import ads.render.nativetemplate.holders.TwoBtnImageHolder;

import ads.util.format.message.MessageFormatter;
import app.util.ByteStringDecoder;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import app.text.StringDecoder;

import ads.nativetemplate.R;

public class NativeTemplateProvider extends DataBinderMapper {

    @Override
    public List<DataBinderMapper> collectDependencies() {
        // Each call builds a new list holding the two mappers below, in this order.
        final List<DataBinderMapper> result =
                new ArrayList<DataBinderMapper>(6);
        result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        result.add(new app.uri.dispatch.WebDataBinderMapper());
        return result;
    }

    // No BR names in this build.
    @Override
    public String convertBrIdToString(int localId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0, the same result as an unknown tag, so callers cannot tell the two
        // apart; Android never assigns 0 as a resource id.
        if (tag == null) {
            return 0;
        }
        // HashMap.get returns null for an unknown tag, and the check below maps that to 0 rather
        // than unboxing it, which would throw NullPointerException.
        final Integer layoutId =
                LayoutNameLookup.layoutIdByName.get(tag);
        return layoutId != null ? layoutId : 0;
    }

    /** Maps layout tags to layout ids. */
    public static class LayoutNameLookup {
        /**
         * Filled once by the static block when the nested class is first loaded, which happens on
         * the first getLayoutId call that has a non-null tag. If two decoded keys were equal, the
         * later put would replace the earlier layout id.
         */
        public static final HashMap<String, Integer> layoutIdByName =
                new HashMap<String, Integer>(12);
        static {
            // Each key is the string that one of two decoder classes returns for a byte array and
            // an int; each value is one of the twelve layouts that layoutTypes also lists.
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 92), R.layout.ad__tmpl_card_bottom_btn_image);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 191), R.layout.ad__tmpl_card_btn_image);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 187), R.layout.ad__tmpl_mini_tile);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 43), R.layout.ad__tmpl_two_btn_image);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 195), R.layout.ad_render_banner_native);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 99), R.layout.ad_render_full_native);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 204), R.layout.ad_render_news_native);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 74), R.layout.ad_render_news_native2);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 135), R.layout.ad_render_simple_native);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 31), R.layout.ad_render_single_media_native);
            layoutIdByName.put(ByteStringDecoder.decode(new byte[]{}, 167), R.layout.ad_render_tip_native);
            layoutIdByName.put(StringDecoder.decode(new byte[]{}, 112), R.layout.ad_render_tip_white_native);
        }
    }
    /** Maps layout ids to internal binding types (1..12). */
    public static final SparseIntArray layoutTypes =
            new SparseIntArray(12);
    static {
        // These numbers must match the switch cases in getDataBinder: for example, type 1 builds
        // BottomBtnImageHolder and type 12 builds TipWhiteNativeHolder. A value outside 1..12
        // would pass the layoutType > 0 check but match no case, so the method would return null.
        layoutTypes.put(R.layout.ad__tmpl_card_bottom_btn_image, 1);
        layoutTypes.put(R.layout.ad__tmpl_card_btn_image, 2);
        layoutTypes.put(R.layout.ad__tmpl_mini_tile, 3);
        layoutTypes.put(R.layout.ad__tmpl_two_btn_image, 4);
        layoutTypes.put(R.layout.ad_render_banner_native, 5);
        layoutTypes.put(R.layout.ad_render_full_native, 6);
        layoutTypes.put(R.layout.ad_render_news_native, 7);
        layoutTypes.put(R.layout.ad_render_news_native2, 8);
        layoutTypes.put(R.layout.ad_render_simple_native, 9);
        layoutTypes.put(R.layout.ad_render_single_media_native, 10);
        layoutTypes.put(R.layout.ad_render_tip_native, 11);
        layoutTypes.put(R.layout.ad_render_tip_white_native, 12);
    }

    @Override
    public ViewDataBinding getDataBinder(
            final DataBindingComponent bindingComponent, View view, final int
            layoutResId) {
        // SparseIntArray.get returns 0 for an absent key, so a layout id that is not in the table
        // gives 0 and the method returns null without reading the view's tag.
        final int layoutType =
                layoutTypes.get(layoutResId);
        if (layoutType > 0)
        {
            // A known layout requires its root view to carry a tag; a null tag throws
            // RuntimeException before any holder is built.
            final Object tag = view.getTag();
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 165));
            }
            // Each case compares the tag with one decoded string by calling equals on that string,
            // so a tag that is not a String never matches and ends in the
            // IllegalArgumentException.
            switch(layoutType)
            {
                case 1: {
                    // Worked case: R.layout.ad__tmpl_card_bottom_btn_image maps to type 1, so a
                    // view whose tag equals this decoded string gets a BottomBtnImageHolder built
                    // from the same component and view.
                    if (ByteStringDecoder.decode(new byte[]{}, 141).equals(tag)) {
                        return new BottomBtnImageHolder(bindingComponent, view);
                    }
                    // The message is built by MessageFormatter from a byte array, an int, a new
                    // StringBuilder and the rejected tag, so the tag appears in what is thrown.
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 164, new StringBuilder(), tag));
                    throw exception;
                }
                case 2: {
                    if (ByteStringDecoder.decode(new byte[]{}, 202).equals(tag)) {
                        return new CardBtnImageHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 211, new StringBuilder(), tag));
                    throw exception;
                }
                case 3: {
                    if (ByteStringDecoder.decode(new byte[]{}, 110).equals(tag)) {
                        return new MiniTileHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.joinWithTag(new byte[]{}, 198, new StringBuilder(), tag));
                    throw exception;
                }
                case 4: {
                    if (StringDecoder.decode(new byte[]{}, 77).equals(tag)) {
                        return new TwoBtnImageHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 190, new StringBuilder(), tag));
                    throw exception;
                }
                case 5: {
                    if (ByteStringDecoder.decode(new byte[]{}, 100).equals(tag)) {
                        return new BannerNativeHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 162, new StringBuilder(), tag));
                    throw exception;
                }
                case 6: {
                    if (ByteStringDecoder.decode(new byte[]{}, 182).equals(tag)) {
                        return new FullNativeHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 188, new StringBuilder(), tag));
                    throw exception;
                }
                case 7: {
                    // Each case checks its own decoded string: a tag that fits another layout
                    // still throws here, because a holder is chosen by layout id first and the tag
                    // only confirms it.
                    if (ByteStringDecoder.decode(new byte[]{}, 17).equals(tag)) {
                        return new NewsNativeHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.joinWithTag(new byte[]{}, 207, new StringBuilder(), tag));
                    throw exception;
                }
                case 8: {
                    if (StringDecoder.decode(new byte[]{}, 12).equals(tag)) {
                        return new NewsNative2Holder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.joinWithTag(new byte[]{}, 38, new StringBuilder(), tag));
                    throw exception;
                }
                case 9: {
                    if (StringDecoder.decode(new byte[]{}, 229).equals(tag)) {
                        return new SimpleNativeHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 8, new StringBuilder(), tag));
                    throw exception;
                }
                case 10: {
                    if (ByteStringDecoder.decode(new byte[]{}, 84).equals(tag)) {
                        return new SingleMediaHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.joinWithTag(new byte[]{}, 175, new StringBuilder(), tag));
                    throw exception;
                }
                case 11: {
                    if (ByteStringDecoder.decode(new byte[]{}, 159).equals(tag)) {
                        return new TipNativeHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.joinWithTag(new byte[]{}, 23, new StringBuilder(), tag));
                    throw exception;
                }
                case 12: {
                    if (StringDecoder.decode(new byte[]{}, 184).equals(tag)) {
                        return new TipWhiteNativeHolder(bindingComponent, view);
                    }
                    final IllegalArgumentException exception =
                            new IllegalArgumentException(MessageFormatter.formatWithTag(new byte[]{}, 176, new StringBuilder(), tag));
                    throw exception;
                }
            }
        }
        // Reached only when layoutType is 0. The table holds only 1..12 and the switch has a case
        // for each, so a known id either returns a holder or throws.
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(
            final DataBindingComponent bindingComponent, final View[] views, final int
            layoutResId) {
        // A null or empty array returns null before layoutTypes is read, so views[0] below is
        // always present.
        if (views == null || views.length == 0) {
            return null;
        }
        // For a known layout, only the first view's tag is checked; tags on the other views are
        // never read.
        if (layoutTypes.get(layoutResId) > 0) {
            final Object tag = views[0].getTag();
            if (tag == null) {
                throw new RuntimeException(ByteStringDecoder.decode(new byte[]{}, 127));
            }
        }
        // Every path that does not throw ends here and returns null, so this overload never builds
        // a holder from a view array.
        return null;
    }
}
