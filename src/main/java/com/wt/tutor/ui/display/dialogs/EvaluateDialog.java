/*
 * Shows a three-button teacher rating dialog and leaves what happens to a rating to the subclass
 * through onEvaluate. onInit sets the layout, and onViewReady then looks up the views and reads
 * the parameters. bindListeners must run after those parameters are read, because it copies
 * teacherId into the LessonFeedback it creates. The first two buttons set a score of 5 or 3. The
 * third passes teacherId, activity2 and dialogType on to an EvaluateNextDialog and closes this
 * one.
 */
package com.wt.tutor.ui.display.dialogs;

import android.util.Log;
import android.widget.ImageButton;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.model.LessonFeedback;

import org.prilarex.mobile.ui.AVActivity;
import org.prilarex.mobile.ui.AVDialog;
import org.prilarex.utils.base.VParamKey;

public abstract class EvaluateDialog extends AVDialog {
    public static final VParamKey<Long> teacherIdKey = new VParamKey<Long>(-1L);
    public static final VParamKey<AVActivity> activityKey = new VParamKey<AVActivity>(null);
    public static final VParamKey<Integer> dialogTypeKey = new VParamKey<Integer>(-1);

    private TextView titleView;
    private ImageButton evaluateOneButton, evaluateTwoButton, evaluateThreeButton;
    /**
     * These three fields are visible in the package so that OpenEventDialogListener can forward
     * them unchanged to the next dialog.
     */
    long teacherId;
    public AVActivity activity2;
    public int dialogType;

    private void bindListeners() {
        // Both score listeners share this one LessonFeedback. A later click overwrites the
        // evaluate value set by an earlier one and hands the same object to onEvaluate again.
        final LessonFeedback evaluateScore = new LessonFeedback();
        evaluateScore.setTeacherId(teacherId);
        evaluateOneButton.setOnClickListener(new EvaluateScore5Listener(this, evaluateScore));
        evaluateTwoButton.setOnClickListener(new EvaluateScore3Listener(this, evaluateScore));
        evaluateThreeButton.setOnClickListener(new OpenEventDialogListener(this));
    }

    protected abstract void onEvaluate(LessonFeedback evaluation);

    @Override
    protected void onInit() {
        this.setContentView(LayoutIds.evaluate_dialog);
    }

    @Override
    protected void onViewReady() {
        this.titleView = (TextView) this.findViewById(ViewIds.txt_title);
        this.evaluateOneButton = (ImageButton) this.findViewById(ViewIds.btn_eva_one);
        this.evaluateTwoButton = (ImageButton) this.findViewById(ViewIds.btn_eva_two);
        this.evaluateThreeButton = (ImageButton) this.findViewById(ViewIds.btn_eva_three);

        // These values must be read before bindListeners runs, because it reads teacherId when it
        // builds the feedback object.
        this.teacherId = this.getParam(teacherIdKey);
        this.activity2 = this.getParam(activityKey);
        this.dialogType = this.getParam(dialogTypeKey);

        this.titleView.setText("评价老师");
        Log.d("AWEvaluateDialog", "mTeacherId =  " + teacherId);
        Log.d("AWEvaluateDialog", "mAVActivity =  " + activity2);
        Log.d("AWEvaluateDialog", "mDialogType =  " + dialogType);
        this.bindListeners();
    }
}
