/*
 * Click handler for a row's VIP icon, bound to that row's index. It shows the VIP introduction,
 * with VipPayCallback as its confirm handler, only when vipMap marks that index as VIP.
 */
package com.wt.tutor.ui.actualize.activities;

import android.view.View;

import com.wt.tutor.util.DialogLauncher;

/**
 * VIP 图标点击：显示 VIP 介绍，确认后进入购买界面
 */
class VipIntroClickListener implements View.OnClickListener {
    final RoomUserItem item;
    final int position;

    VipIntroClickListener(RoomUserItem item, int position) {
        this.item = item;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // The flag is read at click time, so a click on a non-VIP index does nothing.
        if ((Boolean) item.vipMap.get(this.position)
        ) {
            VipPayCallback callback = new VipPayCallback(this);
            DialogLauncher.showChoice(item.owner,
                    new String[]{"VIP介绍", "VIP用户为付费用户。在教室中答疑不用排队，" +
                            "并且可以进入已满的教室进行学习答疑。"},
                    true, callback);
        }
    }
}
