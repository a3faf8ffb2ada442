/*
 * Wraps one WebRTC peer connection to a remote party identified by an ID, together with its
 * optional data channel and its local and remote media streams. The caller sets the static
 * factory, creates a Peer, sets the activity and client observer, and calls createPeerConnection.
 * It then adds streams, creates a data channel, and either creates an offer or applies a remote
 * description. Three nested observers receive native callbacks, move onto the UI thread through
 * the activity and forward them to the client observer. SDPObserver also applies created
 * descriptions, sends them out as JSON signaling messages, answers when not the initiator, and
 * flushes remote ICE candidates that were queued before both descriptions existed.
 */
package org.prilarex.mobile.webrtc;

import android.app.Activity;
import android.util.Log;

import java.io.UnsupportedEncodingException;
import java.nio.ByteBuffer;
import java.util.LinkedList;
import java.util.List;
import java.util.ListIterator;

import org.json.JSONObject;
import org.webrtc.DataChannel;
import org.webrtc.IceCandidate;
import org.webrtc.MediaConstraints;
import org.webrtc.MediaStream;
import org.webrtc.PeerConnection;
import org.webrtc.PeerConnectionFactory;
import org.webrtc.SdpObserver;
import org.webrtc.SessionDescription;

public class Peer {

    /**
     * Chooses how createDataChannel labels and configures the channel, and whether the
     * RtpDataChannels constraint is added to the connection constraints.
     */
    public enum DataChannelType
    {
        DATA_CHANNEL_TYPE_RTP,
        DATA_CHANNEL_TYPE_SCTP;
    }
    WebRTC      mWebRTC;
    String      mID;
    /**
     * Null until createPeerConnection succeeds and again after dispose; most public methods log
     * and return early while it is null.
     */
    PeerConnection mPC;
    /**
     * Every observer callback posts its work through this activity's runOnUiThread, so it must be
     * set before the connection starts producing events.
     */
    Activity    mActivity;
    /**
     * Set by onAddStream and cleared by onRemoveStream or dispose.
     */
    MediaStream mRemoteMS;
    /**
     * When true, onSetSuccess drains candidates once the remote answer is applied; when false, it
     * creates an answer once the remote offer is applied.
     */
    private boolean         mbInitiator;
    private DataChannelType mDataChannelType;
    DataChannel             mDataChannel;
    private PCObserver      mPCObserver;
    private SDPObserver     mSDPObserver;
    private DCObserver      mDCObserver;
    /**
     * Lock shared by addRemoteCandidates and drainRemoteCandidates, so that queueing a candidate
     * and draining the queue do not interleave.
     */
    Boolean                 mbQueueSynced = true;
    // Remote candidates are queued until the descriptions are set; null once drained.
    LinkedList<IceCandidate> mQueuedRemoteCandidates;
    RTCSignal.ClientObserver mClientObserver;
    private MediaConstraints mPCConstraints;
    MediaConstraints    mSDPMediaConstraints;
    /**
     * Shared by all peers; setPeerConnectionFactory must be called before any
     * createPeerConnection, which dereferences it.
     */
    private static PeerConnectionFactory mFactory;

    private static final String TAG = "Peer";
    /**
     * Streams already added to mPC, compared by identity, so adding the same object a second time
     * is a no-op that returns true.
     */
    private final List<MediaStream> mLocalMSMap = new LinkedList<MediaStream>();
    private static final List<PeerConnection.IceServer> mICEServers = new LinkedList<PeerConnection.IceServer>();
    /**
     * Next id handed to an SCTP channel created by this peer, starting at 1 and incremented on
     * each such channel.
     */
    private int mReliableID = 1;
    static {
        mICEServers.add(new PeerConnection.IceServer("turn:203.0.113.10:3478?transport=tcp","TURN_USERNAME","TURN_PASSWORD"));
    }

