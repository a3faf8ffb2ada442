/*
 * Holds a flat table of image identifiers as public static int fields, one per name, so code can
 * refer to a picture by field name instead of a literal number. No method or instance state is
 * declared; the class only supplies 347 values to be read. Every value shares the high half 0x7f02
 * and differs only in the low 16 bits, which run from 0x0000 to 0x015e. Fields are declared in
 * alphabetical order of their names, and values rise with that order except for two entries noted
 * below.
 */
package com.wt.tutor;

/**获取图片id的类<br>
 */
public final class DrawableIds
{
	/**
	 * Lowest value in the table, with low bits 0x0000; every other field equals this value plus a
	 * positive offset, up to 0x015e (350). The field is not final, so javac does not inline it
	 * into other classes as a constant: readers fetch it at run time, and an assignment anywhere
	 * changes what later reads see. For the same reason none of these fields can serve as a case
	 * label in a switch statement, which needs constant expressions. The same holds for every
	 * field below.
	 */
	public static int add_dialog=0x7f020000;

	/**
	 * Every value in the class differs from every other one. Apart from the two btn_pay_text
	 * entries, values strictly rise down the list, and those two sit above all the rest. So each
	 * value maps back to exactly one field name.
	 */
	public static int add_three_hour=0x7f020001;

	public static int bg_edittext=0x7f020002;

	public static int bg_edittext_focused=0x7f020003;

	public static int bg_edittext_normal=0x7f020004;

	public static int bg_process_frame=0x7f020005;

	public static int bg_teacher_keyword=0x7f020006;

	public static int btn_apply=0x7f020007;

	public static int btn_apply_subject=0x7f020008;

	public static int btn_apply_subject_normal=0x7f020009;

	public static int btn_apply_subject_press=0x7f02000a;

	public static int btn_ask=0x7f02000b;

	public static int btn_ask_normal=0x7f02000c;

	public static int btn_ask_press=0x7f02000d;

	public static int btn_attitude=0x7f02000e;

	public static int btn_attitude_normal=0x7f02000f;

	public static int btn_attitude_press=0x7f020010;

	public static int btn_back_normal=0x7f020011;

	public static int btn_back_press=0x7f020012;

	public static int btn_biology_normal=0x7f020013;

	public static int btn_biology_press=0x7f020014;

	public static int btn_black=0x7f020015;

	public static int btn_black_normal=0x7f020016;

	public static int btn_black_press=0x7f020017;

	public static int btn_blue=0x7f020018;

	public static int btn_blue_normal=0x7f020019;

	public static int btn_blue_press=0x7f02001a;

	public static int btn_call=0x7f02001b;

	public static int btn_camera=0x7f02001c;

	public static int btn_camera_normal=0x7f02001d;

	public static int btn_camera_press=0x7f02001e;

	public static int btn_cancel=0x7f02001f;

	public static int btn_chemistry_normal=0x7f020020;

	public static int btn_chemistry_press=0x7f020021;

	public static int btn_chinese_normal=0x7f020022;

	public static int btn_chinese_press=0x7f020023;

	public static int btn_clear=0x7f020024;

	public static int btn_clear_normal=0x7f020025;

	public static int btn_clear_press=0x7f020026;

	public static int btn_close=0x7f020027;

	public static int btn_delete=0x7f020028;

	public static int btn_delete_normal=0x7f020029;

	public static int btn_delete_press=0x7f02002a;

	public static int btn_editor_complete_normal=0x7f02002b;

	public static int btn_editor_complete_press=0x7f02002c;

	public static int btn_english_normal=0x7f02002d;

	public static int btn_english_press=0x7f02002e;

	public static int btn_eva_one=0x7f02002f;

	public static int btn_eva_one_normal=0x7f020030;

	public static int btn_eva_one_press=0x7f020031;

	public static int btn_eva_three=0x7f020032;

	public static int btn_eva_three_normal=0x7f020033;

	public static int btn_eva_three_press=0x7f020034;

	public static int btn_eva_two=0x7f020035;

	public static int btn_eva_two_normal=0x7f020036;

	public static int btn_eva_two_press=0x7f020037;

	public static int btn_event=0x7f020038;

	public static int btn_event_normal=0x7f020039;

	public static int btn_event_press=0x7f02003a;

	public static int btn_event_submit=0x7f02003b;

	public static int btn_event_submit_normal=0x7f02003c;

