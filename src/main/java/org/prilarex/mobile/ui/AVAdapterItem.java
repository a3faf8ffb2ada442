/*
 * Base for a list item layout that an adapter drives: the item holds its surface, adapter and
 * position, and inflates its root view through the surface's context. performLoad opens a queue,
 * binds the layout, runs actions queued during binding, closes the queue and calls onLoaded.
 */
package org.prilarex.mobile.ui;

import android.content.Context;
import android.view.View;

import java.util.LinkedList;

import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.utils.VViewUtil;

public class AVAdapterItem implements IVLayout {
	private IVSurface surface;
	private VAdapter adapter;
	private View rootView;
	
	private int position;
	
	private LinkedList<Runnable> loadedActions;
	
	protected void onLoaded(){
		
	}
	
	public void onIndexChanged(int newIndex){
		
	}
	
	public void performLoad(){
		loadedActions=new LinkedList<Runnable>();
		VViewUtil.bindLayout(this);
		
		for(Runnable r:loadedActions){
			r.run();
		}
		loadedActions.clear();
		loadedActions=null;
		
		onLoaded();
		
	}
	

	public void setSurface(IVSurface surface) {
		this.surface = surface;
	}
	
	public void setAdapter(VAdapter adapter) {
		this.adapter = adapter;
	}

	
	@Override
	public void addLoadedAction(Runnable r) {
		// Outside performLoad the queue is null and the action is dropped.
		if(loadedActions!=null){
			loadedActions.add(r);
		}		
	}

	public void setPosition(int position) {
		this.position = position;
	}

	public int getPosition() {
		return position;
	}

	public View getRootView() {
		return rootView;
	}

	@Override
	public View findViewById(int id){
		// Needs setContentView to have run first, otherwise rootView is null.
		return rootView.findViewById(id);
	}

	@Override
	public Context getContext() {
		// setSurface must come before any context or inflation call.
		return surface.getContext();
	}

	@Override
	public IVSurface getSurface() {
		return surface;
	}

	@Override
	public View inflateView(int viewId) {
		return View.inflate(surface.getContext(), viewId, null);
	}

	@Override
	public void setContentView(int viewId) {
		rootView=inflateView(viewId);
	}

}
