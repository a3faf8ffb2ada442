/*
 * Bridges a socket.io signaling server and the WebRTC peer code. connectServer opens the socket,
 * and on success mConnectCallback registers this object for socket callbacks, routes "message" and
 * "remove" events through postEvent, and emits "join"; the join acknowledgement fills mPeersInRoom
 * and calls ServerHandler.onOpen. Incoming messages of known types, and removals rewritten as a
 * "bye", reach ServerHandler.onMessage as JSON strings on the UI thread. Outgoing signals pass
 * through sendMessage, which reshapes them and queues them on mRTCHandler, which emits them as
 * "message". mSocketIOClient is set on connect and cleared by disconnect, and nothing is emitted
 * while it is null.
 */
package org.prilarex.mobile.webrtc;

import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.koushikdutta.async.http.AsyncHttpClient;
import com.koushikdutta.async.http.socketio.Acknowledge;
import com.koushikdutta.async.http.socketio.ConnectCallback;
import com.koushikdutta.async.http.socketio.DisconnectCallback;
import com.koushikdutta.async.http.socketio.ErrorCallback;
import com.koushikdutta.async.http.socketio.EventCallback;
import com.koushikdutta.async.http.socketio.JSONCallback;
import com.koushikdutta.async.http.socketio.ReconnectCallback;
import com.koushikdutta.async.http.socketio.SocketIOClient;
import com.koushikdutta.async.http.socketio.StringCallback;

import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.prilarex.mobile.webrtc.RTCSignal.ServerHandler;
import org.prilarex.mobile.webrtc.RTCSignal.SignalEvent;
import org.webrtc.PeerConnection.IceServer;

public class AppRTCClient implements StringCallback, DisconnectCallback, ErrorCallback, JSONCallback, ReconnectCallback{
	private static final String TAG = "AppRTCClient";
	/**
	 * Holds the JSON string of the current incoming message; reset to null for every "message"
	 * event and left null for unrecognised types, so those are never forwarded.
	 */
	String Data=null;

	final ServerHandler mServerHandler;
	final Activity mActivity;
	/**
	 * Sent as "id" in the join payload; connectServer sets it before connecting, because the
	 * connect callback reads it.
	 */
	String mId;
	SocketIOClient mSocketIOClient;
	ConnectCallback mConnectCallback=new ConnectCallback()
	{

		@Override
		public void onConnectCompleted(Exception ex, SocketIOClient client) {
			// A failed connect takes the same path as a disconnect, so the handler sees onClose.
			if(ex==null)
			{
				mSocketIOClient=client;
				client.setDisconnectCallback(AppRTCClient.this);
				client.setErrorCallback(AppRTCClient.this);
				client.setJSONCallback(AppRTCClient.this);
				client.setStringCallback(AppRTCClient.this);
				client.setReconnectCallback(AppRTCClient.this);
				client.on("message",postEvent("message"));
				client.on("remove",postEvent("remove"));
				// The join payload is a one-element array holding {room, id}.
				final JSONArray array=new JSONArray();
				final JSONObject obj=new JSONObject();
				Utils.jsonPut(obj, "room", mRoomName);
				Utils.jsonPut(obj, "id", mId);
				array.put(obj);
				client.emit("join", array,new Acknowledge(){

							@Override
							public void acknowledge(final JSONArray arguments) {
								// Posting keeps the peer-list update and onOpen on
								// mConnectHandler's thread, the same thread that runs the other
								// socket events through postEvent.
								mConnectHandler.post(new Runnable(){
									@Override
									public void run() {
										UpdateUsersInRoom(arguments);
										mServerHandler.onOpen();
									}});
							}
					  
				  });
				
			}
			else
			{
				AppRTCClient.this.onDisconnect(ex);
			}
		}
		
	};
	/**
	 * Default room, overwritten by every connectServer call.
	 */
	String mRoomName="abc";

