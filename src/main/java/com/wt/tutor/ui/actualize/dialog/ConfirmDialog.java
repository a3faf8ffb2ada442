/*
 * Configurable confirmation dialog with one or two buttons. onInit reads the title, content,
 * button labels and flags from parameters. onViewReady fills the views, shows the second button
 * only when it has a label, and then binds the click listeners. The listener classes read the
 * package-visible flags and call invokeCallback, which runs the optional callback and then
 * dismisses when closeOnClick is set. The dialog is made non-cancelable, and among the shown
 * listeners only the layout tap turns cancel back on.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.wt.tutor.mobile.ColorResources;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVDialog;
import org.prilarex.utils.base.VParamKey;

public class ConfirmDialog extends AVDialog {

	/**
	 * Must hold at least two strings, title then content, since onInit reads both indexes without
	 * a null or length check.
	 */
	public static final VParamKey<String[]> TEXTS_PARAM  = new VParamKey<String[]>(null);
	/**
	 * The first entry labels the first button; an optional second entry labels and reveals the
	 * second button.
	 */
	public static final VParamKey<String[]> BUTTON_TEXTS_PARAM  = new VParamKey<String[]>(null);
	/**
	 * When true, the first button also runs the callback; otherwise it only dismisses, or finishes
	 * when FINISH_ON_CLICK_PARAM is set.
	 */
	public static final VParamKey<Boolean> ONE_CALLBACK_PARAM  = new VParamKey<Boolean>(false);
	/**
	 * When true, the first button dismisses and calls finishAll, and tap-to-dismiss on the layout
	 * is not bound.
	 */
	public static final VParamKey<Boolean> FINISH_ON_CLICK_PARAM  = new VParamKey<Boolean>(false);
	public static final VParamKey<ConfirmCallback> CALLBACK_PARAM = new VParamKey<ConfirmCallback>(null);
	/**
	 * When true, taps on the dialog layout do not dismiss it.
	 */
	public static final VParamKey<Boolean> LOCKED_PARAM  = new VParamKey<Boolean>(false);
	/**
	 * invokeCallback dismisses after the callback only while this is true, which is the default.
	 */
	public static final VParamKey<Boolean> CLOSE_ON_CLICK_PARAM  = new VParamKey<Boolean>(true);
	/**
	 * Label for the first button, used only when BUTTON_TEXTS_PARAM is absent.
	 */
	public static final VParamKey<String> DEFAULT_TEXT_PARAM  = new VParamKey<String>(null);
	
	private TextView titleText;
	private TextView contentText;
	private View dialogView;
	private Button oneButton;
	private Button twoButton;
	private RelativeLayout dialogLayout;
	
	private String titleString;
	private String contentString;
	private String oneText;
	private String twoText;
	/**
	 * These flags are package-visible so ConfirmOneListener can read them at click time.
	 */
	boolean oneCallbackEnabled;
	boolean finishOnClick;
	private ConfirmCallback callback;
	private boolean layoutLocked;
	private boolean closeOnClick;
	
	/**
	 * Tap-to-dismiss on the layout is bound only when neither finishOnClick nor layoutLocked is
	 * set.
	 */
	private void bindListeners() {
		oneButton.setOnClickListener(new ConfirmOneListener(this));
		twoButton.setOnClickListener(new ConfirmTwoListener(this));
		if (!finishOnClick && !layoutLocked) {
			dialogLayout.setOnClickListener(new ConfirmLayoutListener(this));
		}
	}
	
	/**
	 * The callback runs before any dismissal. With closeOnClick false, the dialog stays open after
	 * the second button is clicked.
	 */
	final void invokeCallback() {
		if (callback != null) {
			callback.onConfirm();
		}
		if (closeOnClick) {
			dismiss();
		}
	}
	
	@Override
	protected void onInit() {
		setContentView(LayoutIds.base_dialog);
		titleText = (TextView)findViewById(ViewIds.txt_title);
		contentText = (TextView)findViewById(ViewIds.txt_content);
		dialogView = findViewById(ViewIds.view_dialog);
		oneButton = (Button)findViewById(ViewIds.btn_one);
		twoButton = (Button)findViewById(ViewIds.btn_two);
		dialogLayout = (RelativeLayout) findViewById(ViewIds.lay_dialog);
		
		String[] texts = getParam(TEXTS_PARAM);
		titleString = texts[0];
		contentString = texts[1];
		
		String[] buttonTexts = getParam(BUTTON_TEXTS_PARAM);
		callback = getParam(CALLBACK_PARAM);
		oneCallbackEnabled = getParam(ONE_CALLBACK_PARAM);
		finishOnClick = getParam(FINISH_ON_CLICK_PARAM);
		String defaultText = getParam(DEFAULT_TEXT_PARAM);
		layoutLocked = getParam(LOCKED_PARAM);
		closeOnClick = getParam(CLOSE_ON_CLICK_PARAM);
		
		// Without explicit button texts only the first button is shown
		if (buttonTexts == null) {
			if (defaultText != null) {
				oneText = defaultText;
			} else {
				// Falls back to the txt_success string when neither button texts nor a default
				// text is given.
				oneText = getString(ResourceIds.txt_success);
			}
		} else {
			// A one-element array leaves twoText null, so the second button is never shown. For
			// example, {"OK","Cancel"} labels and shows both buttons.
			if (buttonTexts.length >= 2) {
				twoText = buttonTexts[1];
			}
			oneText = buttonTexts[0];
		}
	}
	
	@Override
	protected void onViewReady() {
		titleText.setText(titleString);
		contentText.setText(contentString);
		oneButton.setText(oneText);
		// Back presses and outside touches cannot cancel the dialog; only ConfirmLayoutListener
		// turns cancel back on.
		setCancelable(false);
		// A null or empty second label leaves twoButton and dialogView untouched, so they keep the
		// visibility the layout gives them.
		if (twoText != null && !twoText.equals("")) {
			twoButton.setText(twoText);
			twoButton.setVisibility(View.VISIBLE);
			dialogView.setVisibility(View.VISIBLE);
			// With two buttons, the first button is recoloured with the notice colour.
			oneButton.setTextColor(getResources().getColor(ColorResources.notice));
		}
		// Bound last, because bindListeners depends on finishOnClick and layoutLocked, which
		// onInit has already read.
		bindListeners();
	}
}
