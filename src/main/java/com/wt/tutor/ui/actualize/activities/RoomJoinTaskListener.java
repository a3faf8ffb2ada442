/*
 * Receives the result of the enter-classroom request that RoomWebRtcListener sends after the first
 * student list arrives, and loads the returned board state into the room's mBroadDataManager;
 * failures are ignored.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.model.RequestDataList;

import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

// 进教室
class RoomJoinTaskListener extends AVMobileTaskListener {
    final RoomWebRtcListener listener;

    RoomJoinTaskListener(RoomWebRtcListener listener, IVSurface surface) {
        super(surface);
        this.listener = listener;
    }

    @Override
    protected void onFailed(int arg0, String arg1, VReqResultContext arg2) {

    }

    @Override
    protected void onSucceed(VReqResultContext arg0) {
        // Results are read by position: 0 holds whiteboard pages, 1 the board list, 2 an int tag
        // and 3 the chat list, and each model read gets a new RequestDataList as its target.
        RequestDataList whiteboardPageList = arg0.getArgModel(0,
                new RequestDataList());
        RequestDataList broadList = arg0.getArgModel(1,
                new RequestDataList());
        int tag = arg0.getArgInt(2);
        RequestDataList chatList = arg0.getArgModel(3,
                new RequestDataList());
        listener.activity.mBroadDataManager.initData(whiteboardPageList,
                broadList, tag, chatList);

    }

    @Override
    public void taskStarted() {

    }

}
