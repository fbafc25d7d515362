package com.app.lottery.libcommon.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import app.R;
import app.binding.NoVariableBinding;
import widget.gold.MySelfGoldView;

/**
 * Binding of R.layout.libcommon_fragment_gift_big_dialog, the big gift: its amount, the gold view
 * that adds it, the countdown that turns into the close button, the action button and an ad slot.
 * GiftBigDialog and its countdown read it also as app.lottery.databinding.GiftDialogBinding.
 */
public class LibcommonFragmentGiftBigDialogBinding extends NoVariableBinding {
    public final MySelfGoldView goldView;
    public final TextView amountText;
    public final TextView countdownText;
    public final View closeView;
    public final TextView actionButton;
    public final ViewGroup contentLayout;
    public final FrameLayout adContainer;

    public LibcommonFragmentGiftBigDialogBinding(Object bindingComponent, View root) {
        super(bindingComponent, root, 0);
        goldView = root.findViewById(R.id.gift_big_gold_view);
        amountText = root.findViewById(R.id.gift_big_amount_tv);
        countdownText = root.findViewById(R.id.gift_big_countdown_tv);
        closeView = root.findViewById(R.id.gift_big_countdown_tv);
        actionButton = root.findViewById(R.id.gift_big_action_btn);
        contentLayout = root.findViewById(R.id.gift_big_content_layout);
        adContainer = root.findViewById(R.id.gift_big_ad_container);
    }

    public static LibcommonFragmentGiftBigDialogBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.libcommon_fragment_gift_big_dialog, parent, attachToParent);
        return new LibcommonFragmentGiftBigDialogBinding(null, attachToParent ? parent.getChildAt(parent.getChildCount() - 1) : root);
    }
}
