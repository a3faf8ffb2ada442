/*
 * Runs the task center screen. The sign button sends a sign-in request through the student request
 * manager, and SignTaskListener and CalendarTaskListener carry the reply on to a dialog or the
 * calendar screen. Views and the Random are created in onLoadingView. onLoadedView then binds the
 * sign and lottery listeners and checks the stored flags. The fields are package-visible so those
 * listeners can read and change them directly.
 */
package com.wt.tutor.ui.display.activities;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Button;
import android.widget.TextView;

import com.wt.tutor.ResourceIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.core.WGlobal;
import com.wt.tutor.mobile.StringResourceIds;

import java.util.Calendar;
import java.util.Random;

/**
 * Sign-in and daily lottery screen; the last local sign-in date is kept per user in preferences
 * named after the student id plus "sign", which tab 0 reads too.
 */
public class TaskCenterActivity extends BaseActivity {
    /**
     * Starts true for each new activity; SignClickListener sets it to false after the first tap.
     */
    boolean canSign = true;
    Button signButton;
    Button lotteryButton;
    /**
     * Created in onLoadingView and used by LotteryClickListener for each draw.
     */
    Random random;
    TextView lotteryResultText;

    private void bindClickListeners() {
        signButton.setOnClickListener(new SignClickListener(this));
        lotteryButton.setOnClickListener(new LotteryClickListener(this));
    }

    protected void requestCalendar(boolean isSignSuccessNeedFinish) {
        // The flag is carried through CalendarTaskListener to AWCalendarActivity.
        WGlobal.getStudentReqManager().getSignCalendar( "h", WGlobal.getStudent().getId(), new CalendarTaskListener(this, TaskCenterActivity.this, isSignSuccessNeedFinish));
        Log.d("AWTaskCenterActivity", "点击事件");
    }

    public boolean isSignedToday() {
        // The file name includes the student id, so each account on the device keeps its own date.
        SharedPreferences share = getSharedPreferences(WGlobal.getStudent().getId() + "sign", Context.MODE_PRIVATE);
        // Missing keys read as -1, which no current date matches, so an account that has never
        // stored a date reports false.
        int year = share.getInt(getContext().getString(ResourceIds.year), -1);
        int month = share.getInt(getContext().getString(ResourceIds.month), -1);
        int day = share.getInt(getContext().getString(ResourceIds.day), -1);
        // 获取当前年月日
        Calendar cal = Calendar.getInstance();// 获取日历对象
        int currentYear = cal.get(Calendar.YEAR);
        // Calendar.MONTH is zero-based; adding 1 keeps it in the 1 to 12 form that saveSignDate
        // stores.
        int currentMonth = cal.get(Calendar.MONTH) + 1;
        int currentDay = cal.get(Calendar.DAY_OF_MONTH);

        return year == currentYear && month == currentMonth && day == currentDay;
    }

    public void saveSignDate() {
        //获取当前时间
        Calendar c = Calendar.getInstance();
        int currentYear = c.get(Calendar.YEAR);
        int currentMonth = c.get(Calendar.MONTH) + 1;
        // DATE is the same field as DAY_OF_MONTH, so this matches the day read in isSignedToday.
        int currentDay = c.get(Calendar.DATE);
        Log.d("AWTaskCenterActivity", currentYear + "年" + currentMonth + "月" + currentDay + "日");
        SharedPreferences share = getSharedPreferences(WGlobal.getStudent().getId() + "sign", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = share.edit();

        // These keys come from StringResourceIds while isSignedToday reads keys from ResourceIds.
        // Both must resolve to the same strings for the stored date to be found.
        editor.putInt(getContext().getString(StringResourceIds.year), currentYear);
        editor.putInt(getContext().getString(StringResourceIds.month), currentMonth);
        editor.putInt(getContext().getString(StringResourceIds.day), currentDay);
        // commit writes synchronously, so an isSignedToday call made right after sees the new
        // date.
        editor.commit();
    }

    protected void requestSignIn() {
        // The reply goes to SignTaskListener.
        WGlobal.getStudentReqManager().signIn( "h", WGlobal.getStudent().getId(), new SignTaskListener(this, this));
    }

    @Override
    protected void onLoadedView() {
        TitleBar.setTitle(this, "任务中心", true);
        bindClickListeners();
        // 检查签到活动是否已结束
        SharedPreferences defaultPrefs = PreferenceManager.getDefaultSharedPreferences(getContext());
        // The flag defaults to false until SignDialogCallback stores true after an ended-activity
        // message.
        boolean isEnd = defaultPrefs.getBoolean(getContext().getString(ResourceIds.isEnd), false);
        if (!isEnd) { // 未结束
            // This branch only logs; no view is changed here.
            if (isSignedToday()) { // 今天已签到
                Log.d("AWTaskCenterActivity", "已签到，隐藏图片");
            }
        }
    }

    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.task_center);
        // The views are looked up right after the layout is set, so they exist when onLoadedView
        // binds the listeners.
        signButton = (Button) findViewById(ViewIds.bt_sign);
        lotteryButton = (Button) findViewById(ViewIds.bt_lottery);
        lotteryResultText = (TextView) findViewById(ViewIds.tv_lottery_results);
        random = new Random();
    }
}
