/*
 * Renders one student row of the room's user list. performLoad inflates the row and finds its
 * views, onLoaded stores the room activity on the owner and creates vipMap, and onIndexChanged
 * fills the row for one index. onIndexChanged reads owner.roomActivity and writes vipMap, so it
 * relies on onLoaded having run first. Rows can be rebound to other indexes, so each bind resets
 * the status views, the VIP icon and the icon's click handler.
 */
package com.wt.tutor.ui.actualize.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.wt.tutor.ArrayResources;
import com.wt.tutor.mobile.ColorResources;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.mobile.CircularImage;
import com.wt.tutor.model.WebRtcUserAccount;

import java.util.HashMap;

import org.prilarex.mobile.ui.AVAdapterItem;

class RoomUserItem extends AVAdapterItem {
    final UsersListActivity owner;

    RoomUserItem(UsersListActivity owner) {
        this.owner = owner;
    }

    private TextView nameText;
    private TextView gradeText;
    private TextView statusText;
    private CircularImage headImage;
    private ImageView handIcon;
    private ImageView vipIcon;
    /**
     * Records, for each index this item has bound, whether that student showed as VIP.
     * VipIntroClickListener reads it at click time.
     */
    HashMap<Integer, Boolean> vipMap;

    /**
     * Both bitmaps are decoded on the first bind from the default head drawable and reused by
     * later binds.
     */
    private Bitmap defaultBitmap;
    private Bitmap placeholderBitmap;

    /**
     * Grade ids start at 1: grade 1 reads element 0 of grade_item, and an id of 0 or past the
     * array's end throws ArrayIndexOutOfBoundsException.
     */
    private String gradeName(int gradeId) {
        return this.owner.getResources().getStringArray(ArrayResources.grade_item
        )[(gradeId - 1)];
    }

    /**
     * Only statuses 0, 1 and 2 are handled. Any other value leaves the views as the previous bind
     * set them. Each case resets the head image to the default drawable before any photo is
     * loaded.
     */
    private void applyStatus(int status) {
        switch (status) {
            case 0:
                this.headImage.setImageResource(DrawableIds.img_personal_head);
                this.nameText.setTextColor(owner.getResources().getColor(ColorResources.color_user));
                this.gradeText.setTextColor(owner.getResources().getColor(ColorResources.color_user));
                this.handIcon.setVisibility(View.INVISIBLE); // 隐藏 hand icon
                this.statusText.setVisibility(View.INVISIBLE); // 隐藏 statusText中文案
                break;
            case 1:
                this.headImage.setImageResource(DrawableIds.img_personal_head);
                this.nameText.setTextColor(owner.getResources().getColor(ColorResources.color_user));
                this.gradeText.setTextColor(owner.getResources().getColor(ColorResources.color_user));
                this.handIcon.setVisibility(View.VISIBLE); // 显示 hand icon
                this.handIcon.setImageResource(DrawableIds.img_hand);
                this.statusText.setVisibility(View.VISIBLE); // 显示 statusText中文案
                this.statusText.setText("等待上课");
                this.statusText.setTextColor(owner.getResources().getColor(ColorResources.color_user));
                break;
            case 2:
                this.headImage.setImageResource(DrawableIds.img_personal_head);
                this.nameText.setTextColor(owner.getResources().getColor(ColorResources.color_class));
                this.gradeText.setTextColor(owner.getResources().getColor(ColorResources.color_class));
                this.handIcon.setVisibility(View.VISIBLE); // 显示 hand icon
                this.handIcon.setImageResource(DrawableIds.img_class);
                this.statusText.setVisibility(View.VISIBLE); // 显示 statusText中文案
                this.statusText.setText("正在上课");
                this.statusText.setTextColor(owner.getResources().getColor(ColorResources.color_class));
                break;
        }
    }

    @Override
    public void performLoad() {
        super.performLoad();
        // The view lookups below depend on this layout being set first.
        setContentView(LayoutIds.room_users_item);

        this.headImage = ((CircularImage) findViewById(ViewIds.img_head));
        this.vipIcon = ((ImageView) findViewById(ViewIds.img_vip));
        this.handIcon = ((ImageView) findViewById(ViewIds.img_hand));
        this.nameText = ((TextView) findViewById(ViewIds.txt_name));
        this.gradeText = ((TextView) findViewById(ViewIds.txt_grade));
        this.statusText = ((TextView) findViewById(ViewIds.txt_status));
    }


    @Override
    public void onIndexChanged(int index) {
        super.onIndexChanged(index);
        WebRtcUserAccount model = (WebRtcUserAccount) this.owner.roomActivity.getStudentList().getItem(index);
        this.nameText.setText(model.getNickname());
        this.gradeText.setText(gradeName(model.getGrade()));
        applyStatus(model.getWebRtcStatus());

        // Vip显示
        this.vipIcon.setVisibility(View.INVISIBLE);
        if (model.getStatus() == 2) {
            this.vipIcon.setVisibility(View.VISIBLE);
            this.vipMap.put(index, Boolean.valueOf(true));
        } else {
            this.vipMap.put(index, Boolean.valueOf(false));
        }
        // A new listener is set on each bind so a click uses the current index.
        this.vipIcon.setOnClickListener(new VipIntroClickListener(this, index));

        // 获取缺省bitmap
        if (this.defaultBitmap == null) {
            this.defaultBitmap = BitmapFactory.decodeResource(this.owner.getResources(), DrawableIds.img_personal_head);
        }

        if (this.placeholderBitmap == null) {
            this.placeholderBitmap = BitmapFactory.decodeResource(this.owner.getResources(), DrawableIds.img_personal_head);
        }

        Log.d("WUsersListActivity", "student.hasHead() = " + model.hasHead());
        Log.d("WUsersListActivity", "student = " + model);

        // 加载用户头像
        if (model.hasHead()) {
            String imagePath = UrlConstants.studentHeadUrl + model.getHead();
            Log.d("WUsersListActivity", "imagePath = " + imagePath);
            com.d.a.a_2.a(getContext()).a(this.headImage, imagePath,
                    this.defaultBitmap, this.placeholderBitmap);
        }
    }

    @Override
    protected void onLoaded() {
        super.onLoaded();
        // 获得roomActivity
        this.owner.roomActivity = this.owner.getParam(UsersListActivity.rootActivityKey);
        vipMap = new HashMap<>();
    }
}
