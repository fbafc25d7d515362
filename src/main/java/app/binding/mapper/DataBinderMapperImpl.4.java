package app.binding.mapper;

import android.util.SparseIntArray;
import androidx.databinding.DataBinderMapper;
import java.util.HashMap;
import app.text.StringDecoder;
import support.util.text.codec.ByteKeyDecoder;

// Static tables that map layout names to ids.
public class DataBinderMapperImpl extends DataBinderMapper {
  public static final SparseIntArray LAYOUT_IDS = new SparseIntArray(70);

  public static class LayoutIdLookup {
    public static final HashMap<String, Integer> NAME_TO_ID = new HashMap<String, Integer>(70);

    static {
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 105), LayoutIds.audio_adapter_item);
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 164), LayoutIds.audio_fragment);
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
      NAME_TO_ID.put(StringDecoder.decode(new byte[] {}, 16), LayoutIds.scenes_permission_dialog);
    }
  }
}
