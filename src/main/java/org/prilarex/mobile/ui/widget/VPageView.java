package org.prilarex.mobile.ui.widget;

import android.content.Context;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import org.prilarex.mobile.ui.adapter.IVPageViewAdapter;
import org.prilarex.mobile.ui.listener.IVPageViewChangeListener;

/**
 * Device view that display a fragment
 *
 */
public class VPageView extends FrameLayout {

	/**
	 * Adapter
	 */
	private IVPageViewAdapter adapter;
	
	/**
	 * Change listener
	 */
	private IVPageViewChangeListener changeListener;
	
	/**
	 * Fragment manager
	 */
	private FragmentManager fragmentManager;
	
	/**
	 * Current page
	 */
	private int currentPage = -1;

	/**
	 * Constructor
	 * @param context
	 */
	public VPageView(Context context) {
		super(context);
	}

	/**
	 * Constructor
	 * @param context
	 * @param attrs
	 */
	public VPageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/**
	 * Constructor
	 * @param context
	 * @param attrs
	 * @param defStyle
	 */
	public VPageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	/**
	 * Get currently selected item.
	 * @return
	 */
	public int getCurrentItem() {
		return currentPage;
	}
	
	/**
	 * Get total item count.
	 * @return
	 */
	public int getItemCount() {
		// Throws NullPointerException if called before setAdapter.
		return adapter.getPageCount();
	}
	
	/**
	 * Set data adapter
	 * Shows the first page after setting
	 * @param adapter
	 */
	public void setAdapter(IVPageViewAdapter adapter) {
		if (this.fragmentManager != null && currentPage == 0) {
			Fragment oldFragment = this.fragmentManager.findFragmentByTag(hashCode() + "Page" + currentPage);
			if (oldFragment != null) {
				this.fragmentManager.beginTransaction().remove(oldFragment).commitAllowingStateLoss();
			}
			currentPage = -1;
		}
		this.adapter = adapter;
		this.fragmentManager = adapter.getFragmentManager();
		// currentPage starts at -1, so the first adapter always shows page 0. A later adapter
		// while page 0 is shown removes the old page first and starts again from -1.
		this.setCurrentItem(0);
	}
	
	/**
	 * Set change listener
	 * @param changeListener
	 */
	public void setChangeListener(IVPageViewChangeListener changeListener) {
		this.changeListener = changeListener;
		// A listener set after a page is shown is told at once, with -1 as the old page.
		if (this.currentPage != -1) {
			this.changeListener.onPageChanged(-1, this.currentPage);
		}
	}
	
	/**
	 * Set current item
	 * @param item
	 */
	public void setCurrentItem(int item) {
		// Selecting the page already shown does nothing and fires no listener call.
		if (currentPage != item) {
			Fragment fragment = adapter.getFragment(item);
			FragmentTransaction trans = fragmentManager.beginTransaction();
			// Tags are this view's hashCode, "Page" and the index, e.g. "12345Page2", so the page
			// being left can be found by tag. On the first call the index is -1.
			Fragment oldFragment = fragmentManager.findFragmentByTag(hashCode() + "Page" + currentPage);
			if (oldFragment != null) {
				trans.detach(oldFragment);
			}
			if (fragment.isDetached()) {
				trans.attach(fragment);
			}
			else {
				trans.add(getId(), fragment, hashCode() + "Page" + item);
			}
			trans.commitAllowingStateLoss();
			// The listener hears the old index (-1 on first show) and the new one.
			int oldPage = currentPage;
			currentPage = item;
			if (changeListener != null) {
				changeListener.onPageChanged(oldPage, currentPage);
			}
		}
	}
}
