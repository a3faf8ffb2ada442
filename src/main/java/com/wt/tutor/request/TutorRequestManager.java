package com.wt.tutor.request;

import com.wt.tutor.model.AppVersion;
import com.wt.tutor.model.CourseSession;
import com.wt.tutor.model.DeviceInfo;
import com.wt.tutor.model.DeviceRegistration;
import com.wt.tutor.model.LessonBooking;
import com.wt.tutor.model.LessonFeedback;
import com.wt.tutor.model.SecurityInfo;
import com.wt.tutor.model.StudentEnterRecord;
import com.wt.tutor.model.StudentRegistration;
import com.wt.tutor.model.UserAccount;

import java.io.File;

import org.prilarex.comm.VFilesData;
import org.prilarex.comm.request.IVReqTaskListener;
import org.prilarex.comm.request.VReqManager;
import org.prilarex.model.VArgsBuilder;

/**
 * Every request method passes a request name, a numeric code unique within this class, and its
 * values to the inherited a. Values are chained in parameter order, so reordering parameters
 * changes what is sent.
 */
public class TutorRequestManager extends VReqManager {
    public TutorRequestManager() {
    }

    /**
     * The explicit null before the listener sits where the upload methods pass their VFilesData;
     * methods without it use the shorter overload.
     */
    public void requestList(String reqName, int sendedPage, int sending, IVReqTaskListener taskListener) {
        this.a(reqName, 5010, new VArgsBuilder().a(sendedPage).a(sending), null, taskListener);
    }

    public void requestListByCourse(String reqName, long catalogId, int sendedPage, int sending, IVReqTaskListener taskListener) {
        this.a(reqName, 5039, new VArgsBuilder().a(catalogId).a(sendedPage).a(sending), taskListener);
    }

    public void uploadQuestionImage(String reqName, long questionId, long taskId, String newHeadImage, IVReqTaskListener taskListener) {
        // The image is attached under the key "question_img" as a path string, not a File.
        VFilesData filesData = (new VFilesData()).a("question_img", newHeadImage);
        this.a(reqName, 5040, new VArgsBuilder().a(questionId).a(taskId), filesData, taskListener);
    }

    public void requestQuestionDetail(String reqName, long userId, long questionId, IVReqTaskListener taskListener) {
        this.a(reqName, 5041, new VArgsBuilder().a(userId).a(questionId), taskListener);
    }

    public void requestItem(String reqName, long taskId, IVReqTaskListener taskListener) {
        this.a(reqName, 5016, new VArgsBuilder().a(taskId), taskListener);
    }

    public void requestLesson(String reqName, DeviceRegistration accountId, IVReqTaskListener taskListener) {
        this.a(reqName, 5120, new VArgsBuilder().a(accountId), null, taskListener);
    }

    /**
     * Names do not match roles here: the String named taskListener is the fourth chained value,
     * and the listener is lastUserList.
     */
    public void requestSubmit(String reqName, UserAccount newUsername, SecurityInfo flag, int accountId, String taskListener, IVReqTaskListener lastUserList) {
        this.a(reqName, 5117, new VArgsBuilder().a(newUsername).a(flag).a(accountId).a(taskListener), lastUserList);
    }

    /**
     * The listener is the last parameter, isReset; taskId and isLoading are the two chained
     * values.
     */
    public void requestAnswer(String reqName, UserAccount taskId, DeviceInfo isLoading, IVReqTaskListener isReset) {
        this.a(reqName, 5036, new VArgsBuilder().a(taskId).a(isLoading), isReset);
    }

    /**
     * A null file leaves filesData empty but still non-null. The account goes in directly, not
     * through VArgsBuilder.
     */
    public void uploadHeadImage(String reqName, UserAccount userAccount, File newHeadImage, IVReqTaskListener taskListener) {
        VFilesData filesData = new VFilesData();
        if(newHeadImage != null) {
            filesData.a("def_head", newHeadImage);
        }

        this.a(reqName, 5106, userAccount, filesData, taskListener);
    }

    public void requestClassroomByKey(String reqName, UserAccount accountId, String isLoadMore, IVReqTaskListener taskListener) {
        this.a(reqName, 5118, new VArgsBuilder().a(accountId).a(isLoadMore), taskListener);
    }

    public void requestClassroom(String reqName, UserAccount code, IVReqTaskListener isAppend) {
        this.a(reqName, 5009, new VArgsBuilder().a(code), isAppend);
    }

    public void requestCourse(String reqName, StudentRegistration obj, IVReqTaskListener taskListener) {
        this.a(reqName, 5103, new VArgsBuilder().a(obj), taskListener);
    }

