/*
 * Second teacher rating step, reached from EvaluateDialog's third button. It offers two choices
 * that both record evaluate 1 and differ only in feedback, 0 or 1. It reads the teacher id, the
 * hosting activity and a dialog type from the parameters set by OpenEventDialogListener, then
 * binds both buttons to one shared LessonFeedback. Subclasses act on the result in onEvaluate.
 * They can call dismissIfTypeOne or closeIfTypeOne, which finish the hosting activity only when
 * the type is 1.
 */
package com.wt.tutor.ui.display.dialogs;

import android.widget.ImageButton;
import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.model.LessonFeedback;

import org.prilarex.mobile.ui.AVActivity;
import org.prilarex.mobile.ui.AVDialog;
import org.prilarex.utils.base.VParamKey;

public abstract class EvaluateNextDialog extends AVDialog {
    /**
     * The value stored under this key is read into teacherId. OpenEventDialogListener fills it
     * from EvaluateDialog's teacherId.
     */
    public static final VParamKey<Long> evaluateKey = new VParamKey<Long>(-1L);
    public static final VParamKey<AVActivity> activityKey = new VParamKey<AVActivity>(null);
    public static final VParamKey<Integer> dialogTypeKey = new VParamKey<Integer>(-1);

    private TextView titleView;
    private ImageButton clearButton;
    private ImageButton attitudeButton;
    private int dialogType;
    private long teacherId;
    private AVActivity activity3;

    private void bindListeners() {
        // Both listeners share this object, and each click rewrites evaluate and feedback before
        // passing it on.
        final LessonFeedback evaluation = new LessonFeedback();
        evaluation.setTeacherId(teacherId);
        clearButton.setOnClickListener(new EvaluateNextZeroListener(this, evaluation));
        attitudeButton.setOnClickListener(new EvaluateNextOneListener(this, evaluation));
    }

    protected abstract void onEvaluate(LessonFeedback evaluation);

    @Override
    protected void onInit() {
        this.setContentView(LayoutIds.evaluate_next_dialog);
    }

    @Override
    protected void onViewReady() {
        this.titleView = (TextView) this.findViewById(ViewIds.txt_title);

        this.clearButton = (ImageButton) this.findViewById(ViewIds.btn_clear);
        this.attitudeButton = (ImageButton) this.findViewById(ViewIds.btn_attitude);

        this.teacherId = this.getParam(evaluateKey);
        this.activity3 = this.getParam(activityKey);
        this.titleView.setText("评价老师");
        this.dialogType = this.getParam(dialogTypeKey);
        this.bindListeners();
    }

    /**
     * Any dialogType other than 1 leaves activity3 running. When the type is 1, activity3 must not
     * be null.
     */
    public void dismissIfTypeOne(){
        if(this.dialogType == 1){
            this.activity3.finish();
        }
    }

    public void closeIfTypeOne(){
        if(dialogType == 1){
            activity3.finish();
        }
    }
}
