/*
 * Sends the evaluation feedback as request "h" through the student request manager.
 * RequestAddListener uses the inherited activity2 as its surface.
 */
package com.wt.tutor.ui.actualize.dialog;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.LessonFeedback;
import com.wt.tutor.ui.display.dialogs.EvaluateDialog;

public class RequestAddDialog extends EvaluateDialog {

	@Override
	protected void onEvaluate(LessonFeedback feedback) {
		WGlobal.getStudentReqManager().sendRequest("h", feedback, new RequestAddListener(this, activity2));
	}

}
