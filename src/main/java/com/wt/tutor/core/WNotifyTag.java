/*
 * Notification tags, held as decimal strings numbered 1001 to 1022 in one sequence across all
 * sections. A new tag should take the next free number so it cannot collide with an existing one.
 * Some names, such as MODIFY_INFO and ADD_QUESTION, also appear as int protocol ids in
 * WStudentProtocolTable; they are separate values of a different type.
 */
package com.wt.tutor.core;

/**
 * 通知标志
 * 
 */
public class WNotifyTag {
	/* 直播图部分 */
	public final static String ZONE_DONE = "1001";// 全体注册成功
	public final static String ZONE_CANCELED = "1002";// 全体注销成功
	/* 答疑部分 */
	public final static String SET_PAGE = "1003";// 将广播置入回答问题编辑状态
	public final static String ADD_QUESTION = "1004";// 添加问题
	/* 学生部分 */
	public final static String SHOW_CLASS_ROOM_LIST = "1005";// 显示教室列表
	public final static String SHOW_LEFT = "1006";// 显示left
	public final static String ADD_FOLLOW = "1007";// 添加关注
	public final static String MODIFY_INFO = "1008";// 修改信息
	public final static String START_CLASS = "1009";// 开始上课
	public final static String GET_STUDENT_HEAD = "1010";// 获取学生头像
	/**
	 * Tags 1011 to 1016 all concern pay orders and sit together in order. Success and failure of
	 * the same order step each get their own tag.
	 */
	public final static String GET_FAILS_PAY_ORDER = "1011";///获取失败付款信息
	public final static String GET_HAVE_PAY_ORDER = "1012";///获取已支付信息
	public final static String DELETE_PAY_ORDER_SUCCESS = "1013";///删除支付订单
	public final static String PAY_ORDER_FINISH = "1014";///支付订单完成
	public final static String ADD_PAY_ORDER = "1015";///添加付款信息到后台
	public final static String CHANGE_FAILS_ORDER = "1016";///改变支付失败的订单
	/* 话题部分 */
	public final static String START_PERSONAL = "1017";// 跳转到个人信息页面
	public final static String SING_SUCCESS = "1018";// 签到成功
	/**
	 * 1019 and 1020 report success and failure of the same classroom request, so a listener must
	 * handle both to learn the outcome.
	 */
	public final static String SUCCESS_GET_CLASSROOM_TO_SELECT_GRADE = "1019";// 寒假签到获取教室成功
	public final static String FAIL_GET_CLASSROOM_TO_SELECT_GRADE = "1020";// 寒假签到获取教室失败
	public final static String GET_MORE_CLASS_TO_SELECT_SCHOOL = "1021";// 寒假签到获取寒假签到学校失败
	public final static String CLOSE_SHARE_DIALOG = "1022";// 关闭分享弹窗
}