    /**
     * Starts with an empty candidate queue, so candidates received before both descriptions are
     * applied are held rather than added to the connection.
     */
    private Peer(String id, WebRTC webRTC)
    {
        mQueuedRemoteCandidates = new LinkedList<IceCandidate>();
        mID = id;
        mWebRTC = webRTC;
        InitConstraint();
    }

    /**
     * Defaults are non-initiator, DTLS-SRTP key agreement, RTP data channels, and offers that
     * request neither audio nor video; addLocalStream later replaces the two offer flags.
     */
    private void InitConstraint()
    {
        mbInitiator = false;
        mPCConstraints = new MediaConstraints();
        MediaConstraints.KeyValuePair keyValuePair = new MediaConstraints.KeyValuePair("DtlsSrtpKeyAgreement","true");
        mPCConstraints.mandatory.add(keyValuePair);

        mDataChannelType = DataChannelType.DATA_CHANNEL_TYPE_RTP;
        keyValuePair = new MediaConstraints.KeyValuePair("RtpDataChannels","true");
        mPCConstraints.mandatory.add(keyValuePair);


        mSDPMediaConstraints = new MediaConstraints();
        keyValuePair = new MediaConstraints.KeyValuePair("OfferToReceiveAudio","false");
        mSDPMediaConstraints.mandatory.add(keyValuePair);

        keyValuePair = new MediaConstraints.KeyValuePair("OfferToReceiveVideo","false");
        mSDPMediaConstraints.mandatory.add(keyValuePair);
    }

    public static Peer createPeer(String id,WebRTC webRTC)
    {
        return new Peer(id,webRTC);
    }

    /**
     * Removes the first OfferToReceiveAudio entry and adds a fresh one matching enable, so the
     * list keeps a single entry for the key. The removal waits until the iterator loop has ended,
     * which avoids modifying the list while iterating it.
     */
    private void enableUseAudio(Boolean enable)
    {

        Boolean isExsit = false;
        MediaConstraints.KeyValuePair temp = null;
        ListIterator<MediaConstraints.KeyValuePair> it = mSDPMediaConstraints.mandatory.listIterator();
        while(it.hasNext()) {
            temp = it.next();
            if(temp.getKey().equals("OfferToReceiveAudio")) {
                isExsit = true;
                break;
            }
        }
        if(isExsit) {
            mSDPMediaConstraints.mandatory.remove(temp);
        }
        String value = enable ? "true":"false";
        MediaConstraints.KeyValuePair currentValuePair = new MediaConstraints.KeyValuePair("OfferToReceiveAudio",value);
        mSDPMediaConstraints.mandatory.add(currentValuePair);
    }

    /**
     * Same replace-or-add step as enableUseAudio, applied to OfferToReceiveVideo.
     */
    private void enableUseVideo(Boolean enable)
    {

        Boolean isExsit = false;
        MediaConstraints.KeyValuePair temp = null;
        ListIterator<MediaConstraints.KeyValuePair> it = mSDPMediaConstraints.mandatory.listIterator();
        while(it.hasNext()) {
            temp = it.next();
            if(temp.getKey().equals("OfferToReceiveVideo")) {
                isExsit = true;
                break;
            }
        }
        if(isExsit) {
            mSDPMediaConstraints.mandatory.remove(temp);
        }
        String value = enable ? "true":"false";
        MediaConstraints.KeyValuePair currentValuePair = new MediaConstraints.KeyValuePair("OfferToReceiveVideo",value);
        mSDPMediaConstraints.mandatory.add(currentValuePair);
    }

    public static void setPeerConnectionFactory(PeerConnectionFactory factory)
    {
        mFactory = factory;
    }

