/*
 * Runs a multi-peer call over one shared local media stream. create initializes the
 * PeerConnectionFactory, then connectSignalServer builds the local stream and connects
 * AppRTCClient to a room; RTCServerHandler reacts to signaling by calling createPeer, linkPeerTo,
 * destroyPeer and destroyPeers here. Each Peer reports back through the ClientObserver callbacks,
 * which attach remote video tracks to renderers kept in Endpoint slots, relay local signaling to
 * the server and notify the listener. The factory must exist before the local stream, and the
 * local stream before any peer.
 */
package org.prilarex.mobile.webrtc;

import android.app.Activity;
import android.media.AudioManager;
import android.util.Log;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import org.json.JSONObject;
import org.prilarex.mobile.webrtc.RTCSignal.ClientObserver;
import org.prilarex.mobile.webrtc.RTCSignal.ServerHandler;
import org.prilarex.mobile.webrtc.VideoStreamsView.Endpoint;
import org.webrtc.AudioSource;
import org.webrtc.DataChannel;
import org.webrtc.DataChannel.Buffer;
import org.webrtc.DataChannel.State;
import org.webrtc.IceCandidate;
import org.webrtc.Logging;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection.IceConnectionState;
import org.webrtc.PeerConnection.IceGatheringState;
import org.webrtc.PeerConnection.IceServer;
import org.webrtc.PeerConnection.SignalingState;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.VideoCapturer;
import org.webrtc.VideoRenderer;
import org.webrtc.VideoSource;
import org.webrtc.VideoTrack;

public class WebRTC implements AppRTCClient.IceServersObserver, ClientObserver
{
    private static final String TAG = "WebRTC";
    
    Activity mActivity;
    /**
     * Set before connecting so a second connect call is ignored, set again by the handler on open,
     * and cleared by disconnect, close and error.
     */
    Boolean mbSignalOpened = false;
    /**
     * Makes the check-and-set of mbSignalOpened in connect and disconnect atomic between callers.
     */
    private final Object mSignalLock = new Object();
    /**
     * Read by the handler's onClose to decide whether closing also destroys the stream and
     * factory; create resets it.
     */
    Boolean mbQuit = false;

    private static boolean mbEnableVideoTrack = true;
    /**
     * With these defaults the local stream holds only an audio track, so no camera is opened and
     * mVideoSource stays null.
     */
    private boolean mbAudioGather = true;
    private boolean mbVideoGather = false;

    /**************音视频变量****************/
    private PeerConnectionFactory mFactory;
    private Toast mLogToast;
    /**
     * One renderer per screen slot: SMALL_ONE holds the local video renderer, and remote tracks
     * take free slots scanned from LARGE downward.
     */
    private Map<Endpoint, VideoRenderer> mRenderMap = new HashMap<Endpoint, VideoRenderer>();
    /**
     * Records which renderer each video track feeds, so the renderer can be detached and its slot
     * freed when the track goes away.
     */
    private Map<VideoTrack, VideoRenderer> mVTrackRenderMap = new HashMap<VideoTrack, VideoRenderer>();
    
    private MediaStream mStreamLocal;
    private VideoSource mVideoSource;
    private final ServerHandler mRTCServerHandler;
    IVWebRTCListener mListener;
    AppRTCClient mAppRTCClient;
    /**
     * Peers by remote id; createPeer adds entries, while bye messages, a CLOSED signaling state
     * and destroyPeers remove them.
     */
    Map<String, Peer> mPeerMap = new HashMap<String, Peer>();
    
    /**
     * Only writes to the debug log; no toast is shown.
     */
    void logAndToast(String msg)
    {
        Log.d(TAG, msg);
    }
    
    public WebRTC(Activity activity, IVWebRTCListener listener)
    {
        // The handler is built first because AppRTCClient receives it at construction, together
        // with this instance.
        mRTCServerHandler = new RTCServerHandler(this);

        mActivity = activity;
        mListener = listener;
        mAppRTCClient = new AppRTCClient(mActivity, mRTCServerHandler, this);
    }

    /**
     * Factory setup must come first because connectSignalServer builds the local stream through
     * mFactory; mbQuit is cleared so a later close keeps the factory.
     */
    public void create(String ws_url, final String roomId)
    {
        mActivity.setVolumeControlStream(AudioManager.STREAM_MUSIC);//设置本对话框里的音量控制模式
        mbQuit = false;
        initPeerConnectionFactory();
        connectSignalServer(ws_url, roomId);
    }

