/*
 * Base activity that links each screen into a doubly linked chain through the launcher stored in
 * the intent parameters, so finishing can walk back through earlier screens. onCreate resolves the
 * launcher, runs the onLoadingView and onLoadedView hooks around layout and listener binding, and
 * drains actions queued during binding. Dialogs and virtual activities are fragments attached to
 * this activity; showDialog redirects to the application's top activity, which onResume records.
 * The back key cancels the newest cancelable dialog first, then asks onBackKeyClick, then
 * finishes. finish and onDestroy both unlink the activity from its neighbours, guarded by
 * mFinished so it happens once.
 */
package org.prilarex.mobile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.LinkedList;

import org.prilarex.mobile.ui.utils.VKeyboardUtil;
import org.prilarex.mobile.ui.utils.VNotificationUtil;
import org.prilarex.mobile.ui.utils.VTransmitDataUtil;
import org.prilarex.mobile.ui.utils.VViewUtil;
import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VParams;
import org.prilarex.utils.notification.IVNotificationListener;
import org.prilarex.utils.notification.VNotificationManager;

public class AVActivity extends FragmentActivity implements IVActivity {	
	/**
	 * Key under which createIntent records the launching activity; onCreate reads it back to link
	 * the new screen after its launcher.
	 */
	public final static VParamKey<IVActivity> KEY_LAUNCH_ACTIVITY = new VParamKey<IVActivity>(null);
	
	
	/**
	 * Previous and next screens in the chain; finishing splices them together, so A, B, C becomes
	 * A, C when B finishes.
	 */
	private IVActivity mLastActivity;
	private IVActivity mNextActivity;
	
	private IVApplication mApplication;
	
	private FrameLayout mRootLayout;
	
	private VNotificationManager mNotificationManager;
	
	
	/**
	 * Set through interruptOnCreate to stop onCreate right after its lists are created.
	 */
	private boolean mInterruptOnCreate;
	/**
	 * Becomes true once, in finish or onDestroy; it keeps the unlinking from running twice and
	 * makes getLinkedActivity skip this screen.
	 */
	private boolean mFinished;
	
	/**
	 * Shown dialogs in the order they were added; the back key acts on the last one.
	 */
	private ArrayList<IVDialog> mDialogs;
	/**
	 * Virtual activities started here, released when this activity finishes.
	 */
	private ArrayList<IVVirtualActivity> mVirtualActivities;
	
	private Handler mHandler;
	
	/**
	 * Open only while onCreate runs; set to null afterwards, so actions added later are ignored.
	 */
	private LinkedList<Runnable> mOnLoadedActionList;
	
	
	@Override
	public void addListener(String listenTag, IVNotificationListener listener) {
		mNotificationManager.addListener(this, listenTag, listener);		
	}
	
	@Override
	public void addLoadedAction(Runnable r) {
		// The list exists only until onCreate has run its actions; an action added after that is
		// dropped, not run.
		if(mOnLoadedActionList!=null){
			mOnLoadedActionList.add(r);
		}		
	}

	/**
	 * Same steps as closeDialog except the final callback: the fragment is removed, the dialog
	 * leaves the back-key list and is released before onDialogCancelled runs.
	 */
	public void cancelDialog(IVDialog dialog) {
		FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
    	transaction.remove(dialog.asFragment());
		transaction.commit();
		mDialogs.remove(dialog);
		dialog.release();
		dialog.onDialogCancelled();
	}

	@Override
	public void closeDialog(IVDialog dialog) {
		FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
    	transaction.remove(dialog.asFragment());
		transaction.commit();
		mDialogs.remove(dialog);
		dialog.release();
		dialog.onDialogClosed();
	}

	public Intent createIntent(Class<? extends Activity> clazz) {
		return createIntent(clazz, createTransmitData());
	}

	@Override
	public <T> Intent createIntent(Class<? extends Activity> clazz,
			VParamKey<T> key, T value) {
		return createIntent(clazz, createTransmitData(key, value));
	}

	@Override
	public Intent createIntent(Class<? extends Activity> clazz, VParams params) {
		// Writes into the given params, so the caller's object carries this activity as launcher
		// afterwards.
		params.set(KEY_LAUNCH_ACTIVITY, this);
		return VTransmitDataUtil.createIntent(this, clazz, params);
	}

	@Override
	public VParams createTransmitData() {
		return VTransmitDataUtil.newParams();
	}

	@Override
	public <T> VParams createTransmitData(VParamKey<T> key, T value) {
		return VTransmitDataUtil.paramsOf(key, value);
	}

