/*
 * Shows a whiteboard that is handed in through transmit data and lets the user turn pages, switch
 * pen colour and add photos. onLoadingView sets the layout. onLoadedView then finds the views,
 * reads the BoardManager, ids and start page, attaches the board view to obtain a
 * TouchBoardDrawer, and binds button listeners according to the board's write permission.
 * showPhotoChooser prepares the photo and zoom files and the params field before offering camera
 * or album. onActivityResult hands the result on together with those params. finish releases the
 * drawer.
 */
package com.wt.tutor.ui.actualize.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.preference.PreferenceManager;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.message.PushAgent;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.BoardManager;
import com.wt.tutor.core.PageChangeListener;
import com.wt.tutor.core.TouchBoardDrawer;
import com.wt.tutor.core.WBoardView;
import com.wt.tutor.util.BitmapScaler;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.prilarex.mobile.ui.utils.VGetPictureUtil;
import org.prilarex.utils.base.VParamKey;
import org.prilarex.utils.base.VParams;

//测试白板页面
public class WTestWhiteBoardActivity extends BaseActivity implements PageChangeListener {

	//黑板返回的按钮
	private ImageButton btnBack;
	//打照片的按钮
	private ImageButton btnCamera;
	//向上翻页的按钮
	private ImageButton btnUp;
	//向下翻页的按钮
	private ImageButton btnDown;
	//蓝色按钮
	ImageButton btnBlue;
	//黑色按钮
	ImageButton btnBlack;
	//红色按钮
	ImageButton btnRed;
	//第几页的textview
	TextView txtPage;
	/**
	 * It is built with null, and onLoadedView calls attachBoard on the value read with this key,
	 * so any caller must supply a BoardManager.
	 */
	public static final VParamKey<BoardManager> KEY_CLASSROOM = new VParamKey<BoardManager>(null);
	public static final VParamKey<Long> KEY_SOURCE_ID = new VParamKey<Long>(0L);
	//上课的房间ID
	public static final VParamKey<Long> KEY_CLASSROOM_ID = new VParamKey<Long>(0L);
	//从哪一页开始
	public static final VParamKey<Integer> KEY_START_PAGE = new VParamKey<Integer>(1);
	//引导图片
	private ImageView imgGuidePhoto;
	//是否显示引导图片的flag
	private boolean showGuide;
	//照片名字
	private String photoName;
	//照片文件
	File photoFile;
	//缩放的文件
	File zoomFile;
	//获取参数
	VParams params;
	private long sourceId;
	private int startPage;
	/**
	 * Holds the board state read from transmit data; its page index, pen colour and write
	 * permission decide the initial label and button listeners.
	 */
	BoardManager classroomData;
	/**
	 * Holds the drawer returned by attachBoard; it sends page changes back to this activity, gives
	 * the board width for photo sizing, and is released in finish.
	 */
	TouchBoardDrawer boardController;
	long classRoomId;
	private WBoardView boardView;

	//选择拍照或相册的对话框
	protected void showPhotoChooser() {
		// A new name is made on each call, so repeated choosing gives distinct files unless two
		// calls fall within the same second.
		photoName = createPhotoName();

		// The zoom file is the photo path with "-zoom" appended, so IMG_x.jpg pairs with
		// IMG_x.jpg-zoom in the same cache subfolder.
		photoFile = new File(getCacheDir()+ "/ed09", photoName);
		File toastdir = new File(getCacheDir() + "/ed09");
		zoomFile = new File(
				photoFile + "-zoom");
		// The folder is checked before the dialog opens, so no picker starts without a place to
		// write; on failure, params keeps its previous value.
		if (!ensureDirectory(toastdir)) {
			showToast("创建文件夹失败");
			return;
		}

		// A fresh params object is made for each chooser session; onActivityResult later reads
		// this same field.
		params = new VParams();

		// The items are listed with the camera first and the album second, and
		// PictureSourceDialogListener receives the chosen item.
		AlertDialog dialog = new AlertDialog.Builder(
				WTestWhiteBoardActivity.this).setItems(new String[] { "拍照", "相册" },
				new PictureSourceDialogListener(this)).create();
		dialog.show();
	}

