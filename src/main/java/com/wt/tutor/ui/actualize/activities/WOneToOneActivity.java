/*
 * Supplies the submit action for OneToOneActivity by opening WApplyOneActivity.
 */
package com.wt.tutor.ui.actualize.activities;

import com.wt.tutor.ui.display.activities.OneToOneActivity;

public class WOneToOneActivity extends OneToOneActivity
{
    @Override
    protected void onSubmit()
    {
        startActivity(WApplyOneActivity.class);
    }
}
