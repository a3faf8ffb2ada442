/*
 * Error codes returned to the student client, each paired with a text of the same numeric suffix.
 * ERROR_CODE_n always holds the value n, and ERROR_DESCRIPTION_n holds its message. No lookup
 * method exists here, so callers must pair a code with its description by name. Example: 2014 is
 * matched to ERROR_DESCRIPTION_2014, "教室已满".
 */
package com.wt.tutor.protocol.student;

/**
 * 学生端错误码
 * 
 */
public class WStudentErrorTable {
	/**
	 * The names carry the number itself, so a code's value cannot change without renaming its
	 * constant and its description.
	 */
	public final static int ERROR_CODE_2000 = 2000;//账号已被注册
	public final static int ERROR_CODE_2001 = 2001;//账号密码不匹配
	public final static int ERROR_CODE_2002 = 2002;//账号已被禁用
	public final static int ERROR_CODE_2003=2003;//修改密码失败
	/**
	 * Values 2004 to 2007 have no constant here, so a reply carrying one of them matches none of
	 * these fields.
	 */
	public final static int ERROR_CODE_2008 = 2008;//验证码错误
	public final static int ERROR_CODE_2009 = 2009;//验证码已过期
	/**
	 * 您已经申请过密码，请一小时后再申请
	 */
	public final static int ERROR_CODE_2010 = 2010;
	/**
	 * 您还没注册成为软件用户，请先注册
	 */
	public final static int ERROR_CODE_2011 = 2011;
	public final static int ERROR_CODE_2012 = 2012;//没有任何标题信息
	public final static int ERROR_CODE_2013 = 2013;//今日已经分享
	public final static int ERROR_CODE_2014 = 2014;//教室已满
	public final static int ERROR_CODE_2015 = 2015;//老师已离线
	public final static int ERROR_CODE_2016 = 2016;//修改密码失败,原密码不正确
	public final static int ERROR_CODE_2017 = 2017;//您已分享过3次，故不再增加答疑时间
	public final static int ERROR_CODE_2018 = 2018;//分享活动已结束
	public final static int ERROR_CODE_2019 = 2019;//该充值订单不存在
	public final static int ERROR_CODE_2020 = 2020;//该订单只能提交一次
	public final static int ERROR_CODE_2021 = 2021;//今日已签到
	public final static int ERROR_CODE_2022 = 2022;//寒假签到活动已结束
	public final static int ERROR_CODE_2023 = 2023;//寒假签到活动未开始，时间为1月31日到2月28日
	
	
	/**
	 * Each description is the text for the code with the same suffix. 2000 and 2010 word their
	 * messages differently from the comments on their codes.
	 */
	public final static String ERROR_DESCRIPTION_2000 ="手机已被注册";// 账号已被注册
	public final static String ERROR_DESCRIPTION_2001 ="帐号密码不匹配";//  帐号密码不匹配
	public final static String ERROR_DESCRIPTION_2002 ="帐号已被禁用"; // 帐号已被禁用
	public final static String ERROR_DESCRIPTION_2003 ="修改密码失败"; //修改密码失败
	public final static String ERROR_DESCRIPTION_2008 ="验证码错误"; // 验证码错误
	public final static String ERROR_DESCRIPTION_2009 ="验证码已过期";// 验证码已过期
	public final static String ERROR_DESCRIPTION_2010 ="您已申请过找回密码，请一小时后再申请。";// 您已申请过密码，请一小时后再申请
	public final static String ERROR_DESCRIPTION_2011 ="您还没注册成为软件用户，请先注册";//您还没注册成为软件用户，请先注册
	public final static String ERROR_DESCRIPTION_2012 ="没有任何标题信息"; //没有任何标题信息
	public final static String ERROR_DESCRIPTION_2013 ="今日已分享";// 今日已经分享
	public final static String ERROR_DESCRIPTION_2014 ="教室已满";// 教室已满
	public final static String ERROR_DESCRIPTION_2015 ="老师已离线";// 老师已离线
	public final static String ERROR_DESCRIPTION_2016 ="修改密码失败,原密码不正确";// 修改密码失败,原密码不正确
	/**
	 * The limit of 3 shares is written into the text only. No constant here holds it.
	 */
	public final static String ERROR_DESCRIPTION_2017 ="您已分享过3次，故不再增加答疑时间";// 您已分享过3次，故不再增加答疑时间
	public final static String ERROR_DESCRIPTION_2018 ="分享活动已结束";// 分享活动已结束
	public final static String ERROR_DESCRIPTION_2019 ="该充值订单不存在";// 该充值订单不存在
	public final static String ERROR_DESCRIPTION_2020 ="该订单只能提交一次";// 该订单只能提交一次
	public final static String ERROR_DESCRIPTION_2021 ="今日已签到";// 今日已签到
	public final static String ERROR_DESCRIPTION_2022 ="寒假签到活动已结束";// 寒假签到活动已结束
	/**
	 * The campaign dates are fixed inside this string, so any change to them means editing the
	 * text.
	 */
	public final static String ERROR_DESCRIPTION_2023 ="寒假签到活动未开始，时间为1月31日到2月28日";// 寒假签到活动未开始，时间为1月31日到2月28日
}
