package com.wt.tutor.ui.display.activities;

import android.widget.Button;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVVirtualActivity;

public abstract class OneToOneActivity extends AVVirtualActivity {

	private Button submitButton;

	/**
	 * Subclasses handle the submit tap. SubmitClickListener logs its analytics event before
	 * calling this.
	 */
	protected abstract void onSubmit();

	@Override
	protected void onInit() {

		this.setContentView(LayoutIds.one_2_one);

	}

	@Override
	protected void onViewReady() {
		submitButton = (Button) findViewById(ViewIds.btn_submit);
		submitButton.setOnClickListener(new SubmitClickListener(this));
	}

}
