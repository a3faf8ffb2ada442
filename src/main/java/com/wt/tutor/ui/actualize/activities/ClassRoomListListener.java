/*
 * Final step of login in WLoginActivity. It receives the course session list, sorts it with
 * ItemSorter, stores it in WGlobal and opens WBaseEntryActivity. Errors are shown through
 * ErrorDialogs on the login screen.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.CourseSessionList;
import com.wt.tutor.util.ErrorDialogs;
import com.wt.tutor.util.ItemSorter;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class ClassRoomListListener extends AVMobileTaskListener {

    final WLoginActivity activity;

    ClassRoomListListener( WLoginActivity ac, IVSurface so ) {
        super( so );
        activity = ac;
    }

    @Override
    public void taskStarted() {
    }

    // request succeeded
    @Override
    protected void onSucceed( VReqResultContext ctx ) {
        CourseSessionList csl = ctx.getArgModel( 0, new CourseSessionList() );
        // The sorted list is stored before the entry screen starts, so that screen can read it
        // from WGlobal.
        WGlobal.setClassRoomList( ItemSorter.sortItems( csl ) );
        activity.startActivity( WBaseEntryActivity.class );
    }

    // request failed
    @Override
    protected void onFailed( int code, String s, VReqResultContext ctx ) {
        ErrorDialogs.showError( code, s, activity );
    }
}
