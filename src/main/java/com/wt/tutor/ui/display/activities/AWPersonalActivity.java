/*
 * Builds the student profile screen and keeps it current: onLoadingView binds the views of the
 * personal layout, then onLoadedView wires the click handlers, fills name, info line, answer time,
 * VIP badge and head image from the subclass's getStudent, and finally registers two notification
 * listeners. The "1008" listener repeats the name, info-line and head refresh from a pushed
 * WStudent, and the "1006" listener rewrites the time text. Subclasses supply the student and the
 * actions behind the record, buy, one-to-one and VIP entries.
 */
package com.wt.tutor.ui.display.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lidroid.xutils.BitmapUtils;
import com.wt.tutor.R;
import com.wt.tutor.configs.WNetworkConfig;
import com.wt.tutor.mobile.CircularImage;
import com.wt.tutor.model.WStudent;
import com.wt.tutor.ui.actualize.activities.WModifyUserInfoActivity;
import com.wt.tutor.ui.actualize.activities.WSettingActivity;

import org.prilarex.mobile.ui.AVVirtualActivity;
import org.prilarex.utils.notification.IVNotificationListener;

public abstract class AWPersonalActivity extends AVVirtualActivity{
	
	public static final String TAG = "AWPersonalActivity";

	/** 修改信息按钮*/
	private ImageButton mBtnEditor;
	/** 圆形图片*/
	private CircularImage mImgHead;
	/** 姓名*/
	private TextView mTxtName;
	/** vip展示图片*/
	private ImageView mImgVip;
	/** 时间文字*/
	private TextView mTxtTime;
	/** 具体信息按钮*/
	private Button mBtnInfo;
	/** 答题记录*/
	private RelativeLayout mLayRecord;
	/** 购买*/
	private RelativeLayout mLayBuy;
	/** 一对一辅导*/
	private RelativeLayout mLayOne;
	/** 开通VIP*/
	private RelativeLayout mLayVip;
	
	/** vip类型*/
	public static final int VIP = 2;
    /**
     * Both bitmaps are decoded lazily from the same drawable and shared by loadInfo and the "1008"
     * listener, so after the first non-null decode they are reused rather than decoded again.
     */
    private Bitmap LOAD_BITMAP;
    private Bitmap NO_LOAD_BITMAP;
	
	@Override
	protected void onLoadingView() {
		setContentView(R.layout.personal);
		
		mBtnEditor = (ImageButton) findViewById(R.id.btn_editor);
		mImgHead = (CircularImage) findViewById(R.id.img_head);
		mTxtName = (TextView) findViewById(R.id.txt_user_name);
		mImgVip = (ImageView) findViewById(R.id.img_vip);
		mTxtTime = (TextView) findViewById(R.id.txt_time);
		mBtnInfo = (Button) findViewById(R.id.btn_info);
		mLayRecord = (RelativeLayout) findViewById(R.id.lay_record);
		mLayBuy = (RelativeLayout) findViewById(R.id.lay_buy);
		mLayOne = (RelativeLayout) findViewById(R.id.lay_one);
		mLayVip = (RelativeLayout) findViewById(R.id.lay_vip);
	}

	@Override
	protected void onLoadedView() {
		// Order matters: handlers are attached first, the initial student is shown next, and only
		// then are listeners registered, so a later notification overwrites the values loadInfo
		// set.
		onClickListener();
		loadInfo();
		bindNotifyListener();
	}
	
