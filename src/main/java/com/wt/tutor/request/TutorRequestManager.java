/*
 * Wraps each remote tutor operation as a call to the inherited request method of VReqManager. Each
 * call gets the caller's request name, a fixed numeric code and the values to send, and the
 * listener receives the outcome. Most methods pack their arguments with a VArgsBuilder, some hand
 * a single model object straight through, and two attach a VFilesData. Calls come in two shapes:
 * one with a file-data slot (explicit null or real data) before the listener, and one without it.
 * No state is kept here, so the methods can be called in any order.
 */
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
 * values to the inherited request. Values are chained in parameter order, so reordering parameters
 * changes what is sent.
 */
public class TutorRequestManager extends VReqManager {
    public TutorRequestManager() {
    }

    /**
     * Sends the two paging ints and fills the file-data slot with null, the five-argument form of
     * request.
     */
    public void requestClassRoomList(String reqName, int sendedPage, int sending, IVReqTaskListener taskListener) {
        this.request(reqName, 5010, new VArgsBuilder().add(sendedPage).add(sending), null, taskListener);
    }

    /**
     * The catalog id comes first, then the two paging ints; this uses the four-argument form with
     * no file-data slot.
     */
    public void requestQuestionList(String reqName, long catalogId, int sendedPage, int sending, IVReqTaskListener taskListener) {
        this.request(reqName, 5039, new VArgsBuilder().add(catalogId).add(sendedPage).add(sending), taskListener);
    }

    public void uploadPicture(String reqName, long questionId, long taskId, String newHeadImage, IVReqTaskListener taskListener) {
        // The image is attached by path under the key question_img, while the question and task
        // ids travel as ordinary values.
        VFilesData filesData = (new VFilesData()).addFilePath("question_img", newHeadImage);
        this.request(reqName, 5040, new VArgsBuilder().add(questionId).add(taskId), filesData, taskListener);
    }

    public void follow(String reqName, long userId, long questionId, IVReqTaskListener taskListener) {
        this.request(reqName, 5041, new VArgsBuilder().add(userId).add(questionId), taskListener);
    }

    /**
     * Distinct from enterClassRoom below, which differs only in letter case and sends a
     * CourseSession plus a long.
     */
    public void enterClassroom(String reqName, long taskId, IVReqTaskListener taskListener) {
        this.request(reqName, 5016, new VArgsBuilder().add(taskId), taskListener);
    }

    public void registerDevice(String reqName, DeviceRegistration accountId, IVReqTaskListener taskListener) {
        this.request(reqName, 5120, new VArgsBuilder().add(accountId), null, taskListener);
    }

    /**
     * Sends newUsername, flag, accountId and the String named taskListener in that order; the
     * IVReqTaskListener lastUserList is the one that receives the result.
     */
    public void register(String reqName, UserAccount newUsername, SecurityInfo flag, int accountId, String taskListener, IVReqTaskListener lastUserList) {
        this.request(reqName, 5117, new VArgsBuilder().add(newUsername).add(flag).add(accountId).add(taskListener), lastUserList);
    }

    /**
     * The UserAccount named taskId and the DeviceInfo named isLoading are the values sent; isReset
     * is the listener.
     */
    public void login(String reqName, UserAccount taskId, DeviceInfo isLoading, IVReqTaskListener isReset) {
        this.request(reqName, 5036, new VArgsBuilder().add(taskId).add(isLoading), isReset);
    }

    /**
     * The UserAccount is passed as the request value itself, not through a VArgsBuilder; an empty
     * VFilesData is still sent when newHeadImage is null, so only the def_head entry is optional.
     */
    public void updateStudent(String reqName, UserAccount userAccount, File newHeadImage, IVReqTaskListener taskListener) {
        VFilesData filesData = new VFilesData();
        if(newHeadImage != null) {
            filesData.addFile("def_head", newHeadImage);
        }

        this.request(reqName, 5106, userAccount, filesData, taskListener);
    }

    /**
     * The String is sent after the account; changePassword below builds the same pair under a
     * different code.
     */
    public void requestVerificationCode(String reqName, UserAccount accountId, String isLoadMore, IVReqTaskListener taskListener) {
        this.request(reqName, 5118, new VArgsBuilder().add(accountId).add(isLoadMore), taskListener);
    }

    public void findPassword(String reqName, UserAccount code, IVReqTaskListener isAppend) {
        this.request(reqName, 5009, new VArgsBuilder().add(code), isAppend);
    }

    public void submitRegistration(String reqName, StudentRegistration obj, IVReqTaskListener taskListener) {
        this.request(reqName, 5103, new VArgsBuilder().add(obj), taskListener);
    }

    /**
     * Sends the AppVersion object under code 1000, the only code in this class outside the 5000
     * range.
     */
    public void requestStudent(String reqName, AppVersion obj, IVReqTaskListener taskListener) {
        this.request(reqName, 1000, new VArgsBuilder().add(obj), taskListener);
    }

