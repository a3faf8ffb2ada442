/*
 * Abstract profile-editing screen. onLoadingView sets the layout; onLoadedView then finds the
 * views, prepares two image files, fills the fields from the subclass getters, and wires the click
 * and notification listeners. The head image goes through a chooser dialog and then
 * onActivityResult: request 100 shows a picked album image, 101 sends a camera shot to the crop
 * activity, and 102 shows the cropped bitmap and writes it over cameraFile. Notifications 1001 and
 * 1002 update userInfo and the zone text. The confirm button passes the edited values and one
 * image file to the subclass's saveProfile.
 */
package com.wt.tutor.ui.display.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.d.a.a_2;
import com.wt.tutor.ArrayResources;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.core.AddressInfo;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.mobile.CircularImage;

import java.io.FileOutputStream;
import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

public abstract class ModifyUserInfoActivity extends BaseActivity {
		
		/**
		 * Side length in pixels of the square bitmap requested from the crop activity, so the
		 * result is 200 x 200.
		 */
		int cropSize = 200;
		private CircularImage headImage;
		EditText nicknameEdit;
		EditText trueNameEdit;
		TextView zoneText;
		private RelativeLayout addressLayout ;
		private RelativeLayout gradeLayout	; 
		private Button confirmButton ;
		TextView gradeText ;
		/**
		 * Set by UserInfoNotifyListener; while it is null, saving falls back to getGradeIndex
		 * instead of a picked grade.
		 */
		AddressInfo userInfo ;
		
		//	地址T 使用他们两个 替换默认值   年级Z 👍
		String province ; 
		/**
		 * Like province, this is copied from userInfo only when the payload carries a grade, and
		 * ZoneTextNotifyListener reads it.
		 */
		String city ;
		
		/**
		 * albumFile and cameraFile are created in onLoadedView and replaced with a temp-path file
		 * when decoding them fails; SaveDefaultHeadClickListener sends one of them to saveProfile.
		 */
		File albumFile ;
		File cameraFile ;
		private AlertDialog photoDialog;
		
		//  头像选择   👍
		int albumMode =  0 ;
		/**
		 * SaveDefaultHeadClickListener sends cameraFile when albumMode equals cameraMode, and
		 * albumFile otherwise.
		 */
		int cameraMode = 1 ;
		int cropMode = 2  ;
		
		/**
		 * Both head bitmaps are decoded from img_personal_head only while null in refreshViews,
		 * then handed to the image loader.
		 */
		private Bitmap defaultHeadBitmap; // default head
		private Bitmap editorHeadBitmap;
		
		/**
		 * The dialog is built on first use and reused; its items are camera then album, handled by
		 * PhotoSourceClickListener, and show is skipped while it is already visible.
		 */
		final void showPhotoDialog(){
			if(photoDialog == null) {
				photoDialog = new AlertDialog.Builder(this)
						.setItems(new String[]{getString(ResourceIds.txt_modify_user_camera), getString(ResourceIds.txt_modify_user_album)},new PhotoSourceClickListener(this))
						.create();
			}
			if(!photoDialog.isShowing())
				photoDialog.show();
		}
		/**
		 * Called from the confirm button with the trimmed edit texts, the whole zone text as
		 * address_province, and a 1-based grade.
		 */
		protected abstract void saveProfile(File file,String nickName,String trueName,String address_province,int grade);
	
		protected abstract boolean hasPhoto() ;
		protected abstract String getHeadImageName();
		protected abstract void onGradeClick() ; //  具体方法 让 他们各自实现
		protected abstract void onAddressClick() ;
		
		protected abstract String getCameraPath();
		protected abstract String getTempImagePath();
		
		protected abstract String getNickname() ; // 各自 特有方法 获得不同 用户属性 👍
		protected abstract String getTrueName() ;
		protected abstract String getProvince() ;
		protected abstract String getCity() ;
		protected abstract int getGradeIndex() ;
		
		
		
