/*
 * Request type numbers for the student protocol, grouped by section comments. 1000 and 2000 stand
 * apart. The rest run from 5001 to 5043 without gaps, then from 5100 to 5114. Each request needs a
 * number no other entry uses, and a new one should take the next free value in its run.
 */
package com.wt.tutor.protocol.student;

/**
 * 
 * com.wt.tutor.protocol.student包的协议定义
 * 
 */
public class WStudentProtocolTable {
	/* computer */
	public final static int TUTOR_UPDATE = 1000;// 学生版更新
	/**
	 * 2000 is also the value of WStudentErrorTable.ERROR_CODE_2000, so the bare number cannot tell
	 * a register request from that error.
	 */
	public final static int TUTOR_REGISTER = 2000;// 学生注册
	/* home */
	public final static int USER_LOGIN = 5001;// 用户登录
	public final static int MODIFY_INFO = 5002;// 修改用户信息
	public final static int PASSWORD_MODIFY = 5003;// 忘记密码_修改密码
	public final static int ADD_SUGGEST = 5004;// 添加意见
	public final static int GET_TEACHER_INFO = 5005;// 获取老师列表
	public final static int GET_SYSTEM_MESSAGE = 5006;// 获取系统消息
	public final static int SHARE_RECORD = 5007;// 检验今日是否已分享
	public final static int GET_TITLE_INFO = 5008;// 获取所有标题
	public final static int PASSWORD_GET = 5009;// 忘记密码_获取密码
	public final static int GET_CLASSROOM_LIST = 5010; // 获取特惠页面信息（招老师，招学生，招管理）
	public final static int GET_SECURITY_CODE = 5011;// 发送验证码注册
	public final static int SEND_BROAD_PHOTO = 5012;// 发送滚动图片
	public final static int JOIN_CLASSROOM = 5013;// 加入教室
	public final static int GET_RECORD_LIST = 5014;// 获取记录列表
	public final static int GET_BALANCE = 5015;// 获取体验币
	public final static int GET_BOARD_DATA = 5016;// 审核抽奖
	public final static int ADD_STAR = 5017;// 赞一下
	/* personal */
	public final static int SEND_TWO = 5018;// 发送2.1和2.2文件
	public final static int GET_SERVICE_ROOM_LIST = 5019;// 获取服务室列表
	public final static int JOIN_SERVICE_ROOM = 5020;// 登录上课端
	/* question */
	public final static int ADD_QUESTION = 5021;// 把教室那边的问题添加到数据库
	public final static int GET_ANSWER = 5022;// 获取一个问题的回答答案
	public final static int ADD_EVALUATE = 5023;// 添加一条评价
	/* classroom */
	public final static int ADD_DOCUMENTARY = 5024;// 添加一集故事（动态）
	public final static int REPLACE_ROOM = 5025;// 替换所有房间
	public final static int ADD_VIP = 5026;// 添加vip
	public final static int ADD_REPLY = 5027;// 添加一个评论
	public final static int GET_REPLY_LIST = 5028;// 获取某一个反馈的评论列表
	public final static int ADD_COMBO = 5029;// 添加关注
	public final static int CHECK_BALANCE = 5030;// 查看余额
	public final static int ADD_CLASSROOM_RECORD = 5031;// 添加观看教室记录
	public final static int WEB_REGISTER_TUTOR = 5032;// 网页注册
	public final static int SINGLE_PUSH = 5033;// 单推
	public final static int GET_SERVICE_BOARD_DATA = 5034;// 真实老师获取创意老师抽奖名单
	/**
	 * REGISTER2 and LOGIN2 sit beside TUTOR_REGISTER and USER_LOGIN, each with its own number, so
	 * old and new login and register requests remain distinct.
	 */
	public final static int REGISTER2 = 5035;//新的注册，默认为普通用户
	public final static int LOGIN2 = 5036;//新的登录，区分普通用户和软件用户
	public final static int CHECK_TIME_LEFT = 5037;//检查答疑时间是否够用
	public final static int SHARE_COUNT = 5038;//点击分享按钮增加增加分享次数
	public final static int QUESTION_STUDENT_LIST_GET = 5039;//获取学生问题列表
	public final static int QUESTION_STUDENT_ADD = 5040;//添加学生问题
	public final static int FOLLOWING_ADD = 5041;//关注老师
	public final static int FOLLOWING_REMOVE = 5042;//取消关注老师
	public final static int FOLLOWING_LIST_GET = 5043;//关注老师列表
	/**
	 * The numbering jumps from 5043 to 5100, leaving 5044 to 5099 without any constant in this
	 * table.
	 */
	public final static int RECHARGE_PACKAGE_AND_PUSH_ONLINE_LIST_GET = 5100;//获取充值转推包和推送包的列表
	public final static int ADD_PAY_ORDER = 5101;//添加充值包记录
	public final static int CHECK_PAY_ORDER = 5102;//检查充值包订单是否存在
	public final static int ADD_REGISTRATION_OTO = 5103;	//一对一OTO添加注册信息
	/**
	 * A third register id, separate from TUTOR_REGISTER and REGISTER2.
	 */
	public final static int REGISTER_0928 = 5104;//新注册
	public final static int QUESTION_REMOVE = 5105;//删除正在讨论的题目
	public final static int MODIFY_STUDENT_INFO = 5106;//修改学生信息
	public final static int GET_STUDENT_HEAD = 5107;//获取学生头像
	public final static int GET_HAVE_PAY_ORDER_LIST = 5108;//获取已支付订单列表
	public final static int GET_FAILS_PAY_ORDER_LIST = 5109;//获取支付失败订单列表
	public final static int DELETE_PAY_ORDER = 5110;//删除支付结束的80订单
	public final static int GET_PACKAGE_INFO = 5111;//获取套餐列表
	public final static int SIGN_2014_WINTER = 5112;//签到寒假
	public final static int GET_2014_WINTER_SIGN = 5113;//获取签到天数
	/**
	 * 5114 is the last number used, so the next new request would take 5115.
	 */
	public final static int GET_CLASSROOM_LIST_TO_SELECT_GRADE = 5114;//获取可选择的教室
}