	@Override
	public void finish() {
		// Repeat calls return at once; finish may be reached again from finishAll, finishTo or the
		// back key.
		if(mFinished){
			return;
		}
		mFinished=true;
		removeListeners();
		VTransmitDataUtil.removeParams(this);
		VKeyboardUtil.hideKeyboard(this);
		// Splice the neighbours together; this activity keeps its own mLastActivity, which
		// finishAll and finishTo read after calling finish.
		if(mLastActivity!=null){
			mLastActivity.setNextActivity(mNextActivity);
		}
		if(mNextActivity!=null){
			mNextActivity.setLastActivity(mLastActivity);
		}
		// Dialogs are only dropped from the list here, while each virtual activity gets release(),
		// which in AVVirtualActivity removes its listeners.
		mDialogs.clear();
		for(IVVirtualActivity vv:mVirtualActivities){
			vv.release();
		}
		mVirtualActivities.clear();
		super.finish();
	}

	@Override
	public void finishAll() {
		IVActivity cur=this;
		while(cur!=null){			
			cur.finish();
			cur=cur.getLastActivity();
		}
	}
	
	/**
	 * Finishes this screen and earlier ones until reaching an instance of clazz, which stays open:
	 * with chain A, B, C, C.finishTo(A.class) finishes C and B. If this is already a clazz
	 * instance nothing finishes; if none matches, the chain back to its start is finished.
	 */
	public void finishTo(Class<? extends Activity> clazz){//包括此Activity
		IVActivity cur=this;
		while(!clazz.isInstance(cur)){
			cur.finish();
			cur=cur.getLastActivity();
			if(cur==null){
				return;
			}
		}
	}

	@Override
	public IVApplication getApp() {
		return mApplication;
	}

	@Override
	public Context getContext() {
		return this;
	}

	@Override
	public IVActivity getLastActivity() {
		return mLastActivity;
	}

	@Override
	public IVActivity getLinkedActivity() {
		if(mFinished){
			if(mLastActivity!=null){
				return mLastActivity.getLinkedActivity();
			}else{
				return null;
			}
		}else{
			return this;
		}
	}

	public IVActivity getNextActivity() {
		return mNextActivity;
	}

	public FrameLayout getRootLayout() {
		return mRootLayout;
	}

	@Override
	public IVSurface getSurface() {
		return this;
	}

	@Override
	public IVActivity getTopActivity() {
		return mApplication.getTopActivity();
	}

	public <T> T getTransmitData(VParamKey<T> key) {
		return VTransmitDataUtil.getParam(this, key);
	}

	@Override
	public View inflateView(int viewId) {
		// Inflated with no parent view, so the caller must attach the result itself.
		return View.inflate(this, viewId, null);
	}

	/**
	 * Takes effect only if called before onCreate reaches its check, for example by a subclass
	 * before super.onCreate; chain linking, binding and both view hooks are then skipped.
	 */
	public void interruptOnCreate(){
		mInterruptOnCreate=true;
	}
	
	public boolean isFinished() {
		return mFinished;
	}

	public void notifyListener(String listenTag, Object data) {
		mNotificationManager.notifyListener(listenTag, data);
	}

	/**
	 * Hook for a subclass to consume the back key when no dialog is open; returning true stops the
	 * default finish.
	 */
	protected boolean onBackKeyClick(){
		return false;
	}
	
	@Override 
	public void onBackPressed(){		
		if(getParent()!=null){
			getParent().onBackPressed();
		}		
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);		
		
		// Created on the thread running onCreate, the main thread, so postRunnable work runs
		// there.
		mHandler=new Handler();
		
		// Made before the interrupt check, so finish and onKeyDown still find these lists on an
		// interrupted activity.
		mDialogs = new ArrayList<IVDialog>();
		mVirtualActivities = new ArrayList<IVVirtualActivity>();
		mOnLoadedActionList = new LinkedList<Runnable>();
		
		if(mInterruptOnCreate){
			return;
		}
		
		// android.R.id.content is also the container that showDialog adds dialog fragments to.
		mRootLayout = (FrameLayout)getWindow().findViewById(android.R.id.content);
		
		mApplication=(IVApplication)getApplication();
		mNotificationManager=mApplication.getNotificationManager();
		
		
		// The launcher may have finished by now; its getLinkedActivity walks back to the nearest
		// open screen, so if B launched C and then finished, C links after A.
		IVActivity lastActivity=getTransmitData(KEY_LAUNCH_ACTIVITY);
		if(lastActivity!=null){
			setLastActivity(lastActivity.getLinkedActivity());
			if(mLastActivity!=null){
				mLastActivity.setNextActivity(this);
			}
		}
		
		// Subclass hook that runs before layout and listener binding.
		onLoadingView();
		
		VViewUtil.bindLayout(this);		
		VNotificationUtil.bindListeners(this);	
		
		// Actions queued by addLoadedAction during the steps above run once here; nulling the list
		// closes it to later additions.
		for(Runnable r:mOnLoadedActionList){
			r.run();
		}
		mOnLoadedActionList.clear();
		mOnLoadedActionList=null;
		
