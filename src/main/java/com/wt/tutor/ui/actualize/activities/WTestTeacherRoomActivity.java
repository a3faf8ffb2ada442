/*
 * Runs a student's view of a live teacher classroom: a 16:9 whiteboard view, a four-page pager
 * with tab headers, and a WebRTC session joined as "classroom" plus the classroom id.
 * onLoadingView reads the passed data, finds the views and creates the WebRTC object. onLoadedView
 * then builds the board manager on that object and joins the room. Chat, hand-up and cancel are
 * sent to all peers as serialized requests. beginTutor and finishTutor switch tutoring, audio and
 * the evaluation state that showExit checks, and finish disconnects and submits the study
 * duration.
 */
package com.wt.tutor.ui.actualize.activities;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.AudioManager;
import android.os.Build;
import android.os.Handler;
import android.preference.PreferenceManager;
import android.support.v4.app.Fragment;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;
import com.wt.tutor.mobile.ColorResources;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.BoardHandler;
import com.wt.tutor.core.BoardManager;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.core.WBoardView;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.ChatMessage;
import com.wt.tutor.model.ChatMessageList;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.model.LessonBooking;
import com.wt.tutor.model.TeacherProfile;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.model.WebRtcUserAccount;
import com.wt.tutor.model.WebRtcUserAccountList;
import com.wt.tutor.ui.actualize.dialog.ConfirmCallback;
import com.wt.tutor.ui.actualize.dialog.ConfirmDialog;
import com.wt.tutor.ui.actualize.dialog.RequestAddDialog;
import com.wt.tutor.util.BitmapScaler;
import com.wt.tutor.util.ClassroomStatusUpdater;
import com.wt.tutor.util.DialogLauncher;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.prilarex.comm.VCommUtil;
import org.prilarex.comm.VReqData;
import org.prilarex.mobile.ui.adapter.VViewPagerAdapter;
import org.prilarex.mobile.ui.delegate.IVViewPagerAdapterDelegate;
import org.prilarex.mobile.ui.delegate.IVViewPagerChangeDelegate;
import org.prilarex.mobile.ui.listener.VOnViewPagerChangeListener;
import org.prilarex.mobile.ui.utils.VDisplayUtil;
import org.prilarex.mobile.ui.widget.VViewPager;
import org.prilarex.mobile.webrtc.WebRTC;
import org.prilarex.model.VArgsBuilder;
import org.prilarex.model.serialize.json.VJSONSerializeFactory;
import org.prilarex.utils.VTimeUtil;
import org.prilarex.utils.VUUIDUtil;
import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VParams;

