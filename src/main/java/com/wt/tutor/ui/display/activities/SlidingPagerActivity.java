/*
 * Abstract host screen that combines a four-page pager, a row of page buttons, a guide overlay and
 * a left slide-out menu. onLoadedView finds the views and wires the pager with this activity as
 * adapter and change delegate, then runs initViews, bindClickListeners and registerNotifications.
 * The menu position lives in the leftMargin of mainLayout and leftLayout: gestures and
 * SlideScrollListener call scrollMenu, settleMenu snaps on release, and MenuSlideTask animates
 * through moveMenu. Package-visible fields are shared with the small listener classes.
 */
package com.wt.tutor.ui.display.activities;

import android.annotation.TargetApi;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.umeng.message.PushAgent;
import com.umeng.message.UmengRegistrar;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.mobile.LayoutRelative;
import com.wt.tutor.ui.actualize.activities.OtoRegisterActivity;
import com.wt.tutor.ui.actualize.activities.WOneToOneActivity;
import com.wt.tutor.ui.actualize.activities.WPersonalActivity;
import com.wt.tutor.util.BitmapScaler;

import org.prilarex.mobile.ui.adapter.VPageViewAdapter;
import org.prilarex.mobile.ui.delegate.IVPageViewAdapterDelegate;
import org.prilarex.mobile.ui.delegate.IVPageViewChangeDelegate;
import org.prilarex.mobile.ui.listener.VPageViewChangeListener;
import org.prilarex.mobile.ui.utils.VKeyboardUtil;
import org.prilarex.mobile.ui.widget.VPageView;
import org.prilarex.utils.base.VParamKey;

public abstract class SlidingPagerActivity extends BaseActivity implements GestureDetector.OnGestureListener, View.OnTouchListener, IVPageViewAdapterDelegate, IVPageViewChangeDelegate{
	/**
	 * Read through getTransmitData and passed on to the first page as its IS_NEW_USER data.
	 */
	public static final VParamKey<Boolean> transmitFlagKey = new VParamKey<Boolean>(false);
	static String  logTag="AWBaseEntryActivity";
    /**
     * The pager index matches the menuButtons index; listener classes switch pages on this field
     * directly.
     */
    protected VPageView pagerMain;
    /**
     * Builds the four pages in index order, each wrapped by startVirtualActivity; the order
     * matters because onPageChanged and the click listeners address pages by position 0 to 3.
     */
    @Override
	public Fragment[] getFragments(VPageView view) {
		return new Fragment[] { startVirtualActivity(
                        new com.wt.tutor.ui.actualize.activities.TeacherRoomListActivity(),
                        createTransmitData(TeacherRoomListActivity.IS_NEW_USER, getTransmitData(transmitFlagKey)))
                , startVirtualActivity(
                        new WOneToOneActivity())
                ,startVirtualActivity(
                        new OtoRegisterActivity())
                , startVirtualActivity(
                        new WPersonalActivity())
        };
	}
	
	private Button btnIssue;
	private Button btnOto;
	private Button btnSummerReport;
	private Button btnPersonal;
	/**
	 * The initializer copies button fields that are still null, so all four slots start null and
	 * are filled only in onLoadedView; onPageChanged must not run before that.
	 */
	private Button[] menuButtons={btnIssue,btnOto,btnSummerReport,btnPersonal};
	private RelativeLayout titleLayout;
	private TextView titleText;
	Button menuButton;
	private View backgroundView;
	private View bottomView;
	RelativeLayout guideLayout;
	private ImageView guideImage;
	private View topView;
	/**
	 * Re-enables the previous page's button and disables the current one, so the selected tab
	 * can't be pressed again; oldPageId -1 means there is no previous page. Page 3 hides the title
	 * bar, and the other pages set their title.
	 */
	@Override
	public void onPageChanged(VPageView view, int oldPageId, int newPageId) {
		if(oldPageId!=-1){
		menuButtons[oldPageId].setEnabled(true);}
		menuButtons[newPageId].setEnabled(false);
		if(newPageId==3){
			titleLayout.setVisibility(View.GONE);
			MobclickAgent.onEvent(getContext(), "btn_personal");
		}else if(newPageId==0){
			titleText.setText(getString(ResourceIds.txt_title));
			titleLayout.setVisibility(View.VISIBLE);
			MobclickAgent.onEvent(getContext(), "btn_issue");
		}else if(newPageId==1){
			titleText.setText(getString(ResourceIds.btn_oto));
			titleLayout.setVisibility(View.VISIBLE);
			MobclickAgent.onEvent(getContext(), "btn_oto");
		}else if(newPageId==2){
			titleText.setText(getString(ResourceIds.btn_summer_event));
			titleLayout.setVisibility(View.VISIBLE);
			MobclickAgent.onEvent(getContext(), "btn_get_qb");
		}
	}
	