	/** 
	 * 注册用户信息和时长更新的通知监听。 
	 */
	private void bindNotifyListener() {
		// The listener is added to the app's top activity under key "1008", and its payload must
		// be a WStudent or the cast throws ClassCastException.
		getParentActivity().getApp().getTopActivity().addListener("1008" , new IVNotificationListener() {

			@Override
			public void onNotify(String pKey, Object pObject) {
				WStudent student = (WStudent) pObject;
				mTxtName.setText(student.getNickname());
				String[] gradeArray = getResources().getStringArray(
						R.array.grade_item);

				// Only a null name falls back to the R.string.name placeholder here, so an empty
				// name shows as an empty string before the separator, unlike loadInfo.
				if (student.getName() == null) {
					// The grade is 1-based: grade 1 picks gradeArray[0], and a grade of 0 or one
					// past the array length throws ArrayIndexOutOfBoundsException.
					mBtnInfo.setText(getResources().getString(R.string.name)
							+ "  |  " + student.getProvince() + student.getCity()
							+ "  |  " + gradeArray[student.getGrade() - 1]);
				} else {
					mBtnInfo.setText(student.getName() + "  |  "
							+ student.getProvince() + student.getCity() + "  |  "
							+ gradeArray[student.getGrade() - 1]);
				}
				// 加载图片
				if (LOAD_BITMAP == null) {
					LOAD_BITMAP = BitmapFactory.decodeResource(getResources(),
							R.drawable.img_personal_head);
				}
				if (NO_LOAD_BITMAP == null) {
					NO_LOAD_BITMAP = BitmapFactory.decodeResource(getResources(),
							R.drawable.img_personal_head);
				}
				// Without a head value, the image view keeps whatever it already shows.
				if (student.hasHead()) {
					String imagePath = WNetworkConfig.PHOTO_STUDENT_HEAD
							+ student.getHead();
					Log.d(TAG, "imagePath = " + imagePath);
					BitmapUtils.create(getContext()).display(mImgHead,
							imagePath, LOAD_BITMAP, NO_LOAD_BITMAP);
				}
			}
		});
		
		getParentActivity().getApp().getTopActivity().addListener("1006" , new IVNotificationListener() {
			
			@Override
			public void onNotify(String pKey, Object pObject) {
				// The payload must be a Long, and long division truncates it: 150 becomes "2" plus
				// the minutes suffix, and the remainder is dropped.
				long time = (Long) pObject;
				mTxtTime.setText( time/60 + getString(R.string.minutes));
			}
		});
	}

	
	private void onClickListener() {
		mBtnEditor.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				startActivity(WSettingActivity.class);
			}
		});
		mBtnInfo.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The student is fetched only for the log line, and nothing is passed to
				// WModifyUserInfoActivity.
				WStudent student = getStudent();
				Log.d("student", " student = " + student);
				startActivity(WModifyUserInfoActivity.class);
			}
		});
		mLayRecord.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBtnRecordClick();
			}
		});
		mLayBuy.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBtnBuyClick();
			}
		});
		mLayOne.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBtnOneClick();
			}
		});
		mLayVip.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				onBtnVipClick();
			}
		});
	}

	protected abstract WStudent getStudent();
	
	/**
	 * Reads the student once at load time and fills every profile field, replacing a missing
	 * nickname or name with an empty string first.
	 */
	private void loadInfo() {
		WStudent student = getStudent();
		
		String nickName;
		if(student.hasNickname()){
			nickName = student.getNickname();
		}else{
			nickName = "";
		}
		String userName;
		if(student.hasName()){
			userName = student.getName();
		}else{
			userName = "";
		}
		String province = student.getProvince();
		String city = student.getCity();
		mTxtName.setText(nickName);
		Log.d(TAG, "student = " + student);
		String[] gradeArray = getResources().getStringArray(R.array.grade_item);
		int position = student.getGrade();
		// A missing or empty name shows the R.string.name placeholder in place of the user's name.
		if (userName == null || userName.equals("")) {
			mBtnInfo.setText(getResources().getString(R.string.name) + "  |  "
					+ province + city + "  |  "
					+ gradeArray[position - 1]);
		} else {
			mBtnInfo.setText(userName + "  |  " + province + city + "  |  "
					+ gradeArray[position - 1]);
		}
		// With no answer time, mTxtTime keeps the text from the layout.
		if(student.hasAnswerTime()){
			mTxtTime.setText( student.getAnswerTime()/60 + getString(R.string.minutes));
		}
		// Only non-VIP status is acted on, and INVISIBLE keeps the badge's space in the layout.
		if(student.getStatus() != VIP){
			mImgVip.setVisibility(View.INVISIBLE);
		}
		
		// 加载图片
		if (LOAD_BITMAP == null) {
			LOAD_BITMAP = BitmapFactory.decodeResource(getResources(),
					R.drawable.img_personal_head);
		}
		if (NO_LOAD_BITMAP == null) {
			NO_LOAD_BITMAP = BitmapFactory.decodeResource(getResources(),
					R.drawable.img_personal_head);
		}
		// The head URL is the PHOTO_STUDENT_HEAD prefix followed by the student's head value,
		// displayed with the two cached bitmaps.
		if (getStudent().hasHead()) {
			String imagePath = WNetworkConfig.PHOTO_STUDENT_HEAD
					+ getStudent().getHead();
			Log.d(TAG, "imagePath = " + imagePath);
			BitmapUtils.create(getContext()).display(mImgHead,
					imagePath, LOAD_BITMAP, NO_LOAD_BITMAP);
		}
	}
	
	/** 
	 * 答题记录
	 */
	protected abstract void onBtnRecordClick();
	/** 
	 * 购买
	 */
	protected abstract void onBtnBuyClick();
	/** 
	 * 一对一辅导
	 */
	protected abstract void onBtnOneClick();
	/** 
	 * 开通vip
	 */
	protected abstract void onBtnVipClick();
}
