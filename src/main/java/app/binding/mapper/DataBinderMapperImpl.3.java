package app.binding.mapper;

import android.util.SparseIntArray;
import android.view.View;
import java.util.HashMap;

import app.binding.mapper.databinding.AnimationOverlay;
import app.binding.mapper.databinding.Binding02;
import app.binding.mapper.databinding.Binding03;
import app.binding.mapper.databinding.Binding04;
import app.binding.mapper.databinding.Binding14;
import app.binding.mapper.databinding.Binding15;
import app.binding.mapper.databinding.Binding20;
import app.binding.mapper.databinding.Binding21;
import app.binding.mapper.databinding.Binding22;
import app.binding.mapper.databinding.Binding25;
import app.binding.mapper.databinding.Binding26;
import app.binding.mapper.databinding.Binding28;
import app.binding.mapper.databinding.Binding29;
import app.binding.mapper.databinding.Binding30;
import app.binding.mapper.databinding.Binding32;
import app.binding.mapper.databinding.Binding33;
import app.binding.mapper.databinding.Binding34;
import app.binding.mapper.databinding.Binding35;
import app.binding.mapper.databinding.Binding38;
import app.binding.mapper.databinding.Binding39;
import app.binding.mapper.databinding.Binding40;
import app.binding.mapper.databinding.Binding42;
import app.binding.mapper.databinding.Binding43;
import app.binding.mapper.databinding.Binding44;
import app.binding.mapper.databinding.Binding45;
import app.binding.mapper.databinding.Binding46;
import app.binding.mapper.databinding.Binding47;
import app.binding.mapper.databinding.Binding49;
import app.binding.mapper.databinding.Binding50;
import app.binding.mapper.databinding.BindingHolder;
import app.text.helper.DecodeHelper;
import app.binding.mapper.databinding.EventParams;
import app.ui.databinding.FileListBinding;
import app.binding.mapper.databinding.FragmentMainBinding;
import app.binding.mapper.databinding.FragmentMainScrollPartBinding;
import app.binding.mapper.databinding.FragmentResultBinding;
import app.binding.mapper.databinding.FragmentState;
import app.binding.mapper.databinding.FragmentTabBinding;
import app.binding.mapper.databinding.FragmentToastDialogBinding;
import app.ui.databinding.LandingHeaderCleanBinding;
import app.ui.databinding.LandingHeaderNameBinding;
import app.binding.mapper.databinding.LayoutResultBinding;
import app.binding.mapper.databinding.NetCallback;
import app.ui.databinding.NetworkSpeedBinding;
import app.ui.databinding.NotifyFinishBinding;
import app.ui.databinding.OpenNotifyBinding;
import app.binding.mapper.databinding.PlayerEngine;
import app.binding.mapper.databinding.ViewModel;
import app.binding.mapper.databinding.ViewModelProvider;
import app.binding.mapper.databinding.WallpaperRecommendDialogBinding;
import app.util.text.span.SpanHelper;
import app.util.text.codec.strings.TextDecoder;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

