/*
 * Receives the picture result for the whiteboard. When tutoring is active and a bitmap arrives, it
 * uploads the picture under the photo file's name with "-zoom" appended. The bitmap goes to
 * PictureUploadTaskListener so it can be used after the upload.
 */
package com.wt.tutor.ui.actualize.activities;

import android.graphics.Bitmap;

import com.wt.tutor.core.WGlobal;

import org.prilarex.mobile.ui.utils.VGetPictureUtil.IVGetPictureListener;

/**
 * 取得图片后，若辅导仍在进行则上传到服务器
 */
class PictureCaptureListener implements IVGetPictureListener {
    final WTestWhiteBoardActivity activity;

    PictureCaptureListener(WTestWhiteBoardActivity activity) {
        this.activity = activity;
    }

    @Override
    public void a(int requestCode) {
    }

    @Override
    public void a(Bitmap bitmap) {
        if (activity.classroomData.isTutoring()) {
            // A null bitmap during tutoring is dropped with no toast.
            if (bitmap != null) {
                WGlobal.getStudentReqManager().uploadPicture("h",
                        WGlobal.getStudent().getId(), activity.classRoomId,
                        activity.photoFile + "-zoom", new PictureUploadTaskListener(this, activity, bitmap));
            }
        } else
            activity.showToast("辅导已结束，不能上传图片");
    }

    @Override
    public void a(String reason) {
        // The reason text is not shown, so every failure gets the same toast.
        activity.showToast("拍照失败");
    }
}
