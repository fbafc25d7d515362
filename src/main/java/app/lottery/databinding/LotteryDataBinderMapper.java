package app.lottery.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.R;

/**
 * Data binding mapper of the lottery's layouts: R.layout.libcommon_fragment_lottery_red_packet_suc
 * and the common module's R.layout.libcommon_layout_cash_progress, R.layout.libcommon_view_user_wallet
 * and R.layout.libcommon_view_toolbar (until libcommon.databinding.LibcommonDataBinderMapper is built),
 * and the idiom page R.layout.game_phrase_fragment_phrase.
 */
public class LotteryDataBinderMapper extends DataBinderMapper {
    private static final String RED_PACKET_SUC_TAG = "layout/libcommon_fragment_lottery_red_packet_suc_0";
    private static final String CASH_PROGRESS_TAG = "layout/libcommon_layout_cash_progress_0";
    private static final String USER_WALLET_TAG = "layout/libcommon_view_user_wallet_0";
    private static final String TOOLBAR_TAG = "layout/libcommon_view_toolbar_0";
    private static final String PHRASE_TAG = "layout/game_phrase_fragment_phrase_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.libcommon_fragment_lottery_red_packet_suc) {
            return new app.common.lib.databinding.impl.LotteryRedPacketSucBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.libcommon_layout_cash_progress) {
            return new app.common.lib.databinding.impl.CashProgressBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.libcommon_view_user_wallet) {
            return new app.common.lib.databinding.impl.UserWalletBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.libcommon_view_toolbar) {
            return new app.common.lib.databinding.impl.ToolbarBinding(bindingComponent, view);
        }
        if (layoutId == R.layout.game_phrase_fragment_phrase) {
            return new app.phrase.databinding.PhraseBindingImpl(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        if (CASH_PROGRESS_TAG.equals(tag)) return R.layout.libcommon_layout_cash_progress;
        if (USER_WALLET_TAG.equals(tag)) return R.layout.libcommon_view_user_wallet;
        if (TOOLBAR_TAG.equals(tag)) return R.layout.libcommon_view_toolbar;
        if (PHRASE_TAG.equals(tag)) return R.layout.game_phrase_fragment_phrase;
        return RED_PACKET_SUC_TAG.equals(tag) ? R.layout.libcommon_fragment_lottery_red_packet_suc : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
