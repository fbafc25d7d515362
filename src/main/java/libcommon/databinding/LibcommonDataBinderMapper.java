/*
 * Resolves this library's layouts to their generated data binding classes, and layout tag strings
 * back to layout resource ids. getDataBinder turns a resource id into a local index (1 to 27)
 * through layoutIds, checks the root view's tag against the string expected for that index, and
 * then builds the matching binding. Ids missing from the table give null, leaving them to the
 * other mappers returned by collectDependencies. getLayoutId goes the other way through
 * InnerLayoutIdLookup.sKeys. Both tables are static, shared by every instance, and filled once by
 * static initializers when their class is first loaded.
 */
package libcommon.databinding;

import android.util.SparseIntArray;
import android.view.View;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.common.lib.databinding.impl.AdRenderBannerNativeBinding;
import app.common.lib.databinding.impl.AwardDialogBinding;
import app.common.lib.databinding.impl.AwardDoubleRedPacketBinding;
import app.common.lib.databinding.impl.AwardRedPacketBinding;
import app.common.lib.databinding.impl.CardReissueDialogBinding;
import app.common.lib.databinding.impl.CashProgressBinding;
import app.common.lib.databinding.impl.CornucopiaRuleDialogBinding;
import app.common.lib.databinding.impl.DialSucDialogBinding;
import app.common.lib.databinding.impl.DialogPageTemplateBinding;
import app.common.lib.databinding.impl.GameGuideDialogBinding;
import app.common.lib.databinding.impl.GiftBigDialogBinding;
import app.common.lib.databinding.impl.HeaderBinding;
import app.common.lib.databinding.impl.IntroGuideDialogBinding;
import app.common.lib.databinding.impl.LoadingDialogBinding;
import app.common.lib.databinding.impl.LotteryRedPacketBinding;
import app.common.lib.databinding.impl.LotteryRedPacketSucBinding;
import app.common.lib.databinding.impl.MoneyTaskDialogBinding;
import app.common.lib.databinding.impl.MoreGoldDialogBinding;
import app.common.lib.databinding.impl.OpenRedPacketBinding;
import app.common.lib.databinding.impl.PhraseWrongTipsDialogBinding;
import app.common.lib.databinding.impl.RedPacketDialogBinding;
import app.common.lib.databinding.impl.RenderInnerNativeBinding;
import app.common.lib.databinding.impl.StageDialogBinding;
import app.common.lib.databinding.impl.ToolbarBinding;
import app.common.lib.databinding.impl.UnRedPacketDialogBinding;
import app.common.lib.databinding.impl.UserWalletBinding;
import app.common.lib.databinding.impl.WithdrawCashDialogBinding;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the androidx DataBinderMapper, whose overrides the data binding framework calls to
 * turn inflated views into binding objects and to find the mappers of other modules.
 */
public class LibcommonDataBinderMapper extends DataBinderMapper {
  /**
   * Local indices start at 1 on purpose. SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as "not one of these layouts", so an index of 0 could never be reached.
   */
  private static final int LAYOUT_LIBCOMMONADRENDERBANNERNATIVE = 1;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARD = 2;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET = 3;

  private static final int LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET = 4;

  private static final int LAYOUT_LIBCOMMONDIALOGCARDREISSUE = 5;

  private static final int LAYOUT_LIBCOMMONDIALOGMONEYTASK = 6;

  private static final int LAYOUT_LIBCOMMONDIALOGMOREGOLD = 7;

  private static final int LAYOUT_LIBCOMMONDIALOGREDPACKET = 8;

  private static final int LAYOUT_LIBCOMMONDIALOGUNREDPACKET = 9;

  private static final int LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH = 10;

  private static final int LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG = 11;

  private static final int LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG = 12;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG = 13;

  private static final int LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG = 14;

  private static final int LAYOUT_LIBCOMMONFRAGMENTHEADER = 15;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG = 16;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET = 17;

  private static final int LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC = 18;

  private static final int LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET = 19;

  private static final int LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG = 20;

  private static final int LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG = 21;

  private static final int LAYOUT_LIBCOMMONINTROGUIDEDIALOG = 22;

  private static final int LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS = 23;

  private static final int LAYOUT_LIBCOMMONRENDERINNERNATIVE = 24;

  private static final int LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE = 25;

  private static final int LAYOUT_LIBCOMMONVIEWTOOLBAR = 26;

