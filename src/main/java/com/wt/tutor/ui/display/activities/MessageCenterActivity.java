/*
 * Message list screen: subclasses supply loading, count, per-row title and date, and deletion,
 * while this class builds the list, the adapter and the setting button. A long press on a row goes
 * through MessageLongClickListener and a confirm dialog to deleteMessage with that row's index.
 * refresh redraws the rows from the subclass data.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.Button;
import android.widget.ListView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;

public abstract class MessageCenterActivity extends BaseActivity implements IVAdapterDelegate {

	private ListView messageList;
	private Button settingButton;

	private VAdapter adapter;

	private void bindSettingButton() {
		settingButton.setOnClickListener(new MessageSettingClickListener(this));
	}


	@Override
	protected void onLoadingView() {
		setContentView(LayoutIds.message_center);

	}

	@Override
	protected void onLoadedView() {
		TitleBar.setTitle(this, this.getString(ResourceIds.message_center), true);
		messageList = (ListView) findViewById(ViewIds.message_list);

		// The adapter exists before loadMessages runs, so a subclass may call refresh during or
		// after loading; refresh before onLoadedView would meet a null adapter.
		adapter = new VAdapter(this, messageList);
		messageList.setAdapter(adapter);
		messageList.setOnItemLongClickListener(new MessageLongClickListener(this));

		settingButton = (Button) findViewById(ViewIds.btn_message_setting);
		loadMessages();
		bindSettingButton();

	}

	protected abstract void loadMessages();


	/**
	 * The row count comes straight from getMessageCount, and MessageItemView later reads the title
	 * and date by the same index.
	 */
	@Override
	public int getCount(View container) {

		return getMessageCount();
	}

	protected abstract int getMessageCount();

	protected abstract String getMessageTitle(int position);

	protected abstract String getMessageDate(int position);

	@Override
	public AVAdapterItem createItem(View container, int position, int itemType) {
		return new MessageItemView(this);
	}

	public void refresh(){
		adapter.notifyDataSetChanged();
	}

	protected abstract void deleteMessage(int position);
}