    /**
     * Only the camera source is stopped or restarted; with no video source, as in the audio-only
     * default, pause and resume do nothing.
     */
    public void pause()
    {
        if (mVideoSource != null) {
            mVideoSource.stop();
        }
    }

    public void resume()
    {
        if (mVideoSource != null) {
            mVideoSource.restart();
        }
    }

    /**
     * The local stream and video source are disposed before the factory that created them; peers
     * are not touched here.
     */
    public void destroy()
    {
        disconnectSignalServer();
        destroyLocalStream();
        unInitPeerConnectionFactory();
    }

    // Tries each known device name until a capturer can be opened.
    private VideoCapturer getVideoCapturer()
    {
        String[] facings = new String[]{"front", "back"};
        int[] cameraIndices = new int[]{0, 1};
        int[] orientations = new int[]{0, 90, 180, 270};
        // Names are tried with facing outermost, then camera index, then orientation, 16 names in
        // all; the first is "Camera 0, Facing front, Orientation 0", and a RuntimeException
        // follows when none opens.
        for (String facing : facings) {
            for (int cameraIndex : cameraIndices) {
                for (int orientation : orientations) {
                    String name = "Camera " + cameraIndex + ", Facing " + facing + ", Orientation " + orientation;
                    VideoCapturer capturer = VideoCapturer.create(name);
                    if (capturer != null) {
                        logAndToast("Using camera: " + name);
                        return capturer;
                    }
                }
            }
        }
        throw new RuntimeException("Failed to open capturer");
    }

    /**
     * Does nothing unless video capture is on; otherwise toggles the first local video track.
     */
    private void enableVideoTrack(boolean enable)
    {
        if (!mbVideoGather) {
            return;
        }
        if (mStreamLocal.videoTracks.get(0) != null) {
            mStreamLocal.videoTracks.get(0).setEnabled(enable);
        }
    }

    private void initPeerConnectionFactory()
    {
        // Android globals are initialized before the factory is made, and the factory is handed to
        // Peer through a static setter so peers built later use it.
        Utils.abortUnless(PeerConnectionFactory.initializeAndroidGlobals(mActivity), "Failed to initializeAndroidGlobals");
        mFactory = new PeerConnectionFactory();
        Logging.enableTracing("logcat:", EnumSet.of(Logging.TraceLevel.TRACE_ALL),
                Logging.Severity.LS_VERBOSE);
        Peer.setPeerConnectionFactory(mFactory);
    }

    private void unInitPeerConnectionFactory()
    {
        // A second call does nothing because the reference is nulled after dispose.
        if (mFactory != null) {
            mFactory.dispose();
            mFactory = null;
        }
    }

    private void createLocalStream() {
        // Only the first call builds a stream; later calls keep the existing one until
        // destroyLocalStream nulls it.
        if (mStreamLocal != null) {
            Log.d(TAG, "LocalStream has init");
            return;
        }

        logAndToast("Creating local stream...");

        mStreamLocal = mFactory.createLocalMediaStream("ARDAMS");

        if (mbVideoGather) {
            VideoCapturer capturer = getVideoCapturer();

            mVideoSource = mFactory.createVideoSource(capturer, new MediaConstraints());

            VideoTrack lvt = mFactory.createVideoTrack("ARDAMSv0", mVideoSource);
            // The local track feeds the SMALL_ONE renderer and is recorded in mVTrackRenderMap
            // like remote tracks.
            mRenderMap.put(Endpoint.SMALL_ONE, new VideoRenderer(new VideoCallbacks(this)));
            lvt.addRenderer(mRenderMap.get(Endpoint.SMALL_ONE));
            mStreamLocal.addTrack(lvt);
            mVTrackRenderMap.put(lvt, mRenderMap.get(Endpoint.SMALL_ONE));
        }

        if (mbAudioGather) {
            AudioSource audioSource =
                    mFactory.createAudioSource(new MediaConstraints());
            mStreamLocal.addTrack(mFactory.createAudioTrack("ARDAMSa0", audioSource));
            // The audio track starts disabled, so the local side is muted until
            // setAudioEnable(true); the call must follow addTrack because it reads
            // audioTracks.get(0).
            setAudioEnable(false);
        }
    }

