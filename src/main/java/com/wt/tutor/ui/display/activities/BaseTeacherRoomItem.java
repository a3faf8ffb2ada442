/*
 * Abstract list row that shows one teacher. performLoad inflates the row layout and looks up its
 * views once, and subclasses then call the bind helpers each time the row gets a new position.
 * bindTeacherInfo fills the text fields, and loadAvatar fetches the portrait using placeholder
 * bitmaps that are decoded on first use. setStarImage picks a star drawable, and updateStatus sets
 * the status text, the view visibilities and whether the ask icon is enabled. Every helper reads
 * the view fields, so performLoad must have run first.
 */
package com.wt.tutor.ui.display.activities;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Log;
import android.widget.ImageView;
import android.widget.TextView;

import com.wt.tutor.R;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.model.TeacherProfile;
import com.wt.tutor.mobile.RoundImageView;

import org.prilarex.mobile.ui.AVAdapterItem;

/**
 * Row views for one teacher room. The fields are filled once in performLoad() and reused when the row is
 * rebound.
 */
public abstract class BaseTeacherRoomItem extends AVAdapterItem {
    protected RoundImageView teacherImage;
    protected ImageView starImage;
    protected TextView subjectText;
    protected TextView nameText;
    protected ImageView askImage;
    protected TextView statusText;
    protected TextView countText;
    protected TextView otherText;
    protected TextView schoolText;
    protected TextView gradeText;
    private RoundImageView masterCertImage;
    /**
     * Placeholder bitmaps handed to the image loader; each is decoded from the default drawable
     * the first time loadAvatar runs and then kept for this row.
     */
    protected Bitmap defaultBitmap;
    protected Bitmap fallbackBitmap;
    
 
    @Override
    public void performLoad()
    {
        setContentView(R.layout.teacher_room_item);
        
        teacherImage = (RoundImageView)findViewById(R.id.img_teacher);
        starImage = (ImageView)findViewById(R.id.img_star);
        Log.d("mImageViewStar ", " mImageViewStar111 = " + starImage);
        subjectText = (TextView)findViewById(R.id.txt_subject3);
        nameText = (TextView)findViewById(R.id.txt_teacher_name);
        statusText = (TextView)findViewById(R.id.txt_status);
        
        countText = (TextView)findViewById(R.id.txt_count);
        otherText = (TextView)findViewById(R.id.txt_other);
        schoolText = (TextView)findViewById(R.id.txt_school_name);
        gradeText = (TextView)findViewById(R.id.txt_grade);
        masterCertImage = (RoundImageView)findViewById(R.id.img_teacher_mc);
        askImage = (ImageView)findViewById(R.id.img_ask);
    }
    /**
     * Chooses one of six drawables for ratings 0 to 5, and a profile without a rating shows 4. Any
     * other value sets nothing, so a rebound row keeps the previous row's stars.
     */
    protected void setStarImage(TeacherProfile teacherProfile)
    {
        int star = 4;
        if(teacherProfile.hasStar())
            star = teacherProfile.getStar();
        if(star == 0)
        {
            starImage.setImageResource(R.drawable.img_star_zero);
        }else
        if(star == 1)
        {
            starImage.setImageResource(R.drawable.img_star_one);
        }else
        if(star == 2)
        {
            starImage.setImageResource(R.drawable.img_star_two);
        }else
        if(star == 3)
        {
            starImage.setImageResource(R.drawable.img_star_three);
        }else
        if(star == 4)
        {
            starImage.setImageResource(R.drawable.img_star_four);
        }else
        if(star == 5)
        {
            starImage.setImageResource(R.drawable.img_star_five);
        }
    }
    protected void loadAvatar(TeacherProfile teacherProfile, Context context){
    	 if(defaultBitmap==null){
    		 defaultBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.img_default);
    	 }
    	 if(fallbackBitmap==null){
    		 fallbackBitmap = BitmapFactory.decodeResource(context.getResources(),R.drawable.img_default);
    	 }
    	 
