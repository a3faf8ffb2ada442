/*
 * Starts the photo source the user picked and sets the activity's albumMode, so the later result
 * is read from the matching file. Any choice other than 0 or 1 sets albumMode to 0 and launches
 * nothing.
 */
package com.wt.tutor.ui.display.activities;

import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;

/**
 * Photo source chosen in the dialog: item 0 takes a photo into cameraFile (request 101), item 1
 * picks an album image cropped into albumFile (request 100).
 */
class PhotoSourceClickListener implements DialogInterface.OnClickListener {
    /**
     * The activity's package-visible fields are read and written directly.
     */
    final ModifyUserInfoActivity activity;

    PhotoSourceClickListener(ModifyUserInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The confirm button sends cameraFile when albumMode equals cameraMode, else albumFile.
        activity.albumMode = which == 0 ? activity.cameraMode : 0;
        if (which == 0) {
            Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
            // The camera writes the full image into cameraFile.
            intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(activity.cameraFile));
            activity.startActivityForResult(intent, 101);
        } else if (which == 1) {
            // A file of its own, so the picked image is not taken for the default head.
            activity.albumFile = new java.io.File(activity.getCameraPath(), activity.createPhotoFileName());
            Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
            intent.setType("image/*");
            intent.putExtra("crop", "true");
            intent.putExtra("aspectX", 1);
            intent.putExtra("aspectY", 1);
            // The crop output is a square whose side is cropSize.
            intent.putExtra("outputX", activity.cropSize);
            intent.putExtra("outputY", activity.cropSize);
            intent.putExtra("output", Uri.fromFile(activity.albumFile));
            activity.startActivityForResult(intent, 100);
        }
    }
}