    /**
     * Returns false without a connection or for a null stream, and true if the stream was already
     * added. Otherwise the offer flags follow the stream's tracks: an audio-only stream sets
     * OfferToReceiveAudio true and OfferToReceiveVideo false. Each call overwrites the flags from
     * the previous stream. The stream is recorded in mLocalMSMap only if mPC accepts it.
     */
    public boolean addLocalStream(MediaStream stream)
    {
        boolean result = false;
        if(mPC == null)
        {
            Log.d(TAG, "pls Init Peer and createPeerConnection Object");
            return result;
        }
        if( stream == null)
        {
            Log.d(TAG, "stream is null");
            return result;
        }
        for (MediaStream mediaStream : mLocalMSMap)
        {
            if(mediaStream == stream)
            {
                Log.d(TAG, " "+ stream.toString()+" has added");
                return true;
            }
        }

        enableUseAudio(!stream.audioTracks.isEmpty());
        enableUseVideo(!stream.videoTracks.isEmpty());

        MediaConstraints constraints = new MediaConstraints();
        result = mPC.addStream(stream,constraints);
        if(result)
        {
            mLocalMSMap.add(stream);
        }
        return result;
    }

    public void setActivity(Activity activity) {
        mActivity = activity;
    }

    /**
     * Has effect only before createPeerConnection, since mPCConstraints is read only there. It
     * drops any RtpDataChannels entry and re-adds it for RTP alone, so SCTP leaves the key absent.
     */
    public void setDataChannelType(DataChannelType type)
    {
        Boolean isExsit = false;
        mDataChannelType = type;
        MediaConstraints.KeyValuePair temp = null;
        ListIterator<MediaConstraints.KeyValuePair> it = mPCConstraints.mandatory.listIterator();
        while(it.hasNext()) {
            temp = it.next();
            if(temp.getKey().equals("RtpDataChannels")) {
                isExsit = true;
                break;
            }
        }
        if(isExsit) {
            mPCConstraints.mandatory.remove(temp);
        }

        if(mDataChannelType == DataChannelType.DATA_CHANNEL_TYPE_RTP)
        {
            MediaConstraints.KeyValuePair keyValuePair = new MediaConstraints.KeyValuePair("RtpDataChannels","true");
            mPCConstraints.mandatory.add(keyValuePair);
        }
    }

    /**
     * createOffer overwrites this with true.
     */
    public void setInitiator(boolean bInitiator) {
        mbInitiator = bInitiator;
    }

    /**
     * Requires a connection and no existing channel. An RTP channel is labelled "unreliable:" plus
     * the ID and uses a default Init. An SCTP channel is labelled "reliable:" plus the ID and
     * takes its id from mReliableID; for ID "42" the first one gets "reliable:42" and id 1.
     */
    public void createDataChannel()
    {
        if(mPC == null)
        {
            Log.d(TAG, "pls Init Peer and createPeerConnection Object");
            return;
        }

        if(mDataChannel != null)
        {
            Log.d(TAG, "dataChannel Object not null");
            return;
        }

        String label = "unreliable:" + mID;
        DataChannel.Init config = new DataChannel.Init();
        if(mDataChannelType == DataChannelType.DATA_CHANNEL_TYPE_SCTP)
        {
            config.id = mReliableID++;
            label = "reliable:" + mID;
        }
        mDataChannel = mPC.createDataChannel(label,config);
        //register a observer
        mDCObserver = new DCObserver(this);
        // Registering the observer is what routes incoming messages and state changes to
        // DCObserver.
        mDataChannel.registerObserver(mDCObserver);
    }

    public RTCSignal.ClientObserver clientObserver() {
        return mClientObserver;
    }

    /**
     * The SDPObserver is created lazily and shared with setRemoteDescription, createOffer and
     * createAnswer. onSetSuccess therefore fires for both local and remote sets, and it decides
     * what to do from the initiator flag and which descriptions already exist.
     */
    public void setLocalDescription(SessionDescription sdp)
    {
        Log.d(TAG, "setLocalDescription");
        if (mPC == null)
        {
            Log.e(TAG, "setLocalDescription=mPC id:"+ mID + " no exsit");
            return;
        }

        if(mSDPObserver == null)
        {
            mSDPObserver = new SDPObserver(this);
        }

        mPC.setLocalDescription(mSDPObserver,sdp);

    }

