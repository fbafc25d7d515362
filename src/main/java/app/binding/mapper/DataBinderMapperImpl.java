package app.binding.mapper;

import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentLayouts;
import app.ad.component.AdComponentRegistry;
import app.cleanup.databinding3.CleanupDataBinderMapper;
import ads.nativetemplate.NativeTemplateProvider;
import app.ads.view.NativeAdViewFactory;
import app.config.store.SecurityConfig;
import app.uri.dispatch.WebDataBinderMapper;

/**
 * Data binding mapper for this module's layouts. Any layout whose id is not in LAYOUT_IDS is left
 * to the mappers returned by collectDependencies.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Layout resource id -> internal binder index
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(70);

  static {
    // Indices start at 1 because SparseIntArray.get returns 0 for a missing key, so 0 can only
    // mean the layout is not one of these. Keep indices unique and contiguous. If two LayoutIds
    // constants were equal, the later put would replace the earlier one.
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
    // The highest index equals the initial capacity of 70, so filling the table never grows it.
    // When adding a layout, raise the capacity along with the new index.
    LAYOUT_IDS.put(LayoutIds.scenes_permission_dialog, 70);
  }

  /**
   * Lists the mappers of the modules this one depends on, so the data binding runtime can resolve
   * layouts, BR ids and tags that this class does not cover. The runtime checks them in list order
   * and uses the first one that gives a result, so a layout handled by two mappers is bound by the
   * one listed first.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 19 matches the number of entries added below. Adjust it when adding or
    // removing a dependency.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(19);
    // The base adapters mapper from the data binding library comes first, ahead of all app
    // modules.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.base.core.DataBinderMapperImpl());
    result.add(new app.feature.common.core.main.DataBinderMapperImpl());
    result.add(new app.feature.common.core.extra.DataBinderMapperImpl());
    result.add(new app.feature.common.shared.DataBinderMapperImpl());
    result.add(new app.lib.core.ui.DataBinderMapperImpl());
    result.add(new app.lib.core.widget.DataBinderMapperImpl());
    result.add(new NativeTemplateProvider());
    result.add(new NativeAdViewFactory());
    result.add(new FragmentLayouts.Mapper());
    result.add(new app.binding.common.DataBinderMapperImpl());
    result.add(new AdComponentRegistry());
    result.add(new CleanupDataBinderMapper());
    result.add(new app.binding.databinding.DataBinderMapperImpl());
    result.add(new app.binding.base.DataBinderMapperImpl());
    result.add(new app.core.ui.main.DataBinderMapperImpl());
    result.add(new SecurityConfig());
    result.add(new app.core.store.shared.DataBinderMapperImpl());
    result.add(new WebDataBinderMapper());
    return result;
  }

}
