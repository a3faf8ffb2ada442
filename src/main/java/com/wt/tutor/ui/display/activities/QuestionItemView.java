/*
 * Row view of the question notebook. performLoad inflates the row layout and finds its thumbnail,
 * teacher name and date views. onIndexChanged fills those views from the QuestionNoteActivity
 * getters for the bound index.
 */
package com.wt.tutor.ui.display.activities;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.TextView;

import com.d.a.a_2;
import com.wt.tutor.DrawableIds;
import com.wt.tutor.LayoutIds;
import com.wt.tutor.ViewIds;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.mobile.RoundImageView;

import org.prilarex.mobile.ui.AVAdapterItem;

class QuestionItemView extends AVAdapterItem {
    final QuestionNoteActivity activity;

    private RoundImageView thumbnailView;

    private TextView teacherNameText;

    private TextView dateText;

    /**
     * Decoded from DrawableIds.img_default on this row's first bind and reused after that. Both
     * fields hold the same image.
     */
    protected Bitmap loadingBitmap;
    protected Bitmap errorBitmap;

    QuestionItemView(QuestionNoteActivity target) {
        activity = target;
    }

    @Override
    public void performLoad() {
        setContentView(LayoutIds.my_question_note_item);
        thumbnailView = (RoundImageView) findViewById(ViewIds.img_question);
        teacherNameText = (TextView) findViewById(ViewIds.txt_teacher_name);
        dateText = (TextView) findViewById(ViewIds.txt_date);
    }

    @Override
    public void onIndexChanged(int index) {
        // Each bind overwrites the activity's selectedQuestion, so it holds whichever row was
        // bound last.
        activity.selectedQuestion = activity.getQuestion(index);

        if (loadingBitmap == null) {
            loadingBitmap = BitmapFactory.decodeResource(activity.getResources(), DrawableIds.img_default);
        }

        if (errorBitmap == null) {
            errorBitmap = BitmapFactory.decodeResource(activity.getResources(), DrawableIds.img_default);
        }

        // The URL is UrlConstants.questionThumbnailUrl followed by the value from getThumbnail. A
        // row without a thumbnail makes no request.
        if (activity.hasThumbnail(index)) {
            String url = UrlConstants.questionThumbnailUrl + activity.getThumbnail(index);

            Log.d("WQuestionNoteActivity", "studentQuestion.getThumbnail() = " + url);
            a_2.a(getContext()).a(thumbnailView, url, loadingBitmap, errorBitmap);
        }
        teacherNameText.setText(activity.getTeacherName(index));
        dateText.setText(activity.getDate(index));
    }
}
