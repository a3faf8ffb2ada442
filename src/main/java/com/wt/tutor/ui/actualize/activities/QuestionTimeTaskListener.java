/*
 * Handles the remaining answer-time query for AskClickListener and shows a wait dialog while it
 * runs. On success the returned time is stored on the student and checked. More than 30 raises a
 * hand through the room activity; 30 or less shows a prompt whose purchase button goes to
 * PayPurchaseCallback. A failure only shows a network toast and prints the message.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.actualize.dialog.WaitDialog;
import com.wt.tutor.util.DialogLauncher;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVDialog;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVDialogTaskListener;

/**
 * 查询答疑剩余时间：时间足够则举手提问，否则提示购买答疑服务。
 */
class QuestionTimeTaskListener extends AVDialogTaskListener {
    final AskClickListener host;

    QuestionTimeTaskListener(AskClickListener host, IVSurface surface) {
        super(surface);
        this.host = host;
    }

    @Override
    protected IVDialog createDialog() {
        WaitDialog dialog = new WaitDialog();
        dialog.setMessage("请等待......");
        return dialog;
    }

    @Override
    protected void onFailed(int code, String msg,
                     VReqResultContext context) {
        host.usersActivity.showToast("当前网络不给力，请稍候重试");
        System.out.println("CHECK BALANCE:  " + msg);
    }

    @Override
    protected void onSucceed(VReqResultContext context) {
        // The value is stored on the student and then read back for the check, so 31 asks and
        // exactly 30 prompts for a purchase.
        long leftTime = context.getArgLong(0);
        Log.d("WUsersListActivity", "leftTime = " + leftTime);
        WGlobal.getStudent().setAnswerTime(leftTime);
        if (WGlobal.getStudent().getAnswerTime() > 30) {
            // 举手提问
            host.usersActivity.roomActivity.ask();
        } else {
            PayPurchaseCallback callback = new PayPurchaseCallback(this);
            DialogLauncher.showMultiChoice(host.usersActivity, new String[]{
                            "答疑时间用完", "您的答疑时间已用完，暂不能再进行举手提问了。"
                                    + "建议您升级成VIP用户，体验更好的答疑服务。"},
                    new String[]{host.usersActivity.getString(ResourceIds.txt_cancel),
                            "购买答疑服务"}, callback);
        }
    }
}
