/*
 * Exposes the common module's layout resource ids as named static fields, one field per layout,
 * each holding the same id as its R.layout entry.
 */
package libcommon.databinding

import app.R

/** The common module's layouts, by name (LibcommonDataBinderMapper's table). */
object LayoutRes {
    @JvmField val libcommon_view_toolbar = R.layout.libcommon_view_toolbar
    @JvmField val libcommon_ad_render_banner_native = R.layout.libcommon_ad_render_banner_native
    @JvmField val libcommon_dialog_award = R.layout.libcommon_dialog_award
    @JvmField val libcommon_dialog_award_double_red_packet = R.layout.libcommon_dialog_award_double_red_packet
    @JvmField val libcommon_dialog_award_red_packet = R.layout.libcommon_dialog_award_red_packet
    @JvmField val libcommon_dialog_card_reissue = R.layout.libcommon_dialog_card_reissue
    @JvmField val libcommon_dialog_money_task = R.layout.libcommon_dialog_money_task
    @JvmField val libcommon_dialog_more_gold = R.layout.libcommon_dialog_more_gold
    @JvmField val libcommon_dialog_red_packet = R.layout.libcommon_dialog_red_packet
    @JvmField val libcommon_dialog_un_red_packet = R.layout.libcommon_dialog_un_red_packet
    /**
     * The field names repeat the resource names exactly, so a lookup by name finds the layout of
     * that name.
     */
    @JvmField val libcommon_dialog_withdraw_cash = R.layout.libcommon_dialog_withdraw_cash
    @JvmField val libcommon_fragment_ralnotix_rule_dialog = R.layout.libcommon_fragment_ralnotix_rule_dialog
    @JvmField val libcommon_fragment_dial_suc_dialog = R.layout.libcommon_fragment_dial_suc_dialog
    @JvmField val libcommon_fragment_game_guide_dialog = R.layout.libcommon_fragment_game_guide_dialog
    @JvmField val libcommon_fragment_gift_big_dialog = R.layout.libcommon_fragment_gift_big_dialog
    @JvmField val libcommon_fragment_header = R.layout.libcommon_fragment_header
    /**
     * Each value is an int layout id, usable with a LayoutInflater or a binding mapper to inflate
     * that layout.
     */
    @JvmField val libcommon_fragment_loading_dialog = R.layout.libcommon_fragment_loading_dialog
    @JvmField val libcommon_fragment_lottery_red_packet = R.layout.libcommon_fragment_lottery_red_packet
    @JvmField val libcommon_fragment_lottery_red_packet_suc = R.layout.libcommon_fragment_lottery_red_packet_suc
    @JvmField val libcommon_fragment_open_red_packet = R.layout.libcommon_fragment_open_red_packet
    @JvmField val libcommon_fragment_phrase_wrong_tips_dialog = R.layout.libcommon_fragment_phrase_wrong_tips_dialog
    @JvmField val libcommon_fragment_stage_dialolg = R.layout.libcommon_fragment_stage_dialolg
    @JvmField val libcommon_intro_guide_dialog = R.layout.libcommon_intro_guide_dialog
    @JvmField val libcommon_layout_cash_progress = R.layout.libcommon_layout_cash_progress
    @JvmField val libcommon_render_inner_native = R.layout.libcommon_render_inner_native
    @JvmField val libcommon_view_dialog_page_template = R.layout.libcommon_view_dialog_page_template
    @JvmField val libcommon_view_user_wallet = R.layout.libcommon_view_user_wallet
}
