/*
 * Declares the content-area binding of the scratch-card page. It keeps the views callers use
 * directly (container, marquee, scratch button, animation image, Lottie view and switch) plus the
 * current PageViewModel. Deciding what the view model drives is left to subclasses such as
 * ScratchCardItemBinding. ScratchLayoutBinding holds an instance as its contentBinding and
 * forwards lifecycle, invalidation and execution to it.
 */
package app.scratch.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.mc.cpyr.lib_common.widgets.marqueeview.MarqueeView;

import app.page.viewmodel.PageViewModel;

import androidx.databinding.ViewDataBinding;

/**
 * 刮刮卡页面内容区域，绑定的 view 类型
 *
 */
public abstract class ScratchContentBinding extends ViewDataBinding {

    /**
     *                                         页面容器控件
     */
    public final ConstraintLayout containerLayout;

    /**
     *                                         【信息单条显示控件】
     */
    public final MarqueeView marqueeView;

    /**
     *                                         【刮卡按钮】
     */
    public final AppCompatImageButton onButton;

    /**
     *                                         【动画图片】
     */
    public final AppCompatImageView animView;

    /**
     *                                         【Lottie动画控件】
     */
    public final LottieAnimationView lottieView;

    /**
     *                                         【开关按钮】
     */
    public final SwitchCompat toggleSwitch;

    /**
     * Written by the subclass's setViewModel and read in executeBindings. While it is null, the
     * bound views get null text and an unchecked switch.
     */
    public PageViewModel viewModel;

    /** 构造方法
     * @param bindingComponent              绑定组件
     * @param view                          根控件
     * @param localFieldCount               局部字段数
     */
    public ScratchContentBinding(Object bindingComponent, View view,
                                 int localFieldCount,
                                 AppCompatImageView animView,
                                 SwitchCompat toggleSwitch,
                                 AppCompatImageView awardListIv,
                                 LottieAnimationView lottieView,
                                 AppCompatImageView marqueeIv,
                                 LinearLayout marqueeLayout,
                                 MarqueeView marqueeView,
                                 AppCompatImageButton onButton,
                                 AppCompatImageView ruleIv,
                                 AppCompatImageView ruleTitleIv,
                                 ConstraintLayout containerLayout) {
        // localFieldCount is the number of observable slots the subclass registers;
        // ScratchCardItemBinding passes 2.
        super(bindingComponent, view, localFieldCount);
        this.animView           = animView;
        this.toggleSwitch       = toggleSwitch;
        this.lottieView         = lottieView;
        this.marqueeView        = marqueeView;
        this.onButton           = onButton;
        this.containerLayout    = containerLayout;
    }


    /**
     * ScratchCardItemBinding's implementation stores the model in viewModel, sets dirty bit 0x4
     * and requests a rebind, so the next executeBindings re-reads both LiveData fields.
     */
    public abstract void setViewModel(PageViewModel viewModel);
}
