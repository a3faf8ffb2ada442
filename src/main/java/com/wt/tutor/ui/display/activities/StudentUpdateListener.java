/*
 * Refreshes the personal screen when the "1008" notification delivers an updated UserAccount. It
 * rewrites the name text, info button and head image through the owner's package-visible fields.
 * It follows populateViews' layout, but takes the nickname without a has-check and tests the name
 * only for null.
 */
package com.wt.tutor.ui.display.activities;

import android.graphics.BitmapFactory;
import android.util.Log;

import com.image.loader.ImageLoader;
import com.wt.tutor.ArrayResources;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.model.UserAccount;

import org.prilarex.utils.notification.IVNotificationListener;

class StudentUpdateListener implements IVNotificationListener {

	final PersonalActivity owner;

	StudentUpdateListener(PersonalActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onNotify(String arg0, Object student) {
		// The payload must be a UserAccount, or the cast throws.
		UserAccount account = (UserAccount) student;

		owner.nameText.setText(account.getNickname());
		String[] grades = owner.getResources().getStringArray(
				ArrayResources.grade_item);
		// Only a null name selects the name resource string; an empty name is shown as empty.
		// Grade indexing starts at 1, so grade 3 shows the third grade_item entry.
		if (account.getName() == null) {
			owner.infoButton.setText(owner.getResources().getString(
					ResourceIds.name)
					+ "  |  "
					+ account.getProvince()
					+ account.getCity()
					+ "  |  " + grades[account.getGrade() - 1]);
		} else {
			owner.infoButton.setText(account.getName() + "  |  "
					+ account.getProvince() + account.getCity() + "  |  "
					+ grades[account.getGrade() - 1]);
		}
		// Shares the owner's lazily created bitmaps, so whichever of this method and populateViews
		// runs first decodes them.
		if (owner.placeholderBitmap == null) {
			owner.placeholderBitmap = BitmapFactory.decodeResource(
					owner.getResources(), DrawableIds.img_personal_head);
		}
		if (owner.fallbackBitmap == null) {
			owner.fallbackBitmap = BitmapFactory.decodeResource(
					owner.getResources(), DrawableIds.img_personal_head);
		}
		// Without a head value, the current head image is left unchanged.
		if (account.hasHead()) {
			String imagePath = UrlConstants.studentHeadUrl + account.getHead();
			Log.d("AWPersonalActivity", "imagePath = " + imagePath);
			ImageLoader.with(owner.getContext()).load(owner.headImage,
					imagePath, owner.placeholderBitmap, owner.fallbackBitmap);
		}
	}
}