    public void requestStudent(String reqName, AppVersion obj, IVReqTaskListener taskListener) {
        this.a(reqName, 1000, new VArgsBuilder().a(obj), taskListener);
    }

    public void requestTask(String reqName, CourseSession obj, long cid, IVReqTaskListener taskListener) {
        this.a(reqName, 5013, new VArgsBuilder().a(obj).a(cid), taskListener);
    }

    /**
     * This method and the three like it pass the model object itself rather than a VArgsBuilder.
     */
    public void requestAnswerSheet(String reqName, LessonBooking obj, IVReqTaskListener taskListener) {
        this.a(reqName, 5031, obj, taskListener);
    }

    public void requestEvaluation(String reqName, StudentEnterRecord obj, IVReqTaskListener taskListener) {
        this.a(reqName, 5025, obj, taskListener);
    }

    public void requestComment(String reqName, LessonFeedback obj, IVReqTaskListener taskListener) {
        this.a(reqName, 5023, obj, taskListener);
    }

    /**
     * The String itemId is chained first, then the two ints in order.
     */
    public void requestSearch(String reqName, String itemId, int changedTask, int obj, IVReqTaskListener taskListener) {
        this.a(reqName, 5114, new VArgsBuilder().a(itemId).a(changedTask).a(obj), null, taskListener);
    }

    /**
     * The int named taskListener is the third value; the listener is lastLoadedTime.
     */
    public void requestReport(String reqName, long obj, int cid, int taskListener, IVReqTaskListener lastLoadedTime) {
        this.a(reqName, 5043, new VArgsBuilder().a(obj).a(cid).a(taskListener), lastLoadedTime);
    }

    public void requestProgress(String reqName, long itemId, long obj, IVReqTaskListener taskListener) {
        this.a(reqName, 5042, new VArgsBuilder().a(itemId).a(obj), taskListener);
    }

    public void requestCount(String reqName, long obj, IVReqTaskListener taskListener) {
        this.a(reqName, 5037, new VArgsBuilder().a(obj), taskListener);
    }

    public void requestClassroomByName(String reqName, UserAccount accountId, String isLoadMore, IVReqTaskListener taskListener) {
        this.a(reqName, 5003, new VArgsBuilder().a(accountId).a(isLoadMore), taskListener);
    }

    public void requestClassroomStatus(String reqName, UserAccount user, IVReqTaskListener taskListener) {
        this.a(reqName, 5014, user, taskListener);
    }

    /**
     * Same shape as requestReport, plus the explicit null before the listener.
     */
    public void requestRanking(String reqName, long obj, int cid, int taskListener, IVReqTaskListener lastLoadedTime) {
        this.a(reqName, 5108, new VArgsBuilder().a(obj).a(cid).a(taskListener), null, lastLoadedTime);
    }

    public void requestScore(String reqName, long obj, long cid, IVReqTaskListener taskListener) {
        this.a(reqName, 5105, new VArgsBuilder().a(obj).a(cid), taskListener);
    }

    public void requestHistory(String reqName, long cid, IVReqTaskListener taskListener) {
        this.a(reqName, 5100, new VArgsBuilder().a(cid), taskListener);
    }

    /**
     * The listener here is isLoading; now and lastLoadedTime are plain values.
     */
    public void requestSummary(String reqName, long cid, int now, int lastLoadedTime, IVReqTaskListener isLoading) {
        this.a(reqName, 5109, new VArgsBuilder().a(cid).a(now).a(lastLoadedTime), null, isLoading);
    }

    public void requestStatistics(String reqName, long cid, long now, IVReqTaskListener isLoading) {
        this.a(reqName, 5101, new VArgsBuilder().a(cid).a(now), isLoading);
    }

    public void requestNotice(String reqName, long cid, IVReqTaskListener isLoading) {
        this.a(reqName, 5107, new VArgsBuilder().a(cid), isLoading);
    }

    public void requestSignIn(String reqName, long cid, IVReqTaskListener isLoading) {
        this.a(reqName, 5110, new VArgsBuilder().a(cid), null, isLoading);
    }

    public void requestSignOut(String reqName, long cid, IVReqTaskListener isLoading) {
        this.a(reqName, 5111, new VArgsBuilder().a(cid), null, isLoading);
    }

    public void requestLeave(String reqName, long cid, IVReqTaskListener isLoading) {
        this.a(reqName, 5112, new VArgsBuilder().a(cid), null, isLoading);
    }

    public void requestRestart(String reqName, long cid, IVReqTaskListener isLoading) {
        this.a(reqName, 5113, new VArgsBuilder().a(cid), null, isLoading);
    }
}
