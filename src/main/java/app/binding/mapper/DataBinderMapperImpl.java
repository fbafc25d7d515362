/*
 * Resolves Android data-binding layouts to their binding classes, and layout names to resource
 * ids. A layout resource id is first turned into an internal index from 1 to 70 through
 * LAYOUT_IDS. getDataBinder then reads the root view's tag and rejects a missing one. It handles
 * indices 1 to 50 in its own switch and hands 51 to 70 to createBinding, where every case compares
 * the tag with a decoder result and either builds the matching binding or throws
 * IllegalArgumentException. getLayoutId goes the other way through the lazily built
 * LayoutIdLookup.NAME_TO_ID, and collectDependencies supplies the other modules' mappers that the
 * data binding framework consults alongside this one.
 */
package app.binding.mapper;

import android.util.SparseIntArray;
import app.cleanup.databinding3.CleanupDataBinderMapper;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import app.ad.component.AdComponentRegistry;
import app.config.store.SecurityConfig;
import app.uri.dispatch.WebDataBinderMapper;
import android.view.View;
import app.util.text.span.SpanHelper;
import app.util.ByteStringDecoder;
import ooOOOOo0.oOoo0o0.oOo00oO0.o0OO00oO.OOOO0o;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import app.binding.mapper.databinding.PanelBinding;
import app.binding.mapper.databinding.DividerBinding;
import app.ui.databinding.SignalBoostBinding;
import app.binding.mapper.databinding.IconBinding;
import app.binding.mapper.databinding.TextBinding;
import app.binding.mapper.databinding.ProgressBarBinding;
import app.binding.mapper.databinding.MenuBinding;
import app.binding.mapper.databinding.CardBinding;
import app.binding.mapper.databinding.TabBinding;
import app.binding.mapper.databinding.ToggleBinding;
import app.binding.mapper.databinding.DialogBinding;
import app.binding.mapper.databinding.FadeOverlayBinding;
import app.binding.mapper.databinding.ListItemBinding;
import app.binding.mapper.databinding.ToolbarBinding;
import app.binding.mapper.databinding.BadgeBinding;
import app.binding.mapper.databinding.ChipBinding;
import app.binding.mapper.databinding.SliderBinding;
import app.binding.mapper.databinding.ImageBinding;
import app.binding.mapper.databinding.ButtonBinding;
import app.binding.mapper.databinding.SwitchBinding;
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
import app.binding.mapper.databinding.DecodeHelper;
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
import app.util.text.codec.strings.TextDecoder;
import app.text.StringDecoder;
import support.util.text.codec.ByteKeyDecoder;