    /**
     * Detaches the local stream and every remote video renderer from the peer, frees their
     * Endpoint slots, then disposes the peer; the mPeerMap entry is left for the caller to remove.
     */
    final void destroyPeer(String peerId)
    {
        Peer findPeer = mPeerMap.get(peerId);

        if (findPeer != null) {
            findPeer.removeLocalStream(mStreamLocal);
            MediaStream stream = findPeer.getRemoteStream();
            if (stream != null) {
                for (int n = 0; n < stream.videoTracks.size(); ++n) {
                    VideoTrack rvt = stream.videoTracks.get(n);
                    VideoRenderer r = mVTrackRenderMap.get(rvt);
                    if (r != null) {
                        // Slots are scanned from LARGE down to ordinal 0, and every slot holding
                        // this renderer is freed.
                        for (int i = Endpoint.LARGE.ordinal(); i >= 0; --i) {
                            VideoRenderer r0 = mRenderMap.get(Endpoint.fromInteger(i));
                            if (r0 == null) {
                                continue;
                            }
                            if (r0 == r) {
                                mRenderMap.remove(Endpoint.fromInteger(i));
                            }
                        }
                        VideoTrack track = null;
                        // Finds the entry whose value is this renderer and removes it by key,
                        // dropping the track-to-renderer link.
                        Set<Entry<VideoTrack, VideoRenderer>> mapset = mVTrackRenderMap.entrySet();
                        Iterator<Entry<VideoTrack, VideoRenderer>> iterator = mapset.iterator();
                        while (iterator.hasNext()) {
                            Entry<VideoTrack, VideoRenderer> entry = iterator.next();
                            if (entry.getValue() == r) {
                                track = entry.getKey();
                                break;
                            }
                        }
                        if (track != null) {
                            mVTrackRenderMap.remove(track);
                        }
                        rvt.removeRenderer(r);
                    }
                }
            }
            findPeer.dispose();
        }
    }

    final void destroyPeers()
    {
        // The map is cleared after the loop rather than inside it, since removing keys while
        // iterating keySet would throw ConcurrentModificationException.
        for (String key : mPeerMap.keySet()) {
            destroyPeer(key);
        }
        mPeerMap.clear();
    }

    public void destroyLocalStream()
    {
        // Fields are nulled so repeated calls do nothing and createLocalStream can build a fresh
        // stream.
        if (mStreamLocal != null) {
            mStreamLocal.dispose();
            mStreamLocal = null;
        }
        if (mVideoSource != null) {
            mVideoSource.dispose();
            mVideoSource = null;
        }
    }

    public void connectSignalServer(String ws_url, final String roomId) {
        logAndToast("Connecting to room...");
        synchronized (mSignalLock) {
            // The flag is set and the local stream built before connecting, because createPeer
            // returns null while no local stream exists.
            if (!mbSignalOpened) {
                mbSignalOpened = true;
                createLocalStream();
                mAppRTCClient.connectServer(ws_url, roomId);
            }
        }
    }

    public void disconnectSignalServer()
    {
        synchronized (mSignalLock) {
            // Does nothing when the signal is not marked open.
            if (mbSignalOpened) {
                mbSignalOpened = false;
                if (mAppRTCClient != null) {
                    mAppRTCClient.disconnect();
                }
            }
        }
    }

    /**
     * Returns the stored peer for a known id, null when no local stream exists, and otherwise a
     * new peer given the activity, this observer and an SCTP data channel type, connected, given
     * the local stream and stored under peerId.
     */
    public Peer createPeer(String peerId) {

        Log.d(TAG, "createPeer:Id=" + peerId);
        Peer peer = mPeerMap.get(peerId);

        if (mStreamLocal == null) {
            Log.e(TAG, "pls first init local stream");
            return null;
        }

        if (peer == null) {
            peer = Peer.createPeer(peerId, this);
            peer.setActivity(mActivity);
            peer.registerClientObserver(this);
            peer.setDataChannelType(Peer.DataChannelType.DATA_CHANNEL_TYPE_SCTP);
            peer.createPeerConnection();
            peer.addLocalStream(mStreamLocal);
            System.out.println("add id is "+peerId);

            mPeerMap.put(peerId, peer);
        }

        return peer;
    }

    public Peer linkPeerTo(String peerId) {

        if (mStreamLocal == null) {
            logAndToast("please open local camera first");
            return null;
        }

        // Reuses an existing peer for this id; the data channel is created before the offer is
        // made.
        Peer peer = createPeer(peerId);

        Log.d(TAG, "linkPeerTo.createOffer: " + peerId);
        peer.createDataChannel();
        peer.createOffer();
        return peer;
    }