	public static int btn_event_submit_press=0x7f02003d;

	public static int btn_exit=0x7f02003e;

	public static int btn_find_teacher=0x7f02003f;

	public static int btn_geography_normal=0x7f020040;

	public static int btn_geography_press=0x7f020041;

	public static int btn_gray=0x7f020042;

	public static int btn_green=0x7f020043;

	public static int btn_have_pay=0x7f020044;

	public static int btn_have_sign=0x7f020045;

	public static int btn_have_sign_normal=0x7f020046;

	public static int btn_have_sign_press=0x7f020047;

	public static int btn_history_normal=0x7f020048;

	public static int btn_history_press=0x7f020049;

	public static int btn_info=0x7f02004a;

	public static int btn_issue=0x7f02004b;

	public static int btn_issue_normal=0x7f02004c;

	public static int btn_issue_press=0x7f02004d;

	public static int btn_light_green=0x7f02004e;

	public static int btn_light_green_normal=0x7f02004f;

	public static int btn_light_green_press=0x7f020050;

	public static int btn_math_normal=0x7f020051;

	public static int btn_math_press=0x7f020052;

	public static int btn_menu=0x7f020053;

	public static int btn_mother_look=0x7f020054;

	public static int btn_mother_submit=0x7f020055;

	public static int btn_note=0x7f020056;

	public static int btn_note_normal=0x7f020057;

	public static int btn_note_press=0x7f020058;

	public static int btn_one2one=0x7f020059;

	public static int btn_one_normal=0x7f02005a;

	public static int btn_one_press=0x7f02005b;

	public static int btn_order_pay=0x7f02005c;

	public static int btn_pay=0x7f02005d;

	public static int btn_pay_normal=0x7f02005e;

	public static int btn_pay_now=0x7f02005f;

	public static int btn_pay_now_normal=0x7f020060;

	public static int btn_pay_now_pressed=0x7f020061;

	public static int btn_pay_press=0x7f020062;

	/**
	 * Ends the leading consecutive run: offsets 0x00 through 0x63 (0 to 99) are each used once by
	 * the first 100 declarations, from add_dialog down to this one.
	 */
	public static int btn_pay_text_color=0x7f020063;

	/**
	 * Breaks the ascending pattern. By name order this entry sits between btn_pay_text_color
	 * (0x63) and btn_personal (0x64), yet its value is 0x7f02015d, offset 349, one above
	 * vip_intro_txt at 0x7f02015c. Code that assumes declaration order equals numeric order, or
	 * that the last declared field is the maximum, gets this pair wrong.
	 */
	public static int btn_pay_text_normal=0x7f02015d;

	/**
	 * Offset 0x15e (350), the largest value in the class. This field and the one above are the
	 * only fields whose values exceed those of fields declared after them.
	 */
	public static int btn_pay_text_pressed=0x7f02015e;

	/**
	 * Numbering resumes where btn_pay_text_color stopped. 0x7f020064 minus the shared base
	 * 0x7f020000 gives 0x64, which is 100, one past the 99 of the field two declarations above.
	 */
	public static int btn_personal=0x7f020064;

	public static int btn_personal_editor=0x7f020065;

	public static int btn_personal_normal=0x7f020066;

	public static int btn_personal_press=0x7f020067;

	public static int btn_physics_normal=0x7f020068;

	public static int btn_physics_press=0x7f020069;

	public static int btn_politics_normal=0x7f02006a;

	public static int btn_politics_press=0x7f02006b;

	public static int btn_purchase_record=0x7f02006c;

	public static int btn_qq_normal=0x7f02006d;

	public static int btn_qq_press=0x7f02006e;

	public static int btn_question=0x7f02006f;

	public static int btn_red=0x7f020070;

	public static int btn_red_normal=0x7f020071;

	public static int btn_red_press=0x7f020072;

	public static int btn_registration=0x7f020073;

	public static int btn_send=0x7f020074;

	public static int btn_send_enable=0x7f020075;

	public static int btn_send_normal=0x7f020076;

	public static int btn_send_press=0x7f020077;

	public static int btn_sign=0x7f020078;

	public static int btn_sign_normal=0x7f020079;

	public static int btn_sign_press=0x7f02007a;

	public static int btn_subject_biology=0x7f02007b;

	public static int btn_subject_chemistry=0x7f02007c;

	public static int btn_subject_chinese=0x7f02007d;

	public static int btn_subject_english=0x7f02007e;

