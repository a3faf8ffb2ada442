/*
 * Turns an answer time, delivered by notification as a Long count of seconds, into minute and
 * second text on the owning PersonalActivity's time view. PersonalActivity registers it under the
 * "1006" key, and it writes to the owner's package-visible timeText field.
 */
package com.wt.tutor.ui.display.activities;

import com.wt.tutor.ResourceIds;

import org.prilarex.utils.notification.IVNotificationListener;

class AnswerTimeListener implements IVNotificationListener {

	final PersonalActivity owner;

	AnswerTimeListener(PersonalActivity owner) {
		this.owner = owner;
	}

	@Override
	public void onNotify(String arg0, Object time) {

		// The payload must be a Long, or the cast throws; parseInt also throws if the value is
		// outside int range.
		int answertime = Integer.parseInt(String.valueOf((Long) time));

		int minute = answertime / 60;
		int second = answertime % 60;

		// When minutes are shown, seconds below 10 get the zero resource string after the minute
		// unit. For example, 125 gives 2, minute, zero, 5, second. Under a minute, only the
		// seconds appear.
		if (minute > 0) {
			if (second < 10) {
				owner.timeText.setText(minute + owner.getString(
						ResourceIds.minute)
						+ owner.getString(ResourceIds.zero)
						+ second
						+ owner.getString(ResourceIds.second));
			} else {
				owner.timeText.setText(minute + owner.getString(
						ResourceIds.minute) + second + owner.getString(
						ResourceIds.second));
			}

		} else {
			owner.timeText.setText(second + owner.getString(ResourceIds.second));
		}
	}
}
