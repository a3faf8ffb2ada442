/*
 * Confirm-button handler for the profile screen. It first writes the bundled img_editor_head
 * drawable as a JPEG named def_head.jpg under external storage, then calls saveProfile. The image
 * file passed is cameraFile or albumFile, depending on the mode fields, and the grade comes from
 * userInfo once a notification has supplied it.
 */
package com.wt.tutor.ui.display.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Environment;
import android.util.Log;
import android.view.View;

import com.wt.tutor.DrawableIds;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

class SaveDefaultHeadClickListener
  implements View.OnClickListener
{
  final ModifyUserInfoActivity _wthis;
  
  SaveDefaultHeadClickListener(ModifyUserInfoActivity parent)
  {
	_wthis=parent;
  }
  
  @Override
  public void onClick(View v)
  {
    String path = Environment.getExternalStorageDirectory().getPath() + "/Mobile/Cache/img";
    File file = new File(path, "def_head.jpg");
    Bitmap bitmap = BitmapFactory.decodeResource(_wthis.getResources(), DrawableIds.img_editor_head);
    FileOutputStream stream = null;
    try
    {
      FileOutputStream fileStream = new FileOutputStream(file);
      stream=fileStream;
    }
    catch (FileNotFoundException e)
    {
      // If the file cannot be opened, for example because the directory does not exist, stream
      // stays null: the JPEG write is skipped, but saveProfile still runs.
      e.printStackTrace();
    }
    Log.d("AWModifyUserInfoActivity", "path = " + path);
    Log.d("AWModifyUserInfoActivity", "out = " + stream);
    if (stream != null) {
      bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream);
    }
    // Chooses cameraFile only when the two mode fields are equal; the text arguments are the
    // trimmed nickname, the trimmed true name and the full zone text.
    if (_wthis.albumMode == _wthis.cameraMode) {
    	if (_wthis.userInfo==null) {		
    		_wthis.saveProfile(_wthis.cameraFile,_wthis.nicknameEdit.getText().toString().trim(),_wthis.trueNameEdit.getText().toString().trim(),_wthis.zoneText.getText().toString().trim(), 
    	        		_wthis.getGradeIndex());
		}else {	  
			 // userInfo holds a 0-based grade index, so one is added to match the 1-based
			 // getGradeIndex; a picked index of 2 is saved as grade 3.
			 _wthis.saveProfile(_wthis.cameraFile,_wthis.nicknameEdit.getText().toString().trim(),_wthis.trueNameEdit.getText().toString().trim(),_wthis.zoneText.getText().toString().trim(), 
		        		_wthis.userInfo.getGradeIndex() + 1);
		}
    }
    else if (_wthis.userInfo==null) {		
		_wthis.saveProfile(_wthis.albumFile,_wthis.nicknameEdit.getText().toString().trim(),_wthis.trueNameEdit.getText().toString().trim(),_wthis.zoneText.getText().toString().trim(), 
        		_wthis.getGradeIndex());
	}else {
    	 _wthis.saveProfile(_wthis.albumFile,_wthis.nicknameEdit.getText().toString().trim(),_wthis.trueNameEdit.getText().toString().trim(),_wthis.zoneText.getText().toString().trim(), 
         		_wthis.userInfo.getGradeIndex() + 1);
	}
  }
}