    	 Log.d("AWTeachersItem", "hasHeadPortrait(position) = " + teacherProfile.hasHeadPortrait());

 		// Without a portrait the image view is not touched, so it keeps whatever the reused row
 		// showed before.
 		if(teacherProfile.hasHeadPortrait())
 		{
 			String teaTmp;
 			// Values starting with "http" are used as full URLs; anything else is treated as a
 			// path under UrlConstants.headUrl, so "a.jpg" becomes headUrl + "a.jpg".
 			if(teacherProfile.getHeadPortrait().startsWith("http")){
 				teaTmp=teacherProfile.getHeadPortrait();
 				
 			}else{
 				teaTmp = UrlConstants.headUrl + teacherProfile.getHeadPortrait();
 				 			
 			}
 			Log.d("AWTeachersItem", "imagePath = " + teaTmp);
 	         com.d.a.a_2.a(getContext()).a(teacherImage,teaTmp, defaultBitmap, fallbackBitmap);
 		}
    }
    
    /**
     * Only online status 1 or 0 changes the row; a missing or other status leaves every view as it
     * was. Visibilities 0, 4 and 8 are View.VISIBLE, INVISIBLE and GONE.
     */
    protected void updateStatus(TeacherProfile teacherProfile,CourseSession courseSession){
    	if(teacherProfile.hasOnlineStatus())
        {
            int status = teacherProfile.getOnlineStatus();
            if(status == 1)
            {
                // Open seats exclude the VIP share: with a limit of 6 and vipLimit 1, counts 0 to
                // 4 land here. Inside, 0 shows idle and 1 or 2 shows the count, while 3 or 4 match
                // neither case and leave the row unchanged.
                if(courseSession.getParticipatorCount() < courseSession.getParticipatorLimit() - courseSession.getVipLimit())
                {
                    if(courseSession.getParticipatorCount() == 0)
                    {
                        statusText.setText("(空闲)");
                        statusText.setTextColor(0xfff25757);
                        masterCertImage.setVisibility(4);
                        askImage.setEnabled(true);
                        countText.setVisibility(8);
                        otherText.setVisibility(8);
                    } else
                    if(courseSession.getParticipatorCount() < 3)
                    {
                        statusText.setText("(已有");
                        statusText.setTextColor(0xffaaaaaa);
                        masterCertImage.setVisibility(4);
                        askImage.setEnabled(true);
                        countText.setText((new StringBuilder()).append("").append(courseSession.getParticipatorCount()).toString());
                        countText.setVisibility(0);
                        otherText.setVisibility(0);
                    }
                } else
                if(courseSession.getParticipatorCount() < 5)
                {
                    statusText.setText("(忙碌)");
                    statusText.setTextColor(0xfff25757);
                    masterCertImage.setVisibility(4);
                    askImage.setEnabled(true);
                    countText.setVisibility(4);
                    otherText.setVisibility(4);
                } else
                {
                    statusText.setText("(满员)");
                    statusText.setTextColor(0xfff25757);
                    masterCertImage.setVisibility(4);
                    askImage.setEnabled(false);
                    countText.setVisibility(4);
                    otherText.setVisibility(4);
                }
            } else
            if(status == 0)
            {
                statusText.setText(R.string.txt_teacher_offline_1);
                statusText.setTextColor(0xffaaaaaa);
                masterCertImage.setVisibility(0);
                askImage.setEnabled(false);
                countText.setVisibility(8);
                otherText.setVisibility(8);
            }
        }
    }
    /**
     * Fills the four text views straight from the profile, with no formatting.
     */
    protected void bindTeacherInfo(TeacherProfile teacherProfile)
    {
        subjectText.setText(teacherProfile.getSubject());
        nameText.setText(teacherProfile.getName());
        schoolText.setText(teacherProfile.getSchool());
        gradeText.setText(teacherProfile.getGrade());
    }
}