    public void enterClassRoom(String reqName, CourseSession obj, long cid, IVReqTaskListener taskListener) {
        this.request(reqName, 5013, new VArgsBuilder().add(obj).add(cid), taskListener);
    }

    /**
     * submitStudyRecord, requestEvaluation, sendRequest and requestRecordList pass their model
     * object directly as the value, without a VArgsBuilder.
     */
    public void submitStudyRecord(String reqName, LessonBooking obj, IVReqTaskListener taskListener) {
        this.request(reqName, 5031, obj, taskListener);
    }

    /**
     * ClassroomStatusUpdater sends its StudentEnterRecord through this method.
     */
    public void requestEvaluation(String reqName, StudentEnterRecord obj, IVReqTaskListener taskListener) {
        this.request(reqName, 5025, obj, taskListener);
    }

    public void sendRequest(String reqName, LessonFeedback obj, IVReqTaskListener taskListener) {
        this.request(reqName, 5023, obj, taskListener);
    }

    /**
     * The String itemId is sent first, then the two ints, with a null file-data slot.
     */
    public void getClassRoomListBySubject(String reqName, String itemId, int changedTask, int obj, IVReqTaskListener taskListener) {
        this.request(reqName, 5114, new VArgsBuilder().add(itemId).add(changedTask).add(obj), null, taskListener);
    }

    /**
     * The long and the two ints go out in parameter order; the listener is the last parameter,
     * named lastLoadedTime.
     */
    public void requestFollowingList(String reqName, long obj, int cid, int taskListener, IVReqTaskListener lastLoadedTime) {
        this.request(reqName, 5043, new VArgsBuilder().add(obj).add(cid).add(taskListener), lastLoadedTime);
    }

    public void cancelFollow(String reqName, long itemId, long obj, IVReqTaskListener taskListener) {
        this.request(reqName, 5042, new VArgsBuilder().add(itemId).add(obj), taskListener);
    }

    public void requestAsk(String reqName, long obj, IVReqTaskListener taskListener) {
        this.request(reqName, 5037, new VArgsBuilder().add(obj), taskListener);
    }

    public void changePassword(String reqName, UserAccount accountId, String isLoadMore, IVReqTaskListener taskListener) {
        this.request(reqName, 5003, new VArgsBuilder().add(accountId).add(isLoadMore), taskListener);
    }

    public void requestRecordList(String reqName, UserAccount user, IVReqTaskListener taskListener) {
        this.request(reqName, 5014, user, taskListener);
    }

    /**
     * Same shape as requestFollowingList, plus the explicit null before the listener.
     */
    public void queryPayOrderList(String reqName, long obj, int cid, int taskListener, IVReqTaskListener lastLoadedTime) {
        this.request(reqName, 5108, new VArgsBuilder().add(obj).add(cid).add(taskListener), null, lastLoadedTime);
    }

    public void deleteQuestion(String reqName, long obj, long cid, IVReqTaskListener taskListener) {
        this.request(reqName, 5105, new VArgsBuilder().add(obj).add(cid), taskListener);
    }

    public void requestPurchaseData(String reqName, long cid, IVReqTaskListener taskListener) {
        this.request(reqName, 5100, new VArgsBuilder().add(cid), taskListener);
    }

    /**
     * The listener is isLoading; cid, now and lastLoadedTime are the values sent.
     */
    public void getFailsPayOrders(String reqName, long cid, int now, int lastLoadedTime, IVReqTaskListener isLoading) {
        this.request(reqName, 5109, new VArgsBuilder().add(cid).add(now).add(lastLoadedTime), null, isLoading);
    }

    public void submitOrder(String reqName, long cid, long now, IVReqTaskListener isLoading) {
        this.request(reqName, 5101, new VArgsBuilder().add(cid).add(now), isLoading);
    }

    public void getStudentHead(String reqName, long cid, IVReqTaskListener isLoading) {
        this.request(reqName, 5107, new VArgsBuilder().add(cid), isLoading);
    }

    /**
     * This method and the three after it each send one long and pass null in the file-data slot.
     */
    public void deleteOrder(String reqName, long cid, IVReqTaskListener isLoading) {
        this.request(reqName, 5110, new VArgsBuilder().add(cid), null, isLoading);
    }

    public void getPackageInfo(String reqName, long cid, IVReqTaskListener isLoading) {
        this.request(reqName, 5111, new VArgsBuilder().add(cid), null, isLoading);
    }

    public void signIn(String reqName, long cid, IVReqTaskListener isLoading) {
        this.request(reqName, 5112, new VArgsBuilder().add(cid), null, isLoading);
    }

    public void getSignCalendar(String reqName, long cid, IVReqTaskListener isLoading) {
        this.request(reqName, 5113, new VArgsBuilder().add(cid), null, isLoading);
    }
}