  /**
   * The highest index, equal to the capacity 27 given to both lookup tables. A new layout needs a
   * new constant here, a put in both static blocks and a new case in getDataBinder, or it will
   * resolve in one direction only.
   */
  private static final int LAYOUT_LIBCOMMONVIEWUSERWALLET = 27;

  // Layout resource id -> index of the binding class created for it
  public static final SparseIntArray layoutIds = new SparseIntArray(27);

  static {
    // Each put keys the framework's resource id to a distinct positive index. If two layouts
    // shared a resource id, the later put would overwrite the earlier one and that layout could no
    // longer be bound.
    layoutIds.put(LayoutRes.libcommon_ad_render_banner_native, LAYOUT_LIBCOMMONADRENDERBANNERNATIVE);
    layoutIds.put(LayoutRes.libcommon_dialog_award, LAYOUT_LIBCOMMONDIALOGAWARD);
    layoutIds.put(LayoutRes.libcommon_dialog_award_double_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET);
    layoutIds.put(LayoutRes.libcommon_dialog_award_red_packet, LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET);
    layoutIds.put(LayoutRes.libcommon_dialog_card_reissue, LAYOUT_LIBCOMMONDIALOGCARDREISSUE);
    layoutIds.put(LayoutRes.libcommon_dialog_money_task, LAYOUT_LIBCOMMONDIALOGMONEYTASK);
    layoutIds.put(LayoutRes.libcommon_dialog_more_gold, LAYOUT_LIBCOMMONDIALOGMOREGOLD);
    layoutIds.put(LayoutRes.libcommon_dialog_red_packet, LAYOUT_LIBCOMMONDIALOGREDPACKET);
    layoutIds.put(LayoutRes.libcommon_dialog_un_red_packet, LAYOUT_LIBCOMMONDIALOGUNREDPACKET);
    layoutIds.put(LayoutRes.libcommon_dialog_withdraw_cash, LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH);
    // The resource named libcommon_fragment_ralnotix_rule_dialog gets index 11, whose switch case
    // builds CornucopiaRuleDialogBinding, so changing either side means keeping this pair
    // together.
    layoutIds.put(LayoutRes.libcommon_fragment_ralnotix_rule_dialog, LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG);
    layoutIds.put(LayoutRes.libcommon_fragment_dial_suc_dialog, LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG);
    layoutIds.put(LayoutRes.libcommon_fragment_game_guide_dialog, LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG);
    layoutIds.put(LayoutRes.libcommon_fragment_gift_big_dialog, LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG);
    layoutIds.put(LayoutRes.libcommon_fragment_header, LAYOUT_LIBCOMMONFRAGMENTHEADER);
    layoutIds.put(LayoutRes.libcommon_fragment_loading_dialog, LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG);
    layoutIds.put(LayoutRes.libcommon_fragment_lottery_red_packet, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET);
    layoutIds.put(LayoutRes.libcommon_fragment_lottery_red_packet_suc, LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC);
    layoutIds.put(LayoutRes.libcommon_fragment_open_red_packet, LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET);
    layoutIds.put(LayoutRes.libcommon_fragment_phrase_wrong_tips_dialog, LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG);
    // The resource name is spelled stage_dialolg here and in the constant. Index 21 leads to
    // StageDialogBinding.
    layoutIds.put(LayoutRes.libcommon_fragment_stage_dialolg, LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG);
    layoutIds.put(LayoutRes.libcommon_intro_guide_dialog, LAYOUT_LIBCOMMONINTROGUIDEDIALOG);
    layoutIds.put(LayoutRes.libcommon_layout_cash_progress, LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS);
    layoutIds.put(LayoutRes.libcommon_render_inner_native, LAYOUT_LIBCOMMONRENDERINNERNATIVE);
    layoutIds.put(LayoutRes.libcommon_view_dialog_page_template, LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE);
    layoutIds.put(LayoutRes.libcommon_view_toolbar, LAYOUT_LIBCOMMONVIEWTOOLBAR);
    // The last of 27 entries, one for each constant above, so every index from 1 to 27 is
    // reachable from some resource id.
    layoutIds.put(LayoutRes.libcommon_view_user_wallet, LAYOUT_LIBCOMMONVIEWUSERWALLET);
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(14);
    // The base adapters mapper from the data binding library itself comes first, followed by the
    // mappers of the other modules this one depends on.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new app.databinding3.DataBinderMapperImpl());
    result.add(new app.config.store.SecurityConfig());
    result.add(new app.uri.dispatch.WebDataBinderMapper());
    return result;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag returns before the map is touched. The first non-null call loads
    // InnerLayoutIdLookup and runs its static block.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check before unboxing matters: returning tmpVal directly when the key is absent
    // would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  // No BR names in this build.
  @Override
  public String convertBrIdToString(int localId) {
    // Every localId gives null here, whatever value is passed.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A resource id from another module is missing from the table and gives 0. It skips the whole
    // block and returns null, so the framework can ask another mapper.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the id is known to be local, so views from other modules never
      // need a tag here.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag cannot be checked against its expected string,
      // so a RuntimeException is thrown instead of guessing a binding.
      if(tag == null) {
        throw new RuntimeException(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 46));
      }
      // Each case either returns a binding or throws, so no case falls through. Every index stored
      // in layoutIds has a case, so the final null is reached only by ids that are not local.
      switch(localizedLayoutId) {
        case  LAYOUT_LIBCOMMONADRENDERBANNERNATIVE: {
          // equals is called on the expected string with the tag as argument. A tag of another
          // type, or a String with different content, fails the match instead of throwing
          // ClassCastException.
          if (app.text.StringDecoder.decodeString(new byte[]{}, 203).equals(tag)) {
            return new AdRenderBannerNativeBinding(component, view);
          }
          // A mismatched tag means the view was not inflated from the layout that layoutId names.
          // The message is built from the tag through a StringBuilder and thrown as
          // IllegalArgumentException.
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 91, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARD: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 158).equals(tag)) {
            return new AwardDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 97, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDDOUBLEREDPACKET: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 189).equals(tag)) {
            return new AwardDoubleRedPacketBinding(component, view);
          }
          // This case builds its message with formatMismatchAlt instead of formatMismatch. Both
          // receive the tag, and either way the result is an IllegalArgumentException.
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 145, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGAWARDREDPACKET: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 138).equals(tag)) {
            return new AwardRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 193, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGCARDREISSUE: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 233).equals(tag)) {
            return new CardReissueDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 162, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMONEYTASK: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 9).equals(tag)) {
            return new MoneyTaskDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 185, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGMOREGOLD: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 76).equals(tag)) {
            return new MoreGoldDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 153, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGREDPACKET: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 84).equals(tag)) {
            return new RedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 186, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGUNREDPACKET: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 179).equals(tag)) {
            return new UnRedPacketDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 191, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONDIALOGWITHDRAWCASH: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 43).equals(tag)) {
            return new WithdrawCashDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 4, new StringBuilder(), tag));
        }
        // Index 11, reached from the ralnotix resource entry, constructs
        // CornucopiaRuleDialogBinding once the tag matches.
        case  LAYOUT_LIBCOMMONFRAGMENTCORNUCOPIARULEDIALOG: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 196).equals(tag)) {
            return new CornucopiaRuleDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 16, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTDIALSUCDIALOG: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 159).equals(tag)) {
            return new DialSucDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 226, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGAMEGUIDEDIALOG: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 115).equals(tag)) {
            return new GameGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 180, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTGIFTBIGDIALOG: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 105).equals(tag)) {
            return new GiftBigDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 23, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTHEADER: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 72).equals(tag)) {
            return new HeaderBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 48, new StringBuilder(), tag));
        }
        // The binding for the loading dialog layout is created only when the tag check passes.
        // Otherwise the Alt message builder reports the mismatch.
        case  LAYOUT_LIBCOMMONFRAGMENTLOADINGDIALOG: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 32).equals(tag)) {
            return new LoadingDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 243, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKET: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 46).equals(tag)) {
            return new LotteryRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 58, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTLOTTERYREDPACKETSUC: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 150).equals(tag)) {
            return new LotteryRedPacketSucBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 92, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTOPENREDPACKET: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 75).equals(tag)) {
            return new OpenRedPacketBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 146, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONFRAGMENTPHRASEWRONGTIPSDIALOG: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 207).equals(tag)) {
            return new PhraseWrongTipsDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 159, new StringBuilder(), tag));
        }
        // Index 21, the stage_dialolg resource, gives a StageDialogBinding.
        case  LAYOUT_LIBCOMMONFRAGMENTSTAGEDIALOLG: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 9).equals(tag)) {
            return new StageDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 99, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONINTROGUIDEDIALOG: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 76).equals(tag)) {
            return new IntroGuideDialogBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 175, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONLAYOUTCASHPROGRESS: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 36).equals(tag)) {
            return new CashProgressBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 36, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONRENDERINNERNATIVE: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 129).equals(tag)) {
            return new RenderInnerNativeBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 132, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWDIALOGPAGETEMPLATE: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 55).equals(tag)) {
            return new DialogPageTemplateBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 20, new StringBuilder(), tag));
        }
        case  LAYOUT_LIBCOMMONVIEWTOOLBAR: {
          if (app.text.StringDecoder.decodeString(new byte[]{}, 115).equals(tag)) {
            return new ToolbarBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatchAlt(new byte[]{}, 193, new StringBuilder(), tag));
        }
        // The last case, index 27, matching the last put in the static block.
        case  LAYOUT_LIBCOMMONVIEWUSERWALLET: {
          if (app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 156).equals(tag)) {
            return new UserWalletBinding(component, view);
          }
          throw new IllegalArgumentException(app.util.messages.format.MismatchMessages.formatMismatch(new byte[]{}, 118, new StringBuilder(), tag));
        }
      }
    }
    // Reached only when layoutIds has no entry for layoutId.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = layoutIds.get(layoutId);
    // For a local layout, only the first view's tag is checked and the other views are not read. A
    // null tag throws a RuntimeException.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 107));
      }
    }
    // No binding is constructed in this method, so every call that does not throw returns null,
    // for local and foreign layouts alike.
    return null;
  }

  // Layout tag -> layout resource id
  public static class InnerLayoutIdLookup {
    /**
     * Filled once when the nested class loads and read by getLayoutId. Since this is a HashMap,
     * two entries whose key strings are equal leave only the later resource id, and the earlier
     * layout's tag then resolves to the wrong id.
     */
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(27);

    static {
      // Each entry pairs a tag string, computed at class load, with one resource id from the same
      // 27 used in layoutIds.
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 76), LayoutRes.libcommon_ad_render_banner_native);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 84), LayoutRes.libcommon_dialog_award);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 100), LayoutRes.libcommon_dialog_award_double_red_packet);
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 176), LayoutRes.libcommon_dialog_award_red_packet);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 120), LayoutRes.libcommon_dialog_card_reissue);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 59), LayoutRes.libcommon_dialog_money_task);
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 151), LayoutRes.libcommon_dialog_more_gold);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 235), LayoutRes.libcommon_dialog_red_packet);
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 52), LayoutRes.libcommon_dialog_un_red_packet);
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 97), LayoutRes.libcommon_dialog_withdraw_cash);
      // The ralnotix resource gets its tag here too, so it resolves in both directions like the
      // other layouts.
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 129), LayoutRes.libcommon_fragment_ralnotix_rule_dialog);
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 234), LayoutRes.libcommon_fragment_dial_suc_dialog);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 123), LayoutRes.libcommon_fragment_game_guide_dialog);
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 142), LayoutRes.libcommon_fragment_gift_big_dialog);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 139), LayoutRes.libcommon_fragment_header);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 242), LayoutRes.libcommon_fragment_loading_dialog);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 155), LayoutRes.libcommon_fragment_lottery_red_packet);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 70), LayoutRes.libcommon_fragment_lottery_red_packet_suc);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 35), LayoutRes.libcommon_fragment_open_red_packet);
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 69), LayoutRes.libcommon_fragment_phrase_wrong_tips_dialog);
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 68), LayoutRes.libcommon_fragment_stage_dialolg);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 124), LayoutRes.libcommon_intro_guide_dialog);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 183), LayoutRes.libcommon_layout_cash_progress);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 228), LayoutRes.libcommon_render_inner_native);
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 139), LayoutRes.libcommon_view_dialog_page_template);
      sKeys.put(app.util.ByteStringDecoder.decodeBytes(new byte[]{}, 51), LayoutRes.libcommon_view_toolbar);
      // The last entry. An exception from a helper call in this block would fail the loading of
      // the nested class, and getLayoutId would then throw on every call.
      sKeys.put(app.text.StringDecoder.decodeString(new byte[]{}, 9), LayoutRes.libcommon_view_user_wallet);
    }
  }
}
