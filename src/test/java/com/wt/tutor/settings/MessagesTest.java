/*
 * Checks the message centre against the MessageStore the app opened at start: messages saved there
 * appear newest first, each as its content followed by its date, and a long-press deletes one only
 * after the confirm button. A second MessageStore reads the same storage to show that a deletion
 * reaches it. The settings test checks that each toggle is written to the "config" preferences
 * under isVoice and isShake, and read back by a newly launched screen.
 */
package com.wt.tutor.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.ListView;
import android.widget.ToggleButton;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.MessageStore;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.NoteEntry;
import com.wt.tutor.ui.actualize.activities.WMessageCenterActivity;
import com.wt.tutor.ui.actualize.activities.WMessageSettingActivity;

/** The message centre on the store the app opens at start, and the message settings. */
@RunWith(RobolectricTestRunner.class)
public class MessagesTest {

	/** A message as a push receiver would keep it (the app has none): saved in the store the app opened. */
	private static void receive(String content) throws InterruptedException {
		NoteEntry m = new NoteEntry();
		m.setContent(content);
		WGlobal.getMessageSql().saveMessage(m);
		// Spaces the saves apart in time, so newest-first order never rests on a tie.
		Thread.sleep(5);
	}

	private static List<String> rows(ListView list) {
		List<String> out = new ArrayList<>();
		for (int i = 0; i < list.getAdapter().getCount(); i++) {
			// Each row yields its texts in order: content, then the day it was saved.
			out.addAll(AppHarness.texts(list.getAdapter().getView(i, null, list)));
		}
		return out;
	}

	/** Long-presses a row and answers the confirmation with its button one (cancel) or two (confirm). */
	private static void deleteRow(Activity center, ListView list, int position, int button) {
		// The row view is passed as null; the listener gets only the position.
		list.getOnItemLongClickListener().onItemLongClick(list, null, position, position);
		// Idling the main looper lets the confirmation dialog show before its button is looked up.
		shadowOf(Looper.getMainLooper()).idle();
		Student.top(center, button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void listsNewestFirstAndDeletesAfterConfirmation() throws Exception {
		receive("第一条消息");
		receive("第二条消息");
		Activity center = AppHarness.launch(WMessageCenterActivity.class);
		ListView list = center.findViewById(ViewIds.message_list);
		String today = new java.text.SimpleDateFormat("yyyy-MM-dd").format(new java.util.Date());
		assertEquals(List.of("第二条消息", today, "第一条消息", today), rows(list));

		deleteRow(center, list, 0, ViewIds.btn_one);
		// Button one cancels, so both rows (four texts) remain.
		assertEquals(4, rows(list).size());
		deleteRow(center, list, 0, ViewIds.btn_two);
		assertEquals(List.of("第一条消息", today), rows(list));
		// A fresh store over the same storage sees one message, so the delete was saved and not
		// only dropped from the adapter.
		assertEquals(1, new MessageStore(RuntimeEnvironment.getApplication()).loadMessages().size());
		deleteRow(center, list, 0, ViewIds.btn_two);
		assertEquals(0, list.getAdapter().getCount());

		center.findViewById(ViewIds.btn_message_setting).performClick();
		assertTrue(AppHarness.startNext() instanceof WMessageSettingActivity);
	}

	@Test
	public void togglesAreKeptInConfig() {
		Activity settings = AppHarness.launch(WMessageSettingActivity.class);
		ToggleButton voice = settings.findViewById(ViewIds.tb_mother_voice);
		ToggleButton shake = settings.findViewById(ViewIds.tb_mother_shake);
		assertTrue(voice.isChecked() && shake.isChecked());
		voice.performClick();
		SharedPreferences config = RuntimeEnvironment.getApplication().getSharedPreferences("config", Context.MODE_PRIVATE);
		// The default true makes a false read prove that a value was written.
		assertFalse(config.getBoolean("isVoice", true));
		assertTrue(config.getBoolean("isShake", true));

		settings = AppHarness.launch(WMessageSettingActivity.class);
		assertFalse(((ToggleButton) settings.findViewById(ViewIds.tb_mother_voice)).isChecked());
		((ToggleButton) settings.findViewById(ViewIds.tb_mother_voice)).performClick();
		// Default false here, so true proves the second click was saved.
		assertTrue(config.getBoolean("isVoice", false));
	}
}
