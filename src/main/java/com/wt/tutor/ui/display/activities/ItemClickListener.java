/*
 * Opens the tapped teacher room after logging the position and recording an analytics tap event.
 */
package com.wt.tutor.ui.display.activities;

import android.util.Log;
import android.view.View;
import android.widget.AdapterView;

import com.umeng.analytics.MobclickAgent;

class ItemClickListener implements android.widget.AdapterView.OnItemClickListener {
    final TeacherRoomListActivity activity;
     ItemClickListener(TeacherRoomListActivity activity)
    {
        super();
        this.activity = activity;
    }
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id)
    {
         Log.d("WTeacherRoomListActivity", (new StringBuilder("position = ")).append(position).toString());
         MobclickAgent.onEvent(activity.getContext(), "teacher_rooms_item");
        // The list puts header views ahead of the rooms (its adapter is a HeaderViewListAdapter),
        // and the index is shifted by one, so position 1 opens room 0.
        activity.openTeacherRoom(position - 1);
    }
}
