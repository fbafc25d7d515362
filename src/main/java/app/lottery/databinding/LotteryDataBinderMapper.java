package app.lottery.databinding;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.lottery.R;

/** Data binding mapper of the lottery's layouts: R.layout.libcommon_fragment_lottery_red_packet_suc. */
public class LotteryDataBinderMapper extends DataBinderMapper {
    private static final String RED_PACKET_SUC_TAG = "layout/libcommon_fragment_lottery_red_packet_suc_0";

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId) {
        if (layoutId == R.layout.libcommon_fragment_lottery_red_packet_suc) {
            return new app.common.lib.databinding.impl.LotteryRedPacketSucBinding(bindingComponent, view);
        }
        return null;
    }

    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views, int layoutId) {
        return null;
    }

    @Override
    public int getLayoutId(String tag) {
        return RED_PACKET_SUC_TAG.equals(tag) ? R.layout.libcommon_fragment_lottery_red_packet_suc : 0;
    }

    @Override
    public String convertBrIdToString(int id) {
        return null;
    }
}
