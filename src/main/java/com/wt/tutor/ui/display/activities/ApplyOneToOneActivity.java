/*
 * Abstract form screen for applying as a parent or a student. After onLoadingView sets the layout,
 * onLoadedView looks up the two role checkboxes, three parent text fields, the province, city and
 * grade buttons, nine subject checkboxes and the apply button. It then prefills location and grade
 * from the global student record, wires the click listeners and registers two event listeners.
 * Subclasses supply the role, submit and completion steps through the abstract hooks. The view
 * fields are package-private, so other classes in this package can reach them.
 */
package com.wt.tutor.ui.display.activities;

import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;

import com.wt.tutor.ArrayResources;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.core.AddressInfo;
import com.wt.tutor.core.BaseActivity;
import com.wt.tutor.core.TitleBar;
import com.wt.tutor.core.WGlobal;

import java.util.ArrayList;

public abstract class ApplyOneToOneActivity extends BaseActivity {

    CheckBox parentCheckBox;
    CheckBox studentCheckBox;
    EditText parentNameEdit;
    EditText parentPhoneEdit;
    EditText parentQqEdit;
    Button provinceButton;
    Button cityButton;
    /**
     * Grade names loaded from the grade_item array resource, indexed by the student's grade minus
     * one.
     */
    String[] gradeItems;
    Button gradeButton;
    CheckBox mathCheckBox;
    CheckBox chineseCheckBox;
    CheckBox englishCheckBox;
    CheckBox physicsCheckBox;
    CheckBox chemistryCheckBox;
    CheckBox biologyCheckBox;
    CheckBox historyCheckBox;
    CheckBox geographyCheckBox;
    CheckBox politicsCheckBox;
    private Button applyButton;
    AddressInfo selector;

    @Override
    protected void onLoadingView() {
        setContentView(LayoutIds.one_2_one_apply);
    }

    @Override
    protected void onLoadedView() {
        TitleBar.setTitle(this, getString(ResourceIds.title_one), true);

        // Loaded before the grade button text is set, because that lookup indexes into this array.
        this.gradeItems = getResources().getStringArray(ArrayResources.grade_item);

        this.parentCheckBox = (CheckBox) findViewById(ViewIds.cb_apply_parent);
        this.studentCheckBox = (CheckBox) findViewById(ViewIds.cb_apply_student);
        this.parentNameEdit = (EditText) findViewById(ViewIds.ed_apply_parent_name);
        this.parentPhoneEdit = (EditText) findViewById(ViewIds.ed_apply_parent_phone);
        this.parentQqEdit = (EditText) findViewById(ViewIds.ed_apply_parent_qq);

        this.provinceButton = (Button) findViewById(ViewIds.btn_provinct);
        this.cityButton = (Button) findViewById(ViewIds.btn_city);
        this.gradeButton = (Button) findViewById(ViewIds.btn_grade);

        this.mathCheckBox = (CheckBox) findViewById(ViewIds.cb_math);
        this.chineseCheckBox = (CheckBox) findViewById(ViewIds.cb_chinese);
        this.englishCheckBox = (CheckBox) findViewById(ViewIds.cb_english);
        this.physicsCheckBox = (CheckBox) findViewById(ViewIds.cb_physics);
        this.chemistryCheckBox = (CheckBox) findViewById(ViewIds.cb_chemistry);
        this.biologyCheckBox = (CheckBox) findViewById(ViewIds.cb_biology);
        this.historyCheckBox = (CheckBox) findViewById(ViewIds.cb_history);
        this.geographyCheckBox = (CheckBox) findViewById(ViewIds.cb_geography);
        this.politicsCheckBox = (CheckBox) findViewById(ViewIds.cb_politics);

        this.applyButton = (Button) findViewById(ViewIds.btn_apply_complete);

        // The chained calls assume WGlobal.getStudent() returns a student at this point; a null
        // result would throw a NullPointerException.
        provinceButton.setText(WGlobal.getStudent().getProvince());
        cityButton.setText(WGlobal.getStudent().getCity());
        // Grades are 1-based here: grade 3 shows gradeItems[2], and a grade of 0 or one past the
        // array length throws ArrayIndexOutOfBoundsException.
        gradeButton.setText(gradeItems[WGlobal.getStudent().getGrade() - 1]);

        // Runs after every view field is assigned, because the listener setup dereferences those
        // fields.
        bindClickListeners();

        registerEventListeners();
    }

    /**
     * Each listener is built with this activity so that its click handling can call back into it.
     */
    private void bindClickListeners() {
        this.parentCheckBox.setOnClickListener(new UncheckOnClickListener(this));

        this.studentCheckBox.setOnClickListener(new UncheckClickListener(this));

        this.provinceButton.setOnClickListener(new ResendClickListener(this));

        this.cityButton.setOnClickListener(new DelegatingClickListener(this));

        this.gradeButton.setOnClickListener(new ActionClickListener(this));

        this.applyButton.setOnClickListener(new ApplyClickListener(this));
    }

    /**
     * Registers one listener under each of two string keys through the base class's addListener,
     * and hands each listener this activity.
     */
    private void registerEventListeners() {
        this.addListener("1001", new ProfileUpdateListener(this));
        this.addListener("1002", new StudentInfoListener(this));
    }

    /**
     * Role-specific hooks left to subclasses.
     */
    protected abstract void onParentApply();

    protected abstract void onStudentApply();

    /**
     * Subjects come as a list of names; the other values are passed as strings, the province and
     * city joined in address.
     */
    protected abstract void submitApply(String userType,
                                        String userName,
                                        String userPhone,
                                        String userQQ,
                                        String address,
                                        String gradeName,
                                        ArrayList<String> subjects);

    protected abstract void onSubmitComplete();
}
