/*
 * Process-wide static store for the app. It resolves the storage root and cache paths, and keeps
 * the current user, cached lists, lottery state and message store. It also reads version and
 * app-type values and lazily builds the two request managers. initRootPath must run before the
 * path getters, because they concatenate WRootPath and would otherwise yield paths starting with
 * "null". Setters only replace references, and getters return whatever was last set, or null.
 */
package com.wt.tutor.core;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Environment;
import android.util.Log;

import com.event.lottery.model.AulInfo;
import com.event.lottery.request.LotteryRequestManager;
import com.wt.tutor.IntegerIds;
import com.wt.tutor.ResourceIds;
import com.wt.tutor.common.UrlConstants;
import com.wt.tutor.mobile.TutorApplication;
import com.wt.tutor.model.ClassroomRecordList;
import com.wt.tutor.model.CourseSessionList;
import com.wt.tutor.model.InviteRecord;
import com.wt.tutor.model.NoteList;
import com.wt.tutor.model.RechargeOrderList;
import com.wt.tutor.model.UserAccount;
import com.wt.tutor.request.TutorRequestManager;
import com.wt.tutor.util.FileUtil;

import java.io.IOException;

import org.prilarex.comm.request.VHttpPostRequester;

public class WGlobal
{
	/**
	 * Key under which each request manager registers its HTTP requester, and which callers pass
	 * when issuing requests.
	 */
	public static final String HTTP_PROTOCOL = "h";
	
	private static final String W_ROOT_NAME = "/Mobile";
	
	private static final String W_CACHE_PATH = "/Cache";
	
	private static final String W_CACHE_IMAGE_PATH = W_CACHE_PATH + "/img";
	
	public static final String W_DEF_HEAD_NAME = "def_head.jpg";
	
	/**
	 * Set by initRootPath to external storage or the app cache directory, with W_ROOT_NAME
	 * appended in either case.
	 */
	public static String WRootPath;
	
	private static long CUR_LOTTERY_COUNT;
	
	private static boolean hasAppRunning = false;
	
	private static TutorApplication APP;
	
	private static UserAccount STUDENT;
	
	private static AulInfo CUR_AUL;
	
	private static NoteList SYSTEM_MESSAGE_LIST;
	
	private static ClassroomRecordList STUDENT_QUESTION_LIST;
	
	private static CourseSessionList CLASS_ROOM_LIST;	
	
	private static InviteRecord INVITATION_CODES;
	
	private static CourseSessionList FOLLOWING_LIST;
	
	private static RechargeOrderList HAVE_PAY_ORDER_LIST;
	
	private static RechargeOrderList FAILS_PAY_ORDER_LIST;
	
	private static MessageStore MESSAGE_SQL;
	
	private static TutorRequestManager STUDENT_MANAGER;	
	
	private static LotteryRequestManager LOTTERY_MANAGER;
	
	public static boolean isMMInitFinish = false;
	/**闪屏计时**/
	public static long SPLASH_DURATION = 2000;	
		
	
	public static String getCachePath()
	{
		return WRootPath + W_CACHE_PATH;
	}
	
	public static String getCacheImagePath()
	{
		return WRootPath + W_CACHE_IMAGE_PATH;
	}
	
	public static String getDefHeadFile()
	{	
		Log.i("PATH", "HeadFile:"+getCacheImagePath() + "/"+W_DEF_HEAD_NAME);
		return getCacheImagePath() + "/"+W_DEF_HEAD_NAME;
	}
	
	/**
	 * Always under external storage, whether or not it is mounted, unlike getCacheImagePath, which
	 * follows initRootPath's choice.
	 */
	public static String getSDCacheImagePath()
	{
		return Environment.getExternalStorageDirectory() + W_ROOT_NAME + W_CACHE_IMAGE_PATH;
	}
	
	/**
	 * Must run before getMessageSql is used, which returns null until then.
	 */
	public static void setMessageSQLite(TutorApplication app){
		WGlobal.APP = app;
		WGlobal.MESSAGE_SQL = new MessageStore(APP);
	}
	/**
	 * 位置初始化
	 */
	public static void initRootPath(Context context,final int resId) throws IOException
	{
		Log.i("PATH", "PrivateRoot:"+context.getFilesDir());
		// Prefers external storage when it is mounted and otherwise falls back to the app's
		// private cache directory.
		if(FileUtil.isExternalStorageMounted()){
			WRootPath = Environment.getExternalStorageDirectory()+W_ROOT_NAME;
			Log.i("PATH", "SDRootPath:"+WRootPath);
		}else{
			WRootPath = context.getCacheDir().getAbsolutePath()+W_ROOT_NAME;
			Log.i("PATH", "RootPath:"+WRootPath);
		}
		
		if(!FileUtil.fileExists(WRootPath)){
			FileUtil.ensureDirExists(WRootPath);
		}
		// The default head image is copied from the resId resource only when the image directory
		// is created here; an existing directory is left as it is, even if the file is absent.
		if(!FileUtil.fileExists(getCacheImagePath())){
			FileUtil.ensureDirExists(getCacheImagePath());
			if(!FileUtil.fileExists(getDefHeadFile())){
				FileUtil.saveBitmapToFile(context, resId, getCacheImagePath(), W_DEF_HEAD_NAME);
			}
		}		
	}
	
