/*
 * Confirm handler for the out-of-answer-time prompt. It opens WNewPayPurchaseActivity from the
 * users activity, which it reaches through its QuestionTimeTaskListener and that listener's
 * AskClickListener host.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;

/**
 * 答疑时间用完提示框的确认处理：购买答疑服务。
 */
class PayPurchaseCallback implements ConfirmCallback {
    final QuestionTimeTaskListener owner;

    PayPurchaseCallback(QuestionTimeTaskListener owner) {
        this.owner = owner;
    }

    @Override
    public void onConfirm() {
        // 转入付款界面
        owner.host.usersActivity.startActivity(WNewPayPurchaseActivity.class);
    }
}
