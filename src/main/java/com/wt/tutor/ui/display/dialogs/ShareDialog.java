/*
 * Offers four share targets whose actions a subclass supplies, plus two ways to close: a tap on
 * the layout and a notification. onViewReady finds the views, registers
 * ShareCloseNotificationListener with the app's notification manager, and then binds the click
 * listeners. Both close paths first write isShow=false to the default shared preferences through
 * disableShowShareHint. The share buttons only call the abstract methods and leave the dialog
 * open.
 */
package com.wt.tutor.ui.display.dialogs;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.widget.Button;
import android.widget.RelativeLayout;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVDialog;

public abstract class ShareDialog extends AVDialog {
    private Button wxButton, friendButton, qqButton, zoneButton;
    private RelativeLayout shareLayout;

    private void bindListeners() {
        this.wxButton.setOnClickListener(new ShareWeChatListener(this));
        this.friendButton.setOnClickListener(new ShareFriendListener(this));
        this.qqButton.setOnClickListener(new ShareQqListener(this));
        this.zoneButton.setOnClickListener(new ShareZoneListener(this));
        this.shareLayout.setOnClickListener(new ShareLayoutDismissListener(this));
    }

    protected abstract void onWeChatShare();

    protected abstract void onFriendShare();

    protected abstract void onQqShare();

    protected abstract void onZoneShare();

    /**
     * commit writes synchronously, so a preferences read that follows sees isShow as false.
     */
    final void disableShowShareHint() {
        SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(getContext())
                .edit();
        editor.putBoolean("isShow", false);
        editor.commit();
    }

    @Override
    protected void onInit() {
        this.setContentView(LayoutIds.share_dialog);
    }

    @Override
    protected void onViewReady() {
        this.wxButton = (Button) this.findViewById(ViewIds.btn_wx);
        this.friendButton = (Button) this.findViewById(ViewIds.btn_friend);
        this.qqButton = (Button) this.findViewById(ViewIds.btn_qq);
        this.zoneButton = (Button) this.findViewById(ViewIds.btn_zone);
        this.shareLayout = (RelativeLayout) this.findViewById(ViewIds.lay_share);
        // close the dialog when notification "1022" is posted
        this.getParentActivity().getApp().getNotificationManager().addListener(null, "1022", new ShareCloseNotificationListener(this));
        this.bindListeners();
    }
}