		onLoadedView();
	}
	
	@Override
	protected void onDestroy() {
		// Destroyed without finish: drop listeners and take this activity out of the chain.
		if(!mFinished){
			mFinished=true;
			removeListeners();
			if(mLastActivity!=null){
				mLastActivity.setNextActivity(mNextActivity);
			}
			if(mNextActivity!=null){
				mNextActivity.setLastActivity(mLastActivity);
			}
		}
		super.onDestroy();
	}
	
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean res=false;
		// A hosted activity leaves every key to its parent.
		if(getParent()!=null){
			res=getParent().onKeyDown(keyCode, event);			
		}else{
			// Only the first event of a held key is handled here; repeats fall through to the
			// default handling.
			if ((keyCode == KeyEvent.KEYCODE_MENU) && (event.getRepeatCount() == 0)) {
				res=onMenuKeyClick();
	        }else if ((keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
	        	// The newest dialog absorbs the press even when it cannot be cancelled, so a
	        	// non-cancelable dialog blocks both onBackKeyClick and finish.
	        	if(mDialogs.size()>0){
	        		IVDialog dialog=mDialogs.get(mDialogs.size()-1);
	        		if(dialog.isCancelable()){
	        			cancelDialog(dialog);
	        		}
	        		res=true;
	        	}else if(onBackKeyClick()){
	        		res=true;
	        	}else{
	        		finish();
	        		res=true;
	        	}	            
	        	
	        }else{
	        	res=super.onKeyDown(keyCode, event);
	        }
		}
		return res;
    }
	
	protected void onLoadedView(){
		
	}
	
	protected void onLoadingView(){
		
	}
	
	protected boolean onMenuKeyClick(){
		return false;
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Lets showDialog calls from other screens find this one while it is in front.
		mApplication.setTopActivity(this);
	}

	@Override
	public void postRunnable(Runnable r) {
		// Runs r later on the thread that created mHandler in onCreate.
		mHandler.post(r);
	}
	
	@Override
	public void postRunnable(Runnable r, long delayMillis) {
		mHandler.postDelayed(r, delayMillis);
	}
	
	public void removeListeners(){
		// Null when onCreate was interrupted before the manager was fetched.
		if(mNotificationManager!=null){
			mNotificationManager.removeListeners(this);
		}		
	}	
	
	public void removeRunnable(Runnable r){
		mHandler.removeCallbacks(r);
	}

	@Override
	public void runOnUIThread(Runnable r) {
		runOnUiThread(r);		
	}
	
	@Override
	public void setLastActivity(IVActivity lastActivity) {
		mLastActivity=lastActivity;		
	}

	@Override
	public void setNextActivity(IVActivity nextActivity) {
		mNextActivity = nextActivity;
	}
	
	@Override
	public void showDialog(IVDialog dialog) {
		showDialog(dialog,createTransmitData());		
	}
	
	public <T> void showDialog(IVDialog dialog,VParamKey<T> key,T value){
		showDialog(dialog,createTransmitData(key,value));		
	}

	@Override
	public void showDialog(IVDialog dialog, VParams params) {
		// Dialogs open on the front screen: a call from a background activity is passed on to the
		// top activity, or handled here if none is recorded yet.
		IVActivity topActivity=getTopActivity();
		if(topActivity==null){
			topActivity=this;
		}
		if(topActivity==this){
			// The dialog gets its host and params before its fragment is added, then joins
			// mDialogs as the newest for the back key.
			VKeyboardUtil.hideKeyboard(this);
			dialog.attach(this,params);
			FragmentTransaction transaction=getSupportFragmentManager().beginTransaction();
			transaction.add(android.R.id.content, dialog.asFragment());
			transaction.commit();
			mDialogs.add(dialog);
		}else{
			topActivity.showDialog(dialog, params);
		}		
	}
	
	@Override
	public void showToast(String text) {
		showToast(text, Toast.LENGTH_SHORT);
	}

	@Override
	public void showToast(String text, int duration) {
		Toast.makeText(this, text, duration).show();
	}

	@Override
	public void startActivity(Class<? extends Activity> clazz) {
		// Goes through createIntent so the new activity receives this one as its launcher.
		startActivity(createIntent(clazz));		
	}

	public Fragment startVirtualActivity(IVVirtualActivity vv) {
		return startVirtualActivity(vv, createTransmitData());
	}

	/**
	 * Attaches it, keeps it for release at finish and returns the fragment; the caller must add
	 * it.
	 */
	public Fragment startVirtualActivity(IVVirtualActivity vv,VParams params) {
		vv.attach(this,params);	
		mVirtualActivities.add(vv);
		return vv.asFragment();
	}
}
