/*
 * Maps view names to int identifiers, one public static field per name, all sharing the high half
 * 0x7f0c. The low halves are spread from 0x0000 (lay_add_dialog_bg) to 0x0159 (cek_dialog). Fields
 * are sorted by name, not by value, so names that sit far apart in the list often hold
 * neighbouring numbers. No field is final, so any code can reassign one, and every later reader of
 * that static field sees the new number. Because they are not compile-time constants, they also
 * cannot serve as switch case labels.
 */
package com.wt.tutor;

public final class ViewIds {
		/**
		 * The first field by name is not the lowest value: bottom holds low half 0x0113, while
		 * lay_add_dialog_bg further down holds 0x0000, so no value can be found from its position
		 * in this list.
		 */
		public static int bottom=0x7f0c0113;
		public static int bt_lottery=0x7f0c0123;
		public static int bt_sign=0x7f0c0121;
		public static int btn_apply_complete=0x7f0c00b3;
		public static int btn_attention=0x7f0c0124;
		public static int btn_attitude=0x7f0c0036;
		public static int btn_back=0x7f0c0152;
		public static int btn_black=0x7f0c014f;
		public static int btn_blue=0x7f0c014e;
		public static int btn_call_report=0x7f0c0005;
		public static int btn_camera=0x7f0c0151;
		public static int btn_cancel_update=0x7f0c0144;
		public static int btn_choose_menu=0x7f0c0111;
		public static int btn_city=0x7f0c00b1;
		public static int btn_clear=0x7f0c0035;
		public static int btn_close=0x7f0c0039;
		/**
		 * lay_add_dialog_bg 0x0000, img_dialog 0x0001, btn_close_dialog 0x0002, title 0x0003 and
		 * img_add_three_hour 0x0004 hold the lowest values in the class.
		 */
		public static int btn_close_dialog=0x7f0c0002;
		public static int btn_complete=0x7f0c00f5;
		public static int btn_delete=0x7f0c00bb;
		public static int btn_dialog_close=0x7f0c014b;
		public static int btn_down=0x7f0c0153;
		public static int btn_editor=0x7f0c00c1;
		/**
		 * btn_eva_one, btn_eva_two and btn_eva_three hold 0x0032, 0x0033 and 0x0034. Sorting by
		 * name puts three before two here, so the count follows the value order, not the field
		 * order.
		 */
		public static int btn_eva_one=0x7f0c0032;
		public static int btn_eva_three=0x7f0c0034;
		public static int btn_eva_two=0x7f0c0033;
		public static int btn_find=0x7f0c004a;
		public static int btn_forget=0x7f0c0069;
		public static int btn_friend=0x7f0c010b;
		public static int btn_grade=0x7f0c00b2;
		public static int btn_have=0x7f0c0077;
		public static int btn_help=0x7f0c0110;
		public static int btn_info=0x7f0c00c6;
		public static int btn_issue=0x7f0c0114;
		public static int btn_login=0x7f0c0067;
		public static int btn_message_setting=0x7f0c006b;
		public static int btn_next=0x7f0c00ee;
		public static int btn_next_month=0x7f0c000e;
		public static int btn_not=0x7f0c0076;
		public static int btn_one=0x7f0c0008;
		public static int btn_order_pay=0x7f0c00bd;
		public static int btn_oto=0x7f0c0115;
		public static int btn_pay=0x7f0c0064;
		public static int btn_pay_card=0x7f0c002f;
		public static int btn_pay_confirm=0x7f0c0030;
		/**
		 * btn_pay_mm, btn_pay_unicom, btn_pay_telecom, btn_pay_treasure and btn_pay_card hold the
		 * odd values 0x0027 to 0x002f. v_line0 to v_line3 fill the even values between them
		 * (0x0028, 0x002a, 0x002c, 0x002e).
		 */
		public static int btn_pay_mm=0x7f0c0027;
		public static int btn_pay_telecom=0x7f0c002b;
		public static int btn_pay_treasure=0x7f0c002d;
		public static int btn_pay_unicom=0x7f0c0029;
		public static int btn_personal=0x7f0c0117;
		/**
		 * The month and run fields take neighbouring values: btn_prev_month 0x000b, btn_run_left
		 * 0x000c, tv_month 0x000d, btn_next_month 0x000e and btn_run_right 0x000f.
		 */
		public static int btn_prev_month=0x7f0c000b;
		public static int btn_provinct=0x7f0c00b0;
		public static int btn_qq=0x7f0c010c;
		public static int btn_question=0x7f0c007c;
		public static int btn_record=0x7f0c00db;
		/**
		 * btn_blue 0x014e, btn_black 0x014f, btn_red 0x0150, btn_camera 0x0151, btn_back 0x0152,
		 * btn_down 0x0153, btn_up 0x0154 and txt_page 0x0155 form one unbroken run of values.
		 */
		public static int btn_red=0x7f0c0150;
		public static int btn_register=0x7f0c0068;
		public static int btn_registration=0x7f0c0038;
		public static int btn_run_left=0x7f0c000c;
		public static int btn_run_right=0x7f0c000f;
		public static int btn_send=0x7f0c00f8;
		public static int btn_submit=0x7f0c0048;
		public static int btn_summer_report=0x7f0c0116;
		public static int btn_title=0x7f0c001b;
		public static int btn_two=0x7f0c000a;
		public static int btn_up=0x7f0c0154;
		public static int btn_verification=0x7f0c00ec;
		public static int btn_wx=0x7f0c010a;
		public static int btn_zone=0x7f0c010d;
		/**
		 * From 0x00a8 to 0x00af the values go cb_apply_parent, cb_apply_student, then each
		 * txt_parent_ field directly followed by its ed_apply_parent_ partner for name, phone and
		 * qq in that order.
		 */
		public static int cb_apply_parent=0x7f0c00a8;
		public static int cb_apply_student=0x7f0c00a9;
		public static int cb_biology=0x7f0c0040;
		public static int cb_chemistry=0x7f0c003f;
		public static int cb_chinese=0x7f0c003c;
		public static int cb_english=0x7f0c003d;
		public static int cb_geography=0x7f0c0042;
		public static int cb_history=0x7f0c0041;
		/**
		 * The cb_ subject fields hold 0x003b to 0x0043 in the order math, chinese, english,
		 * physics, chemistry, biology, history, geography, politics, which differs from their
		 * alphabetical order in this list.
		 */
		public static int cb_math=0x7f0c003b;
		public static int cb_physics=0x7f0c003e;
		public static int cb_politics=0x7f0c0043;
		public static int cek_dialog=0x7f0c0159;
		public static int ed_apply_parent_name=0x7f0c00ab;
		public static int ed_apply_parent_phone=0x7f0c00ad;
		public static int ed_apply_parent_qq=0x7f0c00af;
		public static int ed_name=0x7f0c0045;
		public static int ed_phone=0x7f0c0047;
		public static int ed_send=0x7f0c00f7;
		/**
		 * edit_modify 0x0071, edit_old_ps 0x0072, edit_new_ps 0x0073 and edit_confirm_ps 0x0074
		 * are consecutive. The values keep the order old, new, confirm, even though the names sort
		 * confirm first.
		 */
		public static int edit_confirm_ps=0x7f0c0074;
		public static int edit_modify=0x7f0c0071;
		public static int edit_new_ps=0x7f0c0073;
		public static int edit_old_ps=0x7f0c0072;
		public static int et_account=0x7f0c0065;
		public static int et_my_code=0x7f0c00f4;
		public static int et_nickname=0x7f0c00ef;
		public static int et_password=0x7f0c0066;
		public static int et_phone_number=0x7f0c00eb;
		public static int et_true_name=0x7f0c0145;
		public static int et_verification=0x7f0c00ed;
		public static int gridview=0x7f0c0011;
		/**
		 * The four head_ fields are consecutive, 0x00e7 to 0x00ea, with head_contentLayout lowest
		 * at 0x00e7 although it sorts second.
		 */
		public static int head_arrowImageView=0x7f0c00e8;
		public static int head_contentLayout=0x7f0c00e7;
		public static int head_progressBar=0x7f0c00e9;
		public static int head_tipsTextView=0x7f0c00ea;
		public static int ic_hand=0x7f0c00ff;
		public static int icon_event_notify=0x7f0c0118;
		public static int img_add_three_hour=0x7f0c0004;
		public static int img_ask=0x7f0c013d;
		public static int img_dialog=0x7f0c0001;
		public static int img_event=0x7f0c0037;
		public static int img_guide_hand_up=0x7f0c0134;
		public static int img_guide_personal=0x7f0c00d5;
		public static int img_guide_photo=0x7f0c0156;
		public static int img_guide_top=0x7f0c011e;
		public static int img_hand=0x7f0c0101;
		public static int img_head=0x7f0c00c3;
		public static int img_horn=0x7f0c00e5;
		public static int img_hot=0x7f0c00e3;
		public static int img_mother=0x7f0c00cd;
		public static int img_mother_an=0x7f0c00cf;
		public static int img_no_question=0x7f0c007b;
		public static int img_no_teacher=0x7f0c0083;
		public static int img_note=0x7f0c0086;
		public static int img_pay_bg=0x7f0c00dc;
		/**
		 * img_photoN, txt_nameN and txt_subjectN interleave in steps of three. For N from 1 to 11,
		 * img_photoN is 0x0087 + 3(N-1), txt_nameN is one above it and txt_subjectN two above. For
		 * N = 10 that gives 0x0087 + 27 = 0x00a2, then 0x00a3 and 0x00a4. Names sort as text, so
		 * img_photo10 and img_photo11 come before img_photo2.
		 */
		public static int img_photo1=0x7f0c0087;
		public static int img_photo10=0x7f0c00a2;
		public static int img_photo11=0x7f0c00a5;
		public static int img_photo2=0x7f0c008a;
		public static int img_photo3=0x7f0c008d;
		public static int img_photo4=0x7f0c0090;
		public static int img_photo5=0x7f0c0093;
		public static int img_photo6=0x7f0c0096;
		public static int img_photo7=0x7f0c0099;
		public static int img_photo8=0x7f0c009c;
		public static int img_photo9=0x7f0c009f;
		public static int img_question=0x7f0c007e;
		public static int img_share=0x7f0c00d2;
		public static int img_star=0x7f0c0139;
		public static int img_teacher=0x7f0c0136;
		public static int img_teacher_mc=0x7f0c0137;
		public static int img_title=0x7f0c003a;
		public static int img_vip=0x7f0c00c5;
		public static int img_vip_ic=0x7f0c00c8;
		public static int lay_about=0x7f0c0107;
		public static int lay_add_dialog_bg=0x7f0c0000;
		public static int lay_address=0x7f0c00f0;
		public static int lay_ask=0x7f0c00fe;
		public static int lay_board=0x7f0c0125;
		public static int lay_dialog=0x7f0c0006;
		public static int lay_edit_password=0x7f0c0104;
		public static int lay_exit=0x7f0c0109;
		public static int lay_four=0x7f0c0128;
		public static int lay_grade=0x7f0c00f2;
		public static int lay_guide_class=0x7f0c011c;
		public static int lay_guide_personal=0x7f0c00d4;
		public static int lay_hand_up=0x7f0c0133;
		public static int lay_head=0x7f0c00c2;
		public static int lay_info=0x7f0c012b;
		public static int lay_item=0x7f0c007d;
		public static int lay_message=0x7f0c0130;
		public static int lay_message_setting=0x7f0c0108;
		public static int lay_money_item=0x7f0c00e1;
		public static int lay_my_teacher=0x7f0c00ce;
		public static int lay_no_order=0x7f0c0058;
		public static int lay_no_question=0x7f0c007a;
		public static int lay_no_teacher=0x7f0c0082;
		public static int lay_note=0x7f0c00d0;
		public static int lay_note_bg=0x7f0c0085;
		public static int lay_order_select=0x7f0c0075;
		public static int lay_paidui=0x7f0c00fc;
		public static int lay_pay_bg=0x7f0c00bf;
		public static int lay_pay_introduce=0x7f0c00df;
		public static int lay_personal_data=0x7f0c0103;
		public static int lay_record=0x7f0c00cc;
		public static int lay_rule=0x7f0c0129;
		public static int lay_send=0x7f0c00f6;
		public static int lay_share=0x7f0c00d1;
		public static int lay_sign=0x7f0c0017;
		public static int lay_title=0x7f0c001d;
		public static int lay_top=0x7f0c00c0;
		public static int lay_txt_bg=0x7f0c00dd;
		public static int lay_update=0x7f0c0105;
		public static int lay_user=0x7f0c012d;
		public static int lay_vip=0x7f0c00c7;
		public static int lay_week=0x7f0c0010;
		public static int layoutSlideMenu=0x7f0c006a;
		public static int layout_title=0x7f0c013f;
		public static int layout_tools=0x7f0c014d;
		public static int leftLayout=0x7f0c011b;
		public static int line_one=0x7f0c0021;
		public static int line_two=0x7f0c0024;
		public static int list_city=0x7f0c001c;
		public static int list_grade=0x7f0c0056;
		public static int list_have_pay=0x7f0c0059;
		public static int list_message=0x7f0c00f9;
		public static int list_money_introduce=0x7f0c00e0;
		public static int list_not_pay=0x7f0c0084;
		public static int list_province=0x7f0c00d9;
		public static int list_record=0x7f0c00e4;
		public static int list_user=0x7f0c00fb;
		public static int mainLayout=0x7f0c0112;
		public static int message_list=0x7f0c006c;
		public static int miss_sign_day=0x7f0c0013;
		public static int my_teacher_list=0x7f0c0081;
		public static int pack_name=0x7f0c001e;
		public static int pager=0x7f0c0078;
		public static int pager_main=0x7f0c0119;
		/**
		 * pay_one to pay_three_text run from 0x005e to 0x0063, each pay_ field followed directly
		 * by its _text field: pay_one 0x005e, pay_one_text 0x005f, pay_two 0x0060, and so on.
		 */
		public static int pay_one=0x7f0c005e;
		public static int pay_one_text=0x7f0c005f;
		public static int pay_three=0x7f0c0062;
		public static int pay_three_text=0x7f0c0063;
		public static int pay_two=0x7f0c0060;
		public static int pay_two_text=0x7f0c0061;
		public static int pop_menu_listView=0x7f0c00d7;
		public static int popup_view_cont=0x7f0c00d6;
		public static int pro_bar=0x7f0c0143;
		public static int question_list=0x7f0c0079;
		public static int scr=0x7f0c005a;
		public static int scroll_view=0x7f0c005b;
		/**
		 * sign_day 0x0012, miss_sign_day 0x0013, sign_time 0x0014, sign_introduce_one 0x0015, sign
		 * 0x0016 and lay_sign 0x0017 are consecutive. tvtext 0x0018, tv_sign_top 0x0019 and
		 * tv_sign_bottom 0x001a continue the same run.
		 */
		public static int sign=0x7f0c0016;
		public static int sign_day=0x7f0c0012;
		public static int sign_introduce_one=0x7f0c0015;
		public static int sign_time=0x7f0c0014;
		public static int surface=0x7f0c0126;
		/**
		 * tb_mother_voice 0x006f sits one below tb_mother_shake 0x0070, the reverse of their order
		 * by name.
		 */
		public static int tb_mother_shake=0x7f0c0070;
		public static int tb_mother_voice=0x7f0c006f;
		public static int teacher_list=0x7f0c013e;
		public static int textView=0x7f0c00d8;
		/**
		 * Distinct from LayoutIds.title (0x7f030043). title_img 0x0140, title_txt 0x0141 and
		 * title_btn 0x0142 follow layout_title 0x013f rather than this field.
		 */
		public static int title=0x7f0c0003;
		public static int title_btn=0x7f0c0142;
		public static int title_img=0x7f0c0140;
		public static int title_txt=0x7f0c0141;
		public static int tv_lottery_results=0x7f0c0122;
		public static int tv_month=0x7f0c000d;
		public static int tv_share=0x7f0c00d3;
		public static int tv_sign_bottom=0x7f0c001a;
		public static int tv_sign_top=0x7f0c0019;
		public static int tv_version_num=0x7f0c0106;
		public static int tvtext=0x7f0c0018;
		public static int txt_answer_time=0x7f0c010f;
		public static int txt_ask=0x7f0c0100;
		public static int txt_buy=0x7f0c00cb;
		public static int txt_content=0x7f0c0007;
		/**
		 * txt_content1 to txt_content4 are consecutive at 0x0147 to 0x014a, but txt_content5 and
		 * txt_content6 jump to 0x0157 and 0x0158. The numbers therefore cannot be reached by
		 * adding the suffix to txt_content1.
		 */
		public static int txt_content1=0x7f0c0147;
		public static int txt_content2=0x7f0c0148;
		public static int txt_content3=0x7f0c0149;
		public static int txt_content4=0x7f0c014a;
		public static int txt_content5=0x7f0c0157;
		public static int txt_content6=0x7f0c0158;
		public static int txt_cost=0x7f0c00e6;
		public static int txt_count=0x7f0c00fd;
		public static int txt_date=0x7f0c0080;
		public static int txt_experience=0x7f0c00fa;
		public static int txt_grade=0x7f0c00f3;
		public static int txt_id=0x7f0c00b5;
		public static int txt_info=0x7f0c012c;
		public static int txt_intro=0x7f0c005c;
		public static int txt_message=0x7f0c006d;
		public static int txt_message_date=0x7f0c006e;
		public static int txt_money=0x7f0c00e2;
		public static int txt_name=0x7f0c0044;
		public static int txt_name1=0x7f0c0088;
		public static int txt_name10=0x7f0c00a3;
		public static int txt_name11=0x7f0c00a6;
		public static int txt_name2=0x7f0c008b;
		public static int txt_name3=0x7f0c008e;
		public static int txt_name4=0x7f0c0091;
		public static int txt_name5=0x7f0c0094;
		public static int txt_name6=0x7f0c0097;
		public static int txt_name7=0x7f0c009a;
		public static int txt_name8=0x7f0c009d;
		public static int txt_name9=0x7f0c00a0;
		public static int txt_need_money=0x7f0c0026;
		public static int txt_need_pay=0x7f0c0025;
		/**
		 * From 0x00b4 to 0x00ba the order fields alternate with other fields: txt_order_id,
		 * txt_id, view_one, txt_order_time, view_two, txt_order_state, txt_state.
		 */
		public static int txt_order_id=0x7f0c00b4;
		public static int txt_order_money=0x7f0c00be;
		public static int txt_order_state=0x7f0c00b9;
		public static int txt_order_time=0x7f0c00b7;
		public static int txt_order_title=0x7f0c00bc;
		public static int txt_other=0x7f0c0138;
		public static int txt_page=0x7f0c0155;
		public static int txt_parent_name=0x7f0c00aa;
		public static int txt_parent_phone=0x7f0c00ac;
		public static int txt_parent_qq=0x7f0c00ae;
		public static int txt_pay=0x7f0c00de;
		public static int txt_phone=0x7f0c0046;
		public static int txt_price=0x7f0c0022;
		public static int txt_province=0x7f0c00da;
		public static int txt_renewal=0x7f0c00ca;
		public static int txt_rule=0x7f0c012a;
		public static int txt_school=0x7f0c013b;
		public static int txt_school_name=0x7f0c013c;
		public static int txt_state=0x7f0c00ba;
		public static int txt_status=0x7f0c0102;
		public static int txt_subject1=0x7f0c0089;
		public static int txt_subject10=0x7f0c00a4;
		public static int txt_subject11=0x7f0c00a7;
		public static int txt_subject2=0x7f0c008c;
		public static int txt_subject3=0x7f0c008f;
		public static int txt_subject4=0x7f0c0092;
		public static int txt_subject5=0x7f0c0095;
		public static int txt_subject6=0x7f0c0098;
		public static int txt_subject7=0x7f0c009b;
		public static int txt_subject8=0x7f0c009e;
		public static int txt_subject9=0x7f0c00a1;
		public static int txt_teacher_name=0x7f0c007f;
		public static int txt_time=0x7f0c0020;
		public static int txt_time_answer=0x7f0c001f;
		public static int txt_title=0x7f0c0031;
		public static int txt_title_two=0x7f0c0049;
		public static int txt_total_price=0x7f0c0023;
		public static int txt_tutor=0x7f0c013a;
		public static int txt_unread=0x7f0c0131;
		public static int txt_user=0x7f0c012e;
		public static int txt_user_name=0x7f0c00c4;
		public static int txt_vip=0x7f0c00c9;
		public static int txt_vip_content=0x7f0c005d;
		public static int txt_wait=0x7f0c0146;
		public static int txt_zone=0x7f0c00f1;
		public static int v_line0=0x7f0c0028;
		public static int v_line1=0x7f0c002a;
		public static int v_line2=0x7f0c002c;
		public static int v_line3=0x7f0c002e;
		public static int viewFlipper=0x7f0c0057;
		public static int view_bg=0x7f0c011a;
		public static int view_bottom=0x7f0c011f;
		public static int view_dialog=0x7f0c0009;
		public static int view_guide_bg=0x7f0c0120;
		public static int view_hand_up=0x7f0c0135;
		public static int view_line1=0x7f0c0127;
		public static int view_line2=0x7f0c0132;
		public static int view_one=0x7f0c00b6;
		public static int view_three=0x7f0c012f;
		/**
		 * view_bg 0x011a, leftLayout 0x011b, lay_guide_class 0x011c, view_top 0x011d,
		 * img_guide_top 0x011e, view_bottom 0x011f and view_guide_bg 0x0120 run unbroken.
		 */
		public static int view_top=0x7f0c011d;
		public static int view_two=0x7f0c00b8;
		/**
		 * web_view holds 0x014c, next to btn_dialog_close 0x014b and layout_tools 0x014d. The last
		 * field by name is again not the highest value, which is cek_dialog at 0x0159.
		 */
		public static int web_view=0x7f0c014c;
	}
