package app.lottery.databinding;

import app.binding.LayoutTableMapper;
import app.lottery.R;

/**
 * Data binding mapper of the lottery's layouts: R.layout.libcommon_fragment_lottery_red_packet_suc
 * and the common module's R.layout.libcommon_layout_cash_progress, R.layout.libcommon_view_user_wallet
 * and R.layout.libcommon_view_toolbar (until libcommon.databinding.LibcommonDataBinderMapper is built),
 * and the idiom page R.layout.game_phrase_fragment_phrase.
 */
public class LotteryDataBinderMapper extends LayoutTableMapper {

    public LotteryDataBinderMapper() {
        layout(R.layout.libcommon_fragment_lottery_red_packet_suc, "libcommon_fragment_lottery_red_packet_suc", app.common.lib.databinding.impl.LotteryRedPacketSucBinding::new);
        layout(R.layout.libcommon_layout_cash_progress, "libcommon_layout_cash_progress", app.common.lib.databinding.impl.CashProgressBinding::new);
        layout(R.layout.libcommon_view_user_wallet, "libcommon_view_user_wallet", app.common.lib.databinding.impl.UserWalletBinding::new);
        layout(R.layout.libcommon_view_toolbar, "libcommon_view_toolbar", app.common.lib.databinding.impl.ToolbarBinding::new);
        layout(R.layout.game_phrase_fragment_phrase, "game_phrase_fragment_phrase", app.phrase.databinding.PhraseBindingImpl::new);
    }
}