	public static int btn_subject_geography=0x7f02007f;

	public static int btn_subject_history=0x7f020080;

	public static int btn_subject_math=0x7f020081;

	public static int btn_subject_physics=0x7f020082;

	public static int btn_subject_politics=0x7f020083;

	public static int btn_submit=0x7f020084;

	public static int btn_submit_normal=0x7f020085;

	public static int btn_submit_press=0x7f020086;

	public static int btn_teacher=0x7f020087;

	public static int btn_teacher_normal=0x7f020088;

	public static int btn_teacher_press=0x7f020089;

	public static int btn_verification=0x7f02008a;

	public static int btn_verification_normal=0x7f02008b;

	public static int btn_verification_press=0x7f02008c;

	public static int btn_vip=0x7f02008d;

	public static int button_gray_normal=0x7f02008e;

	public static int button_gray_press=0x7f02008f;

	public static int button_green_normal=0x7f020090;

	public static int button_green_press=0x7f020091;

	public static int button_vip_normal=0x7f020092;

	public static int button_vip_press=0x7f020093;

	public static int cb_dialog=0x7f020094;

	public static int cb_mother=0x7f020095;

	public static int cb_mother_normal=0x7f020096;

	public static int cb_mother_press=0x7f020097;

	public static int cbg=0x7f020098;

	public static int cek_normal=0x7f020099;

	public static int cek_press=0x7f02009a;

	public static int checkbox=0x7f02009b;

	public static int checkbox_checked=0x7f02009c;

	public static int checkbox_normal=0x7f02009d;

	public static int current_day_bgc=0x7f02009e;

	public static int dialog_bg=0x7f02009f;

	public static int dialog_title_bg=0x7f0200a0;

	public static int ed_event_bg=0x7f0200a1;

	public static int ed_input_frame=0x7f0200a2;

	public static int ed_input_frame_normal=0x7f0200a3;

	public static int ed_input_frame_press=0x7f0200a4;

	public static int ed_line=0x7f0200a5;

	public static int ed_mother_bg=0x7f0200a6;

	public static int ed_send_normal=0x7f0200a7;

	public static int ed_send_press=0x7f0200a8;

	/**
	 * Name is used exactly as spelled and is a separate field from bg_edittext_focused, holding
	 * 0x7f0200a9 rather than 0x7f020003. References compile only against the exact spelling, so
	 * renaming it means changing every user in the same step.
	 */
	public static int edit_foucused=0x7f0200a9;

	public static int edit_text_bg=0x7f0200aa;

	public static int edt_frame=0x7f0200ab;

	public static int event_dialog_bg=0x7f0200ac;

	public static int free_get_qb_go=0x7f0200ad;

	public static int free_get_qb_redbg=0x7f0200ae;

	public static int guide_board=0x7f0200af;

	public static int guide_classroom=0x7f0200b0;

	public static int guide_hand_up=0x7f0200b1;

	public static int guide_persion=0x7f0200b2;

	public static int h_hot=0x7f0200b3;

	public static int ic_arrow_right=0x7f0200b4;

	public static int ic_down=0x7f0200b5;

	public static int ic_gold=0x7f0200b6;

	public static int ic_hand=0x7f0200b7;

	public static int ic_launcher=0x7f0200b8;

	public static int ic_login_account=0x7f0200b9;

	/**
	 * Holds offset 0xba (186), and the next field jumps to 0xbc. No field in this class holds
	 * 0x7f0200bb, so stepping from one identifier to the next by adding 1 does not always land on
	 * a declared image.
	 */
	public static int ic_login_password=0x7f0200ba;

	public static int ic_menu_about_normal=0x7f0200bc;

	public static int ic_menu_about_press=0x7f0200bd;

	public static int ic_menu_arrow_normal=0x7f0200be;

	public static int ic_menu_arrow_press=0x7f0200bf;

	public static int ic_menu_help_normal=0x7f0200c0;

	public static int ic_menu_help_press=0x7f0200c1;

	public static int ic_menu_share_normal=0x7f0200c2;

	public static int ic_menu_share_press=0x7f0200c3;

	public static int ic_menu_update_normal=0x7f0200c4;

	public static int ic_menu_update_press=0x7f0200c5;

	public static int ic_personal_arrow=0x7f0200c6;

	public static int ic_personal_buy=0x7f0200c7;

	public static int ic_personal_exit=0x7f0200c8;