    /**
     * For the initiator this is the answer, and its success triggers draining; for the other side
     * it is the offer, and its success triggers createAnswer.
     */
    public void setRemoteDescription(SessionDescription answer)
    {
        Log.d(TAG, "setRemoteDescription");
        if (mPC == null)
        {
            Log.e(TAG, "setRemoteDescription=mPC id:"+ mID + " no exsit");
            return;
        }
        if(mSDPObserver == null)
        {
            mSDPObserver = new SDPObserver(this);
        }
        mPC.setRemoteDescription(mSDPObserver,answer);
    }

    /**
     * Drops the remote stream reference, unregisters, closes and disposes the data channel, then
     * disposes the connection. Each reference is nulled, so a second call does nothing. The local
     * stream list is left as it is.
     */
    public void dispose()
    {
        if(mRemoteMS != null)
        {
            mRemoteMS = null;
        }

        if(mDataChannel != null)
        {
            mDataChannel.unregisterObserver();
            mDataChannel.close();
            mDataChannel.dispose();
            mDataChannel = null;
        }
        if(mPC != null) {

            mPC.dispose();
            mPC = null;
        }
    }

    /**
     * Bridges data-channel callbacks to the client observer and to mWebRTC for the Peer passed at
     * construction.
     */
    public static class DCObserver implements DataChannel.Observer {


        final Peer peer;

