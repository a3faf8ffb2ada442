package com.wt.tutor.board;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Instrumentation;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilarex.mobile.ui.AVActivity;
import org.prilarex.mobile.ui.activity.ZCameraActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import com.wt.tutor.AppHarness;
import com.wt.tutor.TeacherPeer;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BoardManager;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.ClassroomRecord;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.ui.actualize.activities.WBaseEntryActivity;
import com.wt.tutor.ui.actualize.activities.WQuestionNoteListActivity;
import com.wt.tutor.ui.actualize.activities.WTestTeacherRoomActivity;
import com.wt.tutor.ui.actualize.activities.WTestWhiteBoardActivity;

/**
 * The whiteboard, reached from classroom 101 (its seeded board data: a red rectangle and a green picture) with the
 * teacher played by a second WebRTC client in the same room: what it sends reaches the app through
 * WebRTC.receiveMessage, what the board sends to the peers is what it hears.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class BoardTest {
	static final int RED = 0xFFFF0000, BLUE = 0xFF0000FF, BLACK = 0xFF000000, GREEN = 0xFF2E7D32, ORANGE = 0xFFFFA000,
			MAGENTA = 0xFFFF00FF, CYAN = 0xFF00FFFF;

	AVActivity entry;
	WTestTeacherRoomActivity room;
	TeacherPeer teacher;

	/** Logs in (the app running, as the splash marks it), lets the teacher open room classroom101 and enters it as the
	 * teacher room list does. */
	void enterRoom() {
		WGlobal.startAppRunning();
		entry = Robolectric.buildActivity(WBaseEntryActivity.class, AppHarness.logIn("13800138000", "123456")).setup().get();
		CourseSession c = null;
		for (Object o : WGlobal.getClassRoomList()) {
			if (((CourseSession) o).getId() == 101) {
				c = (CourseSession) o;
			}
		}
		teacher = new TeacherPeer(entry, "classroom101", "teacher");
		room = Robolectric.buildActivity(WTestTeacherRoomActivity.class, entry.createIntent(WTestTeacherRoomActivity.class,
				entry.createTransmitData(WTestTeacherRoomActivity.KEY_CLASSROOM, c)
						.set(WTestTeacherRoomActivity.KEY_TEACHER, c.getTeacher()))).setup().get();
		assertTrue(AppHarness.runUntil(() -> !teacher.heard(0).isEmpty())); // the teacher and the classroom joined
	}

	/** Both leave the room, so the next test's teacher finds it empty. */
	@After
	public void leave() {
		if (room != null) {
			room.finish();
		}
		if (teacher != null) {
			teacher.rtc.disconnectSignalServer();
		}
		AppHarness.runUntil(() -> AppHarness.SIGNAL.clients("classroom101").isEmpty());
	}

	/** Enters the room and starts tutoring: the classroom opens the board with its data drawn. */
	WTestWhiteBoardActivity tutored() {
		enterRoom();
		teacher.students(2);
		WTestWhiteBoardActivity board = (WTestWhiteBoardActivity) AppHarness.startNext();
		AppHarness.runUntil(() -> manager(board).getImages().size() > 0);
		return board;
	}

	static BoardManager manager(WTestWhiteBoardActivity board) {
		return board.getTransmitData(WTestWhiteBoardActivity.KEY_CLASSROOM);
	}

	/** The teacher's message: protocol and the fields of its one model argument (or a plain argument). */
	void teach(int protocol, String... fields) {
		String arg = fields.length == 1 && !fields[0].contains(":") ? fields[0] : "{" + String.join(",", fields) + "}";
		teacher.teach("{\"protocol\":" + protocol + ",\"type\":0" + (fields.length == 0 ? "" : ",\"args\":[" + arg + "]") + "}");
	}

	/** A shape of the teacher on the first page, in the colour, between points given as "x,y". */
	void shape(int protocol, int color, String... points) {
		String[] names = points.length == 3 ? new String[] {"start_point", "middle_point", "end_point"} : new String[] {"start_point", "end_point"};
		List<String> fields = new ArrayList<>(List.of("\"color\":" + color, "\"page\":0"));
		for (int i = 0; i < points.length; i++) {
			fields.add("\"" + names[i] + "\":" + point(points[i]));
		}
		teach(protocol, fields.toArray(new String[0]));
	}

	static String point(String xy) {
		String[] p = xy.split(",");
		return "{\"x_value\":" + p[0] + ",\"y_value\":" + p[1] + "}";
	}

	static String last(List<String> l) {
		return l.isEmpty() ? "" : l.get(l.size() - 1);
	}

	/** How many pixels of the board view are near the colour. */
	static int count(Activity a, int color) {
		View v = a.findViewById(ViewIds.surface);
		Bitmap b = Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888);
		v.draw(new Canvas(b));
		int n = 0;
		for (int y = 0; y < b.getHeight(); y++) {
			for (int x = 0; x < b.getWidth(); x++) {
				int p = b.getPixel(x, y);
				if (Math.abs(Color.red(p) - Color.red(color)) + Math.abs(Color.green(p) - Color.green(color))
						+ Math.abs(Color.blue(p) - Color.blue(color)) < 90) {
					n++;
				}
			}
		}
		return n;
	}

	/** A finger's stroke over the board, from and to fractions of its size, through the activity. */
	static void stroke(Activity a, float x1, float y1, float x2, float y2) {
		stroke(a, x1, y1, x2, y2, 2);
	}

	/** The same stroke in this many moves between the press and the lift. */
	static void stroke(Activity a, float x1, float y1, float x2, float y2, int moves) {
		View v = a.findViewById(ViewIds.surface);
		int[] at = new int[2];
		v.getLocationInWindow(at);
		long t = SystemClock.uptimeMillis();
		for (int i = 0; i <= moves + 1; i++) {
			float f = i / (moves + 1f);
			float x = at[0] + v.getWidth() * (x1 + (x2 - x1) * f), y = at[1] + v.getHeight() * (y1 + (y2 - y1) * f);
			int action = i == 0 ? MotionEvent.ACTION_DOWN : i <= moves ? MotionEvent.ACTION_MOVE : MotionEvent.ACTION_UP;
			a.dispatchTouchEvent(MotionEvent.obtain(t, t + i * 50, action, x, y, 0));
		}
		shadowOf(Looper.getMainLooper()).idle();
	}

	@Test
	public void opensWhenTutoringStartsWithTheBoardData() {
		enterRoom();
		room.findViewById(ViewIds.surface).performClick();
		WTestWhiteBoardActivity board = (WTestWhiteBoardActivity) AppHarness.startNext();
		assertEquals("您当前没有权限操作白板", ShadowToast.getTextOfLatestToast());
		assertFalse(board.findViewById(ViewIds.btn_down).hasOnClickListeners());
		board.findViewById(ViewIds.img_guide_photo).performClick();
		assertEquals(View.GONE, board.findViewById(ViewIds.img_guide_photo).getVisibility());
		teacher.students(2);
		assertTrue(ShadowToast.showedToast("辅导开始，可以进行白板操作"));
		assertTrue(board.findViewById(ViewIds.btn_down).hasOnClickListeners());
		AppHarness.runUntil(() -> count(board, GREEN) > 0);
		assertTrue(count(board, GREEN) > 0);
		assertTrue(count(board, RED) > 0);
		assertEquals("第1页", ((TextView) board.findViewById(ViewIds.txt_page)).getText().toString());
	}

	@Test
	public void drawsOwnStrokesAndTheTeachers() {
		WTestWhiteBoardActivity board = tutored();
		board.findViewById(ViewIds.img_guide_photo).performClick();
		stroke(board, 0.2f, 0.6f, 0.8f, 0.7f);
		assertTrue(count(board, BLUE) > 0);
		assertTrue(last(teacher.heard(24)), last(teacher.heard(24)).contains("\"color\":" + BLUE) && last(teacher.heard(24)).contains("\"is_last\":true"));
		teach(10);
		assertEquals(0, count(board, BLUE) + count(board, RED));
		int sent = teacher.heard(24).size();
		stroke(board, 0.2f, 0.6f, 0.3f, 0.6f, 40); // a slow stroke, each move under 4 px, goes out as it is drawn
		assertTrue(AppHarness.runUntil(() -> teacher.heard(24).size() >= sent + 4));
		shape(20, MAGENTA, "0.1,0.3", "0.3,0.4");
		shape(21, CYAN, "0.4,0.3", "0.6,0.4");
		shape(22, ORANGE, "0.7,0.3", "0.8,0.4", "0.9,0.3");
		shape(23, BLACK, "0.1,0.5", "0.9,0.5");
		teach(24, "\"color\":" + RED, "\"page\":0", "\"point_list\":[" + point("0.1,0.7") + "," + point("0.5,0.8") + "," + point("0.9,0.7") + "]",
				"\"is_last\":true");
		for (int color : new int[] {MAGENTA, CYAN, ORANGE, BLACK, RED}) {
			assertTrue(Integer.toHexString(color), count(board, color) > 0);
		}
		teach(1, "4");
		assertEquals(0, count(board, MAGENTA) + count(board, GREEN));
		teach(300, "\"fileName\":\"b101.png\"", "\"page\":4", "\"width_scale\":0.5", "\"height_scale\":0.5");
		AppHarness.runUntil(() -> count(board, GREEN) > 0);
		assertTrue(count(board, GREEN) > 0);
		teach(301, "\"fileName\":\"b101.png\"");
		assertEquals(0, count(board, GREEN));
	}

	@Test
	public void pensSwitchTheColour() {
		WTestWhiteBoardActivity board = tutored();
		board.findViewById(ViewIds.img_guide_photo).performClick();
		float y = 0.4f;
		for (int[] pen : new int[][] {{ViewIds.btn_red, RED}, {ViewIds.btn_black, BLACK}, {ViewIds.btn_blue, BLUE}}) {
			board.findViewById(pen[0]).performClick();
			assertFalse(board.findViewById(pen[0]).isEnabled());
			int before = count(board, pen[1]);
			stroke(board, 0.1f, y, 0.9f, y += 0.1f);
			assertTrue(count(board, pen[1]) > before);
			assertTrue(last(teacher.heard(24)).contains("\"color\":" + pen[1]));
		}
	}

	@Test
	public void pagesTurnWithinTheirLimits() {
		WTestWhiteBoardActivity board = tutored();
		TextView page = board.findViewById(ViewIds.txt_page);
		board.findViewById(ViewIds.img_guide_photo).performClick();
		assertFalse(PreferenceManager.getDefaultSharedPreferences(board).getBoolean("is_photo", true));
		board.findViewById(ViewIds.btn_up).performClick();
		assertEquals("当前已是第一页", ShadowToast.getTextOfLatestToast());
		board.findViewById(ViewIds.btn_down).performClick();
		assertEquals("第2页", page.getText().toString());
		assertTrue(last(teacher.heard(1)).contains("\"args\":[4]"));
		assertEquals(0, count(board, RED));
		for (int i = 0; i < 8; i++) {
			board.findViewById(ViewIds.btn_down).performClick();
		}
		assertEquals("第10页", page.getText().toString());
		board.findViewById(ViewIds.btn_down).performClick();
		assertEquals("当前已是最后一页", ShadowToast.getTextOfLatestToast());
		board.findViewById(ViewIds.btn_up).performClick();
		assertEquals("第9页", page.getText().toString());
		teach(1, "4");
		assertEquals("第2页", page.getText().toString());
	}

	@Test
	public void closesBackToTheClassroom() {
		WTestWhiteBoardActivity board = tutored();
		board.findViewById(ViewIds.btn_back).performClick();
		assertTrue(board.isFinishing());
		assertFalse(room.isFinishing());
		shape(21, CYAN, "0.4,0.3", "0.6,0.4");
		assertTrue(count(room, CYAN) > 0);
	}

	@Test
	public void pictureToNotes() throws Exception {
		WTestWhiteBoardActivity board = tutored();
		SensorManager sensors = (SensorManager) board.getSystemService(Context.SENSOR_SERVICE);
		shadowOf(sensors).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
		Intent asked = choose(board, 0);
		ZCameraActivity camera = (ZCameraActivity) AppHarness.startNext();
		assertEquals(1, shadowOf(sensors).getListeners().size());
		camera.onPictureTaken(jpeg(640, 480, ORANGE), null);
		new Instrumentation().callActivityOnDestroy(camera);
		assertTrue(shadowOf(sensors).getListeners().isEmpty()); // the camera's shake detector stops with it
		shadowOf(board).receiveResult(asked, shadowOf(camera).getResultCode(), null);
		AppHarness.runUntil(() -> !teacher.heard(300).isEmpty());
		assertEquals(2, manager(board).getImages().size());
		// the picture is scaled to 3/4 of the board width and placed at that share of it
		assertEquals(0.75f, manager(board).getImages().get(1).getItem().getWidthScale(), 0.01f);
		List<JSONArray> sent = AppHarness.BACKEND.getRequests(5040);
		assertEquals(101, sent.get(sent.size() - 1).getLong(1));
		WQuestionNoteListActivity notes = AppHarness.launch(WQuestionNoteListActivity.class);
		AppHarness.runUntil(() -> WGlobal.getStudentQuestionList() != null && WGlobal.getStudentQuestionList().size() > 0);
		assertEquals("王老师", ((ClassroomRecord) WGlobal.getStudentQuestionList().getItem(0)).getTeacherName());
	}

	/** The board's camera button, then the source dialog's item (0 camera, 1 album); the intent the board asks a result of. */
	static Intent choose(WTestWhiteBoardActivity board, int item) {
		board.findViewById(ViewIds.img_guide_photo).performClick();
		board.findViewById(ViewIds.btn_camera).performClick();
		shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(item);
		return shadowOf(board).peekNextStartedActivityForResult().intent;
	}

	static byte[] jpeg(int w, int h, int color) {
		Bitmap b = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
		b.eraseColor(color);
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		b.compress(Bitmap.CompressFormat.JPEG, 90, out);
		return out.toByteArray();
	}

	/** Once the teacher ends tutoring, touches neither draw nor reach the peers, and a picture is not uploaded. */
	@Test
	public void writingEndsWithTutoring() throws Exception {
		WTestWhiteBoardActivity board = tutored();
		Intent asked = choose(board, 0);
		ZCameraActivity camera = (ZCameraActivity) AppHarness.startNext();
		teacher.students(0);
		assertFalse(manager(board).hasWritePermission());
		int sent = teacher.heard(24).size(), uploads = AppHarness.BACKEND.getRequests(5040).size();
		stroke(board, 0.2f, 0.6f, 0.8f, 0.7f);
		assertEquals(sent, teacher.heard(24).size());
		camera.onPictureTaken(jpeg(640, 480, ORANGE), null);
		shadowOf(board).receiveResult(asked, shadowOf(camera).getResultCode(), null);
		assertEquals("辅导已结束，不能上传图片", ShadowToast.getTextOfLatestToast());
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(uploads, AppHarness.BACKEND.getRequests(5040).size());
	}

	/** The teacher's strokes made while the board is closed are drawn when it opens again; a clear or a save drops them. */
	@Test
	public void reopenedBoardRedrawsUntilCleared() {
		WTestWhiteBoardActivity board = tutored();
		board.findViewById(ViewIds.btn_back).performClick();
		shape(21, CYAN, "0.4,0.3", "0.6,0.4");
		room.findViewById(ViewIds.surface).performClick();
		WTestWhiteBoardActivity again = (WTestWhiteBoardActivity) AppHarness.startNext();
		again.findViewById(ViewIds.img_guide_photo).performClick();
		assertTrue(count(again, CYAN) > 0);
		assertTrue(count(again, RED) > 0);
		teach(10);
		assertEquals(0, count(again, CYAN) + count(again, RED));
		shape(20, MAGENTA, "0.1,0.3", "0.3,0.4");
		teach(400);
		assertEquals(0, count(again, MAGENTA));
	}

	/** The album's picture is copied into the board's cache folder and sent; without that folder only a message shows. */
	@Test
	public void albumPictureAndCacheFolderFailure() throws Exception {
		WTestWhiteBoardActivity board = tutored();
		Intent pick = choose(board, 1);
		assertEquals(Intent.ACTION_PICK, pick.getAction());
		File album = new File(board.getFilesDir(), "album.jpg");
		Files.write(album.toPath(), jpeg(400, 300, ORANGE));
		shadowOf(board).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(album)));
		AppHarness.runUntil(() -> !teacher.heard(300).isEmpty());
		assertEquals(2, manager(board).getImages().size());
		File cache = board.getCacheDir();
		for (File f : new File(cache, "ed09").listFiles()) {
			f.delete();
		}
		new File(cache, "ed09").delete();
		cache.delete();
		assertTrue(cache.createNewFile());
		board.findViewById(ViewIds.btn_camera).performClick();
		assertEquals("创建文件夹失败", ShadowToast.getTextOfLatestToast());
	}
}