	public static int ic_personal_message=0x7f0200c9;

	public static int ic_personal_my_teacher=0x7f0200ca;

	public static int ic_personal_one=0x7f0200cb;

	public static int ic_personal_order=0x7f0200cc;

	public static int ic_personal_password=0x7f0200cd;

	public static int ic_personal_record=0x7f0200ce;

	public static int ic_personal_right=0x7f0200cf;

	public static int ic_personal_task=0x7f0200d0;

	public static int ic_personal_time=0x7f0200d1;

	public static int ic_personal_vip=0x7f0200d2;

	public static int ic_share_friend=0x7f0200d3;

	public static int ic_share_qq=0x7f0200d4;

	public static int ic_share_wx=0x7f0200d5;

	public static int ic_share_zone=0x7f0200d6;

	public static int ic_sign=0x7f0200d7;

	public static int icon_card=0x7f0200d8;

	public static int icon_event=0x7f0200d9;

	public static int icon_event_notify=0x7f0200da;

	public static int icon_mm=0x7f0200db;

	public static int icon_money=0x7f0200dc;

	public static int icon_right=0x7f0200dd;

	public static int icon_sign_end=0x7f0200de;

	public static int icon_telecom=0x7f0200df;

	public static int icon_treasure_app=0x7f0200e0;

	public static int icon_unicom=0x7f0200e1;

	public static int icon_yes=0x7f0200e2;

	public static int img_about=0x7f0200e3;

	public static int img_add15=0x7f0200e4;

	public static int img_arrow_back_normal=0x7f0200e5;

	public static int img_arrow_back_press=0x7f0200e6;

	public static int img_ask_enable=0x7f0200e7;

	public static int img_ask_normal=0x7f0200e8;

	public static int img_ask_select=0x7f0200e9;

	public static int img_attention=0x7f0200ea;

	public static int img_black_pen=0x7f0200eb;

	public static int img_bule_pen=0x7f0200ec;

	public static int img_cancel_attention=0x7f0200ed;

	public static int img_cancel_bg=0x7f0200ee;

	public static int img_canvas_bg=0x7f0200ef;

	public static int img_choose_menu=0x7f0200f0;

	public static int img_class=0x7f0200f1;

	public static int img_combo_bg=0x7f0200f2;

	public static int img_default=0x7f0200f3;

	public static int img_dialog_close=0x7f0200f4;

	public static int img_down_arrow=0x7f0200f5;

	public static int img_editor_head=0x7f0200f6;

	public static int img_event_bg=0x7f0200f7;

	public static int img_event_title=0x7f0200f8;

	public static int img_find_normal=0x7f0200f9;

	public static int img_find_press=0x7f0200fa;

	public static int img_frame_normal=0x7f0200fb;

	public static int img_frame_press=0x7f0200fc;

	/**
	 * Values follow the spelled names, not the numbers in them: one gets 0xfd, three 0xfe and two
	 * 0xff. Adding a step count to img_guide_one therefore does not yield the matching guide
	 * image.
	 */
	public static int img_guide_one=0x7f0200fd;

	public static int img_guide_three=0x7f0200fe;

	public static int img_guide_two=0x7f0200ff;

	public static int img_hand=0x7f020100;

	public static int img_help=0x7f020101;

	public static int img_home_info1=0x7f020102;

	public static int img_home_info2=0x7f020103;

	public static int img_home_top=0x7f020104;

	public static int img_line_normal=0x7f020105;

	public static int img_line_press=0x7f020106;

	public static int img_login_logo=0x7f020107;

	public static int img_maxsize=0x7f020108;

	public static int img_message_bg=0x7f020109;

	public static int img_mother_congratulation=0x7f02010a;

	public static int img_mother_number_bgf=0x7f02010b;

	public static int img_mother_number_bgs=0x7f02010c;

	public static int img_mother_shake=0x7f02010d;

	public static int img_mother_shake_upf=0x7f02010e;

	public static int img_my_hand=0x7f02010f;

	public static int img_no_order=0x7f020110;

	public static int img_order_left=0x7f020111;

	public static int img_order_right=0x7f020112;

	public static int img_pay_is_check=0x7f020113;

	public static int img_pay_no_check=0x7f020114;

	/**
	 * Offset 0x115 (277). No field holds 0x7f020116; img_personal_bg on the next line continues at
	 * 0x117, the second of four unused values inside the range.
	 */
	public static int img_pay_prompt=0x7f020115;