	//创建文件夹
	private boolean ensureDirectory(File dir) {
		// mkdir creates only the last folder level, which is enough because the app cache
		// directory already exists; it returns false when creation fails.
		if (!dir.exists()) {
			return dir.mkdir();
		}
		return true;
	}

	//页码改变
	@Override
	public void onPageChanged(int pageIndex) {
		// Four page indices make one displayed page; for example, pageIndex 9 gives 9/4 = 2, shown
		// as page 3.
		txtPage.setText("第" + String.valueOf(pageIndex/4 + 1) + "页");
	}

	//开始拍照
	public void startPictureSelect(VParams params) {
		params.set(VGetPictureUtil.f, photoFile);
		params.set(VGetPictureUtil.b, false);
		params.set(VGetPictureUtil.g, -1);
		params.set(VGetPictureUtil.h, -1);
		params.set(VGetPictureUtil.e, true);
		params.set(VGetPictureUtil.m, 60);
		params.set(VGetPictureUtil.l, zoomFile);
		params.set(VGetPictureUtil.k, 800);
		params.set(VGetPictureUtil.c, true);
		// The width is 75% of the board width, truncated to int, so 1000 gives 750;
		// boardController must already be attached, which happens in onLoadedView.
		final int width =(int)( boardController.getBoardWidth() * 0.75f);
		params.set(VGetPictureUtil.j,
				width);
		VGetPictureUtil.a(
				WTestWhiteBoardActivity.this, params);
	}

	//生成名称
	private String createPhotoName() {
		// Quoting keeps IMG literal and the rest is a timestamp to the second, so names take the
		// form IMG_ plus date, underscore, time and .jpg.
		final Date date = new Date(System.currentTimeMillis());
		final SimpleDateFormat dateFormat = new SimpleDateFormat(
				"'IMG'_yyyyMMdd_HHmmss");
		return dateFormat.format(date) + ".jpg";
	}

	//生命周期
	@Override
	public void finish() {
		super.finish();
		// The null check covers a finish that happens before onLoadedView has attached the board.
		if (boardController != null) {
			boardController.release();
		}
	}