	/**
	 * Bound to the Looper of the thread that constructs this client; every socket event and the
	 * join acknowledgement run there.
	 */
	private Handler mConnectHandler;
	/** The socket's events run on mConnectHandler's thread, where WebRTC reads mPeersInRoom. */
	EventCallback postEvent(final String event)
	{
		return new EventCallback(){
			@Override
			public void onEvent(final JSONArray args, final Acknowledge ack) {
				mConnectHandler.post(new Runnable(){
					@Override
					public void run() {
						AppRTCClient.this.onEvent(event, args, ack);
					}});
			}};
	}
	/**
	 * Like mConnectHandler, this binds to the constructing thread's Looper. msg.what holds a
	 * SignalEvent ordinal set by sendMessage.
	 */
	Handler mRTCHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (SignalEvent.fromInteger(msg.what)) {
			// A reject object is emitted exactly as the caller passed it.
			case SIGNAL_EVENT_REJECT:{
				JSONArray array = new JSONArray();
				array.put((JSONObject) msg.obj);
				// Messages queued before connect or after disconnect are dropped here.
				if(mSocketIOClient!=null)
				mSocketIOClient.emit("message", array, null);
			}
				break;
			// CANDIDATE and SDP arrive already wrapped by sendMessage. SIGNAL_EVENT_ICE messages
			// fall to the default branch and emit nothing.
			case SIGNAL_EVENT_CANDIDATE:
				case SIGNAL_EVENT_SDP:
				JSONObject re = (JSONObject) msg.obj;
				JSONArray array = new JSONArray();
				array.put(re);
				Log.d("json",array.toString());
				if(mSocketIOClient!=null)
				mSocketIOClient.emit("message",array, null);
				break;
			default:
				break;
			}

		}

	};

	/**
	 * Must run on a thread with a Looper, because new Handler() here and in mRTCHandler binds to
	 * it.
	 */
	public AppRTCClient(Activity activity, ServerHandler handler,
			IceServersObserver observer) {
		mActivity = activity;
		mServerHandler = handler;
		mConnectHandler = new Handler();

	}
	/**
	 * Peer ids: refilled from the join acknowledgement, and extended when a message arrives from a
	 * new sender; "remove" events delete ids.
	 */
	private LinkedList<String> mPeersInRoom = new LinkedList<String>();
	public String  GetPeerByPosition(int post)
	{
		// Out-of-range positions give null; with two peers, 2 or -1 returns null.
		if(post<GetPeerCount()&&post>=0)
		{
			return mPeersInRoom.get(post);
		}
		return null;
	}
	public int GetPeerCount()
	{
		return mPeersInRoom.size();
	}
	/**
	 * Expects element 1 to be an object whose "clients" keys are peer ids; for example [x,
	 * {"clients":{"a":…,"b":…}}] yields the list a, b in the key order of the JSONObject. Without
	 * element 1 the list is left unchanged.
	 */
	public void UpdateUsersInRoom(JSONArray arguments)
	{
		JSONObject obj=null;
		Log.d(TAG, arguments.toString());
		String currentId;
		try {
		obj=	arguments.getJSONObject(1);
		} catch (JSONException e) {
			e.printStackTrace();
			obj=null;
		}
		if(obj!=null)
		{
			JSONObject obj2=null; 
			try {
				obj2 = obj.getJSONObject("clients");
			} catch (JSONException e) {
				e.printStackTrace();
			}	
			// Cleared even when "clients" is missing, which leaves the list empty.
			mPeersInRoom.clear();
			if(obj2!=null)
			{
				Iterator<String> keys = obj2.keys();
				while(keys.hasNext()){
					currentId = keys.next();
					System.out.println("add3 id is "+currentId);
					
					mPeersInRoom.add(currentId);
				}
			}
		  
		}
			
	}
	/**
	 * Connects to the signaling server and joins the given room with the given id.
	 */
	public void connectServer(String roomName,String id) {


		// Stored before connecting because the join emitted in mConnectCallback reads them.
		this.mRoomName = roomName;
		this.mId = id;
		// Start room connection.

		SocketIOClient.connect(AsyncHttpClient.getDefaultInstance(), System.getProperty("tutor.signal", "http://203.0.113.42:3000"),
				mConnectCallback);

	}
	/**
	 * Disconnect from room.
	 */
	public void disconnect() {

		if (mSocketIOClient != null) {
			// on the client's own thread: its event dispatch there walks the same client list
			final SocketIOClient client = mSocketIOClient;
			AsyncHttpClient.getDefaultInstance().getServer().run(new Runnable() {
				@Override
				public void run() {
					client.disconnect();
				}
			});
			// Cleared at once, so later emits are skipped even before the posted disconnect has
			// run.
			mSocketIOClient = null;
		}
	}

	@Override
	public void onDisconnect(Exception arg0) {
		Log.d(TAG, "onDisconnect:"+arg0);
		// onClose always runs on the UI thread, whether it follows a lost connection or a failed
		// connect.
		mActivity.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				mServerHandler.onClose();
			}

		});
	}

	@Override
	public void onError(String arg0) {
		Log.d(TAG, "onError:"+arg0);
	}

	/**
	 * Reached through postEvent on mConnectHandler's thread. Only element 0 of the arguments is
	 * read for "message".
	 */
	public void onEvent(String arg0, JSONArray arg1, Acknowledge arg2) {
		if (arg0.equalsIgnoreCase("message")) {
			Log.d(TAG, arg0 + " " + arg1.toString() + " ");
			Data=null;
			try {
				Log.d(TAG, ""
						+ arg1.getJSONObject(0)
								.get("type").toString());
				// "payload" is optional, but "type" and "from" are required; a missing one throws,
				// the exception is logged, and nothing is forwarded.
				if(arg1.getJSONObject(0).has("payload"))
					Log.d(TAG, ""
							+ arg1.getJSONObject(0)
									.get("payload").toString());
				Log.d(TAG, ""
						+ arg1.getJSONObject(0)
								.get("from").toString());
			String type = arg1.getJSONObject(0)
					.get("type").toString();
			String from=arg1.getJSONObject(0)
					.get("from").toString();
			// The contains check keeps a sender from being listed twice.
			if(!mPeersInRoom.contains(from)){
				System.out.println("add2 id is "+from);
			mPeersInRoom.add(from);
			}
					// Only offer, answer, candidate and reject are forwarded, as the whole element
					// 0. A "bye" type, for example, leaves Data null and the method returns at the
					// check below.
					if(type.equals("answer")||type.equals("offer"))
					{
						Data=arg1.getJSONObject(0).toString();

					}
					else if (type.equals("candidate"))
					{
						Data= arg1.getJSONObject(0).toString();
					}
					else if (type.equals("reject"))
					{
						Data= arg1.getJSONObject(0).toString();
					}
			} catch (JSONException e) {
				e.printStackTrace();
				return;
			}
			if(Data==null)
				return;
			final String message = Data;
			mActivity.runOnUiThread(new Runnable() {
				@Override
				public void run() {
					 mServerHandler.onMessage(message);
				}

			});

		}else if(arg0.equalsIgnoreCase("remove"))
		{
			Log.d(TAG, arg0 + "");
			// Each element's "id" is removed from the peer list; an element without "id" is logged
			// and the loop continues.
			for (int i = 0; i < arg1.length(); i++) {
				try {
					JSONObject obj = arg1.getJSONObject(i);
					if(obj==null)return;
					String id = obj.getString("id");
					mPeersInRoom.remove(id);

				} catch (JSONException e) {
					e.printStackTrace();
				}	
			}
			// The handler receives {"type":"bye","payload":<the removal array>}, so a removal is
			// handled like a bye message.
			final JSONObject object=new JSONObject();
			Utils.jsonPut(object,"type", "bye");
			Utils.jsonPut(object,"payload", arg1);
			mActivity.runOnUiThread(new Runnable() {

				@Override
				public void run() {
					mServerHandler.onMessage(object.toString());	
				}

			});
		}
	}

	@Override
	public void onJSON(JSONObject arg0, Acknowledge arg1) {
		Log.d(TAG, "onJSON:"+arg0);

	}

	@Override
	public void onReconnect() {
		Log.d(TAG, "onReconnect:");
	}

	@Override
	public void onString(String arg0, Acknowledge arg1) {
		Log.d(TAG, "onString:"+arg0);
	}

	/**
	 * Converts the event via SignalEvent ordinal and queues the result on mRTCHandler, so all
	 * emits happen on that handler's thread.
	 */
	public synchronized void sendMessage(int event, JSONObject object) {
		JSONObject tmp = new JSONObject();
		JSONObject payload=null;
		String to = null;
		Message msg;
		switch (SignalEvent.fromInteger(event)) {
		case SIGNAL_EVENT_ICE:
			if(true)
			{
			msg = Message.obtain();
			msg.what = event;
			msg.obj = object;
			mRTCHandler.sendMessage(msg);
			}
			break;
		case SIGNAL_EVENT_CANDIDATE:
			 // Candidate wrapper: fixed roomType and prefix, type "candidate", and "to" and
			 // "payload" copied from the input. If either is missing, the exception is only logged
			 // and null is passed to jsonPut.
			 tmp = new JSONObject();
			Utils.jsonPut(tmp, "roomType","video");
			Utils.jsonPut(tmp, "prefix","webkit");
			Utils.jsonPut(tmp, "type", "candidate");

			try {
				to = object.getString("to");
				payload=object.getJSONObject("payload");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Utils.jsonPut(tmp, "to", to);
			Utils.jsonPut(tmp, "payload", payload);
			Log.d("json",tmp.toString());
			
			msg = Message.obtain();
			msg.what = event;
			msg.obj = tmp;
			mRTCHandler.sendMessage(msg);
			break;
		case SIGNAL_EVENT_SDP:
			tmp = new JSONObject();
			Utils.jsonPut(tmp, "roomType","video");
			Utils.jsonPut(tmp, "prefix","webkit");
			String type=null;
			try {
				// The SDP kind (offer or answer) is lifted from payload.type to the top-level
				// "type", which is the field the receiving side of onEvent switches on.
				type = object.getJSONObject("payload").getString(
						"type");
			} catch (JSONException e) {
				e.printStackTrace();
			}

			Utils.jsonPut(tmp, "type", type);
			try {
				to = object.getString("to");
				payload=object.getJSONObject("payload");
			} catch (JSONException e) {
				e.printStackTrace();
			}
			Utils.jsonPut(tmp, "to", to);
			Utils.jsonPut(tmp, "payload", payload);
			Log.d("json",tmp.toString());
			
			msg = Message.obtain();
			msg.what = event;
			msg.obj = tmp;
			mRTCHandler.sendMessage(msg);
			break;
		// LEAVE, NONE and REMOVE queue nothing.
		case SIGNAL_EVENT_LEAVE: 

			break;
		case SIGNAL_EVENT_NONE:

			break;
		case SIGNAL_EVENT_REMOVE:

			break;
		case SIGNAL_EVENT_REJECT:

			// Reject objects pass through unchanged, to be emitted as they are.
			msg=Message.obtain();
			if(true)
			{
			msg.what = event;
			msg.obj = object;
			mRTCHandler.sendMessage(msg);
			}
		
			break;
		default:

		}
	}

	public interface IceServersObserver{
	  public void onIceServers(List<IceServer> iceServers);
	  
	}

}