		// 100: albumFile, 101: cameraFile, 102: crop result
		@Override
		protected void onActivityResult(int requestCode, int resultCode, Intent data) {
			if(requestCode == 100){
				Bitmap bitmap  = BitmapFactory.decodeFile(albumFile.getAbsolutePath());
				// A null decode means the file holds no readable image; albumFile is pointed at a
				// new temp-path file so later reads use that path.
				if(bitmap == null ){
					showToast(getString(ResourceIds.txt_modify_user_choose_photo));
					albumFile = new File(getTempImagePath());
				}
				else {
					headImage.setImageBitmap(bitmap);
				} 
			} else
			if(requestCode == 101){
				Log.d("AWModifyUserInfoActivity", "相机 ：111 " );
				Bitmap bitmap  = BitmapFactory.decodeFile(cameraFile.getAbsolutePath());
				// A decodable shot goes straight to cropping, and the crop result is written back
				// to cameraFile.
				if(bitmap != null ){
					Log.d("AWModifyUserInfoActivity", "相机 ：222 " );
					startCrop(Uri.fromFile(cameraFile));
				}
				else {
					showToast(getString(ResourceIds.txt_modify_user_choose_picture));
					
					Log.d("AWModifyUserInfoActivity", "相机 ：333 " );
					// Even without a decodable shot, cropping is started on a file at the temp
					// path, and startCrop asks for output to this new cameraFile.
					cameraFile = new File(getTempImagePath());
					startCrop(Uri.fromFile(cameraFile));
				} 
			}
			else if (requestCode == 102 && data != null) {
				// A 102 result without data is ignored, leaving the head image unchanged.
				handleCropResult(data);
			}
		}
		
		
		private void handleCropResult(Intent data) {
			Bundle bundle = data.getExtras(); // 获取裁切
			if(bundle != null) {
				// Because startCrop sets return-data, the cropped bitmap arrives in the extras
				// under data; if it is missing, a toast is shown and nothing is written.
				Bitmap photo = bundle.getParcelable("data");
				if(photo == null) {
					showToast(getString(ResourceIds.txt_modify_user_no_picture));
					return;
				} else {
					headImage.setImageBitmap(photo); // 设置图片
				}

				FileOutputStream stream = null ;
				try {
					// Saved where the crop was asked to write, the file the confirm button sends.
					stream = new FileOutputStream(cameraFile);
					// Quality 100 keeps the saved JPEG as close as possible to the shown bitmap;
					// the finally block closes the stream even if opening or writing throws.
					photo.compress(Bitmap.CompressFormat.JPEG, 100, stream);
				}catch(Exception ex) {
					ex.getStackTrace();
				}finally {
					if(null != stream) {
						try {
							stream.close();
						}catch (Exception e) {
							e.printStackTrace();
						}

					}

				}
			}
		}
		
		private void startCrop(Uri uri) {
			// Requests a crop screen by this action name; its result returns to onActivityResult
			// as request 102.
			Intent starintent = new Intent("com.android.camera.action.CROP");
			starintent.setDataAndType(uri, "image/*"); // 图片格式
			starintent.putExtra("crop", "true");
			starintent.putExtra("aspectX", 1);// 横向比例
			starintent.putExtra("aspectY", 1);// 纵向比例
			starintent.putExtra("outputX", cropSize);// 选择区域横向宽度
			starintent.putExtra("outputY", cropSize);// 选择区域纵向宽度
			// return-data makes the cropped bitmap come back in the result extras, where
			// handleCropResult reads it.
			starintent.putExtra("return-data", true);
			starintent.putExtra("noFaceDetection", true); // 去除默认的人脸识别功能
			// The output extra names cameraFile, the same file handleCropResult later overwrites
			// with the JPEG.
			starintent.putExtra("output", Uri.fromFile(cameraFile));
			startActivityForResult(starintent, 102);
		}
		@Override
		protected void onLoadedView() {
			TitleBar.setTitle(this, getString(ResourceIds.txt_edit_title), true);
			
			headImage = (CircularImage) findViewById(ViewIds.img_head);
			nicknameEdit = (EditText)findViewById(ViewIds.et_nickname);
			trueNameEdit = (EditText)findViewById(ViewIds.et_true_name);
			addressLayout = (RelativeLayout) findViewById(ViewIds.lay_address);
			gradeLayout = (RelativeLayout) findViewById(ViewIds.lay_grade);
			confirmButton = (Button) findViewById(ViewIds.btn_complete);
			
			zoneText = (TextView)findViewById(ViewIds.txt_zone);
			gradeText = (TextView) findViewById(ViewIds.txt_grade);
			
			// New file objects are made on each view load; the camera file name carries a
			// timestamp, so each load points at a new name under DCIM/Camera.
			albumFile = new File(getTempImagePath());
			cameraFile = new File(Environment.getExternalStorageDirectory().getAbsolutePath()+"/DCIM/Camera",createPhotoFileName());
			// refreshViews reads the views found above, so it must follow the findViewById calls.
			refreshViews();
			bindClickListeners();
			registerListeners();
		}
		