	//界面回去使用的数据
	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Every result is forwarded whatever its requestCode, together with the params field that
		// showPhotoChooser prepared.
		VGetPictureUtil.a(
				WTestWhiteBoardActivity.this, params, new PictureCaptureListener(this), requestCode,
				resultCode, data);
	}

	//设置布局的属性
	@Override
	protected void onLoadedView() {
		btnCamera = (ImageButton) this.findViewById(ViewIds.btn_camera);
		this.btnBack = (ImageButton) this.findViewById(ViewIds.btn_back);
		btnUp = (ImageButton) this.findViewById(ViewIds.btn_up);
		btnDown = (ImageButton) this.findViewById(ViewIds.btn_down);
		btnBlue = (ImageButton) this.findViewById(ViewIds.btn_blue);
		btnRed = (ImageButton) this.findViewById(ViewIds.btn_red);
		btnBlack = (ImageButton) this.findViewById(ViewIds.btn_black);
		txtPage = (TextView) this.findViewById(ViewIds.txt_page);
		boardView = (WBoardView) this.findViewById(ViewIds.surface);
		imgGuidePhoto = (ImageView) this
				.findViewById(ViewIds.img_guide_photo);
		Bitmap mBitmap = BitmapFactory.decodeResource(getResources(),
				DrawableIds.guide_board);
		Bitmap bgBitmap = new BitmapScaler().scaleBitmap(getContext(), mBitmap, false);
		imgGuidePhoto.setImageBitmap(bgBitmap);

		SharedPreferences sp = PreferenceManager
				.getDefaultSharedPreferences(getContext());
		// The flag defaults to true, so the guide shows until hideGuide stores false under the
		// same key.
		showGuide = sp.getBoolean(getContext().getString(ResourceIds.is_photo), true);
		if (showGuide) {
			imgGuidePhoto.setVisibility(View.VISIBLE);
		} else {
			imgGuidePhoto.setVisibility(View.GONE);
		}
		// 高亮
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);

		classroomData = getTransmitData(KEY_CLASSROOM);
		
		sourceId = getTransmitData(KEY_SOURCE_ID);
		//房间Id
		classRoomId=getTransmitData(KEY_CLASSROOM_ID);
		Log.d("WTestWhiteBoardActivity", "onLoadedView() : mClassRoomId = "+classRoomId);
		startPage = getTransmitData(KEY_START_PAGE);
		
		// attachBoard's result is cast to TouchBoardDrawer, and the rest of the class relies on
		// that type for paging, width and release.
		boardController = (TouchBoardDrawer)classroomData.attachBoard(boardView);
		
		//每页占4个位置，页码从1开始
		txtPage.setText("第" + String.valueOf(classroomData.getPageIndex()/4 + 1) + "页");
		
		// Only the current colour's button gets a listener here; when writing is permitted,
		// bindListeners replaces all three pen listeners, so these stay in effect only on a
		// read-only board.
		if (classroomData.getPenColor() == Color.RED) {
			btnRed.setOnClickListener(new RedPenListener(this));
		} else if (classroomData.getPenColor() == Color.BLACK) {
			btnBlack.setOnClickListener(new BlackPenAltListener(this));
		} else {
			btnBlue.setOnClickListener(new BluePenAltListener(this));
		}
		// Registering this activity lets onPageChanged update the page label as pages turn.
		boardController.setPageChangeListener(this);
		// WhiteBoardDataListener is registered under notification key "1009" for as long as this
		// activity handles that key.
		addListener("1009", new WhiteBoardDataListener(this));
		bindListeners();
	}

	//绑定按钮的监听
	final void bindListeners() {
		btnBack.setOnClickListener(new CloseClickListener(this));
		// The guide image first gets a refresh listener; on a writable board, the reset listener
		// set at the end replaces it.
		imgGuidePhoto.setOnClickListener(new WhiteBoardRefreshListener(this));
		// Without write permission, only back, the guide image and the single pen listener from
		// onLoadedView respond, and camera and paging stay unbound.
		if (classroomData.hasWritePermission() == false) {
			showToast("您当前没有权限操作白板");
		}else{
			btnCamera.setOnClickListener(new WhiteBoardSaveListener(this));
			btnUp.setOnClickListener(new PrevPageClickListener(this));
			btnDown.setOnClickListener(new NextPageClickListener(this));
			btnRed.setOnClickListener(new RedPenAltListener(this));
			btnBlack.setOnClickListener(new BlackPenListener(this));
			btnBlue.setOnClickListener(new BluePenListener(this));
			imgGuidePhoto.setOnClickListener(new WhiteBoardResetListener(this));
		}
	}

	//隐藏引导图片
	final void hideGuide() {
		// hideGuide stores false under the key onLoadedView reads, so the guide stays hidden on
		// later visits as well.
		SharedPreferences.Editor editor = PreferenceManager.getDefaultSharedPreferences(this)
				.edit();
		editor.putBoolean(getContext().getString(ResourceIds.is_photo), false);
		editor.commit();
		imgGuidePhoto.setVisibility(View.GONE);
	}

	//在创建准备
	@Override
	protected void onLoadingView() {
		super.onLoadingView();
		// The layout is set here because onLoadedView looks up its views from it by id.
		setContentView(LayoutIds.whiteboard);
		/* 推送 */
		/* 开启应用程序 */
		PushAgent.getInstance(getContext()).onAppStart();
	}
}