public class WTestTeacherRoomActivity extends BaseActivity implements
	IVViewPagerAdapterDelegate, IVViewPagerChangeDelegate {

    /**
     * These keys are read in onLoadingView. The classroom key defaults to null, so a caller must
     * pass a classroom, because getTeacher is called on it without a check. The following flag
     * defaults to false.
     */
    public final static VParamKey<CourseSession> KEY_CLASSROOM = new VParamKey<CourseSession>(
	    null);
    public final static VParamKey<TeacherProfile> KEY_TEACHER = new VParamKey<TeacherProfile>(
	    null);
    public final static VParamKey<Boolean> KEY_IS_FOLLOWING = new VParamKey<Boolean>(
	    false);
    boolean isConnectWebRTC;
    CourseSession mClassroom;
    TeacherProfile mTeacher;
    String mTeacherWebRTCId;
    WebRTC mWebRTC;
    boolean mIsFollowing;
    int mIntUnread;
    public WebRtcUserAccountList mStudentList;
    ChatMessageList mMessageList;
    ImageButton mBtnFollow;
    TextView mTxtFollow;
    private RelativeLayout mLayRules;
    private RelativeLayout mLayInfo;
    private RelativeLayout mLayUser;
    private RelativeLayout mLayMessage;
    /**
     * The array is built while the four layout fields are still null, so it starts as four null
     * slots. onLoadingView fills each slot by index, and ClickListener and onPageChanged index it
     * by tab position 0 to 3, which matches the pager page order.
     */
    RelativeLayout[] mRelativeLayouts = new RelativeLayout[] { mLayRules, mLayInfo,
	    mLayUser, mLayMessage, };
    VViewPager mViewPager;
    RoomMessageActivity mMessageActivity;
    UsersListActivity mUsersListActivity;
    View mViewOne;
    View mViewTwo;
    View mViewThree;
    BoardManager mBroadDataManager;
    BoardHandler mBroadHandler;
    static String TAG = "WTeacherRoomActivity";
    TextView mTextViewUnread;
    private WBoardView mSurfaceView;
    private TextView mViewInfo;
    private TextView mViewUser;
    private TextView mViewMessage;
    private TextView mTxtRules;
    private TeacherProfile mInfoTeacher;
    private ImageView mBtnBackClick;
    private UserAccount mSelfStudent;
    private View mViewHand;
    private boolean isShowEvaluateDialog;
    private PhoneStateListener mCallListener;

    @Override
    public Fragment[] createViewPagerFragments(VViewPager viewPager) {
	// The page order here fixes the tab indices used elsewhere: 0 is PushStartActivity, 1 the
	// teacher detail, 2 the user list, 3 the messages. The list and message pages receive this
	// activity so they can read the shared lists. mMessageActivity is kept because sendMessage
	// refreshes it directly. onLoadingView reads mInfoTeacher before it sets the adapter.
	return new Fragment[] {
		startVirtualActivity(new PushStartActivity()),
		startVirtualActivity(
			new TeacherDetailActivity(),
			createTransmitData(TeacherDetailActivity.TEACHER_KEY,
				mInfoTeacher)),
		startVirtualActivity(
			mUsersListActivity = new UsersListActivity(),
			createTransmitData(UsersListActivity.rootActivityKey,
				this)),
		startVirtualActivity(mMessageActivity = new RoomMessageActivity(), createTransmitData(
			RoomMessageActivity.TEACHER_ROOM_KEY, this)) };
    }

    public int getMessageListCount() {
	// Returns 0 until the list exists, so pages can ask before any data arrives.
	return mMessageList == null ? 0 : mMessageList.size();
    }

    public int getStudentListCount() {
	return mStudentList == null ? 0 : mStudentList.size();
    }

    public ChatMessageList getMessageList() {
	return mMessageList;
    }

    public WebRtcUserAccountList getStudentList() {
	return mStudentList;
    }

    @Override
    protected boolean onBackKeyClick() {
	showExit();
	return true;
    }

    @Override
    protected void onDestroy() {
	super.onDestroy();
	// The phone listener is unregistered with LISTEN_NONE and set to null, so a second pass skips
	// it. The board manager is released only if onLoadedView created it.
	if (mCallListener != null) {
	    TelephonyManager tm = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
	    tm.listen(mCallListener, PhoneStateListener.LISTEN_NONE);
	    mCallListener = null;
	}
	if (mBroadDataManager != null) {
	    mBroadDataManager.release();
	}
    }

    @Override
    protected void onLoadedView() {
	int w = VDisplayUtil.getScreenWidth(this.getContext());
	// The height is the width scaled to 16:9 and truncated: a 1080-pixel-wide screen gives 1080 /
	// 16 * 9 = 607.5, stored as 607.
	int h = (int) (w / 16f * 9f);
	RelativeLayout.LayoutParams layout_surface = new RelativeLayout.LayoutParams(w, h);
	mSurfaceView.setLayoutParams(layout_surface);
	// mWebRTC and mSurfaceView are assigned only in onLoadingView, so that method must run first.
	// The board manager shares the WebRTC instance that joins the room below.
	mBroadDataManager = new BoardManager(mWebRTC);
	mBroadHandler = mBroadDataManager.createHandler(mSurfaceView);
	// The pager opens on page 2, the user list.
	mViewPager.setCurrentItem(2);
	File filesDir = this.getFilesDir();
	File f2 = new File(filesDir, "IdentifyCode");
	// The room name is "classroom" followed by the id, so id 42 gives "classroom42". The identity
	// code comes from a file named IdentifyCode in the app files directory.
	mWebRTC.create("classroom" + mClassroom.getId(),
		VUUIDUtil.getIdentifyCode(f2));
	// 更新老师在线状态
	ClassroomStatusUpdater.updateClassroomStatus(this, this);

	// 汇报学习时间
	startRecordTime = VTimeUtil.getTimeMillis();// 系统获取的时间戳
	if (mIsFollowing) {
	    mBtnFollow.setImageResource(DrawableIds.img_cancel_attention);
	    mTxtFollow.setText("已关注");
	}
	// The ticker is first posted after one second. isJoinIn marks the join phase, which ask ends.
	this.postRunnable(mUMRunnable, 1000L);
	isJoinIn = true;

	ClickListener();
    }

    public void ClickListener() {
	// The slots are filled in onLoadingView, so this must run after it, or a null slot would throw
	// here.
	mRelativeLayouts[0].setOnTouchListener(new TabOneTouchListener(this));
	mRelativeLayouts[1].setOnTouchListener(new TabTwoTouchListener(this));
	mRelativeLayouts[2]
		.setOnTouchListener(new TabThreeTouchListener(this));
	mRelativeLayouts[3]
		.setOnTouchListener(new TabFourTouchListener(this));
	// 返回键监听
	mBtnBackClick.setOnClickListener(new ExitClickListener(this));
	// 关注老师
	mBtnFollow.setOnClickListener(new FollowToggleListener(this));
	// 白板
	mSurfaceView.setOnClickListener(new OpenWhiteBoardListener(this));

	mImgGuideHand.setOnClickListener(new CommitClickListener(this));// 提交引导页
	// 提交引导布局
	mViewHand.setOnClickListener(new CommitSecondClickListener(this));

    }

    @Override
    @TargetApi(Build.VERSION_CODES.CUPCAKE)
    protected void onLoadingView() {
	super.onLoadingView();

	// ADJUST_PAN stops the layout from resizing when the soft keyboard opens over the chat page.
	this.getWindow().setSoftInputMode(
		WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
	this.setContentView(LayoutIds.teacher_room);
	mClassroom = this.getTransmitData(KEY_CLASSROOM);
	mInfoTeacher = this.getTransmitData(KEY_TEACHER); // 传过来的老师信息
	mIsFollowing = this.getTransmitData(KEY_IS_FOLLOWING).booleanValue();
	// The title and the teacher id used in requests and dialogs come from the classroom's teacher.
	// mInfoTeacher only feeds the detail page.
	mTeacher = mClassroom.getTeacher();
	mSelfStudent = WGlobal.getStudent();
	this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON); // 持亮

	mBtnFollow = (ImageButton) this.findViewById(ViewIds.btn_attention);
	mTxtFollow = (TextView) this.findViewById(com.wt.tutor.R.id.txt_attention);
	mRelativeLayouts[0] = (RelativeLayout) this
		.findViewById(ViewIds.lay_rule); // 所有老师规则
	mRelativeLayouts[1] = (RelativeLayout) this
		.findViewById(ViewIds.lay_info); // 老师信息

	mRelativeLayouts[2] = (RelativeLayout) this
		.findViewById(ViewIds.lay_user); // 该老师教室内所有学生

	mRelativeLayouts[3] = (RelativeLayout) this
		.findViewById(ViewIds.lay_message); // 该老师教室所有消息

	mViewOne = this.findViewById(ViewIds.view_one);
	mViewTwo = this.findViewById(ViewIds.view_two);
	mViewThree = this.findViewById(ViewIds.view_three);
	mViewPager = (VViewPager) this.findViewById(ViewIds.pager);
	mSurfaceView = (WBoardView) this.findViewById(ViewIds.surface);
	mTextViewUnread = (TextView) this.findViewById(ViewIds.txt_unread);

	mViewInfo = (TextView) this.findViewById(ViewIds.txt_info); // 信息
	mTxtRules = (TextView) this.findViewById(ViewIds.txt_rule); // 老师规则
	mViewUser = (TextView) this.findViewById(ViewIds.txt_user); // 用户
	mViewMessage = (TextView) this.findViewById(ViewIds.txt_message); // 消息
	mLayGuideHand = (RelativeLayout) this.findViewById(ViewIds.lay_hand_up);
	mImgGuideHand = (ImageView) this
		.findViewById(ViewIds.img_guide_hand_up);
	mViewHand = this.findViewById(ViewIds.view_hand_up);

	// 引导
	Bitmap btmap = BitmapFactory.decodeResource(this.getResources(),
		DrawableIds.guide_hand_up);
	BitmapScaler mBitmapScaler = new BitmapScaler();
	Bitmap mBitmap = mBitmapScaler.scaleBitmap(this.getContext(), btmap,
		false);
	mImgGuideHand.setImageBitmap(mBitmap);

	// The default of true shows the hand-up guide on the first entry. It stays hidden once commit
	// has stored false under the same key.
	mIsFirst = PreferenceManager.getDefaultSharedPreferences(getContext())
		.getBoolean(
			getContext().getString(
				ResourceIds.is_guide_hand_up), true);

	if (mIsFirst) {
	    mLayGuideHand.setVisibility(View.VISIBLE);
	} else {
	    mLayGuideHand.setVisibility(View.GONE);
	}

	VViewPagerAdapter md = new VViewPagerAdapter(this, this.mViewPager);
	mViewPager.setAdapter(md);
	// 设置监听器 滑动监听
	VOnViewPagerChangeListener pl = new VOnViewPagerChangeListener(this,
		mViewPager);
	mViewPager.setOnPageChangeListener(pl);

	// The message list must exist before pages or sendMessage use it. The WebRTC object is created
	// here but joins a room only in onLoadedView.
	mMessageList = new ChatMessageList();
	mWebRTC = new WebRTC(this, new RoomWebRtcListener(this));

	// 标题
	TitleBar.setTitle(this, mTeacher.getName() + "教室", true);
	mBtnBackClick = (ImageView) this.findViewById(ViewIds.img_title);
	mBtnBackClick.setImageResource(DrawableIds.title_back);
	mBtnBackClick.setVisibility(View.VISIBLE);

	// 监听来电
	mCallListener = new CallStateListener(this);
	TelephonyManager tManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);
	// Only call-state changes are delivered, and onDestroy removes this registration.
	tManager.listen(mCallListener, PhoneStateListener.LISTEN_CALL_STATE);

    }

    @Override
    public void onPageChanged(VViewPager viewPager, int position,
	    int preIndex) {

	// A position of -1 skips the enable step. The tab at position is enabled, while the tab at
	// preIndex is disabled and drawn as current: its label turns white and the rest turn
	// info_color.
	if (position != -1) {
	    mRelativeLayouts[position].setEnabled(true);
	}
	// Index 3 is the message page, so the unread counter is cleared and its badge hidden.
	if (preIndex == 3) { // 代表留言页
	    mIntUnread = 0;
	    mTextViewUnread.setVisibility(View.INVISIBLE);
	}
	mRelativeLayouts[preIndex].setEnabled(false);
	if (preIndex == 0) { // 代表老师规则
	    MobclickAgent.onEvent(getContext(), "lay_rule");
	    mTxtRules.setTextColor(this.getResources().getColor(
		    ColorResources.white));
	    mViewInfo.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));

	    mViewUser.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));
	    mViewMessage.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));

	    // The divider pattern depends on the index: 0 hides one, 1 hides one and two, 2 hides two
	    // and three, 3 hides three.
	    mViewOne.setVisibility(View.INVISIBLE);
	    mViewTwo.setVisibility(View.VISIBLE);
	    mViewThree.setVisibility(View.VISIBLE);
	} else if (preIndex == 1) { // 代表老师信息
	    MobclickAgent.onEvent(getContext(), "lay_info");
	    mViewInfo.setTextColor(this.getResources()
		    .getColor(ColorResources.white));
	    mViewUser.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));
	    mViewMessage.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));
	    mTxtRules.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));

	    mViewOne.setVisibility(View.INVISIBLE);
	    mViewTwo.setVisibility(View.INVISIBLE);
	    mViewThree.setVisibility(View.VISIBLE);
	} else if (preIndex == 2) { // 代表用户
	    MobclickAgent.onEvent(getContext(), "lay_user");
	    mViewInfo.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));
	    mViewUser.setTextColor(this.getResources()
		    .getColor(ColorResources.white));
	    mViewMessage.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));
	    mTxtRules.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));

	    mViewOne.setVisibility(View.VISIBLE);
	    mViewTwo.setVisibility(View.INVISIBLE);
	    mViewThree.setVisibility(View.INVISIBLE);
	} else if (preIndex == 3) { // 代表消息页
	    MobclickAgent.onEvent(getContext(), "lay_message");
	    mViewInfo.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));
	    mViewUser.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));
	    mViewMessage.setTextColor(this.getResources().getColor(
		    ColorResources.white));
	    mTxtRules.setTextColor(this.getResources().getColor(
		    ColorResources.info_color));

	    mViewOne.setVisibility(View.VISIBLE);
	    mViewTwo.setVisibility(View.VISIBLE);
	    mViewThree.setVisibility(View.INVISIBLE);
	}
    }

    public void sendMessage(String content) {
	// The sender name and id come from WGlobal's student at send time. The message is added and
	// the page refreshed before the broadcast, so it shows locally even with no peers.
	ChatMessage cm = new ChatMessage();

	cm.setSenderName(WGlobal.getStudent().getNickname());
	cm.setContent(content);
	cm.setStudentId(WGlobal.getStudent().getId());
	if (cm.isOutgoing()) {
	    cm.setOutgoing(false);
	} else {
	    cm.setOutgoing(true);
	}
	mMessageList.add2(cm);
	mMessageActivity.refreshMessageList();
	// Request code 4 carries the message as its argument and is serialized to JSON for every peer.
	VReqData rd = VCommUtil.buildRequest(
		4, new VArgsBuilder().add(cm),
		null);
	mWebRTC.sendDataToAll(VJSONSerializeFactory.getInstance()
		.serialize(rd));
    }

    // 开始时间
    private long startRecordTime;
    // 结束时间
    private long endRecordTime;
    private boolean mIsFirst;
    private RelativeLayout mLayGuideHand;// 引导布局
    private ImageView mImgGuideHand;

    @Override
    protected void onResume() {
	super.onResume();

	// This runs on the first resume only, because the flag is cleared here. The limit is a third
	// of the maximum music volume by integer division: a maximum of 15 gives 5, so a volume from 0
	// to 5 schedules the low-volume dialog after 1.5 seconds.
	if (isShowVoice) {
	    isShowVoice = false;
	    AudioManager audioManager = (AudioManager) this
		    .getSystemService(Context.AUDIO_SERVICE);
	    int currentVolume = audioManager
		    .getStreamVolume(AudioManager.STREAM_MUSIC);
	    int maxVolume = audioManager
		    .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
	    int index = maxVolume / 3;
	    if (currentVolume >= 0 && currentVolume <= index) {
		new Handler().postDelayed(new VolumeLowDialogRunnable(this),
			1500L);
	    }
	}
    }

    /**
     * 取消关注
     */
    final void cancelFollowTeacher() {
	// The classroom id is sent as the target, and CancelFollowTaskListener handles the reply.
	// followTeacher is the same call, but takes the student from mSelfStudent.
	WGlobal.getStudentReqManager().cancelFollow("h",
		WGlobal.getStudent().getId(), mClassroom.getId(),
		new CancelFollowTaskListener(this, this));
    }

    private boolean isShowVoice = true;

    /**
     * 显示友盟时间统计
     */
    private Runnable mUMRunnable = new CounterTicker(this);

    /**
     * 关注该老师
     */
    final void followTeacher() {
	WGlobal.getStudentReqManager().follow("h",
		mSelfStudent.getId(), mClassroom.getId(),
		new FollowTaskListener(this, this));
    }

    /**
     * 关闭举手引导，之后不再显示
     */
    final void commit() {
	// Storing false under the guide key means the next onLoadingView hides the guide. It is also
	// hidden right away.
	SharedPreferences.Editor editor = PreferenceManager
		.getDefaultSharedPreferences(getContext()).edit();
	editor.putBoolean(
		getContext().getString(ResourceIds.is_guide_hand_up), false);
	editor.commit();
	mLayGuideHand.setVisibility(View.GONE);
    }

    /**
     * These are phase flags and counters. Each counter is reported to MobclickAgent as an event
     * value when its phase ends, then reset to zero.
     */
    boolean isJoinIn = false;
    boolean isHandUp = false;
    boolean isStart = false;
    int mJoinToHandUp = 0;
    int mHandUpToStart = 0;
    int mStartToOver = 0;

    /**
     * 举手回调处理
     */
    public void ask() {
		// Sends request code 3 with no arguments to all peers. It moves from the join phase to the
		// hand-up phase and reports mJoinToHandUp with an empty attribute map.
		VReqData rd = VCommUtil.buildRequest(
			3, (VArgsBuilder) null, null);
		mWebRTC.sendDataToAll(VJSONSerializeFactory.getInstance().serialize(rd));
		isHandUp = true;
		isJoinIn = false;
		// 友盟
		Map<String, String> map = new HashMap<String, String>();
		MobclickAgent.onEventValue(getContext(), "join_hand", map,
			mJoinToHandUp);
		MobclickAgent.onEvent(getContext(), "hand_up");
		mJoinToHandUp = 0;
    }

    /**
     * 取消举手回调
     */
    public void cancelAsk() {
		// Sends request code 13 with no arguments. No phase flag or counter changes here.
		VReqData rd = VCommUtil.buildRequest(
			13, (VArgsBuilder) null, null);
		mWebRTC.sendDataToAll(VJSONSerializeFactory.getInstance().serialize(rd));
    }

    /**
     * 老师开始辅导
     */
    public void beginTutor() {
	// The guard makes repeat calls do nothing while tutoring is on. isShowEvaluateDialog is set,
	// so leaving during tutoring goes through the evaluation callback in showExit.
	if (!mBroadDataManager.isTutoring()) {
	    mBroadDataManager.startTutoring();
	    isStart = true;
	    isHandUp = false;
	    // 友盟
	    Map<String, String> map = new HashMap<String, String>();
	    MobclickAgent.onEventValue(getContext(), "hand_start", map,
		    mHandUpToStart);
	    MobclickAgent.onEvent(getContext(), "class_begin");
	    mHandUpToStart = 0;

	    isShowEvaluateDialog = true;

	    mWebRTC.setAudioEnable(true);
	    Activity top = (Activity) this.getTopActivity();
	    // If the whiteboard is already on top, it receives the board manager through the "1009"
	    // notification and no second whiteboard is started.
	    if (top instanceof WTestWhiteBoardActivity) {
		this.notifyListener("1009",
			mBroadDataManager);
		showToast("辅导开始，可以进行白板操作");
		return;
	    }
	    CourseSession mboard = mClassroom;
	    // Otherwise a new whiteboard opens with the board manager, the teacher id as source, start
	    // page 1 and the classroom id.
	    Intent intent = this.createIntent(
		    WTestWhiteBoardActivity.class,
		    this.createTransmitData(
			    WTestWhiteBoardActivity.KEY_CLASSROOM,
			    this.mBroadDataManager)
			    .set(WTestWhiteBoardActivity.KEY_SOURCE_ID,
				    Long.valueOf(mTeacher.getId()))
			    .set(WTestWhiteBoardActivity.KEY_START_PAGE,
				    Integer.valueOf(1))
			    .set(WTestWhiteBoardActivity.KEY_CLASSROOM_ID,
				    Long.valueOf(mboard.getId())));
	    startActivity(intent);
	    showToast("辅导开始，可以进行白板操作");
	}
    }

    /**
     * 展示评价对话框
     */
    final void showEvaluateDialog() {
	// This dialog is type 1, while finishTutor shows type 0. Neither can be dismissed by
	// cancelling.
	VParams params = this
		.createTransmitData(RequestAddDialog.teacherIdKey,
			Long.valueOf(mTeacher.getId()))
		.set(RequestAddDialog.activityKey, this)
		.set(RequestAddDialog.dialogTypeKey, 1);
	RequestAddDialog cd = new RequestAddDialog();
	cd.setCancelable(false);
	this.showDialog(cd, params);
    }

    /**
     * 退出学习
     */
    final void showExit() {
	final String[] titles = new String[] { "退出教室", "你确定要退出教室" };
	final String[] btns = new String[] { "取消", "确定" };
	ConfirmCallback cb = null;
	// isShowEvaluateDialog is true only between beginTutor and finishTutor. That choice alone
	// decides whether confirming goes to evaluation or straight to the finish callback.
	if (isShowEvaluateDialog == true) {
	    cb = new EvaluateDialogCallback(this);
	} else {
	    cb = new FinishCallback(this);
	}
	VParams params = this.createTransmitData(ConfirmDialog.TEXTS_PARAM,
		titles).set(ConfirmDialog.CALLBACK_PARAM, cb)
		.set(ConfirmDialog.BUTTON_TEXTS_PARAM, btns);
	ConfirmDialog cd = new ConfirmDialog();
	cd.setCancelable(false);
	this.showDialog(cd, params);
    }

    /**
     * This runnable is posted 1.5 seconds after kick and after finishTutor.
     */
    Runnable balanceRunnable = new RequestHandRunnable(this);

    /**
     * 踢人
     */
    public void kick() {
	// Runs the same teardown as finish, but the activity is not finished here. Exiting is left to
	// ExitToHomeCallback from the dialog.
	mTeacherWebRTCId = null;
	if (mBroadHandler != null) {
	    mBroadHandler.redo();
	}
	if (mWebRTC != null) {
	    mWebRTC.disconnectSignalServer();
	}

	ExitToHomeCallback cb = new ExitToHomeCallback(this);

	String title = this.getString(ResourceIds.txt_dialog_default);
	String content = "你已被移出教室";
	DialogLauncher.showChoiceWithFlag(this, new String[] { title, content },
		true, cb, true);

	this.postRunnable(balanceRunnable, 1500L);
    }

    /**
     * 断开连接并提交学习时长
     */
    @Override
    public void finish() {
	// super.finish runs first. If the app is not running, the method returns before the teardown
	// and before any record is submitted.
	super.finish();
	if (!WGlobal.isAppRunning()) {
	    return;
	}

	mTeacherWebRTCId = null;
	if (mBroadHandler != null) {
	    mBroadHandler.redo();
	}
	if (mWebRTC != null) {
	    mWebRTC.disconnectSignalServer();
	}

	// The duration is end minus start: a start of 1000 and an end of 61000 give 60000, in
	// VTimeUtil's units. If onLoadedView never ran, the start stays 0.
	endRecordTime = VTimeUtil.getTimeMillis();
	LessonBooking book = new LessonBooking();
	book.setStudentId(mSelfStudent.getId());
	book.setTeacherId(mTeacher.getId());
	book.setTime(endRecordTime - startRecordTime);
	SilentTaskListener stl = new SilentTaskListener(this, this);
	WGlobal.getStudentReqManager().submitStudyRecord("h", book, stl);
    }

    /**
     * 老师结束辅导
     */
    public void finishTutor() {
	// The guard makes the call do nothing when tutoring is off. Otherwise it reports mStartToOver,
	// stops tutoring, mutes audio, clears the evaluation flag and shows the type 0 dialog.
	if (mBroadDataManager.isTutoring()) {
	    isStart = false;
	    Map<String, String> map = new HashMap<String, String>();
	    MobclickAgent.onEventValue(getContext(), "class_time", map,
		    mStartToOver);
	    mStartToOver = 0;
	    mBroadDataManager.stopTutoring();
	    mWebRTC.setAudioEnable(false);
	    this.postRunnable(balanceRunnable, 1500L);

	    isShowEvaluateDialog = false;
	    VParams params = this
		    .createTransmitData(RequestAddDialog.teacherIdKey,
			    Long.valueOf(mTeacher.getId())).set(RequestAddDialog.activityKey, this)
		    .set(RequestAddDialog.dialogTypeKey, 0);
	    RequestAddDialog cd = new RequestAddDialog();
	    cd.setCancelable(false);
	    this.showDialog(cd, params);

	    MobclickAgent.onEvent(getContext(), "evaluate");
	}
    }

    public int getHandUpCount() {
	// Counts students whose status equals 1, and returns 0 when the list is null.
	int intHandUp = 0;
	if (mStudentList != null) {
	    Iterator<WebRtcUserAccount> it = mStudentList.iterator();
	    while (it.hasNext()) {
		WebRtcUserAccount mu = it.next();
		if (mu.getWebRtcStatus() == 1) {// 当前举手状态
		    intHandUp++;
		}
	    }
	}
	return intHandUp;
    }

}
