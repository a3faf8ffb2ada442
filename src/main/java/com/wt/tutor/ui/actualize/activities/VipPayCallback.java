/*
 * Confirm handler for the VIP introduction. It opens WNewPayPurchaseActivity from the users list
 * activity, which it reaches through the click listener's row item.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

/**
 * VIP 介绍框的确认处理：进入购买界面
 */
class VipPayCallback implements ConfirmCallback {
    final VipIntroClickListener owner;

    VipPayCallback(VipIntroClickListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // 转入付款界面
        owner.item.owner.startActivity(WNewPayPurchaseActivity.class);
    }
}