	public static int img_personal_bg=0x7f020117;

	public static int img_personal_head=0x7f020118;

	public static int img_personal_head_bg=0x7f020119;

	public static int img_personal_share=0x7f02011a;

	public static int img_personal_vip=0x7f02011b;

	public static int img_progress=0x7f02011c;

	public static int img_pull_refresh_arrow=0x7f02011d;

	public static int img_question_normal=0x7f02011e;

	public static int img_question_note=0x7f02011f;

	public static int img_question_press=0x7f020120;

	public static int img_questions=0x7f020121;

	public static int img_record_horn=0x7f020122;

	public static int img_red_pen=0x7f020123;

	public static int img_refresh_bar=0x7f020124;

	public static int img_renewal=0x7f020125;

	public static int img_share=0x7f020126;

	public static int img_sign_an=0x7f020127;

	/**
	 * Same ordering effect as the guide images: five is 0x128, four 0x129, one 0x12a, three 0x12b,
	 * two 0x12c and zero 0x12d. A star count cannot be turned into an identifier by adding it to
	 * img_star_zero or to any other base.
	 */
	public static int img_star_five=0x7f020128;

	public static int img_star_four=0x7f020129;

	public static int img_star_one=0x7f02012a;

	public static int img_star_three=0x7f02012b;

	public static int img_star_two=0x7f02012c;

	public static int img_star_zero=0x7f02012d;

	public static int img_start_dark=0x7f02012e;

	public static int img_start_light=0x7f02012f;

	public static int img_teacher=0x7f020130;

	public static int img_teacher_chen=0x7f020131;

	public static int img_teacher_chen2=0x7f020132;

	public static int img_teacher_cheng=0x7f020133;

	public static int img_teacher_geng=0x7f020134;

	public static int img_teacher_hu=0x7f020135;

	public static int img_teacher_li=0x7f020136;

	public static int img_teacher_song=0x7f020137;

	public static int img_teacher_wang=0x7f020138;

	public static int img_teacher_xie=0x7f020139;

	public static int img_teacher_yuan=0x7f02013a;

	public static int img_teacher_zhao=0x7f02013b;

	public static int img_unread_bg=0x7f02013c;

	public static int img_up_arrow=0x7f02013d;

	public static int img_update=0x7f02013e;

	public static int img_update_bg=0x7f02013f;

	public static int lay_bg=0x7f020140;

	public static int lay_send=0x7f020141;

	public static int mark=0x7f020142;

	public static int menu_arrow=0x7f020143;

	public static int message_frame=0x7f020144;

	public static int mother_btnf_bg=0x7f020145;

	public static int mother_btns_bg=0x7f020146;

	public static int mother_day_homepage=0x7f020147;

	public static int mother_phone_bg=0x7f020148;

	public static int mother_switch_off=0x7f020149;

	public static int mother_switch_up=0x7f02014a;

	public static int oto_normal=0x7f02014b;

	public static int oto_press=0x7f02014c;

	public static int p_btn_pay_normal=0x7f02014d;

	/**
	 * Offset 0x14e (334). The following progress_bar skips to 0x150, so 0x7f02014f belongs to no
	 * field here, the third such hole.
	 */
	public static int p_btn_pay_pressed=0x7f02014e;

	public static int progress_bar=0x7f020150;

	public static int refresh_progress_bar=0x7f020151;

	public static int run_left=0x7f020152;

	/**
	 * Offset 0x153 (339). tb_switch_change next takes 0x155, and 0x7f020154, the fourth and last
	 * hole, belongs to no field. With these four holes, the 351 values from 0x000 to 0x15e hold
	 * exactly 347 fields.
	 */
	public static int run_right=0x7f020153;

	public static int tb_switch_change=0x7f020155;

	public static int tb_switch_off=0x7f020156;

	public static int tb_switch_on=0x7f020157;

	public static int title_back=0x7f020158;

	public static int title_menu=0x7f020159;

	public static int txt_mother_phone_bg=0x7f02015a;

	public static int vip_intro_bg=0x7f02015b;

	/**
	 * Last declaration but not the largest value: 0x7f02015c is offset 348, below the 349 and 350
	 * of btn_pay_text_normal and btn_pay_text_pressed. A search for the maximum identifier, or a
	 * loop bounded by this field, would stop short of those two.
	 */
	public static int vip_intro_txt=0x7f02015c;
}
