/*
 * Click handler that forwards any click on its view to the owning ApplyOneToOneActivity's
 * onSubmitComplete, whichever view was clicked.
 */
package com.wt.tutor.ui.display.activities;

import android.view.View;

class ActionClickListener implements android.view.View.OnClickListener {
     ActionClickListener(ApplyOneToOneActivity activity)
    {
        super();
        owner = activity;
    }
 
    @Override
    public void onClick(View view)
    {
        owner.onSubmitComplete();
    }
    final ApplyOneToOneActivity owner;
}