public class DataBinderMapperImpl extends DataBinderMapper {
    public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(70);

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        Object tag = view.getTag();
        if (tag == null) {
            throw new RuntimeException(OOOO0o.oO00oOO0(new byte[0], 211));
        }
        // ids 1..50 are resolved here, ids 51..100 by createBinding
        int i = (localizedLayoutId - 1) / 50;
        if (i == 0) {
            switch (localizedLayoutId) {
                case 1:
                    if (TextDecoder.decode(new byte[0], 17).equals(tag)) {
                        return new AnimationOverlay(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 69, new StringBuilder(), tag));
                case 2:
                    if (TextDecoder.decode(new byte[0], 215).equals(tag)) {
                        return new Binding02(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 145, new StringBuilder(), tag));
                case 3:
                    if (OOOO0o.oO00oOO0(new byte[0], 43).equals(tag)) {
                        return new Binding03(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 185, new StringBuilder(), tag));
                case 4:
                    if (TextDecoder.decode(new byte[0], 88).equals(tag)) {
                        return new Binding04(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 204, new StringBuilder(), tag));
                case 5:
                    if (TextDecoder.decode(new byte[0], 104).equals(tag)) {
                        return new FragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 118, new StringBuilder(), tag));
                case 6:
                    if (OOOO0o.oO00oOO0(new byte[0], 43).equals(tag)) {
                        return new FragmentMainScrollPartBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 38, new StringBuilder(), tag));
                case 7:
                    if (TextDecoder.decode(new byte[0], 245).equals(tag)) {
                        return new FragmentResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 98, new StringBuilder(), tag));
                case 8:
                    if (OOOO0o.oO00oOO0(new byte[0], 112).equals(tag)) {
                        return new FragmentTabBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 150, new StringBuilder(), tag));
                case 9:
                    if (TextDecoder.decode(new byte[0], 226).equals(tag)) {
                        return new FragmentToastDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 54, new StringBuilder(), tag));
                case 10:
                    if (OOOO0o.oO00oOO0(new byte[0], 168).equals(tag)) {
                        return new LayoutResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 145, new StringBuilder(), tag));
                case 11:
                    if (TextDecoder.decode(new byte[0], 179).equals(tag)) {
                        return new NetCallback(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 151, new StringBuilder(), tag));
                case 12:
                    if (TextDecoder.decode(new byte[0], 211).equals(tag)) {
                        return new WallpaperRecommendDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 69, new StringBuilder(), tag));
                case 13:
                    if (OOOO0o.oO00oOO0(new byte[0], 233).equals(tag)) {
                        return new FragmentState(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 184, new StringBuilder(), tag));
                case 14:
                    if (OOOO0o.oO00oOO0(new byte[0], 35).equals(tag)) {
                        return new Binding14(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 72, new StringBuilder(), tag));
                case 15:
                    if (TextDecoder.decode(new byte[0], 215).equals(tag)) {
                        return new Binding15(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 50, new StringBuilder(), tag));
                case 16:
                    if (TextDecoder.decode(new byte[0], 228).equals(tag)) {
                        return new BindingHolder(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 179, new StringBuilder(), tag));
                case 17:
                    if (OOOO0o.oO00oOO0(new byte[0], 161).equals(tag)) {
                        return new DecodeHelper(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 90, new StringBuilder(), tag));
                case 18:
                    if (TextDecoder.decode(new byte[0], 78).equals(tag)) {
                        return new OpenNotifyBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 244, new StringBuilder(), tag));
                case 19:
                    if (OOOO0o.oO00oOO0(new byte[0], 170).equals(tag)) {
                        return new NotifyFinishBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 68, new StringBuilder(), tag));
                case 20:
                    if (TextDecoder.decode(new byte[0], 12).equals(tag)) {
                        return new Binding20(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 17, new StringBuilder(), tag));
                case 21:
                    if (OOOO0o.oO00oOO0(new byte[0], 21).equals(tag)) {
                        return new Binding21(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 243, new StringBuilder(), tag));
                case 22:
                    if (TextDecoder.decode(new byte[0], 247).equals(tag)) {
                        return new Binding22(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 87, new StringBuilder(), tag));
                case 23:
                    if (TextDecoder.decode(new byte[0], 95).equals(tag)) {
                        return new ViewModel(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 196, new StringBuilder(), tag));
                case 24:
                    if (TextDecoder.decode(new byte[0], 123).equals(tag)) {
                        return new ViewModelProvider(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 217, new StringBuilder(), tag));
                case 25:
                    if (TextDecoder.decode(new byte[0], 93).equals(tag)) {
                        return new Binding25(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 122, new StringBuilder(), tag));
                case 26:
                    if (TextDecoder.decode(new byte[0], 109).equals(tag)) {
                        return new Binding26(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 27, new StringBuilder(), tag));
                case 27:
                    if (OOOO0o.oO00oOO0(new byte[0], 73).equals(tag)) {
                        return new FileListBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 123, new StringBuilder(), tag));
                case 28:
                    if (OOOO0o.oO00oOO0(new byte[0], 65).equals(tag)) {
                        return new Binding28(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 121, new StringBuilder(), tag));
                case 29:
                    if (OOOO0o.oO00oOO0(new byte[0], 1).equals(tag)) {
                        return new Binding29(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 62, new StringBuilder(), tag));
                case 30:
                    if (OOOO0o.oO00oOO0(new byte[0], 10).equals(tag)) {
                        return new Binding30(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 191, new StringBuilder(), tag));
                case 31:
                    if (OOOO0o.oO00oOO0(new byte[0], 237).equals(tag)) {
                        return new EventParams(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 238, new StringBuilder(), tag));
                case 32:
                    if (OOOO0o.oO00oOO0(new byte[0], 198).equals(tag)) {
                        return new Binding32(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 93, new StringBuilder(), tag));
                case 33:
                    if (TextDecoder.decode(new byte[0], 12).equals(tag)) {
                        return new Binding33(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 148, new StringBuilder(), tag));
                case 34:
                    if (TextDecoder.decode(new byte[0], 219).equals(tag)) {
                        return new Binding34(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 32, new StringBuilder(), tag));
                case 35:
                    if (OOOO0o.oO00oOO0(new byte[0], 43).equals(tag)) {
                        return new Binding35(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 84, new StringBuilder(), tag));
                case 36:
                    if (OOOO0o.oO00oOO0(new byte[0], 171).equals(tag)) {
                        return new PlayerEngine(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 78, new StringBuilder(), tag));
                case 37:
                    if (TextDecoder.decode(new byte[0], 137).equals(tag)) {
                        return new LandingHeaderCleanBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 23, new StringBuilder(), tag));
                case 38:
                    if (OOOO0o.oO00oOO0(new byte[0], 96).equals(tag)) {
                        return new Binding38(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 214, new StringBuilder(), tag));
                case 39:
                    if (TextDecoder.decode(new byte[0], 192).equals(tag)) {
                        return new Binding39(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 136, new StringBuilder(), tag));
                case 40:
                    if (TextDecoder.decode(new byte[0], 117).equals(tag)) {
                        return new Binding40(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 107, new StringBuilder(), tag));
                case 41:
                    if (OOOO0o.oO00oOO0(new byte[0], 47).equals(tag)) {
                        return new LandingHeaderNameBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 24, new StringBuilder(), tag));
                case 42:
                    if (OOOO0o.oO00oOO0(new byte[0], 206).equals(tag)) {
                        return new Binding42(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 70, new StringBuilder(), tag));
                case 43:
                    if (TextDecoder.decode(new byte[0], 85).equals(tag)) {
                        return new Binding43(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 217, new StringBuilder(), tag));
                case 44:
                    if (OOOO0o.oO00oOO0(new byte[0], 177).equals(tag)) {
                        return new Binding44(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 156, new StringBuilder(), tag));
                case 45:
                    if (OOOO0o.oO00oOO0(new byte[0], 103).equals(tag)) {
                        return new Binding45(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 113, new StringBuilder(), tag));
                case 46:
                    if (TextDecoder.decode(new byte[0], 230).equals(tag)) {
                        return new Binding46(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 173, new StringBuilder(), tag));
                case 47:
                    if (OOOO0o.oO00oOO0(new byte[0], 147).equals(tag)) {
                        return new Binding47(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 164, new StringBuilder(), tag));
                case 48:
                    if (OOOO0o.oO00oOO0(new byte[0], 30).equals(tag)) {
                        return new NetworkSpeedBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 142, new StringBuilder(), tag));
                case 49:
                    if (TextDecoder.decode(new byte[0], 114).equals(tag)) {
                        return new Binding49(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 46, new StringBuilder(), tag));
                case 50:
                    if (TextDecoder.decode(new byte[0], 29).equals(tag)) {
                        return new Binding50(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 96, new StringBuilder(), tag));
            }
        } else if (i == 1) {
            return createBinding(component, view, localizedLayoutId, tag);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        throw new RuntimeException(OOOO0o.oO00oOO0(new byte[0], 105));
    }

    public static class LayoutIdLookup {
        public static final HashMap<String, Integer> NAME_TO_ID = new HashMap<>(70);
    }
}