/**
 * Extends the androidx DataBinderMapper and keeps no instance fields, so every table it reads is
 * static and shared by all instances.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal binder index
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(70);

  static {
    // Indices are handed out in declaration order. Indices 1 to 50 must match the case labels in
    // getDataBinder, and 51 to 70 those in createBinding, so adding or moving a layout means
    // renumbering here, in the matching switch and in LayoutIdLookup together. The initial
    // capacity of 70 holds every entry without the array growing.
    LAYOUT_IDS.put(LayoutIds.audio_adapter_item, 1);
    LAYOUT_IDS.put(LayoutIds.audio_fragment, 2);
    LAYOUT_IDS.put(LayoutIds.cleanup_fragment_junk_detail, 3);
    LAYOUT_IDS.put(LayoutIds.cleanup_item_junk_detail_child, 4);
    LAYOUT_IDS.put(LayoutIds.cleanup_item_junk_detail_parent, 5);
    LAYOUT_IDS.put(LayoutIds.drarerio_fragment_tools, 6);
    LAYOUT_IDS.put(LayoutIds.drarerio_item_gallery_preview, 7);
    LAYOUT_IDS.put(LayoutIds.drarerio_tools_item_menu, 8);
    LAYOUT_IDS.put(LayoutIds.dust_fragment, 9);
    LAYOUT_IDS.put(LayoutIds.dust_fragment_head, 10);
    LAYOUT_IDS.put(LayoutIds.layout_new_title_bar, 11);
    LAYOUT_IDS.put(LayoutIds.magnifier_fragment, 12);
    LAYOUT_IDS.put(LayoutIds.notify_adapter_item_app, 13);
    LAYOUT_IDS.put(LayoutIds.notify_adapter_item_content, 14);
    LAYOUT_IDS.put(LayoutIds.notify_dialog_permission, 15);
    LAYOUT_IDS.put(LayoutIds.notify_fragment_app, 16);
    LAYOUT_IDS.put(LayoutIds.notify_fragment_content, 17);
    LAYOUT_IDS.put(LayoutIds.notify_fragment_cover, 18);
    LAYOUT_IDS.put(LayoutIds.notify_fragment_head, 19);
    LAYOUT_IDS.put(LayoutIds.picture_magnifier_activity, 20);
    LAYOUT_IDS.put(LayoutIds.picture_magnifier_fragment, 21);
    LAYOUT_IDS.put(LayoutIds.scenes_activity_envelope_test, 22);
    LAYOUT_IDS.put(LayoutIds.scenes_activity_scenes_container, 23);
    LAYOUT_IDS.put(LayoutIds.scenes_common_include_watch_tip, 24);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_cool_down, 25);
    // Index 26 (scenes_fragment_envelope_test) and index 22 (scenes_activity_envelope_test) share
    // a name stem but have separate cases and binding classes, Binding26 and Binding22.
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_envelope_test, 26);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_file_menu, 27);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_junk, 28);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing, 29);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_content_card, 30);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_content_default, 31);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_content_news, 32);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_content_one_key_clean, 33);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_content_one_news, 34);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_content_report, 35);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_content_speed, 36);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_header_clean, 37);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_header_default, 38);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_header_envelope, 39);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_header_network_check, 40);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_header_news, 41);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_header_one_key_clean, 42);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_header_report, 43);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_header_speed, 44);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_landing_news, 45);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_network_check, 46);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_network_check_detail, 47);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_network_test, 48);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_scenes_anim, 49);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_security_check, 50);
    // Index 51 is the first above the 50 boundary, so scenes_fragment_signal_boost is bound by
    // createBinding rather than by the main switch.
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_signal_boost, 51);
    LAYOUT_IDS.put(LayoutIds.scenes_fragment_task, 52);
    LAYOUT_IDS.put(LayoutIds.scenes_item_file_menu, 53);
    LAYOUT_IDS.put(LayoutIds.scenes_item_home_footer, 54);
    LAYOUT_IDS.put(LayoutIds.scenes_item_host_delay, 55);
    LAYOUT_IDS.put(LayoutIds.scenes_item_landing_guide, 56);
    LAYOUT_IDS.put(LayoutIds.scenes_item_landing_guide_card, 57);
    LAYOUT_IDS.put(LayoutIds.scenes_item_landing_warning, 58);
    LAYOUT_IDS.put(LayoutIds.scenes_item_menu_business, 59);
    LAYOUT_IDS.put(LayoutIds.scenes_item_menu_home, 60);
    LAYOUT_IDS.put(LayoutIds.scenes_item_menu_jump, 61);
    LAYOUT_IDS.put(LayoutIds.scenes_item_menu_title, 62);
    LAYOUT_IDS.put(LayoutIds.scenes_item_security_check, 63);
    LAYOUT_IDS.put(LayoutIds.scenes_item_task, 64);
    LAYOUT_IDS.put(LayoutIds.scenes_item_wifi_device, 65);
    LAYOUT_IDS.put(LayoutIds.scenes_item_wifi_device_detail, 66);
    LAYOUT_IDS.put(LayoutIds.scenes_layout_ap_share, 67);
    LAYOUT_IDS.put(LayoutIds.scenes_layout_header_ap, 68);
    LAYOUT_IDS.put(LayoutIds.scenes_layout_setting_per_require, 69);
    // The highest index, 70, gives (70 - 1) / 50 = 1, so it also lands in createBinding.
    LAYOUT_IDS.put(LayoutIds.scenes_permission_dialog, 70);
  }

  /**
   * Returns the mappers of other modules so the framework can resolve layouts this class does not
   * list. The androidx base-adapters mapper comes first, followed by four module mappers. A new
   * list and new mapper instances are created on each call.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 is above the five entries added, so the list never grows here.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new AdComponentRegistry());
    result.add(new CleanupDataBinderMapper());
    result.add(new SecurityConfig());
    result.add(new WebDataBinderMapper());
    return result;
  }


    /**
     * Single-root lookup. An unknown layout returns null, a view without a tag throws
     * RuntimeException, a tag that does not match the index's expected value throws
     * IllegalArgumentException, and a match returns a newly constructed binding.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // SparseIntArray.get yields 0 for a key it does not hold, so a layout id outside this
        // module's table gives 0 and the method returns null instead of throwing.
        int localizedLayoutId = LAYOUT_IDS.get(layoutId);
        if (localizedLayoutId <= 0) {
            return null;
        }
        // The tag is read once and reused both for the equality checks and for the error message.
        Object tag = view.getTag();
        // The null check runs before dispatch, so createBinding never receives a null tag when it
        // is called from here.
        if (tag == null) {
            throw new RuntimeException(OOOO0o.oO00oOO0(new byte[0], 211));
        }
        // ids 1..50 are resolved here, ids 51..100 by createBinding
        int i = (localizedLayoutId - 1) / 50;
        // Integer division splits the indices into blocks of 50. For example, index 50 gives 49 /
        // 50 = 0 and is handled in this switch, while index 51 gives 50 / 50 = 1 and goes to
        // createBinding.
        if (i == 0) {
            switch (localizedLayoutId) {
                // Every case follows the same pattern. A tag equal to the expected value builds
                // the binding from the same component and view. Any other tag, including one meant
                // for a different layout, throws IllegalArgumentException whose message builder is
                // given a new StringBuilder and the rejected tag. Index 1 is audio_adapter_item.
                case 1:
                    if (TextDecoder.decode(new byte[0], 17).equals(tag)) {
                        return new AnimationOverlay(component, view);
                    }
                    // decodeTagged and decodeTaggedOther are both used for these messages across
                    // the cases; each takes the same four kinds of arguments.
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 69, new StringBuilder(), tag));
                // Index 2 (audio_fragment) uses the same TextDecoder call and arguments as case
                // 15.
                case 2:
                    if (TextDecoder.decode(new byte[0], 215).equals(tag)) {
                        return new Binding02(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 145, new StringBuilder(), tag));
                // Index 3 (cleanup_fragment_junk_detail) uses the same expected-tag call and
                // arguments as cases 6 and 35, so those three layouts are checked against one call
                // form.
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
                // Index 5 is cleanup_item_junk_detail_parent and is bound by FragmentMainBinding,
                // so pair cases by index rather than by class name.
                case 5:
                    if (TextDecoder.decode(new byte[0], 104).equals(tag)) {
                        return new FragmentMainBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 118, new StringBuilder(), tag));
                // Index 6 is drarerio_fragment_tools, bound by FragmentMainScrollPartBinding.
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
                // Index 8 is drarerio_tools_item_menu, bound by FragmentTabBinding.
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
                // Index 10 is dust_fragment_head, bound by LayoutResultBinding.
                case 10:
                    if (OOOO0o.oO00oOO0(new byte[0], 168).equals(tag)) {
                        return new LayoutResultBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 145, new StringBuilder(), tag));
                // Index 11 is layout_new_title_bar, bound by NetCallback.
                case 11:
                    if (TextDecoder.decode(new byte[0], 179).equals(tag)) {
                        return new NetCallback(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 151, new StringBuilder(), tag));
                // Index 12 is magnifier_fragment, bound by WallpaperRecommendDialogBinding.
                case 12:
                    if (TextDecoder.decode(new byte[0], 211).equals(tag)) {
                        return new WallpaperRecommendDialogBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 69, new StringBuilder(), tag));
                // Index 13 is notify_adapter_item_app, bound by FragmentState.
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
                // Index 15 is notify_dialog_permission; its expected tag comes from the same call
                // and arguments as case 2.
                case 15:
                    if (TextDecoder.decode(new byte[0], 215).equals(tag)) {
                        return new Binding15(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 50, new StringBuilder(), tag));
                // Index 16 is notify_fragment_app, bound by BindingHolder.
                case 16:
                    if (TextDecoder.decode(new byte[0], 228).equals(tag)) {
                        return new BindingHolder(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 179, new StringBuilder(), tag));
                // Index 17 is notify_fragment_content, bound by DecodeHelper.
                case 17:
                    if (OOOO0o.oO00oOO0(new byte[0], 161).equals(tag)) {
                        return new DecodeHelper(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 90, new StringBuilder(), tag));
                // Index 18 is notify_fragment_cover, bound by OpenNotifyBinding.
                case 18:
                    if (TextDecoder.decode(new byte[0], 78).equals(tag)) {
                        return new OpenNotifyBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 244, new StringBuilder(), tag));
                // Index 19 is notify_fragment_head, bound by NotifyFinishBinding.
                case 19:
                    if (OOOO0o.oO00oOO0(new byte[0], 170).equals(tag)) {
                        return new NotifyFinishBinding(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 68, new StringBuilder(), tag));
                // Index 20 is picture_magnifier_activity; its TextDecoder call with 12 is repeated
                // in case 33.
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
                // Index 23 is scenes_activity_scenes_container, bound by ViewModel.
                case 23:
                    if (TextDecoder.decode(new byte[0], 95).equals(tag)) {
                        return new ViewModel(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 196, new StringBuilder(), tag));
                // Index 24 is scenes_common_include_watch_tip, bound by ViewModelProvider.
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
                // Index 27 is scenes_fragment_file_menu, bound by FileListBinding from the
                // app.ui.databinding package rather than this package's databinding package.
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
                // Index 31 is scenes_fragment_landing_content_default, bound by EventParams.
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
                // Index 33 is scenes_fragment_landing_content_one_key_clean; it shares the
                // expected-tag call with case 20.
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
                // Index 35 is scenes_fragment_landing_content_report; it shares the expected-tag
                // call with cases 3 and 6.
                case 35:
                    if (OOOO0o.oO00oOO0(new byte[0], 43).equals(tag)) {
                        return new Binding35(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 84, new StringBuilder(), tag));
                // Index 36 is scenes_fragment_landing_content_speed, bound by PlayerEngine.
                case 36:
                    if (OOOO0o.oO00oOO0(new byte[0], 171).equals(tag)) {
                        return new PlayerEngine(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTaggedOther(new byte[0], 78, new StringBuilder(), tag));
                // Index 37 is scenes_fragment_landing_header_clean, bound by
                // LandingHeaderCleanBinding from app.ui.databinding.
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
                // Index 41 is scenes_fragment_landing_header_news, bound by
                // LandingHeaderNameBinding.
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
                // Index 48 is scenes_fragment_network_test, bound by NetworkSpeedBinding.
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
                // Index 50 is scenes_fragment_security_check, the last index this switch handles.
                case 50:
                    if (TextDecoder.decode(new byte[0], 29).equals(tag)) {
                        return new Binding50(component, view);
                    }
                    throw new IllegalArgumentException(SpanHelper.decodeTagged(new byte[0], 96, new StringBuilder(), tag));
            }
        } else if (i == 1) {
            // Indices 51 to 70 go to createBinding with the tag already known to be non-null.
            return createBinding(component, view, localizedLayoutId, tag);
        }
        // Reached only when the index is 101 or above. The entries in LAYOUT_IDS never produce
        // such an index, and each of 1 to 50 has already returned or thrown above.
        return null;
    }

    /**
     * Multi-root lookup for layouts inflated into several root views.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // Returns null for a missing or empty array, for a layout this module does not list, or
        // when the first view carries a tag. Only the first element's tag is examined.
        if (views == null || views.length == 0 || LAYOUT_IDS.get(layoutId) <= 0 || views[0].getTag() != null) {
            return null;
        }
        // Reached only for a listed layout whose first root view has no tag.
        throw new RuntimeException(OOOO0o.oO00oOO0(new byte[0], 105));
    }



  // Creates the binding for an internal layout id after checking the view's tag.
  public final ViewDataBinding createBinding(DataBindingComponent bindingComponent, View view, int internalId, Object tag) {
    // Public and final, so it can be called directly with an internal index. It neither consults
    // LAYOUT_IDS nor checks for a null tag, so a direct caller must do both, as getDataBinder
    // does. The cases follow the same check-then-construct pattern as getDataBinder, with
    // buildError or buildErrorWithDetail producing the messages.
    switch (internalId) {
      // Index 51 is scenes_fragment_signal_boost, bound by SignalBoostBinding from
      // app.ui.databinding.
      case 51: {
        if(!ByteStringDecoder.decode(new byte[] {}, 92).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 147, new StringBuilder(), tag)); }
        return new SignalBoostBinding(bindingComponent, view);
      }
      // Index 52 is scenes_fragment_task, bound by FadeOverlayBinding.
      case 52: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 12).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 206, new StringBuilder(), tag)); }
        return new FadeOverlayBinding(bindingComponent, view);
      }
      case 53: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 190).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 233, new StringBuilder(), tag)); }
        return new ProgressBarBinding(bindingComponent, view);
      }
      // Index 54 is scenes_item_home_footer; its message comes from buildErrorWithDetail instead
      // of buildError.
      case 54: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 101).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 156, new StringBuilder(), tag)); }
        return new ToggleBinding(bindingComponent, view);
      }
      // Index 55 is scenes_item_host_delay, bound by ButtonBinding.
      case 55: {
        if(!ByteStringDecoder.decode(new byte[] {}, 211).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 45, new StringBuilder(), tag)); }
        return new ButtonBinding(bindingComponent, view);
      }
      case 56: {
        if(!ByteStringDecoder.decode(new byte[] {}, 54).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 238, new StringBuilder(), tag)); }
        return new CardBinding(bindingComponent, view);
      }
      case 57: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 123).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 177, new StringBuilder(), tag)); }
        return new ListItemBinding(bindingComponent, view);
      }
      // Index 58 is scenes_item_landing_warning, bound by ImageBinding.
      case 58: {
        if(!ByteStringDecoder.decode(new byte[] {}, 2).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 123, new StringBuilder(), tag)); }
        return new ImageBinding(bindingComponent, view);
      }
      case 59: {
        if(!ByteStringDecoder.decode(new byte[] {}, 30).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 114, new StringBuilder(), tag)); }
        return new TextBinding(bindingComponent, view);
      }
      case 60: {
        if(!ByteStringDecoder.decode(new byte[] {}, 161).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 108, new StringBuilder(), tag)); }
        return new DialogBinding(bindingComponent, view);
      }
      // Index 61 is scenes_item_menu_jump; the same number, 215, is passed to both the
      // expected-tag call and the message builder.
      case 61: {
        if(!ByteStringDecoder.decode(new byte[] {}, 215).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 215, new StringBuilder(), tag)); }
        return new IconBinding(bindingComponent, view);
      }
      case 62: {
        if(!ByteStringDecoder.decode(new byte[] {}, 121).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildErrorWithDetail(new byte[] {}, 212, new StringBuilder(), tag)); }
        return new SliderBinding(bindingComponent, view);
      }
      case 63: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 17).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 234, new StringBuilder(), tag)); }
        return new TabBinding(bindingComponent, view);
      }
      // Index 64 is scenes_item_task, bound by DividerBinding.
      case 64: {
        if(!OOOO0o.oO00oOO0(new byte[] {}, 200).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 105, new StringBuilder(), tag)); }
        return new DividerBinding(bindingComponent, view);
      }
      case 65: {
        if(!ByteStringDecoder.decode(new byte[] {}, 158).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 127, new StringBuilder(), tag)); }
        return new ChipBinding(bindingComponent, view);
      }
      case 66: {
        if(!ByteStringDecoder.decode(new byte[] {}, 147).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 148, new StringBuilder(), tag)); }
        return new BadgeBinding(bindingComponent, view);
      }
      case 67: {
        if(!ByteStringDecoder.decode(new byte[] {}, 51).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 142, new StringBuilder(), tag)); }
        return new ToolbarBinding(bindingComponent, view);
      }
      // Index 68 is scenes_layout_header_ap, bound by MenuBinding.
      case 68: {
        if(!ByteStringDecoder.decode(new byte[] {}, 234).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 7, new StringBuilder(), tag)); }
        return new MenuBinding(bindingComponent, view);
      }
      case 69: {
        if(!ByteStringDecoder.decode(new byte[] {}, 108).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 204, new StringBuilder(), tag)); }
        return new SwitchBinding(bindingComponent, view);
      }
      // Index 70 is scenes_permission_dialog, bound by PanelBinding, the last index in LAYOUT_IDS.
      case 70: {
        if(!ByteStringDecoder.decode(new byte[] {}, 238).equals(tag)) { throw new IllegalArgumentException(SpanHelper.buildError(new byte[] {}, 227, new StringBuilder(), tag)); }
        return new PanelBinding(bindingComponent, view);
      }
    }
    // Any index outside 51 to 70, including 1 to 50 passed directly, returns null without checking
    // the tag.
    return null;
  }

  /**
   * Maps a layout name to its resource id. The result is a raw id from LayoutIds, which is the
   * kind of value getDataBinder expects as its layoutId argument.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the map is touched, which also avoids triggering
    // LayoutIdLookup's static initializer.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = LayoutIdLookup.NAME_TO_ID.get(tag);
    // Unboxing only after the null check prevents a NullPointerException. An unknown name gives 0,
    // the same not-found value that LAYOUT_IDS.get produces.
    return tmpVal == null ? 0 : tmpVal;
  }

  // No BR names in this build.
  @Override
  public String convertBrIdToString(int localId) {
    // Every id returns null, so this mapper never supplies a name for any id.
    return null;
  }


  // Static tables that map layout names to ids.
  public static class LayoutIdLookup {
    /**
     * Filled by the nested class's static initializer, which runs on the first access to
     * NAME_TO_ID, such as getLayoutId with a non-null tag. Every key's decoder call therefore runs
     * then, not when DataBinderMapperImpl loads. A requested capacity of 70 becomes a 128-slot
     * table with a resize threshold of 96, so the 70 puts never rehash.
     */
    public static final HashMap<String, Integer> NAME_TO_ID = new HashMap<String, Integer>(70);

    static {
      // Values are the same layout constants as LAYOUT_IDS, in the same order. HashMap.put
      // replaces the earlier value when a key repeats, so if two decoder calls yield equal
      // strings, only the later layout can be found by name.
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 105), LayoutIds.audio_adapter_item);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 164), LayoutIds.audio_fragment);
      // Keys come from three decoders, StringDecoder and ByteKeyDecoder among them; which one
      // builds a key has no bearing on the value stored.
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 65), LayoutIds.cleanup_fragment_junk_detail);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 123), LayoutIds.cleanup_item_junk_detail_child);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 217), LayoutIds.cleanup_item_junk_detail_parent);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 231), LayoutIds.drarerio_fragment_tools);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 16), LayoutIds.drarerio_item_gallery_preview);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 162), LayoutIds.drarerio_tools_item_menu);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 147), LayoutIds.dust_fragment);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 112), LayoutIds.dust_fragment_head);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 241), LayoutIds.layout_new_title_bar);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 139), LayoutIds.magnifier_fragment);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 229), LayoutIds.notify_adapter_item_app);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 162), LayoutIds.notify_adapter_item_content);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 124), LayoutIds.notify_dialog_permission);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 62), LayoutIds.notify_fragment_app);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 127), LayoutIds.notify_fragment_content);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 143), LayoutIds.notify_fragment_cover);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 131), LayoutIds.notify_fragment_head);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 63), LayoutIds.picture_magnifier_activity);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 247), LayoutIds.picture_magnifier_fragment);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 87), LayoutIds.scenes_activity_envelope_test);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 196), LayoutIds.scenes_activity_scenes_container);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 38), LayoutIds.scenes_common_include_watch_tip);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 39), LayoutIds.scenes_fragment_cool_down);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 115), LayoutIds.scenes_fragment_envelope_test);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 81), LayoutIds.scenes_fragment_file_menu);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 193), LayoutIds.scenes_fragment_junk);
      // Names map to raw resource ids, not to the internal 1 to 70 indices; translating to an
      // index happens only inside getDataBinder.
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 116), LayoutIds.scenes_fragment_landing);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 64), LayoutIds.scenes_fragment_landing_content_card);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 157), LayoutIds.scenes_fragment_landing_content_default);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 138), LayoutIds.scenes_fragment_landing_content_news);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 121), LayoutIds.scenes_fragment_landing_content_one_key_clean);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 59), LayoutIds.scenes_fragment_landing_content_one_news);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 217), LayoutIds.scenes_fragment_landing_content_report);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 104), LayoutIds.scenes_fragment_landing_content_speed);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 182), LayoutIds.scenes_fragment_landing_header_clean);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 73), LayoutIds.scenes_fragment_landing_header_default);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 177), LayoutIds.scenes_fragment_landing_header_envelope);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 11), LayoutIds.scenes_fragment_landing_header_network_check);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 225), LayoutIds.scenes_fragment_landing_header_news);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 103), LayoutIds.scenes_fragment_landing_header_one_key_clean);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 142), LayoutIds.scenes_fragment_landing_header_report);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 64), LayoutIds.scenes_fragment_landing_header_speed);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 218), LayoutIds.scenes_fragment_landing_news);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 233), LayoutIds.scenes_fragment_network_check);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 238), LayoutIds.scenes_fragment_network_check_detail);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 100), LayoutIds.scenes_fragment_network_test);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 91), LayoutIds.scenes_fragment_scenes_anim);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 236), LayoutIds.scenes_fragment_security_check);
      // scenes_fragment_signal_boost is the name whose layout gets internal index 51, the first
      // one routed to createBinding.
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 93), LayoutIds.scenes_fragment_signal_boost);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 178), LayoutIds.scenes_fragment_task);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 81), LayoutIds.scenes_item_file_menu);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 1), LayoutIds.scenes_item_home_footer);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 228), LayoutIds.scenes_item_host_delay);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 80), LayoutIds.scenes_item_landing_guide);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 153), LayoutIds.scenes_item_landing_guide_card);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 2), LayoutIds.scenes_item_landing_warning);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 139), LayoutIds.scenes_item_menu_business);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 196), LayoutIds.scenes_item_menu_home);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 14), LayoutIds.scenes_item_menu_jump);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 93), LayoutIds.scenes_item_menu_title);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 46), LayoutIds.scenes_item_security_check);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 106), LayoutIds.scenes_item_task);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 111), LayoutIds.scenes_item_wifi_device);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 200), LayoutIds.scenes_item_wifi_device_detail);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 98), LayoutIds.scenes_layout_ap_share);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 89), LayoutIds.scenes_layout_header_ap);
      NAME_TO_ID.put(ByteKeyDecoder.decode(new byte[] {}, 110), LayoutIds.scenes_layout_setting_per_require);
      // This is the last entry and pairs with index 70. A new layout needs a line here as well as
      // an entry in LAYOUT_IDS and a case in the matching switch.
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 16), LayoutIds.scenes_permission_dialog);
    }
  }
}