	public static void setInvitationCodes(final InviteRecord invitationcode)
	{
		WGlobal.INVITATION_CODES = invitationcode;
	}
	
	/**
	 * Only sets the flag; no method here clears it.
	 */
	public static void startAppRunning()
	{
		hasAppRunning = true;
	}
	
	public static boolean isAppRunning()
	{
		return hasAppRunning;
	}
	
	public static UserAccount getStudent()
	{
		return STUDENT;
	}
	
	public static void setStudent(final UserAccount s)
	{
		WGlobal.STUDENT = s;
	}
	
	public static MessageStore getMessageSql(){
		return MESSAGE_SQL;
	}
	
	public static AulInfo getCurAul()
	{
		return CUR_AUL;
	}
	
	public static void setCurLotteryCount(final long count)
	{
		CUR_LOTTERY_COUNT = count;
	}
	
	public static long getCurLotteryCount()
	{
		return CUR_LOTTERY_COUNT;
	}
	
	public static void setCurAul(final AulInfo aul)
	{
		WGlobal.CUR_AUL = aul;
	}

	/**
	 * Reads the app_type integer resource twice, once for the log line and once for the result.
	 */
	public static int getAppType(Context context) {
		Log.d("getAppType()"," getAppType() : app_type  = " + context.getResources().getInteger(IntegerIds.app_type));
		return context.getResources().getInteger(IntegerIds.app_type);
	}
	
	/**
	 * Reads versionCode from the package manager; if the package lookup fails, falls back to the
	 * app_versionCode integer resource.
	 */
	public static int getVersionCode(Context context) {
		int versionCode = 0; 
        try { 
            PackageInfo pi = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pi.versionCode; 
        } catch (PackageManager.NameNotFoundException e) {
        	e.printStackTrace();
        	versionCode = context.getResources().getInteger(IntegerIds.app_versionCode);
        }
		return versionCode;
	}
	
	/**
	 * Same pattern as getVersionCode, with the app_versionName string resource as the fallback.
	 */
	public static String getVersionName(Context context) {
		String appVersionName = null;
		try { 
            PackageInfo pi=context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersionName = pi.versionName;
        } catch (PackageManager.NameNotFoundException e) {
        	e.printStackTrace();
        	appVersionName = context.getString(ResourceIds.app_versionName);
        }
		return appVersionName;
	}
	
	public static ClassroomRecordList getStudentQuestionList()
	{
		return STUDENT_QUESTION_LIST;
	}
	
	public static CourseSessionList getClassRoomList()
	{
		return CLASS_ROOM_LIST;
	}
	
	public static CourseSessionList getFollowingList()
	{
		return FOLLOWING_LIST;
	}
	
	public static RechargeOrderList getHavePayOrderList()
	{
		return HAVE_PAY_ORDER_LIST;
	}
	
	public static RechargeOrderList getFailsPayOrderList()
	{
		return FAILS_PAY_ORDER_LIST;
	}
	
	public static InviteRecord getInvitationCodes()
	{
		return INVITATION_CODES;
	}
	
	public static void setStudentQuestionList(final ClassroomRecordList list)
	{
		WGlobal.STUDENT_QUESTION_LIST = list;
	}
	
	public static void setClassRoomList(final CourseSessionList list)
	{
		WGlobal.CLASS_ROOM_LIST = list;
	}
	public static void setFollowingList(final CourseSessionList list)
	{
		WGlobal.FOLLOWING_LIST = list;
	}
	
	public static void setHavePayOrderList(final RechargeOrderList list)
	{
		WGlobal.HAVE_PAY_ORDER_LIST = list;
	}
	
	public static void setFailsPayOrderList(final RechargeOrderList list)
	{
		WGlobal.FAILS_PAY_ORDER_LIST = list;
	}
	
	/**
	 * Created on the first call with a POST requester for the lottery URL, then reused.
	 */
	public static LotteryRequestManager getEventReqManager()
	{
		if(LOTTERY_MANAGER==null)
		{
			LOTTERY_MANAGER = new LotteryRequestManager();
			LOTTERY_MANAGER.addRequester(HTTP_PROTOCOL, new VHttpPostRequester(UrlConstants.lotteryUrl));
		}
		return LOTTERY_MANAGER;
	}
	
	/**
	 * Same lazy pattern for the main request manager, bound to the answer URL; WUpdate sends its
	 * version, login and class-list requests through it.
	 */
	public static TutorRequestManager getStudentReqManager()
	{
		if(STUDENT_MANAGER==null)
		{
			STUDENT_MANAGER = new TutorRequestManager();
			STUDENT_MANAGER.addRequester(
					WGlobal.HTTP_PROTOCOL,
					new VHttpPostRequester(UrlConstants.answerUrl));
		}
		return STUDENT_MANAGER;
	}
}
