/*
 * Drives the login request of WLoginActivity. The login button is disabled when the task starts
 * and is re-enabled only on failure. On success the returned account gets the typed phone and
 * password and becomes the global student. The credentials are then saved, a "login" analytics
 * event is sent through MobclickAgent, and the activity's bindListeners continues the flow.
 */
package com.wt.tutor.ui.actualize.activities;

import android.util.Log;

import com.umeng.analytics.MobclickAgent;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.core.WGlobal;

import com.wt.tutor.model.UserAccount;
import com.wt.tutor.util.DialogLauncher;
import com.wt.tutor.util.ErrorDialogs;
import org.prilarex.comm.request.VReqResultContext;
import org.prilarex.mobile.ui.IVSurface;
import org.prilarex.mobile.ui.listener.AVMobileTaskListener;

class LoginListener extends AVMobileTaskListener {

    final WLoginActivity activity;
    /**
     * The account and password the user typed, kept here because they are set on the student
     * instead of any values from the reply.
     */
    final String account;
    final String password;

    LoginListener( WLoginActivity ac, IVSurface so, String acc, String ps ) {
        super( so );
        activity = ac;
        account = acc;
        password = ps;
    }

    // request failed
    @Override
    protected void onFailed( int code, String s, VReqResultContext ctx ) {
        // A message equal to the txt_login_account string gets a plain message dialog with the
        // default title; any other error is shown through ErrorDialogs by its code.
        if ( activity.getString( ResourceIds.txt_login_account ).equals( s ) ) {
            DialogLauncher.showMessage( activity, new String[]{activity.getString( ResourceIds.txt_dialog_default ), s} );
        } else {
            ErrorDialogs.showError( code, s, activity );
        }
        activity.loginButton.setEnabled( true );
    }

    // request succeeded
    @Override
    protected void onSucceed( VReqResultContext ctx ) {
        UserAccount m = ctx.getArgModel( 0, new UserAccount() );
        m.setPhone( account );
        m.setPassword( password );
        WGlobal.setStudent( m );
        Log.d( "AWLoginActivity", "student = " + WGlobal.getStudent() );
        activity.saveLoginInfo( account, password );
        MobclickAgent.onEvent( activity.getContext(), "login" );
        activity.bindListeners();
    }

    @Override
    public void taskStarted() {
        activity.loginButton.setEnabled( false );
    }
}