    public void linkPeerToAll() {
        int peer_count = mAppRTCClient.GetPeerCount();
        if (peer_count > 0) {
            // The member count is re-read on each pass and null ids are skipped.
            for (int i = 0; i < mAppRTCClient.GetPeerCount(); i++) {
                String peer_Id = mAppRTCClient.GetPeerByPosition(i);
                if (peer_Id != null) {
                    linkPeerTo(peer_Id);
                }
            }
        }
    }

    /**
     * Returns false for an unknown id, otherwise whatever Peer.sendData reports.
     */
    public boolean sendDataStreamTo(String peerId, DataChannel.Buffer buffer)
    {
        boolean result = false;
        Peer peer = mPeerMap.get(peerId);
        if (peer == null) {
            Log.e(TAG, "sendDataStreamTo" + "=peer id:" + peerId + " no exsit");
        }
        else {
            result = peer.sendData(buffer);
        }
        return result;
    }

    public void sendDataTo(String peerId, String data)
    {
        ByteBuffer byteBuffer = null;
        try {
            // The string is sent as UTF-8 bytes with the binary flag false, so it goes out as a
            // text message; for example "hi" becomes a 2-byte buffer.
            byteBuffer = ByteBuffer.wrap(data.getBytes("UTF-8"));
        } catch (UnsupportedEncodingException e1) {
            e1.printStackTrace();
        }

        sendDataStreamTo(peerId, new DataChannel.Buffer(byteBuffer, false));
    }

    public void sendDataToAll(String data){
        int peer_count = mAppRTCClient.GetPeerCount();
        if (peer_count > 0) {
            // Targets the room members known to AppRTCClient rather than mPeerMap, so members
            // without a peer are logged by sendDataStreamTo and skipped; each member gets its own
            // freshly wrapped buffer.
            for (int i = 0; i < mAppRTCClient.GetPeerCount(); i++) {
                String peer_Id = mAppRTCClient.GetPeerByPosition(i);
                System.out.println("send peer id is "+peer_Id);
                if (peer_Id != null) {
                    ByteBuffer byteBuffer = null;
                    try {
                        byteBuffer = ByteBuffer.wrap(data.getBytes("UTF-8"));
                    } catch (UnsupportedEncodingException e1) {
                        e1.printStackTrace();
                    }

                    sendDataStreamTo(peer_Id, new DataChannel.Buffer(byteBuffer, false));
                }
            }
        }
    }

    /**
     * Requires a local stream with at least one audio track, as built when mbAudioGather is true.
     */
    public void setAudioEnable(boolean enable) {
        mStreamLocal.audioTracks.get(0).setEnabled(enable);
    }

    @Override
    public void onAddStream(String peerId, MediaStream stream) {
        Log.d(TAG, "onStreamAdd=" + "peer id:" + peerId);
        // Streams with no tracks, unknown peers and streams other than the peer's current remote
        // stream are ignored.
        if (stream.audioTracks.size() <= 0
                && stream.videoTracks.size() <= 0) {
            Log.e(TAG, "there no audiotrack and videotrack in " + peerId);
            return;
        }

        Peer peer = mPeerMap.get(peerId);
        if (peer == null) {
            Log.e(TAG, "onStreamAdd=" + "peer id:" + peerId + " no exsit");
            return;
        }

        Peer targetPeer = peer;
        if (targetPeer.getRemoteStream() != stream) {
            Log.e(TAG, "Remote stream not equal peer remote stream");
            return;
        }

        for (int i = 0; i < stream.videoTracks.size(); ++i) {
            VideoTrack rvt = stream.videoTracks.get(i);
            int index = Endpoint.LARGE.ordinal();
            // Claims the first empty slot from LARGE down to 0 with a new renderer; the break
            // keeps index on that slot, while a full scan leaves index at -1 and the track
            // unrendered.
            for (index = Endpoint.LARGE.ordinal(); index >= 0; --index) {
                if (mRenderMap.get(Endpoint.fromInteger(index)) == null) {
                    mRenderMap.put(Endpoint.fromInteger(index), new VideoRenderer(new VideoCallbacks(this)));

                    break;
                }
            }
            if (index >= 0) {
                rvt.addRenderer(mRenderMap.get(Endpoint.fromInteger(index)));
                mVTrackRenderMap.put(rvt, mRenderMap.get(Endpoint.fromInteger(index)));
            } else
                Log.d(TAG, "there is no space to show the video id:" + peerId);
        }
    }

