/*
 * Fragment that plays an activity role by forwarding navigation, dialogs, intents, toasts and
 * posting to the host activity given in attach, so attach must run before any of those calls or
 * the lifecycle. onCreate opens a queue of loaded actions and calls onInit; onCreateView fetches
 * the notification manager, binds layout and listeners unless a view already exists, and returns
 * the content view. onViewCreated then runs the queued actions and calls onViewReady. Its own
 * state covers only its view, params and listeners.
 */
package org.prilarex.mobile.ui;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.LinkedList;

import org.prilarex.mobile.ui.utils.VNotificationUtil;
import org.prilarex.mobile.ui.utils.VViewUtil;
import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VParams;
import org.prilarex.utils.notification.IVNotificationListener;
import org.prilarex.utils.notification.VNotificationManager;

public class AVVirtualActivity extends Fragment 
	implements IVVirtualActivity {
	
	
	/**
	 * Host set by attach; nearly every method dereferences it.
	 */
	private IVActivity activity;

	private VNotificationManager notificationManager;

	/**
	 * Gates the setup in onCreate, onCreateView and onViewCreated; while false each step runs
	 * again whenever the fragment is recreated.
	 */
	private boolean initialized;
	
	private VParams params;
	
	private View contentView;
	
	/**
	 * Open from onCreate until onViewCreated runs its actions and null otherwise, so
	 * addLoadedAction outside that window drops the action.
	 */
	private LinkedList<Runnable> loadedActions;
	
	
	protected void onInit(){
		
	}

	protected void onViewReady(){
		
	}

	@Override
	public void addListener(String listenTag, IVNotificationListener listener){
		notificationManager.addListener(this, listenTag, listener);
	}

	@Override
	public void addLoadedAction(Runnable r) {
		if(loadedActions!=null){
			loadedActions.add(r);
		}		
	}

	@Override
	public void closeDialog(IVDialog dialog) {
		activity.closeDialog(dialog);
	}

	@Override
	public <T> Intent createIntent(Class<? extends Activity> cls,
			VParamKey<T> key, T data) {
		return activity.createIntent(cls, key, data);
	}

	@Override
	public Intent createIntent(Class<? extends Activity> cls, VParams params) {
		return activity.createIntent(cls, params);
	}

	@Override
	public VParams createTransmitData() {
		return activity.createTransmitData();
	}

	@Override
	public <T> VParams createTransmitData(VParamKey<T> key, T data) {
		return activity.createTransmitData(key, data);
	}

	/**
	 * Only removes listeners; the host calls this at finish, and AVDialog adds keyboard hiding.
	 */
	@Override
	public void release() {
		removeListeners();
	}

	public void removeListeners() {
		if(notificationManager!=null){
			notificationManager.removeListeners(this);
		}
	}

	@Override
	public View findViewById(int viewId) {
		// Searches only this fragment's own content view, which setContentView must have created.
		return contentView.findViewById(viewId);
	}
	
	@Override
	public void finish() {
		// Finishes the whole host activity, not only this fragment.
		activity.finish();
	}

	@Override
	public void finishAll() {
		activity.finishAll();
	}

	@Override
	public IVApplication getApp() {
		return activity.getApp();
	}

	@Override
	public Fragment asFragment() {
		return this;
	}

	@Override
	public Context getContext() {
		return activity.getContext();
	}

	@Override
	public IVActivity getLastActivity() {
		return activity.getLastActivity();
	}

	@Override
	public IVActivity getLinkedActivity() {		
		return activity.getLinkedActivity();
	}

	@Override
	public IVSurface getSurface() {
		return activity.getSurface();
	}

	@Override
	public IVActivity getTopActivity() {
		return activity.getTopActivity();
	}

	@Override
	public View inflateView(int viewId) {
		return activity.inflateView(viewId);
	}

	@Override
	public void postRunnable(Runnable r) {
		activity.postRunnable(r);
	}
	
	@Override
	public void postRunnable(Runnable r, long delayMillis) {
		activity.postRunnable(r,delayMillis);
	}

	@Override
	public void runOnUIThread(Runnable r) {
		activity.runOnUIThread(r);		
	}

	/**
	 * Changes the host's link in the activity chain, not anything held by this fragment.
	 */
	@Override
	public void setLastActivity(IVActivity activity) {
		this.activity.setLastActivity(activity);		
	}

	@Override
	public void setNextActivity(IVActivity activity) {
		this.activity.setNextActivity(activity);		
	}

	@Override
	public void showDialog(IVDialog dialog) {
		activity.showDialog(dialog);
	}

	@Override
	public void showDialog(IVDialog dialog, VParams params) {
		activity.showDialog(dialog, params);		
	}

	@Override
	public void showToast(String text) {
		activity.showToast(text);
	}

	@Override
	public void showToast(String text, int duration) {
		activity.showToast(text, duration);		
	}

	@Override
	public void startActivity(Class<? extends Activity> cls) {
		activity.startActivity(cls);		
	}

	/**
	 * Called by the host's startVirtualActivity or showDialog before the fragment is added.
	 */
	@Override
	public void attach(IVActivity activity, VParams params) {
		this.activity=activity;
		this.params=params;
	}
	
	public <T> T getParam(VParamKey<T> key){
		// Null when no params were attached.
		return params==null?null:params.get(key);
	}
	
	public IVActivity getParentActivity(){
		return activity;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {		
		System.out.println(this+"onCreate");
		if(!initialized){
			loadedActions=new LinkedList<Runnable>();
			onInit();
		}
		super.onCreate(savedInstanceState);
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		if(!initialized){
			System.out.println(this+"onCreateView");
			// Manager must be set before bindListeners, since addListener goes through it, and for
			// a view made in onInit too, since removeListeners goes through it.
			notificationManager=activity.getApp().getNotificationManager();
			// A view already made by setContentView, for example in onInit, may still sit inside
			// an earlier parent; it is detached so it can be returned again, and binding is
			// skipped in that case.
			if(contentView==null){
				System.out.println(this+"onCreateView");
				VViewUtil.bindLayout(this);
				VNotificationUtil.bindListeners(this);	
			}else{
				System.out.println(this+"removeView");
				ViewParent parent=contentView.getParent();
				if(parent instanceof ViewGroup){
					((ViewGroup)parent).removeView(contentView);
				}	
			}
		}		
		// May be null, in which case the fragment has no view and Android does not call
		// onViewCreated, so queued actions never run.
		return contentView;
	}
	
	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		// Queued actions run only after the view exists, then the queue closes and onViewReady
		// follows.
		if(!initialized&&loadedActions!=null){				
			for(Runnable r:loadedActions){
				r.run();
			}
			loadedActions.clear();
			loadedActions=null;			
			onViewReady();
		}			
	}

	@Override
	public void startActivity(Intent intent) {
		activity.startActivity(intent);
	}

	@Override
	public void setContentView(int layoutId) {
		// Inflated through the host with no parent; onCreateView returns it.
		contentView=inflateView(layoutId);
	}
}
