/*
 * Sends the lesson feedback collected by the inherited evaluate dialog as request "h" through the
 * student request manager. EvaluateNextListener handles the reply.
 */
package com.wt.tutor.ui.actualize.dialog;

import android.util.Log;

import com.wt.tutor.core.WGlobal;
import com.wt.tutor.model.LessonFeedback;

public class EvaluateNextDialog extends com.wt.tutor.ui.display.dialogs.EvaluateNextDialog {
		
	@Override
	protected void onEvaluate(LessonFeedback evaluate) {
		Log.d("AWEvaluateNextDialog", "evaluate = " + evaluate);
		// The dialog serves both as the listener's target and as its IVSurface.
		WGlobal.getStudentReqManager().sendRequest("h", evaluate, new EvaluateNextListener(this, this));
	}

}
