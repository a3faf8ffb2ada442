/*
 * Base screen for the talk bill record. onLoadingView sets the layout and title and attaches a
 * VAdapter that takes its row count and RecordItemView rows from this class. The data comes from
 * the subclass through getRecordList.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;
import android.widget.ListView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.model.TalkBillList;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.mobile.ui.adapter.VAdapter;
import org.prilarex.mobile.ui.delegate.IVAdapterDelegate;

public abstract class RecordActivity extends BaseActivity implements IVAdapterDelegate {
    protected ListView listView;

    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.record);
        TitleBar.setTitle(this, getString(ResourceIds.title_record), true);
        listView = (ListView) findViewById(ViewIds.list_record);
        VAdapter adapter = new VAdapter(this, listView);
        listView.setAdapter(adapter);
    }

    @Override
    protected void onLoadedView() {

    }

    protected abstract TalkBillList getRecordList();

    @Override
    public int getCount(View view) {
        // A null record list counts as zero rows instead of failing. getRecordList is called
        // twice, so it should return the same list each time.
        return (getRecordList() == null) ? 0 : getRecordList().size();
    }

    @Override
    public AVAdapterItem createItem(View parent, int type, int index) {
        return new RecordItemView(this);
    }
}
