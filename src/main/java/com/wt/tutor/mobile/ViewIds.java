/*
 * Maps each view name to an int id through public static fields, with no methods; callers read a
 * field by name and use the number it holds. Every value has the upper half 0x7F0C, and the lower
 * halves lie between 0x0000 (lay_add_dialog_bg) and 0x0159 (cek_dialog). Fields are listed in
 * character order of their names, while the values follow a different order. Neighbours in the
 * list are therefore not neighbours in value, and the list says nothing about which numbers are
 * taken.
 */
package com.wt.tutor.mobile;

public final class ViewIds {

	/**
	 * Like every field below, this is static but not final, so it is not a compile-time constant:
	 * it cannot be a switch case label, and a write anywhere changes what each later read returns.
	 */
	public static int bottom = 0x7F0C0113;
	public static int bt_lottery = 0x7F0C0123;
	public static int bt_sign = 0x7F0C0121;
	public static int btn_apply_complete = 0x7F0C00B3;
	public static int btn_attention = 0x7F0C0124;
	public static int btn_attitude = 0x7F0C0036;
	public static int btn_back = 0x7F0C0152;
	/**
	 * btn_blue, btn_black, btn_red, btn_camera, btn_back, btn_down and btn_up hold the consecutive
	 * values 0x14E to 0x154 in that order, though the name order scatters them through the list.
	 */
	public static int btn_black = 0x7F0C014F;
	public static int btn_blue = 0x7F0C014E;
	public static int btn_call_report = 0x7F0C0005;
	public static int btn_camera = 0x7F0C0151;
	public static int btn_cancel_update = 0x7F0C0144;
	public static int btn_choose_menu = 0x7F0C0111;
	public static int btn_city = 0x7F0C00B1;
	public static int btn_clear = 0x7F0C0035;
	public static int btn_close = 0x7F0C0039;
	public static int btn_close_dialog = 0x7F0C0002;
	public static int btn_complete = 0x7F0C00F5;
	public static int btn_delete = 0x7F0C00BB;
	public static int btn_dialog_close = 0x7F0C014B;
	public static int btn_down = 0x7F0C0153;
	public static int btn_editor = 0x7F0C00C1;
	/**
	 * btn_eva_one, btn_eva_two and btn_eva_three take 0x32, 0x33 and 0x34 in that numeric order;
	 * the list shows one, three, two only because "three" sorts before "two".
	 */
	public static int btn_eva_one = 0x7F0C0032;
	public static int btn_eva_three = 0x7F0C0034;
	public static int btn_eva_two = 0x7F0C0033;
	public static int btn_find = 0x7F0C004A;
	public static int btn_forget = 0x7F0C0069;
	public static int btn_friend = 0x7F0C010B;
	public static int btn_grade = 0x7F0C00B2;
	public static int btn_have = 0x7F0C0077;
	public static int btn_help = 0x7F0C0110;
	public static int btn_info = 0x7F0C00C6;
	public static int btn_issue = 0x7F0C0114;
	public static int btn_login = 0x7F0C0067;
	public static int btn_message_setting = 0x7F0C006B;
	public static int btn_next = 0x7F0C00EE;
	/**
	 * btn_prev_month 0x0B, btn_run_left 0x0C, tv_month 0x0D, btn_next_month 0x0E and btn_run_right
	 * 0x0F form one unbroken run, continued by lay_week 0x10 and gridview 0x11.
	 */
	public static int btn_next_month = 0x7F0C000E;
	public static int btn_not = 0x7F0C0076;
	public static int btn_one = 0x7F0C0008;
	public static int btn_order_pay = 0x7F0C00BD;
	public static int btn_oto = 0x7F0C0115;
	public static int btn_pay = 0x7F0C0064;
	/**
	 * From 0x27 to 0x30 the btn_pay_ fields alternate with the v_line fields: btn_pay_mm 0x27,
	 * v_line0 0x28, btn_pay_unicom 0x29, v_line1 0x2A, btn_pay_telecom 0x2B, v_line2 0x2C,
	 * btn_pay_treasure 0x2D, v_line3 0x2E, btn_pay_card 0x2F, then btn_pay_confirm 0x30.
	 */
	public static int btn_pay_card = 0x7F0C002F;
	public static int btn_pay_confirm = 0x7F0C0030;
	public static int btn_pay_mm = 0x7F0C0027;
	public static int btn_pay_telecom = 0x7F0C002B;
	public static int btn_pay_treasure = 0x7F0C002D;
	public static int btn_pay_unicom = 0x7F0C0029;
	public static int btn_personal = 0x7F0C0117;
	public static int btn_prev_month = 0x7F0C000B;
	public static int btn_provinct = 0x7F0C00B0;
	public static int btn_qq = 0x7F0C010C;
	public static int btn_question = 0x7F0C007C;
	public static int btn_record = 0x7F0C00DB;
	public static int btn_red = 0x7F0C0150;
	public static int btn_register = 0x7F0C0068;
	public static int btn_registration = 0x7F0C0038;
	public static int btn_run_left = 0x7F0C000C;
	public static int btn_run_right = 0x7F0C000F;
	public static int btn_send = 0x7F0C00F8;
	public static int btn_submit = 0x7F0C0048;
	public static int btn_summer_report = 0x7F0C0116;
	public static int btn_title = 0x7F0C001B;
	public static int btn_two = 0x7F0C000A;
	public static int btn_up = 0x7F0C0154;
	/**
	 * From 0xEB to 0xF5 the values run without a gap through et_phone_number, btn_verification,
	 * et_verification, btn_next, et_nickname, lay_address, txt_zone, lay_grade, txt_grade,
	 * et_my_code and btn_complete, in that order.
	 */
	public static int btn_verification = 0x7F0C00EC;
	public static int btn_wx = 0x7F0C010A;
	public static int btn_zone = 0x7F0C010D;
	public static int cb_apply_parent = 0x7F0C00A8;
	public static int cb_apply_student = 0x7F0C00A9;
	/**
	 * The nine cb_ fields after cb_apply_student take every value from 0x3B to 0x43, but not in
	 * listed order: cb_math 0x3B, cb_chinese 0x3C, cb_english 0x3D, cb_physics 0x3E, cb_chemistry
	 * 0x3F, cb_biology 0x40, cb_history 0x41, cb_geography 0x42, cb_politics 0x43.
	 */
	public static int cb_biology = 0x7F0C0040;
	public static int cb_chemistry = 0x7F0C003F;
	public static int cb_chinese = 0x7F0C003C;
	public static int cb_english = 0x7F0C003D;
	public static int cb_geography = 0x7F0C0042;
	public static int cb_history = 0x7F0C0041;
	public static int cb_math = 0x7F0C003B;
	public static int cb_physics = 0x7F0C003E;
	public static int cb_politics = 0x7F0C0043;
	public static int cek_dialog = 0x7F0C0159;
	/**
	 * Each ed_apply_parent_ field is one above its txt_parent_ partner; for example
	 * txt_parent_name is 0xAA and ed_apply_parent_name is 0xAB. The run is unbroken from
	 * cb_apply_parent 0xA8 through btn_apply_complete 0xB3.
	 */
	public static int ed_apply_parent_name = 0x7F0C00AB;
	public static int ed_apply_parent_phone = 0x7F0C00AD;
	public static int ed_apply_parent_qq = 0x7F0C00AF;
	/**
	 * ed_name and ed_phone are likewise one above their txt_ partners (0x44 to 0x45, 0x46 to
	 * 0x47), followed by btn_submit 0x48, txt_title_two 0x49 and btn_find 0x4A.
	 */
	public static int ed_name = 0x7F0C0045;
	public static int ed_phone = 0x7F0C0047;
	public static int ed_send = 0x7F0C00F7;
	/**
	 * edit_modify 0x71, edit_old_ps 0x72, edit_new_ps 0x73 and edit_confirm_ps 0x74 run in a row,
	 * an order the name-sorted list hides.
	 */
	public static int edit_confirm_ps = 0x7F0C0074;
	public static int edit_modify = 0x7F0C0071;
	public static int edit_new_ps = 0x7F0C0073;
	public static int edit_old_ps = 0x7F0C0072;
	public static int et_account = 0x7F0C0065;
	public static int et_my_code = 0x7F0C00F4;
	public static int et_nickname = 0x7F0C00EF;
	public static int et_password = 0x7F0C0066;
	public static int et_phone_number = 0x7F0C00EB;
	public static int et_true_name = 0x7F0C0145;
	public static int et_verification = 0x7F0C00ED;
	public static int gridview = 0x7F0C0011;
	/**
	 * head_contentLayout holds 0xE7, the lowest of the four head_ values, followed by
	 * head_arrowImageView 0xE8, head_progressBar 0xE9 and head_tipsTextView 0xEA.
	 */
	public static int head_arrowImageView = 0x7F0C00E8;
	public static int head_contentLayout = 0x7F0C00E7;
	public static int head_progressBar = 0x7F0C00E9;
	public static int head_tipsTextView = 0x7F0C00EA;
	public static int ic_hand = 0x7F0C00FF;
	public static int icon_event_notify = 0x7F0C0118;
	public static int img_add_three_hour = 0x7F0C0004;
	public static int img_ask = 0x7F0C013D;
	public static int img_dialog = 0x7F0C0001;
	public static int img_event = 0x7F0C0037;
	public static int img_guide_hand_up = 0x7F0C0134;
	public static int img_guide_personal = 0x7F0C00D5;
	public static int img_guide_photo = 0x7F0C0156;
	public static int img_guide_top = 0x7F0C011E;
	public static int img_hand = 0x7F0C0101;
	public static int img_head = 0x7F0C00C3;
	public static int img_horn = 0x7F0C00E5;
	public static int img_hot = 0x7F0C00E3;
	public static int img_mother = 0x7F0C00CD;
	public static int img_mother_an = 0x7F0C00CF;
	public static int img_no_question = 0x7F0C007B;
	public static int img_no_teacher = 0x7F0C0083;
	public static int img_note = 0x7F0C0086;
	public static int img_pay_bg = 0x7F0C00DC;
	/**
	 * img_photoN, txt_nameN and txt_subjectN for N from 1 to 11 share one interleaved run.
	 * img_photoN is 0x87 + 3(N-1), txt_nameN is one more and txt_subjectN two more, so N = 10
	 * gives 0x87 + 27 = 0xA2, then 0xA3 and 0xA4. Names sort by character, which puts img_photo10
	 * and img_photo11 between img_photo1 and img_photo2.
	 */
	public static int img_photo1 = 0x7F0C0087;
	public static int img_photo10 = 0x7F0C00A2;
	public static int img_photo11 = 0x7F0C00A5;
	public static int img_photo2 = 0x7F0C008A;
	public static int img_photo3 = 0x7F0C008D;
	public static int img_photo4 = 0x7F0C0090;
	public static int img_photo5 = 0x7F0C0093;
	public static int img_photo6 = 0x7F0C0096;
	public static int img_photo7 = 0x7F0C0099;
	public static int img_photo8 = 0x7F0C009C;
	public static int img_photo9 = 0x7F0C009F;
	public static int img_question = 0x7F0C007E;
	public static int img_share = 0x7F0C00D2;
	public static int img_star = 0x7F0C0139;
	public static int img_teacher = 0x7F0C0136;
	public static int img_teacher_mc = 0x7F0C0137;
	public static int img_title = 0x7F0C003A;
	public static int img_vip = 0x7F0C00C5;
	public static int img_vip_ic = 0x7F0C00C8;
	public static int lay_about = 0x7F0C0107;
	public static int lay_add_dialog_bg = 0x7F0C0000;
	public static int lay_address = 0x7F0C00F0;
	public static int lay_ask = 0x7F0C00FE;
	public static int lay_board = 0x7F0C0125;
	public static int lay_dialog = 0x7F0C0006;
	public static int lay_edit_password = 0x7F0C0104;
	public static int lay_exit = 0x7F0C0109;
	public static int lay_four = 0x7F0C0128;
	public static int lay_grade = 0x7F0C00F2;
	public static int lay_guide_class = 0x7F0C011C;
	public static int lay_guide_personal = 0x7F0C00D4;
	public static int lay_hand_up = 0x7F0C0133;
	public static int lay_head = 0x7F0C00C2;
	public static int lay_info = 0x7F0C012B;
	public static int lay_item = 0x7F0C007D;
	public static int lay_message = 0x7F0C0130;
	public static int lay_message_setting = 0x7F0C0108;
	public static int lay_money_item = 0x7F0C00E1;
	public static int lay_my_teacher = 0x7F0C00CE;
	public static int lay_no_order = 0x7F0C0058;
	public static int lay_no_question = 0x7F0C007A;
	public static int lay_no_teacher = 0x7F0C0082;
	public static int lay_note = 0x7F0C00D0;
	public static int lay_note_bg = 0x7F0C0085;
	public static int lay_order_select = 0x7F0C0075;
	public static int lay_paidui = 0x7F0C00FC;
	public static int lay_pay_bg = 0x7F0C00BF;
	public static int lay_pay_introduce = 0x7F0C00DF;
	public static int lay_personal_data = 0x7F0C0103;
	public static int lay_record = 0x7F0C00CC;
	public static int lay_rule = 0x7F0C0129;
	public static int lay_send = 0x7F0C00F6;
	public static int lay_share = 0x7F0C00D1;
	public static int lay_sign = 0x7F0C0017;
	public static int lay_title = 0x7F0C001D;
	public static int lay_top = 0x7F0C00C0;
	public static int lay_txt_bg = 0x7F0C00DD;
	public static int lay_update = 0x7F0C0105;
	public static int lay_user = 0x7F0C012D;
	public static int lay_vip = 0x7F0C00C7;
	public static int lay_week = 0x7F0C0010;
	public static int layoutSlideMenu = 0x7F0C006A;
	public static int layout_title = 0x7F0C013F;
	public static int layout_tools = 0x7F0C014D;
	public static int leftLayout = 0x7F0C011B;
	public static int line_one = 0x7F0C0021;
	public static int line_two = 0x7F0C0024;
	public static int list_city = 0x7F0C001C;
	public static int list_grade = 0x7F0C0056;
	public static int list_have_pay = 0x7F0C0059;
	public static int list_message = 0x7F0C00F9;
	public static int list_money_introduce = 0x7F0C00E0;
	public static int list_not_pay = 0x7F0C0084;
	public static int list_province = 0x7F0C00D9;
	public static int list_record = 0x7F0C00E4;
	public static int list_user = 0x7F0C00FB;
	public static int mainLayout = 0x7F0C0112;
	public static int message_list = 0x7F0C006C;
	public static int miss_sign_day = 0x7F0C0013;
	public static int my_teacher_list = 0x7F0C0081;
	public static int pack_name = 0x7F0C001E;
	public static int pager = 0x7F0C0078;
	public static int pager_main = 0x7F0C0119;
	/**
	 * Each pay_ field is followed by a _text field one above it: pay_one 0x5E and pay_one_text
	 * 0x5F, pay_two 0x60 and 0x61, pay_three 0x62 and 0x63.
	 */
	public static int pay_one = 0x7F0C005E;
	public static int pay_one_text = 0x7F0C005F;
	public static int pay_three = 0x7F0C0062;
	public static int pay_three_text = 0x7F0C0063;
	public static int pay_two = 0x7F0C0060;
	public static int pay_two_text = 0x7F0C0061;
	public static int pop_menu_listView = 0x7F0C00D7;
	public static int popup_view_cont = 0x7F0C00D6;
	public static int pro_bar = 0x7F0C0143;
	public static int question_list = 0x7F0C0079;
	public static int scr = 0x7F0C005A;
	public static int scroll_view = 0x7F0C005B;
	/**
	 * sign_day, miss_sign_day, sign_time, sign_introduce_one, sign, lay_sign, tvtext, tv_sign_top
	 * and tv_sign_bottom hold 0x12 to 0x1A in that order.
	 */
	public static int sign = 0x7F0C0016;
	public static int sign_day = 0x7F0C0012;
	public static int sign_introduce_one = 0x7F0C0015;
	public static int sign_time = 0x7F0C0014;
	public static int surface = 0x7F0C0126;
	public static int tb_mother_shake = 0x7F0C0070;
	public static int tb_mother_voice = 0x7F0C006F;
	public static int teacher_list = 0x7F0C013E;
	public static int textView = 0x7F0C00D8;
	public static int title = 0x7F0C0003;
	/**
	 * layout_title 0x13F comes first, then title_img 0x140, title_txt 0x141 and title_btn 0x142,
	 * while title itself is 0x0003.
	 */
	public static int title_btn = 0x7F0C0142;
	public static int title_img = 0x7F0C0140;
	public static int title_txt = 0x7F0C0141;
	public static int tv_lottery_results = 0x7F0C0122;
	public static int tv_month = 0x7F0C000D;
	public static int tv_share = 0x7F0C00D3;
	public static int tv_sign_bottom = 0x7F0C001A;
	public static int tv_sign_top = 0x7F0C0019;
	public static int tv_version_num = 0x7F0C0106;
	public static int tvtext = 0x7F0C0018;
	public static int txt_answer_time = 0x7F0C010F;
	public static int txt_ask = 0x7F0C0100;
	public static int txt_buy = 0x7F0C00CB;
	public static int txt_content = 0x7F0C0007;
	/**
	 * txt_content1 to txt_content4 run from 0x147 to 0x14A, but txt_content5 and txt_content6 jump
	 * to 0x157 and 0x158, so the digit in a name gives no fixed offset; txt_content without a
	 * digit is 0x0007.
	 */
	public static int txt_content1 = 0x7F0C0147;
	public static int txt_content2 = 0x7F0C0148;
	public static int txt_content3 = 0x7F0C0149;
	public static int txt_content4 = 0x7F0C014A;
	public static int txt_content5 = 0x7F0C0157;
	public static int txt_content6 = 0x7F0C0158;
	public static int txt_cost = 0x7F0C00E6;
	public static int txt_count = 0x7F0C00FD;
	public static int txt_date = 0x7F0C0080;
	public static int txt_experience = 0x7F0C00FA;
	public static int txt_grade = 0x7F0C00F3;
	public static int txt_id = 0x7F0C00B5;
	public static int txt_info = 0x7F0C012C;
	public static int txt_intro = 0x7F0C005C;
	public static int txt_message = 0x7F0C006D;
	public static int txt_message_date = 0x7F0C006E;
	public static int txt_money = 0x7F0C00E2;
	public static int txt_name = 0x7F0C0044;
	public static int txt_name1 = 0x7F0C0088;
	public static int txt_name10 = 0x7F0C00A3;
	public static int txt_name11 = 0x7F0C00A6;
	public static int txt_name2 = 0x7F0C008B;
	public static int txt_name3 = 0x7F0C008E;
	public static int txt_name4 = 0x7F0C0091;
	public static int txt_name5 = 0x7F0C0094;
	public static int txt_name6 = 0x7F0C0097;
	public static int txt_name7 = 0x7F0C009A;
	public static int txt_name8 = 0x7F0C009D;
	public static int txt_name9 = 0x7F0C00A0;
	public static int txt_need_money = 0x7F0C0026;
	public static int txt_need_pay = 0x7F0C0025;
	/**
	 * txt_order_id 0xB4 opens an unbroken run to txt_order_money 0xBE. In between come txt_id,
	 * view_one, txt_order_time, view_two, txt_order_state, txt_state, btn_delete, txt_order_title
	 * and btn_order_pay.
	 */
	public static int txt_order_id = 0x7F0C00B4;
	public static int txt_order_money = 0x7F0C00BE;
	public static int txt_order_state = 0x7F0C00B9;
	public static int txt_order_time = 0x7F0C00B7;
	public static int txt_order_title = 0x7F0C00BC;
	public static int txt_other = 0x7F0C0138;
	public static int txt_page = 0x7F0C0155;
	public static int txt_parent_name = 0x7F0C00AA;
	public static int txt_parent_phone = 0x7F0C00AC;
	public static int txt_parent_qq = 0x7F0C00AE;
	public static int txt_pay = 0x7F0C00DE;
	public static int txt_phone = 0x7F0C0046;
	public static int txt_price = 0x7F0C0022;
	public static int txt_province = 0x7F0C00DA;
	public static int txt_renewal = 0x7F0C00CA;
	public static int txt_rule = 0x7F0C012A;
	public static int txt_school = 0x7F0C013B;
	public static int txt_school_name = 0x7F0C013C;
	public static int txt_state = 0x7F0C00BA;
	public static int txt_status = 0x7F0C0102;
	public static int txt_subject1 = 0x7F0C0089;
	public static int txt_subject10 = 0x7F0C00A4;
	public static int txt_subject11 = 0x7F0C00A7;
	public static int txt_subject2 = 0x7F0C008C;
	public static int txt_subject3 = 0x7F0C008F;
	public static int txt_subject4 = 0x7F0C0092;
	public static int txt_subject5 = 0x7F0C0095;
	public static int txt_subject6 = 0x7F0C0098;
	public static int txt_subject7 = 0x7F0C009B;
	public static int txt_subject8 = 0x7F0C009E;
	public static int txt_subject9 = 0x7F0C00A1;
	public static int txt_teacher_name = 0x7F0C007F;
	public static int txt_time = 0x7F0C0020;
	public static int txt_time_answer = 0x7F0C001F;
	public static int txt_title = 0x7F0C0031;
	public static int txt_title_two = 0x7F0C0049;
	public static int txt_total_price = 0x7F0C0023;
	public static int txt_tutor = 0x7F0C013A;
	public static int txt_unread = 0x7F0C0131;
	public static int txt_user = 0x7F0C012E;
	public static int txt_user_name = 0x7F0C00C4;
	public static int txt_vip = 0x7F0C00C9;
	public static int txt_vip_content = 0x7F0C005D;
	public static int txt_wait = 0x7F0C0146;
	public static int txt_zone = 0x7F0C00F1;
	/**
	 * v_lineN is 0x28 + 2N, so v_line3 is 0x28 + 6 = 0x2E; the odd values between belong to
	 * btn_pay_ fields.
	 */
	public static int v_line0 = 0x7F0C0028;
	public static int v_line1 = 0x7F0C002A;
	public static int v_line2 = 0x7F0C002C;
	public static int v_line3 = 0x7F0C002E;
	public static int viewFlipper = 0x7F0C0057;
	public static int view_bg = 0x7F0C011A;
	public static int view_bottom = 0x7F0C011F;
	public static int view_dialog = 0x7F0C0009;
	public static int view_guide_bg = 0x7F0C0120;
	public static int view_hand_up = 0x7F0C0135;
	public static int view_line1 = 0x7F0C0127;
	public static int view_line2 = 0x7F0C0132;
	/**
	 * view_one 0xB6 and view_two 0xB8 are two apart, but view_three is 0x12F, so the number words
	 * in these names follow no arithmetic rule.
	 */
	public static int view_one = 0x7F0C00B6;
	public static int view_three = 0x7F0C012F;
	public static int view_top = 0x7F0C011D;
	public static int view_two = 0x7F0C00B8;
	public static int web_view = 0x7F0C014C;

}
