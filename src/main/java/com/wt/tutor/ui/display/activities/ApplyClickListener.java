/*
 * Turns the one-to-one application form into a submission when the apply button is clicked. It
 * reads the identity checkboxes, the name, phone and QQ fields, the province, city and grade
 * buttons and the subject checkboxes from the owning ApplyOneToOneActivity. It records an
 * analytics event and hands the values to the activity's submitApply.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;

class ApplyClickListener implements android.view.View.OnClickListener {
     ApplyClickListener(ApplyOneToOneActivity activity)
    {
        super();
        owner = activity;
    }
 
    @Override
    public void onClick(View view)
    {
        String identity = "";
        ArrayList<String> subjects = new ArrayList<String>();
        boolean isParent = owner.parentCheckBox.isChecked();
        boolean isStudent = owner.studentCheckBox.isChecked();
        // Student overrides parent when both boxes are checked, since it is assigned second; with
        // neither checked the identity stays an empty string.
        if(isParent)
            identity = "家长";
        if(isStudent)
            identity = "学生";
        String name = owner.parentNameEdit.getText().toString().trim();
        String tel = owner.parentPhoneEdit.getText().toString().trim();
        String qq = owner.parentQqEdit.getText().toString().trim();
        // Province and city are joined with no separator, so a province button reading A and a
        // city button reading B give AB.
        String area = (new StringBuilder()).append(owner.provinceButton.getText().toString().trim()).append(owner.cityButton.getText().toString().trim()).toString();
        String grade = owner.gradeButton.getText().toString().trim();
        // Subjects are added in this fixed order, one entry per checked box; with none checked an
        // empty list is submitted.
        if(owner.mathCheckBox.isChecked())
            subjects.add("数学");
        if(owner.chineseCheckBox.isChecked())
            subjects.add("语文");
        if(owner.englishCheckBox.isChecked())
            subjects.add("英语");
        if(owner.physicsCheckBox.isChecked())
            subjects.add("物理");
        if(owner.chemistryCheckBox.isChecked())
            subjects.add("化学");
        if(owner.biologyCheckBox.isChecked())
            subjects.add("生物");
        if(owner.historyCheckBox.isChecked())
            subjects.add("历史");
        if(owner.geographyCheckBox.isChecked())
            subjects.add("地理");
        if(owner.politicsCheckBox.isChecked())
            subjects.add("政治");
        // The event is recorded on every click, before the form goes to submitApply; no field is
        // validated here.
        MobclickAgent.onEvent(owner.getContext(), "btn_apply_complete");
        owner.submitApply(identity, name, tel, qq, area, grade, subjects);
    }

    final ApplyOneToOneActivity owner;
}