	@Override
	protected void onLoadedView() {
		
		pagerMain=((VPageView)findViewById(ViewIds.pager_main));
		
		menuButtons[0]=(Button)findViewById(ViewIds.btn_issue);
		menuButtons[1]=(Button)findViewById(ViewIds.btn_oto);
		menuButtons[2]=(Button)findViewById(ViewIds.btn_summer_report);
		menuButtons[3]=(Button)findViewById(ViewIds.btn_personal);
		
		titleLayout=(RelativeLayout)findViewById(ViewIds.lay_title);
		titleText=(TextView)findViewById(ViewIds.txt_title);
		backgroundView=findViewById(ViewIds.view_bg);
		
		menuButton=(Button)findViewById(ViewIds.btn_choose_menu);
        guideLayout = (RelativeLayout) findViewById(ViewIds.lay_guide_class);
        guideImage = (ImageView) findViewById(ViewIds.img_guide_top);
        bottomView = findViewById(ViewIds.view_bottom);
        topView=findViewById(ViewIds.view_top);

		Bitmap bmp = BitmapFactory.decodeResource(getResources(), DrawableIds.guide_classroom);
		BitmapScaler bitmapScaler = new BitmapScaler();
		bmp = bitmapScaler.scaleBitmap(getContext(), bmp,false);
		guideImage.setImageBitmap(bmp);
        // The preference defaults to true, so the guide shows until hideGuide stores false under
        // the same key.
        SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(getContext());
        boolean isGuide = settings.getBoolean(getContext().getString(ResourceIds.is_guide_top), true);
        if (isGuide) {
            guideLayout.setVisibility(View.VISIBLE);
        } else {
            guideLayout.setVisibility(View.GONE);
        }
		VPageViewAdapter adapter = new VPageViewAdapter(this, pagerMain);
		VPageViewChangeListener changeListener = new VPageViewChangeListener(this, pagerMain);
		
		pagerMain.setAdapter(adapter);
		pagerMain.setChangeListener(changeListener);
		
		Log.d(logTag, "mPagerMain.getItemCount() = "+pagerMain.getItemCount());
		Log.d(logTag, "mPagerMain.getCurItemCount() = "+pagerMain.getCurrentItem());
		
		// initViews finds mainLayout, leftLayout and helpButton, which the gesture code and page
		// listeners dereference later, so it must run before any touch or click arrives.
		initViews();
		bindClickListeners();

		registerNotifications();
	}

	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.tabmain);
		PushAgent.getInstance(getContext()).enable();
		Log.d("device_token", UmengRegistrar.getRegistrationId(getContext()));
	}
	
	/**
	 * Stores false under the same is_guide_top key that onLoadedView reads with a default of true,
	 * so the guide stays hidden on later loads; commit writes it synchronously before the layout
	 * is hidden.
	 */
	final void hideGuide() {
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(this);
		SharedPreferences.Editor editor = settings.edit();
		editor.putBoolean(getContext().getString(ResourceIds.is_guide_top), false);
		editor.commit();
		guideLayout.setVisibility(View.GONE);
	}
	
	private RelativeLayout mainLayout;
	private RelativeLayout leftLayout;
	private LayoutRelative slideMenu;
	Button helpButton;
	private GestureDetector gestureDetector;
	/**
	 * Set by every scrollMenu call in the current gesture; onTouch settles the menu on release
	 * only when it is true.
	 */
	private boolean hasScrolled = false;
	/**
	 * Sign of the main layout's left margin when the touch started.
	 */
	private int startDirection = 0;
	/**
	 * Holds the distanceX of the latest scroll event, truncated to int. It is positive while
	 * dragging left (closing) and negative while dragging right (opening).
	 */
	private int scrollOffset = 0;
	/**
	 * Latest touched view; onSingleTapUp compares it with helpButton, backgroundView and
	 * mainLayout.
	 */
	private View touchedView = null;

	
	/**
	 * Shifts the main and left layouts by a scroll distance, clamped to the menu's bounds.
	 */
	void scrollMenu(float distanceX) {
		hasScrolled = true;
		scrollOffset = (int) distanceX;
		
		
		Log.d(logTag, "mScroll = "+scrollOffset+", distanceX = "+distanceX);
		RelativeLayout.LayoutParams lpMain = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		RelativeLayout.LayoutParams lpLeft = (RelativeLayout.LayoutParams) leftLayout
				.getLayoutParams();
		Log.d(logTag, "lp.leftMargin = "+lpMain.leftMargin);
		
		// A positive distance means closing. The step is clamped to the current positive
		// leftMargin so the main layout stops at 0: margin 50 with distance 80 moves only 50, and
		// a margin of 0 or less allows no move.
		if (scrollOffset > 0) {
			int offset = 0;
			if (lpMain.leftMargin > 0) {
				offset = lpMain.leftMargin;
				backgroundView.setVisibility(View.GONE);
			}
			if (scrollOffset >= offset) {
				scrollOffset = offset;
			} 
		} else if (scrollOffset < 0){
			int offset = 0;
			if (lpMain.leftMargin >= 0) {
				offset = Math.abs(lpMain.leftMargin);
				
				// A gesture that began with a negative margin only shows the background and moves
				// nothing.
				if (startDirection < 0) {
					backgroundView.setVisibility(View.VISIBLE);
					return;
				}
				offset = lpLeft.width - offset;
			}
			
			if (scrollOffset <= -offset) {
				scrollOffset = -offset;
			}
			
		}
		Log.d(logTag, "mScroll = "+scrollOffset);
		
		if (scrollOffset != 0) {
			// Negated because a positive scroll distance means the layouts move left.
			moveMenu(-scrollOffset);
		}	
	}
	/**
	 * Moves both layouts by the same amount so the menu stays attached to the main layout's left
	 * edge: from the initLayoutWidths state (main 0, menu -width), an offset of width brings the
	 * menu to 0. rightMargin is lowered by the same amount, keeping leftMargin + rightMargin
	 * constant.
	 */
	void moveMenu(int offset) {
		RelativeLayout.LayoutParams lpMain = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		lpMain.leftMargin += offset;
		lpMain.rightMargin -= offset;
		mainLayout.setLayoutParams(lpMain);
		
		RelativeLayout.LayoutParams lpLeft = (RelativeLayout.LayoutParams) leftLayout
				.getLayoutParams();
		lpLeft.leftMargin += offset;
		leftLayout.setLayoutParams(lpLeft);
		
		
	}

	

	/**
	 * Each listener reacts to the notification with exactly that name, through the inherited
	 * addListener.
	 */
	private void registerNotifications() {
		addListener("1003", new ShowFirstPageListener(this));
		addListener("1005",new ResetPageListener(this));
		addListener("1017", new ShowPersonalPageListener(this));
		addListener("1024", new ReloadListener2(this));
	}
	
	protected abstract void onNotifyReady();
	
	/**
	 * Menu buttons are bound by index to the listener for the same pager page, and all three guide
	 * views dismiss the guide through hideGuide. The soft keyboard is hidden first.
	 */
	private void bindClickListeners() {
		VKeyboardUtil.hideKeyboard(this);
		
		menuButtons[0].setOnClickListener(new IssuePageClickListener(this));
		menuButtons[1].setOnClickListener(new OtoPageClickListener(this));
		menuButtons[2].setOnClickListener(new SummerReportPageClickListener(this));
		menuButtons[3].setOnClickListener(new PersonalPageClickListener(this));
		menuButton.setOnClickListener(new MessageCenterClickListener(this));
		guideImage.setOnClickListener(new GuideTopDismissListener(this));
        bottomView.setOnClickListener(new GuideBottomDismissListener(this));
        topView.setOnClickListener(new GuideViewDismissListener(this));
	}
	
	private void initViews() {
		
		mainLayout = (RelativeLayout) findViewById(ViewIds.mainLayout);
		leftLayout = (RelativeLayout) findViewById(ViewIds.leftLayout);
		slideMenu = (LayoutRelative) findViewById(ViewIds.layoutSlideMenu);
		slideMenu.setOnScrollListener(new SlideScrollListener(this));
		
		helpButton = (Button) findViewById(ViewIds.btn_help);
		helpButton.setOnClickListener(new HelpClickListener(this));
		
		// Uses this activity as its OnGestureListener; long press is off so that a finger held
		// still before dragging still produces onScroll calls instead of a long press.
		gestureDetector = new GestureDetector(this);
		gestureDetector.setIsLongpressEnabled(false);
		initLayoutWidths();
	}
	
	
	/**
	 * Snaps a partly open menu. Past half the menu width it animates open over the remaining
	 * distance, otherwise closed over the current margin, in steps of 30. With width 200, margin
	 * 120 opens 80 more (30, 30, 20) and margin 60 closes in two steps of -30; a margin of 0 or
	 * less is left alone.
	 */
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	final void settleMenu() {
		
		RelativeLayout.LayoutParams lpMain = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		if (lpMain.leftMargin > 0) {
			if (Math.abs(lpMain.leftMargin) > leftLayout.getLayoutParams().width / 2) {
				MenuSlideTask task = new MenuSlideTask(this);
				task.execute(leftLayout.getLayoutParams().width - Math.abs(lpMain.leftMargin), 30);
				backgroundView.setVisibility(View.VISIBLE);
			} else {
				MenuSlideTask task = new MenuSlideTask(this);
				task.execute(Math.abs(lpMain.leftMargin), -30);
				backgroundView.setVisibility(View.GONE);
			}
		}
	}
	
	/**
	 * Makes the main layout exactly screen-wide and places the menu just off the left edge at
	 * -width; this closed state is where all the margin arithmetic starts.
	 */
	private void initLayoutWidths() {
		
		DisplayMetrics dm = getResources().getDisplayMetrics();
		RelativeLayout.LayoutParams lpMain = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		lpMain.width = dm.widthPixels;
		mainLayout.setLayoutParams(lpMain);
		
		RelativeLayout.LayoutParams lpLeft = (RelativeLayout.LayoutParams) leftLayout
				.getLayoutParams();
		lpLeft.leftMargin = - lpLeft.width;
		leftLayout.setLayoutParams(lpLeft);
		
		Log.d(logTag, "left l.margin = "+lpLeft.leftMargin);
	}

	/**
	 * Records the touched view, settles the menu on ACTION_UP only if the gesture scrolled, logs
	 * an analytics event for every touch event, and passes the event to the gesture detector.
	 */
	@Override
	public boolean onTouch(View view, MotionEvent event) {
		touchedView = view;
		if (MotionEvent.ACTION_UP == event.getAction() && hasScrolled) {
			settleMenu();
		}
		MobclickAgent.onEvent(getContext(), "btn_menu");
		return gestureDetector.onTouchEvent(event);
	}



	/**
	 * Resets the per-gesture state and keeps the sign of leftMargin at touch-down in
	 * startDirection; returning true lets the detector go on handling the gesture.
	 */
	@Override
	public boolean onDown(MotionEvent e) {
		hasScrolled = false;
		scrollOffset = 0;
		startDirection = 0;
		
		RelativeLayout.LayoutParams lpMain = (RelativeLayout.LayoutParams) mainLayout
				.getLayoutParams();
		if (lpMain.leftMargin > 0) {
			startDirection = 1;
		} else if (lpMain.leftMargin < 0){
			startDirection = -1;
		}
		return true;
	}


	/**
	 * Flings are ignored; onTouch handles the release through settleMenu.
	 */
	@Override
	public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
			float velocityY) {
		
		return false;
	}


	@Override
	public void onLongPress(MotionEvent e) {
		
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX,
			float distanceY) {
		scrollMenu(distanceX);
		return false;
	}

	@Override
	public void onShowPress(MotionEvent e) {
		
	}

	/**
	 * Tapping the help button or the background toggles the menu. From margin 0 it opens by the
	 * full menu width in steps of 30; from any other margin it runs a full-width close in steps of
	 * -30 and hides the background.
	 */
	@TargetApi(Build.VERSION_CODES.CUPCAKE)
	@Override
	public boolean onSingleTapUp(MotionEvent e) {
		if (touchedView != null) {
			RelativeLayout.LayoutParams lpMain = (RelativeLayout.LayoutParams) mainLayout
					.getLayoutParams();
			if (touchedView == helpButton || touchedView==backgroundView){
				Log.d(logTag, "[onSingleTapUp] mBtnMore clicked! leftMargin = "+lpMain.leftMargin);
				if (lpMain.leftMargin == 0) {
					//to right
					MenuSlideTask task = new MenuSlideTask(this);
					task.execute(leftLayout.getLayoutParams().width, 30);
					backgroundView.setVisibility(View.VISIBLE);
				} else {
					//to left
					MenuSlideTask task = new MenuSlideTask(this);
					task.execute(leftLayout.getLayoutParams().width, -30);
					backgroundView.setVisibility(View.GONE);
				}
			} else if (touchedView == mainLayout) {
				Log.d(logTag, "[onSingleTapUp] mainLayout clicked!");
			}
		}
		return true;
	}

    /**
     * A non-repeated back press runs normal handling when the menu is closed (margin 0). When the
     * menu is open, it animates it shut and consumes the key; a negative margin also consumes the
     * key without moving anything.
     */
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            RelativeLayout.LayoutParams lpMain = (RelativeLayout.LayoutParams) mainLayout
                    .getLayoutParams();
            if (lpMain.leftMargin == 0) {
                return super.onKeyDown(keyCode, event);
            } else {
                if (lpMain.leftMargin > 0) {
                    MenuSlideTask task = new MenuSlideTask(this);
                    task.execute(leftLayout.getLayoutParams().width, -30);
                    backgroundView.setVisibility(View.GONE);
                }
                return true;
            }
        }

        return super.onKeyDown(keyCode, event);
    }
}
