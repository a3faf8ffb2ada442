/*
 * Row of the talk bill record. It shows the teacher's name, the bill time as yy-MM-dd, and the
 * billed duration split into minutes and seconds.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.model.TalkBill;

import org.prilarex.mobile.ui.AVAdapterItem;
import org.prilarex.utils.VTimeUtil;

class RecordItemView extends AVAdapterItem {
    final RecordActivity activity;

    private TextView teacherNameText;

    private TextView costText;

    private TextView timeText;

    RecordItemView(RecordActivity target) {
        activity = target;
    }

    @Override
    public void performLoad() {
        setContentView(LayoutIds.record_item);
        teacherNameText = (TextView) findViewById(ViewIds.txt_teacher_name);
        costText = (TextView) findViewById(ViewIds.txt_cost);
        timeText = (TextView) findViewById(ViewIds.txt_time);
    }

    @Override
    public void onIndexChanged(int index) {
        super.onIndexChanged(index);
        // Each item must be a TalkBill, or the cast throws.
        TalkBill currentOrder = (TalkBill) activity.getRecordList().getItem(index);
        teacherNameText.setText(currentOrder.getTeacher().getName());
        String timeString = VTimeUtil.getTimeText(currentOrder.getTime(), "yy-MM-dd");
        timeText.setText(timeString);
        int num = currentOrder.getBillingNum();
        // The billing number is treated as seconds. For example, 125 gives 2 minutes 5 seconds, so
        // the text is "2" + minute label + "5" + second label; 45 gives "45" + second label only.
        int minute = num / 60;
        int second = num % 60;
        if (minute > 0) {
            costText.setText(minute + activity.getString(ResourceIds.minute) + second
                    + activity.getString(ResourceIds.second));
        } else {
            costText.setText(second + activity.getString(ResourceIds.second));
        }
    }
}
