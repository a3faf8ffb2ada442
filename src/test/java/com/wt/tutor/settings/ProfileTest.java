/*
 * Edits the student's profile through the screen opened from the settings row, then checks what
 * the backend stored and what the app holds. open marks external storage mounted, logs in and
 * opens the form; save presses complete, waits for the screen to close and returns the stored
 * account. The head image is chosen in a dialog, item 0 camera and item 1 album. The tests play
 * the picture app by writing the file to the uri the screen asked for and returning RESULT_OK, and
 * served fetches the uploaded head back from the backend's port to compare bytes.
 */
package com.wt.tutor.settings;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.widget.TextView;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowEnvironment;

import com.wt.tutor.AppHarness;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.ui.actualize.activities.WCityActivity;
import com.wt.tutor.ui.actualize.activities.WGradeActivity;
import com.wt.tutor.ui.actualize.activities.WModifyUserInfoActivity;
import com.wt.tutor.ui.actualize.activities.WProvinceActivity;
import com.wt.tutor.ui.actualize.activities.WSettingActivity;

/** Edit profile, reached from the settings row: names, region and grade through the pickers, head image, 5106. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ProfileTest {
	/**
	 * The picture every source writes; its bytes are the reference the served head is compared
	 * with.
	 */
	private static final File PICTURE = new File("stubs/data/backend/static/head/t1.png");
	private String phone;
	private Activity edit;

	@Before
	public void open() throws Exception {
		// Set before the form opens, so the screen sees external storage as mounted.
		ShadowEnvironment.setExternalStorageState(Environment.MEDIA_MOUNTED);
		phone = Student.login();
		Activity settings = AppHarness.launch(WSettingActivity.class);
		settings.findViewById(ViewIds.lay_personal_data).performClick();
		edit = AppHarness.startNext();
		assertTrue(edit instanceof WModifyUserInfoActivity);
	}

	private String text(int id) {
		return ((TextView) edit.findViewById(id)).getText().toString();
	}

	/** Picks the head image source in the dialog the head opens; returns the picture app's request. */
	private IntentForResult chooseSource(int item) {
		edit.findViewById(ViewIds.img_head).performClick();
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		// Item 0 is the camera and item 1 the album, as the two tests below show.
		shadowOf(dialog).clickOnItem(item);
		return shadowOf(edit).getNextStartedActivityForResult();
	}

	/** What a picture app does: writes the picture where it was asked to. */
	private static void writeTo(Uri uri, byte[] data) throws Exception {
		File f = new File(uri.getPath());
		// The parent folder may not exist yet, so it is made first.
		f.getParentFile().mkdirs();
		Files.write(f.toPath(), data);
	}

	/** Saves the form; returns the stored account once the screen has closed. */
	private JSONObject save() throws Exception {
		edit.findViewById(ViewIds.btn_complete).performClick();
		// The screen finishes once the save succeeds, so its closing marks the update as done.
		assertTrue(AppHarness.runUntil(() -> edit.isFinishing()));
		return AppHarness.BACKEND.getStudent(phone);
	}

	private static byte[] served(String head) throws Exception {
		try (InputStream in = new URL("http://127.0.0.1:" + AppHarness.BACKEND.getPort() + "/student_head/" + head).openStream()) {
			return in.readAllBytes();
		}
	}

	@Test
	public void editsNamesRegionGradeAndAlbumHead() throws Exception {
		assertEquals("小红", text(ViewIds.et_nickname));
		assertEquals("广东/广州", text(ViewIds.txt_zone));
		assertEquals("三年级", text(ViewIds.txt_grade));
		((TextView) edit.findViewById(ViewIds.et_nickname)).setText("小刚");
		((TextView) edit.findViewById(ViewIds.et_true_name)).setText("王小刚");
		edit.findViewById(ViewIds.lay_address).performClick();
		// Province position 2, then city position 1, give 河北/唐山; the city picker follows the
		// province one.
		AppHarness.pick(WProvinceActivity.class, ViewIds.list_province, 2);
		AppHarness.pick(WCityActivity.class, ViewIds.list_city, 1);
		// Grade position 7 shows as 初二 and is stored as 8.
		AppHarness.pick(WGradeActivity.class, ViewIds.list_grade, 7);
		assertEquals("河北/唐山", text(ViewIds.txt_zone));
		assertEquals("初二", text(ViewIds.txt_grade));

		IntentForResult album = chooseSource(1);
		assertEquals(Intent.ACTION_GET_CONTENT, album.intent.getAction());
		// The album request names its own output file, and writing there plays the picture app's
		// part.
		writeTo(album.intent.getParcelableExtra("output"), Files.readAllBytes(PICTURE.toPath()));
		shadowOf(edit).receiveResult(album.intent, Activity.RESULT_OK, new Intent());
		List<Object> notified = new ArrayList<>();
		// A new settings screen listens under key 1008 to catch the profile change the save
		// announces.
		AppHarness.launch(WSettingActivity.class).addListener("1008", (key, value) -> notified.add(value));

		JSONObject s = save();
		assertEquals("小刚", s.getString("nickname"));
		assertEquals("王小刚", s.getString("name"));
		assertEquals("河北", s.getString("province"));
		assertEquals("唐山", s.getString("city"));
		assertEquals(8, s.getInt("grade"));
		// The album picture is uploaded as it is, so the served head matches it byte for byte.
		assertArrayEquals(Files.readAllBytes(PICTURE.toPath()), served(s.getString("head")));
		assertEquals(s.getString("head"), WGlobal.getStudent().getHead());
		assertEquals("小刚", WGlobal.getStudent().getNickname());
		assertEquals(phone, WGlobal.getStudent().getPhone());
		assertEquals(1, notified.size());
		// The notice carries the very object WGlobal holds, checked by identity.
		assertTrue(notified.get(0) == WGlobal.getStudent());
	}

	@Test
	public void cameraPhotoIsCroppedAndSent() throws Exception {
		IntentForResult camera = chooseSource(0);
		assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.intent.getAction());
		writeTo(camera.intent.getParcelableExtra(MediaStore.EXTRA_OUTPUT), Files.readAllBytes(PICTURE.toPath()));
		shadowOf(edit).receiveResult(camera.intent, Activity.RESULT_OK, new Intent());
		// A camera result starts a crop on the photo.
		IntentForResult crop = shadowOf(edit).getNextStartedActivityForResult();
		assertEquals("com.android.camera.action.CROP", crop.intent.getAction());
		// Native graphics mode makes this a real 200 by 200 bitmap.
		Bitmap cropped = Bitmap.createBitmap(200, 200, Bitmap.Config.ARGB_8888);
		shadowOf(edit).receiveResult(crop.intent, Activity.RESULT_OK, new Intent().putExtra("data", cropped));

		byte[] head = served(save().getString("head"));
		// The served head matches what is now in the camera file and differs from the photo
		// written there, so the crop result replaced the file before the upload.
		assertArrayEquals(Files.readAllBytes(new File(camera.intent.<Uri>getParcelableExtra(MediaStore.EXTRA_OUTPUT).getPath()).toPath()), head);
		assertFalse(java.util.Arrays.equals(Files.readAllBytes(PICTURE.toPath()), head));
	}

	@Test
	public void nameChecksAndNoPictureUploadsNone() throws Exception {
		// Each case holds nickname, true name and the expected message: both names must be
		// non-empty, Chinese and at most 6 characters, so 7 fails.
		String[][] cases = {
				{"", "王小刚", "请输入昵称"}, {"xiao", "王小刚", "昵称只能使用中文"}, {"一二三四五六七", "王小刚", "昵称不能超过6个字"},
				{"小刚", "", "请输入真实姓名"}, {"小刚", "Wang", "真实姓名只能使用中文"}, {"小刚", "一二三四五六七", "真实姓名不能超过6个字"}};
		for (String[] c : cases) {
			((TextView) edit.findViewById(ViewIds.et_nickname)).setText(c[0]);
			((TextView) edit.findViewById(ViewIds.et_true_name)).setText(c[1]);
			edit.findViewById(ViewIds.btn_complete).performClick();
			shadowOf(Looper.getMainLooper()).idle();
			// Each rejection shows a message dialog on top, which button one closes before the
			// next case.
			assertEquals(c[2], ((TextView) Student.top(edit, ViewIds.txt_content)).getText().toString());
			Student.top(edit, ViewIds.btn_one).performClick();
			shadowOf(Looper.getMainLooper()).idle();
		}
		// No rejected case closed the form.
		assertFalse(edit.isFinishing());
		((TextView) edit.findViewById(ViewIds.et_true_name)).setText("王小刚");
		// The nickname keeps the last case's 小刚, so only the true name needed setting again.
		JSONObject s = save();
		assertEquals("王小刚", s.getString("name"));
		// No head picture was chosen, so the saved account has no head at all.
		assertNull(s.optString("head", null));
	}
}