		private void registerListeners() {
			// 通过监听器获得值  👍
			addListener("1001", new UserInfoNotifyListener(this));
			// 1001 delivers an AddressInfo to UserInfoNotifyListener; 1002 only asks
			// ZoneTextNotifyListener to redraw the zone from province and city.
			addListener("1002", new ZoneTextNotifyListener(this));
		}
		private void refreshViews() {
			// view 填充值 到界面
			String nickName = getNickname();
			String trueName = getTrueName();
			String province = getProvince();
			String city = getCity();
			nicknameEdit.setText(nickName);
			trueNameEdit.setText(trueName);
			// String concatenation turns a null part into the text null, so when both getters
			// return null the zone shows null/null, which onResume looks for.
			zoneText.setText(province + "/" + city);
			
			String[] grade_items = getResources().getStringArray(ArrayResources.grade_item);
			int position = getGradeIndex();
			Log.d("AWModifyUserInfoActivity", "position = "+position);
			// getGradeIndex is 1-based here: a value of 3 shows grade_items[2], and a value of 0
			// would index -1 and throw.
			gradeText.setText(grade_items[position-1]);
			
			if(defaultHeadBitmap == null){
				defaultHeadBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.img_personal_head);
			}
			if(editorHeadBitmap == null){
				editorHeadBitmap = BitmapFactory.decodeResource(getResources(), DrawableIds.img_personal_head);
			}
			if(hasPhoto()){
				// The remote head URL is studentHeadUrl plus the subclass's file name, and it is
				// passed with both cached bitmaps to a_2.a; without a photo the head view keeps
				// its layout image.
				String imagePath = UrlConstants.studentHeadUrl + getHeadImageName(); 
				Log.d("AWModifyUserInfoActivity", "imagePath = " + imagePath);
				a_2.a(getContext()).a(
						headImage, imagePath,defaultHeadBitmap,editorHeadBitmap);		// 设置网络图片 头像
			}
		}
		
		private void bindClickListeners() {
			// 绑定 监听事件
			headImage.setOnClickListener(new HeadImageClickListener(this));
			addressLayout.setOnClickListener(new AddressClickListener(this));
			gradeLayout.setOnClickListener(new GradeClickListener(this));
			// The confirm button saves through SaveDefaultHeadClickListener, which first writes a
			// default head JPEG.
			confirmButton.setOnClickListener(new SaveDefaultHeadClickListener(this));
		}
		@Override
		protected void onLoadingView() {
			setContentView(LayoutIds.user_edit);
		}
		
		@Override
		protected void onResume() {
			super.onResume();				
			String value = zoneText.getText().toString().trim();
			    // Only the exact text null/null is replaced on each resume; any other zone text,
			    // including a partly null one such as a province followed by /null, is left as it
			    // is.
			    if (value.equals("null/null")) {
					String province = getProvince();
					String city = getCity();
					zoneText.setText(province + "/" + city);
				}
		}

		final String createPhotoFileName() {	// 文件名
			Date date = new Date(System.currentTimeMillis());
			// The quoted IMG is literal, so names are IMG_ followed by an eight-digit date, an
			// underscore, a six-digit time and .jpg, using the default locale and time zone.
			SimpleDateFormat dateFormat = new SimpleDateFormat("'IMG'_yyyyMMdd_HHmmss");
			return dateFormat.format(date) + ".jpg";
		}

		
	}
