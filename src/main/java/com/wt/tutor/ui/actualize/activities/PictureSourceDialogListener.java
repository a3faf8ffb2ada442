/*
 * Handles the picture-source choice by storing a flag under VGetPictureUtil.a in the activity's
 * shared params. It then starts picture selection with those params.
 */
package com.wt.tutor.ui.actualize.activities;

import android.content.DialogInterface;

import org.prilarex.mobile.ui.utils.VGetPictureUtil;

/**
 * 选择图片来源：0 为拍照，1 为相册
 */
class PictureSourceDialogListener implements DialogInterface.OnClickListener {
    final WTestWhiteBoardActivity activity;

    PictureSourceDialogListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // A which value other than 0 or 1 matches no case, so nothing starts and the dialog stays
        // open.
        switch (which) {
            case 0:
                // The flag is written before startPictureSelect because the same params object is
                // passed to it.
                activity.params.set(VGetPictureUtil.a, true);
                activity.startPictureSelect(activity.params);
                dialog.dismiss();
                break;
            case 1:
                activity.params.set(VGetPictureUtil.a, false);
                activity.startPictureSelect(activity.params);
                dialog.dismiss();
        }
    }
}
