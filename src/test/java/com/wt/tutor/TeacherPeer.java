/*
 * Plays the far side of a classroom in tests as a WebRTC client of its own in the signalling room.
 * It records every message the app sends in heard. teach sends messages back and idles the main
 * looper, so the app has handled them before the test goes on. studentPeer names the app's client
 * and is taken from the first connection or message.
 */
package com.wt.tutor;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.prilarex.comm.VCommUtil;
import org.prilarex.mobile.webrtc.IVWebRTCListener;
import org.prilarex.mobile.webrtc.WebRTC;
import org.prilarex.model.IVModel;
import org.prilarex.model.VArgsBuilder;
import org.prilarex.model.serialize.json.VJSONSerializeFactory;

import com.wt.tutor.model.WebRtcUserAccount;
import com.wt.tutor.model.WebRtcUserAccountList;

/**
 * The teacher of a classroom, played by a second WebRTC client in the same signalling room: what it sends reaches the
 * app through WebRTC.receiveMessage, what the classroom sends to the peers is what it hears. It answers the
 * classroom's first message (the join) with the student list, as a teacher's side does.
 */
public final class TeacherPeer implements IVWebRTCListener {
	public final WebRTC rtc;
	/**
	 * Every message received, in arrival order, kept as the raw wire text.
	 */
	public final List<String> heard = new ArrayList<>();
	public String studentPeer;

	public TeacherPeer(Activity activity, String room, String name) {
		rtc = new WebRTC(activity, this);
		rtc.create(room, name);
	}

	/** Sends one message in the wire form the classroom reads, then runs the replies on the main thread. */
	public void teach(String message) {
		rtc.sendDataTo(studentPeer, message);
		shadowOf(Looper.getMainLooper()).idle();
	}

	public void teach(int protocol, IVModel arg) {
		// Wraps one model in a request for the protocol, with null as the third argument of
		// buildRequest, and sends the request's JSON form.
		teach(VJSONSerializeFactory.getInstance().serialize(VCommUtil.buildRequest(protocol, new VArgsBuilder().add(arg), null)));
	}

	/** The student list (protocol 2) with the demo student in hand state 0 (none), 1 (raised) or 2 (tutored). */
	public void students(int state) {
		WebRtcUserAccountList list = new WebRtcUserAccountList();
		WebRtcUserAccount me = new WebRtcUserAccount();
		me.setId(10001);
		me.setNickname("小明");
		me.setGrade(7);
		me.setStatus(1);
		me.setWebRtcStatus(state);
		list.add2(me);
		teach(2, list);
	}

	/** The messages of one protocol the teacher heard. */
	public List<String> heard(int protocol) {
		List<String> out = new ArrayList<>();
		for (String m : heard) {
			// Matches by text prefix, so the JSON must start with the protocol field; the comma
			// keeps protocol 2 from matching {"protocol":24,...}.
			if (m.startsWith("{\"protocol\":" + protocol + ",")) {
				out.add(m);
			}
		}
		return out;
	}

	public boolean allowJoin(String id) {
		return true;
	}

	public void onConnectSucceed(String id) {
		studentPeer = id;
	}

	public void onOtherJoin(String id) {
	}

	public void onReceiveMessage(String id, String msg) {
		heard.add(msg);
		// When onConnectSucceed has already set studentPeer, no list is sent here.
		if (studentPeer == null) { // the join, answered at once
			studentPeer = id;
			students(0);
		}
	}

	public void onReject() {
	}

	public void onRemoveUser(String id) {
	}
}
