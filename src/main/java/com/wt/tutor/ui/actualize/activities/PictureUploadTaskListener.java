/*
 * After a successful upload, records the picture as a PageImage on the board's current page and
 * adds it to the board. It then deletes the local photo and zoom files and notifies "1004". A
 * failed upload only shows an error dialog and leaves the board and the files unchanged.
 */
package com.wt.tutor.ui.actualize.activities;

import android.graphics.Bitmap;
import android.util.Log;

import com.wt.tutor.model.PageImage;
import com.wt.tutor.util.ErrorDialogs;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

/**
 * 图片上传完成后，将图片加入白板当前页
 */
class PictureUploadTaskListener extends AVMobileTaskListener {

    final Bitmap bitmap;
    final PictureCaptureListener owner;

    PictureUploadTaskListener(PictureCaptureListener owner,
                              IVSurface surface, Bitmap bitmap) {
        super(surface);
        this.owner = owner;
        this.bitmap = bitmap;
    }

    @Override
    public void taskStarted() {
    }

    @Override
    protected void onFailed(int returnCode, String returnMsg,
                     VReqResultContext context) {
        ErrorDialogs.showError(returnCode, returnMsg, owner.activity);
    }

    @Override
    protected void onSucceed(VReqResultContext context) {
        // The first result argument is used as the image's file name.
        String fileName = context.getArgString(0);

        // 创建图片参数
        PageImage pageImage = new PageImage();
        pageImage.setPage(owner.activity.classroomData.getPage());
        pageImage.setFileName(fileName);
        // Each scale is the bitmap size over the board size; for example, an 800×600 bitmap on a
        // 400×300 board gives 2 and 2.
        float widthScale = bitmap.getWidth() / owner.activity.boardController.getWidth();
        float heightScale = bitmap.getHeight() / owner.activity.boardController.getHeight();
        pageImage.setWidthScale(widthScale);
        pageImage.setHeightScale(heightScale);
        pageImage.setPage(owner.activity.classroomData.getPage());
        // 展示照片

        owner.activity.classroomData.addImage(pageImage, bitmap);
        // The files are deleted only after the image has been added, so they survive a failed
        // upload.
        owner.activity.photoFile.delete();
        owner.activity.zoomFile.delete();
        Log.d("", "onActivityResult() : mClassRoomId = " + owner.activity.classRoomId);
        owner.activity.notifyListener("1004", null);
    }

}
