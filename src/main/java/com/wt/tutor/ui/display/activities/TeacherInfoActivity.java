/*
 * Shows a teacher's introduction and teaching experience. onInit sets the layout, and onViewReady
 * fills the two text views from the abstract getIntro and getExperience supplied by subclasses.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.TextView;

import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;

import org.prilarex.mobile.ui.AVVirtualActivity;

/**
 * 老师简介
 */
public abstract class TeacherInfoActivity extends AVVirtualActivity {
    private TextView introText;
    private TextView experienceText;

    @Override
    protected void onInit() {
        setContentView(LayoutIds.room_teacher_info);
    }

    @Override
    protected void onViewReady() {
        // The views are looked up here, after onInit has set the layout that contains them.
        introText = (TextView) findViewById(ViewIds.txt_intro);
        experienceText = (TextView) findViewById(ViewIds.txt_experience);
        introText.setText(getIntro());
        experienceText.setText(getExperience());
    }

    // 描述
    protected abstract String getIntro();

    // 教学经验
    protected abstract String getExperience();
}
