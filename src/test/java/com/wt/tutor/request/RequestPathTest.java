/*
 * Exercises the client request path end to end: requests go out through WGlobal's student request
 * manager to the in-process backend over HTTP, and the reply comes back to an Outcome listener
 * that the test thread polls. The login tests check both the success model and a failure code with
 * its text. The upload test checks that file bytes survive the multipart post and can be fetched
 * again. The last two tests check JSON and Java serialisation of models, lists and positional
 * request and reply args without any network.
 */
package com.wt.tutor.request;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.InputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.net.URL;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.prilarex.comm.VCommUtil;
import org.prilarex.comm.VReqData;
import org.prilarex.comm.VRespData;
import org.prilarex.comm.request.AVReqTaskListener;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.model.VArgsBuilder;
import org.prilarex.model.serialize.json.VJSONSerializeFactory;
import org.robolectric.RobolectricTestRunner;

import com.wt.tutor.AppHarness;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.CoinRecord;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.model.CourseSessionList;
import com.wt.tutor.model.DeviceInfo;
import com.wt.tutor.model.TeacherProfile;
import com.wt.tutor.model.UserAccount;

/** The request path from WGlobal's request manager to the backend replacement and back, and the wire rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class RequestPathTest {

	/** Records the one outcome a request gets. */
	static class Outcome extends AVReqTaskListener {
		/**
		 * Volatile because the reply is delivered on another thread while await polls these fields
		 * from the test thread.
		 */
		volatile VReqResultContext result;
		volatile int code;
		volatile String description;

		@Override
		protected void onSucceed(VReqResultContext context) {
			result = context;
		}

		/**
		 * Sets result as well, so await also returns on failure; on success code stays at its
		 * default 0, which the success test relies on.
		 */
		@Override
		protected void onFailed(int code, String errDesc, VReqResultContext context) {
			this.code = code;
			this.description = errDesc;
			result = context;
		}

		@Override
		public void taskStarted() {
		}

		/**
		 * Fails the test with "no reply" if AppHarness.runUntil gives up before either callback
		 * has run.
		 */
		Outcome await() {
			assertTrue("no reply", AppHarness.runUntil(() -> result != null));
			return this;
		}
	}

	/**
	 * Uses a fixed phone and device. The password 123456 is expected to log in as account 10001,
	 * and a wrong one to be refused with 2001.
	 */
	private static Outcome login(String password) {
		UserAccount user = new UserAccount();
		user.setPhone("13800138000");
		user.setPassword(password);
		DeviceInfo device = new DeviceInfo();
		device.setModel("robolectric");
		Outcome outcome = new Outcome();
		WGlobal.getStudentReqManager().login(WGlobal.HTTP_PROTOCOL, user, device, outcome);
		return outcome.await();
	}

	@Test
	public void modelRequestIsAnsweredWithModel() {
		Outcome outcome = login("123456");
		assertEquals(0, outcome.code);
		// The first reply arg is read back as a UserAccount model.
		UserAccount student = outcome.result.getArgModel(0, new UserAccount());
		assertEquals(10001L, student.getId());
		assertEquals("13800138000", student.getPhone());
	}

	@Test
	public void failureReachesListenerWithServerDescription() {
		Outcome outcome = login("wrong!");
		assertEquals(2001, outcome.code);
		// The backend's Fail takes this text from WStudentErrorTable's ERROR_DESCRIPTION_2001
		// field, so it must reach the listener unchanged.
		assertEquals("帐号密码不匹配", outcome.description);
	}

	@Test
	public void uploadSendsTheFile() throws Exception {
		File picture = File.createTempFile("note", ".jpg");
		byte[] bytes = { 1, 2, 3, 4, 5, 6, 7, 8 };
		Files.write(picture.toPath(), bytes);
		Outcome outcome = new Outcome();
		// The reply's first arg is the stored file name; fetching questionThumbnailUrl plus that
		// name must give back the same eight bytes.
		WGlobal.getStudentReqManager().uploadPicture(WGlobal.HTTP_PROTOCOL, 10001L, 1L, picture.getPath(), outcome);
		String name = outcome.await().result.getArgString(0);
		try (InputStream in = new URL(UrlConstants.questionThumbnailUrl + name).openStream()) {
			assertArrayEquals(bytes, in.readAllBytes());
		}
	}

	@Test
	public void modelsAndListsRoundTrip() throws Exception {
		VJSONSerializeFactory json = VJSONSerializeFactory.getInstance();
		UserAccount user = new UserAccount();
		// 7000000000 is above Integer.MAX_VALUE, so the id only survives the trip as a long.
		user.setId(7000000000L);
		user.setNickname("小明");
		user.setAnswerTime(90L);
		CoinRecord coins = new CoinRecord();
		coins.setCoin(3);
		user.setBalance(coins);
		String text = json.serialize(user);
		// The model goes on the wire under the snake_case key answer_time, the same key the
		// backend stores.
		assertTrue(text, text.contains("\"answer_time\""));
		UserAccount back = json.deserialize(text, new UserAccount());
		assertEquals(7000000000L, back.getId());
		assertEquals("小明", back.getNickname());
		assertEquals(90L, back.getAnswerTime());
		// Only a nickname was set, and the test expects hasName to stay false after the round
		// trip.
		assertFalse(back.hasName());

		CourseSessionList list = new CourseSessionList();
		for (int i = 1; i <= 2; i++) {
			CourseSession room = new CourseSession();
			room.setId(i);
			TeacherProfile teacher = new TeacherProfile();
			teacher.setName("老师" + i);
			room.setTeacher(teacher);
			list.add2(room);
		}
		CourseSessionList listBack = json.deserialize(json.serialize(list), new CourseSessionList());
		assertEquals(2, listBack.size());
		// getItem is 0-based: item 1 is the second room, whose teacher is 老师2.
		assertEquals("老师2", listBack.getItem(1).getTeacher().getName());

		// Java serialisation of a model whose JSON passes 65535 bytes
		while (list.size() < 3000) {
			// Appends the same second room until the list holds 3000, so the last one, index 2999,
			// still has teacher 老师2.
			list.add2(list.getItem(1));
		}
		// 65535 bytes is the most a writeUTF string can hold, so the list's Java serialisation
		// must still round-trip with JSON above that size.
		assertTrue(json.serialize(list).length() > 65535);
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
			out.writeObject(list);
		}
		try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
			assertEquals("老师2", ((CourseSessionList) in.readObject()).getItem(2999).getTeacher().getName());
		}
	}

	@Test
	public void argsArePositional() {
		UserAccount user = new UserAccount();
		user.setPhone("13900000000");
		// Args form an ordered list with no names: a long, an int, a string, then a model, each
		// read back by its index with the matching typed getter.
		VReqData req = VCommUtil.buildRequest(5043, new VArgsBuilder().add(10001L).add(20).add("数学").add(user), null);
		VJSONSerializeFactory json = VJSONSerializeFactory.getInstance();
		VReqData back = json.deserialize(json.serialize(req), new VReqData());
		assertEquals(5043, back.getProtocol());
		assertEquals(10001L, back.getArgs().getLong(0));
		assertEquals(20, back.getArgs().getInt(1));
		assertEquals("数学", back.getArgs().getString(2));
		assertEquals("13900000000", back.getArgs().readModel(3, new UserAccount()).getPhone());

		// Code 1 marks success in this wire format; the args array mixes a model, a boolean and a
		// string, and each is looked up by position.
		VRespData resp = json.deserialize("{\"code\":1,\"args\":[{\"phone\":\"1\"},true,\"x\"]}", new VRespData());
		VReqResultContext context = new VReqResultContext(resp, 0, 0);
		assertTrue(context.isEnabled());
		assertTrue(context.hasArg(1));
		assertEquals("x", context.getArgString(2));
	}
}
