/*
 * Small file helpers for writing a drawable resource to a JPEG file, creating directories, and
 * checking storage state and whether a file exists.
 */
package com.wt.tutor.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class FileUtil {
    public FileUtil() {
    }

    public static File saveBitmapToFile(Context context, int resourceId, String path, String name) throws IOException {
        File folder = new File(path);
        // The mkdirs result is ignored; if the folder cannot be created, opening the stream below
        // throws IOException.
        folder.mkdirs();
        File myCaptureFile = new File(folder, name);
        if(myCaptureFile.exists()) {
            // An existing file of the same name is removed before the new image is written.
            myCaptureFile.delete();
        }

        FileOutputStream fos = new FileOutputStream(myCaptureFile);
        // decodeResource returns null for a resource that is not a bitmap, and compress then
        // throws.
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resourceId);
        // Quality 100 is the highest JPEG setting.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, fos);
        fos.flush();
        if(fos != null) {
            fos.close();
        }

        return myCaptureFile;
    }

    public static void ensureDirExists(String dirPath) {
        File dirFile = new File(dirPath);
        if(!dirFile.exists()) {
            dirFile.mkdirs();
        }

    }

    public static boolean isExternalStorageMounted() {
        // Compares with the string form of Environment.MEDIA_MOUNTED, so read-only mounts do not
        // count.
        return Environment.getExternalStorageState().equals("mounted");
    }

    public static boolean fileExists(String filePath) {
        File file = new File(filePath);
        return file.exists();
    }
}