    @Override
    public void onRemoveStream(final String peerId, MediaStream stream) {
        Log.d(TAG, "onStreamRemove=" + "peer id:" + peerId);

        Peer peer = mPeerMap.get(peerId);
        if (peer == null) {
            Log.e(TAG, "onStreamRemove=" + "=peer id:" + peerId + " no exsit");
            return;
        }
        Log.d(TAG, "onStreamRemove   id:" + peerId + " stream " + stream.toString());
        Peer targetPeer = peer;
        // Unlike onAddStream, a stream mismatch is only logged and the renderers are still
        // detached.
        if (targetPeer.getRemoteStream() != stream) {
            Log.e(TAG, "Remote stream not equal peer remote stream");
        }
        // Same detach steps as destroyPeer: tracks with no renderer are skipped, matching slots
        // are freed, the mapping is dropped and the renderer removed from the track.
        for (int i = 0; i < stream.videoTracks.size(); ++i) {
            VideoTrack rvt = stream.videoTracks.get(i);
            VideoRenderer r = mVTrackRenderMap.get(rvt);
            if (r == null) {
                continue;
            }
            for (int index = Endpoint.LARGE.ordinal(); index >= 0; --index) {
                VideoRenderer r0 = mRenderMap.get(Endpoint.fromInteger(index));
                if (r0 == null) {
                    continue;
                }
                if (r0 == r) {
                    mRenderMap.remove(Endpoint.fromInteger(index));
                }
            }
            VideoTrack track = null;
            Set<Entry<VideoTrack, VideoRenderer>> mapset = mVTrackRenderMap.entrySet();
            Iterator<Entry<VideoTrack, VideoRenderer>> iterator = mapset.iterator();
            while (iterator.hasNext()) {
                Entry<VideoTrack, VideoRenderer> entry = iterator.next();
                if (entry.getValue() == r) {
                    track = entry.getKey();
                    break;
                }
            }
            if (track != null) {
                mVTrackRenderMap.remove(track);
            }
            rvt.removeRenderer(r);
        }
    }

    @Override
    public void onDataChannel(String peerId, DataChannel dataChannel) {

    }

    @Override
    public void onDataChannelStateChange(String peerId, State state) {
        // An opened data channel is what reports a successful connection to the listener.
        if(state == State.OPEN){
            mListener.onConnectSucceed(peerId);
        }
    }

    @Override
    public void onDataChannelMessage(String peerId, Buffer buffer) {

    }

    @Override
    public void onIceCandidate(String peerId, IceCandidate candidate) {
    }

    @Override
    public void onError() {
        Log.d(TAG, "onError");
    }

    @Override
    public void onSignalingChange(String peerId, SignalingState newState) {
        // A closed signaling state tears the peer down like a bye message: dispose, drop from
        // mPeerMap, notify the listener.
        if( newState == SignalingState.CLOSED) {
            Log.d(TAG, "onSignalingChange " + newState);
            destroyPeer(peerId);
            mPeerMap.remove(peerId);
            mListener.onRemoveUser(peerId);
        }
    }

    @Override
    public void onIceGatheringChange(String peerId, IceGatheringState newState) {
        Log.d(TAG, "onIceGatheringChange " + newState);
    }

    @Override
    public void onIceConnectionChange(String pid, IceConnectionState newState) {
        // Only logs the new state; none of the branches act on it.
        Log.d(TAG, "onIceConnectionChange " + newState);


        if (newState == IceConnectionState.DISCONNECTED) {
        } else
        if(newState == IceConnectionState.CLOSED) {
        }
        else if(newState == IceConnectionState.CONNECTED)
        {

        }
    }

    @Override
    public void onIceServers(List<IceServer> servers) {
        logAndToast("Waiting for ICE candidates...");
    }

    @Override
    public void onLocalMessage(String pid, int evt, JSONObject payload)
    {
        // Signaling produced by a peer is forwarded to the server unchanged with its event code;
        // pid is not added to the message.
        mAppRTCClient.sendMessage(evt,payload);
    }

    public void receiveMessage(String userId,String message)
    {
       mListener.onReceiveMessage(userId, message);
    }
}