        public DCObserver(Peer peer) {
            this.peer = peer;
        }
        /**
         * The raw buffer reaches the client observer first, on the callback thread, before
         * data.get advances the buffer position. The bytes are then copied, decoded as UTF-8, and
         * the text is passed to mWebRTC.receiveMessage on the UI thread.
         */
        @Override
        public void onMessage(final DataChannel.Buffer buffer) {
            if(peer.mClientObserver != null) {
                peer.mClientObserver.onDataChannelMessage(peer.mID,buffer);
            }
            Log.d(TAG, "" + buffer.toString());
            ByteBuffer data = buffer.data;
            byte[] bytes = new byte[data.capacity()];
            data.get(bytes);
            String strMessage = null;
            try {
                strMessage = new String(bytes,"utf-8");
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
            Log.d(TAG, "" + strMessage);
            // The anonymous Runnable can capture only an effectively final local, hence this copy.
            final String finalStrMessage = strMessage;
            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    peer.mWebRTC.receiveMessage(peer.mID, finalStrMessage);
                }
            });
        }

        /**
         * The state is read when the Runnable runs on the UI thread, not when the callback fired,
         * so it may already differ; nothing is reported if the channel was released in between.
         */
        @Override
        public void onStateChange() {
            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(peer.mDataChannel == null)
                    {
                        Log.e(TAG, "onStateChange=id:"+ peer.mID + " mDataChannel no exsit");
                        return;
                    }
                    if(peer.mClientObserver == null)
                        return;
                    peer.mClientObserver.onDataChannelStateChange(peer.mID,peer.mDataChannel.state());

                }
            });
        }
    }

    /**
     * Sends only while the channel is OPEN and then returns true. In any other state it logs and
     * returns false without queueing the data.
     */
    public boolean sendData(DataChannel.Buffer data)
    {
        boolean result = false;
        if(mDataChannel == null)
        {
            Log.e(TAG, "sendDataStreamTo: mDataChannel == null");
            return result;
        }

        if(mDataChannel.state() == DataChannel.State.OPEN) {
            mDataChannel.send(data);
            result = true;
            Log.d(TAG, "sendDataStreamTo:mDataChannel:" + mDataChannel.label()+ " " + mDataChannel.state().toString());
        }
        else
        {
            Log.e(TAG, "sendDataStreamTo:mDataChannel:" + mDataChannel.label() + " "+ mDataChannel.state().toString());
        }
        return result;
    }

    /**
     * Each call builds a new PCObserver and a connection from the static factory, the ICE server
     * list and the current constraints; it returns true when the factory produced a connection.
     */
    public Boolean createPeerConnection()
    {
        Log.d(TAG, "createPeerConnection=" +mID);
        mPCObserver = new PCObserver(this);
        mPC = mFactory.createPeerConnection(mICEServers, mPCConstraints, mPCObserver);
        return mPC !=null;
    }

    /**
     * Each callback below is posted to the UI thread; a missing client observer turns the
     * forwarding into a no-op after logging.
     */
    public static class PCObserver implements PeerConnection.Observer {

        final Peer peer;

        public PCObserver(Peer peer) {
            this.peer = peer;
        }

        @Override
        public void onSignalingChange(final PeerConnection.SignalingState newState) {
            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onSignalingChange:" + newState.toString());
                    if(peer.mClientObserver == null)
                        return;
                    peer.mClientObserver.onSignalingChange(peer.mID,newState);
                }
            });
        }

        @Override
        public void onIceConnectionChange(final PeerConnection.IceConnectionState newState) {
            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onIceConnectionChange:" + newState.toString());
                    if(peer.mClientObserver == null)
                        return;
                    peer.mClientObserver.onIceConnectionChange(peer.mID,newState);
                }
            });

        }

        @Override
        public void onIceGatheringChange(final PeerConnection.IceGatheringState newState) {
            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onIceGatheringChange:" + newState.toString());
                    if(peer.mClientObserver == null)
                        return;
                    peer.mClientObserver.onIceGatheringChange(peer.mID, newState);
                }
            });

        }

        /**
         * Packs the candidate as sdpMLineIndex, sdpMid and candidate inside an object with "to"
         * set to the peer ID and "payload" set to that JSON. The result goes to the client
         * observer with the SIGNAL_EVENT_CANDIDATE ordinal as the event code.
         */
        @Override
        public void onIceCandidate(final IceCandidate candidate) {

            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    JSONObject json = new JSONObject();
                    Utils.jsonPut(json, "sdpMLineIndex", candidate.sdpMLineIndex);
                    Utils.jsonPut(json, "sdpMid", candidate.sdpMid);
                    Utils.jsonPut(json, "candidate", candidate.sdp);

                    JSONObject param = new JSONObject();
                    Utils.jsonPut(param, "to", peer.mID);
                    Utils.jsonPut(param, "payload", json);
                    Log.d(TAG, "onIceCandidate:generate local candidate and send to remote peer through signal server");
                    if(peer.mClientObserver == null)
                        return;
                    peer.mClientObserver.onLocalMessage(peer.mID, RTCSignal.SignalEvent.SIGNAL_EVENT_CANDIDATE.ordinal(), param);
                }
            });


        }

        @Override
        public void onError() {
            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "PeerConnection error!");
                    if(peer.mClientObserver == null)
                        return;
                    peer.mClientObserver.onError();
                }
            });
        }

        /**
         * The stream is stored on the peer even when no client observer is registered.
         */
        @Override
        public void onAddStream(final MediaStream stream) {


            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onAddStream=peer  id:" + peer.mID + " stream " + stream.toString());
                    peer.mRemoteMS = stream;
                    if(peer.mClientObserver == null)
                        return;
                    peer.mClientObserver.onAddStream(peer.mID,stream);
                }
            });
        }

        /**
         * The client is notified first; the code then checks that the removed stream is the one
         * stored by onAddStream before clearing it.
         */
        @Override
        public void onRemoveStream(final MediaStream stream) {

            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onRemoveStream=peer  id:" + peer.mID + " stream " + stream.toString());
                    if(peer.mClientObserver != null)
                        peer.mClientObserver.onRemoveStream(peer.mID,stream);
                    Utils.abortUnless(peer.mRemoteMS == stream,
                            "PCObserver:onRemoveStream:Remote stream not equal peer remote stream");
                    peer.mRemoteMS = null;
                }
            });
        }

        /**
         * A channel opened by the remote side replaces any existing one. The old channel is torn
         * down in the same order as in dispose, and an observer is registered on the new one.
         */
        @Override
        public void onDataChannel(final DataChannel dc)
        {
            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onDataChannel=id:" + peer.mID + " " + dc.label()+ " " + dc.state().toString());
                    if(peer.mDataChannel != null)
                    {
                        Log.e(TAG, "onDataChannel=id:" + peer.mID + " "+ dc.label() + " is not null");
                        peer.mDataChannel.unregisterObserver();
                        peer.mDataChannel.close();
                        peer.mDataChannel.dispose();
                        peer.mDataChannel = null;
                    }
                    peer.mDataChannel = dc;
                    peer.mDCObserver = new DCObserver(peer);
                    peer.mDataChannel.registerObserver(peer.mDCObserver);
                }
            });
        }

        /**
         * Left empty, so renegotiation requests are ignored.
         */
        @Override
        public void onRenegotiationNeeded() {

        }
    }

    /**
     * The initiator flag is set before the null check, so it becomes true even without a
     * connection. The offer arrives at SDPObserver.onCreateSuccess.
     */
    public void createOffer()
    {
        mbInitiator = true;
        if(mPC == null)
        {
            Log.e(TAG, "peerConnection is null");
            return;
        }

        if(mSDPObserver == null)
        {
            mSDPObserver = new SDPObserver(this);
        }
        mPC.createOffer(mSDPObserver, mSDPMediaConstraints);
    }

    /**
     * Drives the offer/answer exchange for one Peer; the same instance serves both create and set
     * calls.
     */
    public static class SDPObserver implements SdpObserver {

        final Peer peer;

        public SDPObserver(Peer peer) {
            this.peer = peer;
        }

        /**
         * The offer or answer is rewritten by Utils.preferISAC, applied as the local description,
         * and the rewritten text is sent. It is wrapped as type and sdp under "to" and "payload"
         * with the SIGNAL_EVENT_SDP ordinal. Both ends therefore work from the same edited SDP.
         */
        @Override
        public void onCreateSuccess(final SessionDescription origSdp) {

            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.d(TAG, "onCreateSuccess:Sending to:" + peer.mID + " " + origSdp.type);
                    SessionDescription sdp = new SessionDescription(
                            origSdp.type,
                            Utils.preferISAC(origSdp.description));

                    peer.setLocalDescription(sdp);

                    JSONObject json = new JSONObject();
                    Utils.jsonPut(json, "type", sdp.type.canonicalForm());
                    Utils.jsonPut(json, "sdp", sdp.description);

                    JSONObject param = new JSONObject();
                    Utils.jsonPut(param, "to", peer.mID);
                    Utils.jsonPut(param, "payload", json);
                    peer.mClientObserver.onLocalMessage(peer.mID, RTCSignal.SignalEvent.SIGNAL_EVENT_SDP.ordinal(), param);
                }
            });

        }

        /**
         * Initiator: after the local offer is set, no remote description exists yet, so it waits;
         * after the answer is set, it drains. Non-initiator: after the remote offer is set, no
         * local description exists, so it creates an answer with this same observer.
         * onCreateSuccess then sets that answer locally, and this method runs again, finds the
         * local description and drains.
         */
        @Override
        public void onSetSuccess() {

            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    if(peer.mPC == null)
                    {
                        Log.e(TAG, "onSetSuccess=mPC id:"+ peer.mID + " no exsit");
                        return;
                    }
                    Log.d(TAG, "onSetSuccess:peer.isInitiator() " + peer.mbInitiator);
                    if ( peer.mbInitiator == true)
                    {
                        if(peer.mPC.getRemoteDescription() != null)
                        {
                            Log.d(TAG, "onSetSuccess:peer.isInitiator() " + peer.mbInitiator + " drainRemoteCandidates");
                            drainRemoteCandidates();
                            Log.d(TAG, "onSetSuccess:peer.isInitiator() " + peer.mbInitiator + " drainRemoteCandidates over");
                        }
                        else
                        {
                            Log.d(TAG, "onSetSuccess:peer.isInitiator() " + peer.mbInitiator +  " no remote sdp");
                        }
                    }
                    else
                    {
                        if (peer.mPC.getLocalDescription() == null)
                        {
                            Log.d(TAG, "onSetSuccess:peer.isInitiator() "+ peer.mbInitiator + " creating answer");
                            peer.mPC.createAnswer(SDPObserver.this, peer.mSDPMediaConstraints);
                        }
                        else
                        {
                            Log.d(TAG, "onSetSuccess:peer.isInitiator() " + peer.mbInitiator + " drainRemoteCandidates");
                            drainRemoteCandidates();
                        }
                    }
                }
            });
        }

        /**
         * Failures are only logged; the client observer is not told.
         */
        @Override
        public void onCreateFailure(final String error) {
            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "createSDP error: " + error);
                }
            });
        }

        @Override
        public void onSetFailure(final String error) {
            peer.mActivity.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Log.e(TAG, "setSDP error: " + error);
                }
            });
        }

        /**
         * Adds the queued candidates in arrival order, then sets the queue to null even if mPC is
         * null or the queue was empty. From then on addRemoteCandidates passes candidates straight
         * to the connection, and a repeated drain does nothing.
         */
        final void drainRemoteCandidates() {
            synchronized (peer.mbQueueSynced) {
                if (peer.mPC != null)
                {
                    if(peer.mQueuedRemoteCandidates != null && peer.mQueuedRemoteCandidates.size() > 0)
                    {
                        Log.d(TAG, "drainRemoteCandidates size " + peer.mQueuedRemoteCandidates.size());
                        for (IceCandidate candidate : peer.mQueuedRemoteCandidates) {
                            peer.mPC.addIceCandidate(candidate);
                        }
                    }
                }

                peer.mQueuedRemoteCandidates = null;
            }
        }
    }

    public MediaStream getRemoteStream()
    {
        return mRemoteMS;
    }

    public void registerClientObserver(RTCSignal.ClientObserver observer)
    {
        mClientObserver = observer;
    }

    /**
     * Returns true when the candidate is queued, otherwise the result of mPC.addIceCandidate. It
     * returns false when the queue is already drained and there is no connection.
     */
    public boolean addRemoteCandidates(IceCandidate candidate) {
        boolean result = false;
        synchronized (mbQueueSynced) {
            if (mQueuedRemoteCandidates != null) {
                mQueuedRemoteCandidates.add(candidate);
                result = true;
                Log.d(TAG, "queuedRemoteCandidates size " + mQueuedRemoteCandidates.size());
            } else {
                if (mPC == null)
                {
                    Log.e(TAG, "mPC is null");
                    return result;
                }
                result = mPC.addIceCandidate(candidate);
            }
        }
        return result;
    }

    public boolean isInitiator() {
        return mbInitiator;
    }

    /**
     * Both offer flags are set to false regardless of other streams still added, so the next offer
     * requests no media. A stream that was never added leaves mLocalMSMap unchanged.
     */
    public void removeLocalStream(MediaStream stream)
    {

        if(mPC == null)
        {
            Log.d(TAG, "pls Init Peer and createPeerConnection Object");
            return;
        }
        if( stream == null)
        {
            Log.d(TAG, "stream is null");
            return;
        }

        enableUseAudio(false);
        enableUseVideo(false);

        mPC.removeStream(stream);
        mLocalMSMap.remove(stream);
    }

}
