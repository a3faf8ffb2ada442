/*
 * Base profile screen that shows the student's name, details, answer time, VIP state and head
 * image, and routes taps on its rows to subclass hooks. onInit sets the layout and looks up the
 * views. onViewReady then binds click listeners, fills the views from getStudent, and registers
 * notification listeners so that later student and answer-time notifications rewrite the same
 * views. Several fields are package-visible because listener classes in this package write to them
 * directly.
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

import com.image.loader.ImageLoader;
import com.wt.tutor.ArrayResources;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.mobile.CircularImage;
import com.wt.tutor.model.UserAccount;

import org.prilarex.mobile.ui.AVVirtualActivity;

public abstract class PersonalActivity extends AVVirtualActivity {

	private ImageButton editorButton;
	/**
	 * StudentUpdateListener and AnswerTimeListener update these views directly.
	 */
	CircularImage headImage;
	TextView nameText;
	TextView timeText;
	Button infoButton;
	private RelativeLayout recordLayout;
	private RelativeLayout noteLayout;
	private RelativeLayout vipLayout;
	private RelativeLayout teacherLayout;
	private RelativeLayout shareLayout;
	/**
	 * populateViews sets this from the student's status. VipClickListener reads it to choose
	 * between the VIP center and the purchase flow.
	 */
	boolean isVip = false;
	private ImageView vipImage;
	private TextView renewalText;
	private TextView vipText;
	private TextView buyText;
	/**
	 * Created lazily and shared with StudentUpdateListener, which decodes them the same way if
	 * they are still null.
	 */
	Bitmap placeholderBitmap;
	Bitmap fallbackBitmap;

	protected abstract void openVipCenter();

	protected abstract void openVipPurchase();

	protected abstract void openOneToOne();

	protected abstract UserAccount getStudent();

	protected abstract void openRecords();

	@Override
	protected void onInit() {

		// Views are looked up right after setContentView, and onViewReady relies on them being
		// found here.
		this.setContentView(LayoutIds.personal);

		editorButton = (ImageButton) findViewById(ViewIds.btn_editor);
		headImage = (CircularImage) findViewById(ViewIds.img_head);
		nameText = (TextView) findViewById(ViewIds.txt_user_name);
		renewalText = (TextView) findViewById(ViewIds.txt_renewal);
		buyText = (TextView) findViewById(ViewIds.txt_buy);
		vipImage = (ImageView) findViewById(ViewIds.img_vip);
		timeText = (TextView) findViewById(ViewIds.txt_time);
		infoButton = (Button) findViewById(ViewIds.btn_info);
		recordLayout = (RelativeLayout) findViewById(ViewIds.lay_record);
		vipText = (TextView) findViewById(ViewIds.txt_vip);
		noteLayout = (RelativeLayout) findViewById(ViewIds.lay_note);
		vipLayout = (RelativeLayout) findViewById(ViewIds.lay_vip);
		teacherLayout = (RelativeLayout) findViewById(ViewIds.lay_my_teacher);
		shareLayout = (RelativeLayout) findViewById(ViewIds.lay_share);

	}

	@Override
	protected void onViewReady() {
		// Click listeners are bound before the views are filled. Notification registration comes
		// last, after the views hold their initial values.
		bindClickListeners();
		populateViews();
		registerListeners();
	}

	private void registerListeners() {
		// Key "1008" is expected to carry a UserAccount and "1006" a Long answer time, matching
		// the casts in the two listener classes.
		getParentActivity().getApp().getTopActivity()
				.addListener("1008", new StudentUpdateListener(this));

		getParentActivity().getApp().getTopActivity()
				.addListener("1006", new AnswerTimeListener(this));
	}

	private void bindClickListeners() {
		editorButton.setOnClickListener(new EditInfoClickListener(this));
		infoButton.setOnClickListener(new ModifyUserInfoClickListener(this));
		recordLayout.setOnClickListener(new RecordClickListener(this));
		// The note row opens the one-to-one flow through OneClickListener.
		noteLayout.setOnClickListener(new OneClickListener(this));
		vipLayout.setOnClickListener(new VipClickListener(this));
		teacherLayout.setOnClickListener(new MyTeacherClickListener(this));
		shareLayout.setOnClickListener(new ShareClickListener(this));

	}

	private void populateViews() {
		UserAccount student = getStudent();

		// A missing nickname or name falls back to an empty string, so neither value is null
		// below.
		String nickname = "";
		String name = "";

		if (student.hasNickname()) {
			nickname = student.getNickname();
		}
		if (student.hasName()) {
			name = student.getName();
		}

		String province = student.getProvince();
		String city = student.getCity();

		nameText.setText(nickname);

		Log.d("AWPersonalActivity", "student = " + student);
		// Grade indexes grade_item starting at 1: grade 1 shows the first entry, and a grade of 0
		// or beyond the array length throws.
		String[] grades = getResources().getStringArray(
				ArrayResources.grade_item);
		int grade = student.getGrade();

		// An empty name shows the name resource string in its place.
		if (name != null && !name.equals("")) {

			infoButton.setText(name + "  |  " + province + city + "  |  "
					+ grades[grade - 1]);
		} else {
			infoButton.setText(getResources().getString(ResourceIds.name)
					+ "  |  " + province + city + "  |  " + grades[grade - 1]);
		}

		if (student.hasAnswerTime()) {
			Log.d("AWPersonalActivity",
					"student.getAnswerTime() = " + student.getAnswerTime());
		}
		// The answer time is converted through its string form, so it must fit in an int. For
		// example, 125 gives 2 minutes and 5 seconds. Unlike AnswerTimeListener, seconds are not
		// zero-padded here.
		int answertime = Integer.parseInt(String.valueOf(student
				.getAnswerTime()));

		int minute = answertime / 60;
		int second = answertime % 60;

		if (minute > 0) {
			timeText.setText(minute + getString(ResourceIds.minute) + second
					+ getString(ResourceIds.second));
		} else {
			timeText.setText(second + getString(ResourceIds.second));
		}

		// Only status 2 sets isVip and shows the badge and renewal text; every other status shows
		// the purchase text on the VIP row. buyText is hidden in both branches.
		if (student.getStatus() == 2) {
			vipImage.setVisibility(View.VISIBLE);
			isVip = true;
			vipText.setText(getString(ResourceIds.txt_personal_is_vip));
			renewalText.setVisibility(View.VISIBLE);
			buyText.setVisibility(View.GONE);
		} else {
			vipImage.setVisibility(View.GONE);
			isVip = false;
			vipText.setText(getString(ResourceIds.txt_personal_buy));
			renewalText.setVisibility(View.GONE);
			buyText.setVisibility(View.GONE);
		}
		if (placeholderBitmap == null) {
			placeholderBitmap = BitmapFactory.decodeResource(getResources(),
					DrawableIds.img_personal_head);
		}
		if (fallbackBitmap == null) {
			fallbackBitmap = BitmapFactory.decodeResource(getResources(),
					DrawableIds.img_personal_head);
		}
		// A head image is requested only when the account has one; otherwise headImage keeps its
		// current content.
		if (getStudent().hasHead()) {
			String imagePath = UrlConstants.studentHeadUrl + getStudent().getHead();
			Log.d("AWPersonalActivity", "imagePath = " + imagePath);
			ImageLoader.with(getContext()).load(headImage, imagePath,
					placeholderBitmap, fallbackBitmap);
		}
	}
}
