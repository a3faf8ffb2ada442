/*
 * Maps each name to a fixed int in one final class of public static fields. The class has no
 * methods or logic, so a value changes only where code assigns the field. Every value shown has
 * 0x7f09 in its high 16 bits, so fields differ only in the low 16 bits, which run from 0x0000 to
 * 0x020b. Fields are declared in loose topical groups, not in numeric order, so values that are
 * next to each other are often declared far apart.
 */
package com.wt.tutor.mobile;

/**
 * The fields are static but not final, so none is a compile-time constant. Java reads each one at
 * run time instead of inlining it, and no field here can be a case label in a switch statement.
 * Any assignment to a field changes what every later reader sees. Worked number: 0x7f090000 is
 * 32521 × 65536 = 2131296256, and the largest value, 0x7f09020b, is 2131296256 + 523 = 2131296779.
 * Both are below Integer.MAX_VALUE, so every value is a positive int.
 */
public final class StringResourceIds {

	/**
	 * The first five values are 0x7f090000 to 0x7f090004 in declaration order, the lowest numbers
	 * in the class.
	 */
	public static int app_versionName = 0x7f090000;
	public static int app_name = 0x7f090001;
	public static int  mm_app_id = 0x7f090002;
	public static int  mm_app_key = 0x7f090003;
	public static int  mm_pay_code = 0x7f090004;
	
	/**
	 * From isLogin (0x05) through txt_get_code_again (0x11), thirteen fields take consecutive
	 * values in the order written, so inserting a field here means picking a number outside this
	 * run.
	 */
	public static int  isLogin = 0x7f090005;
	public static int  isCard = 0x7f090006;
	public static int  phone = 0x7f090007;
	public static int  password = 0x7f090008;
	public static int  security = 0x7f090009;
	public static int txt_login_account = 0x7f09000a;
	public static int txt_login_password = 0x7f09000b;
	public static int txt_login_disable = 0x7f09000c;
	public static int btn_login = 0x7f09000d;
	public static int txt_register = 0x7f09000e;
	public static int txt_forget = 0x7f09000f;
	public static int txt_get_code = 0x7f090010;
	public static int txt_get_code_again = 0x7f090011;
	
	/**
	 * The flag names at 0x12 to 0x1a are not in declaration order: is_photo (0x15) is declared
	 * after is_guide_bottom (0x16), and is_first_event (0x18) comes last though two fields above
	 * it are higher.
	 */
	public static int isFirst = 0x7f090012;
	public static int is_guide_top = 0x7f090013;
	public static int is_guide_hand_up = 0x7f090014;
	public static int is_guide_bottom = 0x7f090016;
	public static int is_photo = 0x7f090015;
	public static int is_guide_personal = 0x7f090017;
	public static int is_event_personal = 0x7f090019;
	public static int is_add_three_hours = 0x7f09001a;
	public static int is_first_event = 0x7f090018;

	/**
	 * This group spans 0x1b to 0x24 out of order. ed_find_password is 0x1b, btn_find_password is
	 * 0x1c and txt_find_password is 0x1d. The next numbers, 0x25 and 0x26, belong to
	 * txt_phone_number and msg_error_network_to_checked far below.
	 */
	public static int r_phone_is_error_input_again = 0x7f09001f;
	public static int r_place_input_correct_phone = 0x7f09001e;
	public static int r_verification_code_is_empty = 0x7f090021;
	public static int r_send_code = 0x7f090024;
	public static int r_verification_code_is_error = 0x7f090023;
	public static int r_end_have_space = 0x7f090022;
	public static int txt_register_account = 0x7f090027;
	public static int txt_find_password = 0x7f09001d;
	public static int ed_find_password = 0x7f09001b;
	public static int btn_find_password = 0x7f09001c;
	public static int n_password_have_space_input_again = 0x7f090020;

	/**
	 * btn_register (0x31) tops the register run 0x28 to 0x31. txt_register_notice (0x29), btn_next
	 * (0x2a) and txt_complete_notice (0x30) fill its gaps from elsewhere in the file.
	 */
	public static int btn_register = 0x7f090031;
	public static int txt_register_verification = 0x7f090028;
	public static int txt_register_nickname = 0x7f09002b;
	public static int txt_true_name = 0x7f09002c;
	public static int txt_register_password = 0x7f09002d;
	public static int txt_register_address = 0x7f09002e;
	public static int n_place_input_area = 0x7f09005d;
	public static int txt_phone = 0x7f09005e;
	public static int txt_register_grade = 0x7f09002f;

	public static int btn_next = 0x7f09002a;

	/**
	 * The validation messages run from 0x54 to 0x5e, and a name ending in 1 is not next to its
	 * plain twin: n_must_use_chinese is 0x55, n_must_use_chinese1 is 0x58.
	 */
	public static int n_place_input_nick_name = 0x7f090054;
	public static int n_nick_name_less_than_six = 0x7f090056;
	public static int n_must_use_chinese1 = 0x7f090058;
	public static int n_place_input_true_name = 0x7f090057;
	public static int n_must_use_chinese = 0x7f090055;
	public static int n_true_name_less_than_six = 0x7f090059;
	public static int n_place_input_password = 0x7f09005a;
	public static int n_password_greater_than_six = 0x7f09005b;
	public static int n_place_input_class = 0x7f09005c;
	public static int txt_teacher = 0x7f09003c;

	/**
	 * The eight sign fields take consecutive values 0x5f to 0x66 in declaration order, each
	 * permissions label directly followed by its _content field.
	 */
	public static int txt_sign_name = 0x7f09005f;
	public static int txt_sign_introduce = 0x7f090060;
	public static int txt_sign_vip = 0x7f090061;
	public static int txt_sign_permissions1 = 0x7f090062;
	public static int txt_sign_permissions1_content = 0x7f090063;
	public static int txt_sign_permissions2 = 0x7f090064;
	public static int txt_sign_permissions2_content = 0x7f090065;
	public static int txt_sign_buy = 0x7f090066;

	/**
	 * Each txt_winterN equals title_winter plus N. title_winter is 0x9d, so txt_winter6 is 0x9d +
	 * 6 = 0xa3.
	 */
	public static int title_winter = 0x7f09009d;
	
	public static int txt_winter1 = 0x7f09009e;
	public static int txt_winter2 = 0x7f09009f;
	public static int txt_winter3 = 0x7f0900a0;
	public static int txt_winter4 = 0x7f0900a1;
	public static int txt_winter5 = 0x7f0900a2;
	public static int txt_winter6 = 0x7f0900a3;

	/**
	 * title_detail (0x120) sits just below the order values 0x121 to 0x12d, not near the other
	 * fields here, which fall between 0x8d and 0x97.
	 */
	public static int title_detail = 0x7f090120;
	public static int txt_vip_full = 0x7f09008d;
	public static int txt_introduction = 0x7f090090;
	public static int txt_introduction_experience = 0x7f090091;
	public static int btn_complete = 0x7f090094;
	public static int what = 0x7f090093;
	public static int volume_low = 0x7f090097;
	
	/**
	 * The oto fields use 0x203 to 0x208, among the highest values in the class, while
	 * classroom_is_full, declared among them, is 0x8b.
	 */
	public static int txt_web_title = 0x7f090095;
	public static int txt_oto_address = 0x7f090207;
	public static int txt_oto_parent_name = 0x7f090204;
	public static int txt_oto_parent_phone = 0x7f090205;
	public static int classroom_is_full = 0x7f09008b;
	public static int txt_oto_register_type = 0x7f090203;
	public static int txt_oto_grade = 0x7f090208;
	public static int txt_oto_subject = 0x7f090206;
	
	public static int isEnterClassroom = 0x7f090096;
	public static int btn_load = 0x7f09009c;
	public static int txt_load = 0x7f09009b;
	
	/**
	 * only_city (0x202) and apply_info (0x201) sit between apply_complete (0x200) and the oto
	 * fields starting at 0x203.
	 */
	public static int only_city = 0x7f090202;
	
	public static int apply_info = 0x7f090201;
	
	/**
	 * The apply fields run from 0x1e7 to 0x200, and apply_title, declared much lower, fills 0x1e9.
	 * apply_subjectN equals 0x1f6 + N, so apply_subject5 is 0x1fb.
	 */
	public static int one_btn = 0x7f0901e8;
	public static int one_info = 0x7f0901e7;
	public static int apply_id = 0x7f0901ec;
	public static int apply_info1 = 0x7f0901ea;
	public static int apply_info2 = 0x7f0901eb;
	public static int apply_parent = 0x7f0901ed;
	public static int apply_student = 0x7f0901ee;
	public static int apply_parent_name = 0x7f0901ef;
	public static int apply_parent_name_info = 0x7f0901f0;
	public static int apply_parent_phone = 0x7f0901f1;
	public static int apply_parent_phone_info = 0x7f0901f2;
	public static int apply_parent_qq = 0x7f0901f3;
	public static int apply_parent_qq_info = 0x7f0901f4;
	public static int apply_subject = 0x7f0901f5;
	public static int apply_subject_info = 0x7f0901f6;
	public static int apply_subject1 = 0x7f0901f7;
	public static int apply_subject2 = 0x7f0901f8;
	public static int apply_subject3 = 0x7f0901f9;
	public static int apply_subject4 = 0x7f0901fa;
	public static int apply_subject5 = 0x7f0901fb;
	public static int apply_subject6 = 0x7f0901fc;
	public static int apply_subject7 = 0x7f0901fd;
	public static int apply_subject8 = 0x7f0901fe;
	public static int apply_subject9 = 0x7f0901ff;
	public static int apply_complete = 0x7f090200;
	
	public static int txt_title = 0x7f090032;
	
	public static int txt_edit_title = 0x7f0900ad;
	
	/**
	 * The three pay labels take 0x67 to 0x69 and their _text fields take 0x6a to 0x6c, so each
	 * _text value is its label plus 3: txt_pay_two is 0x68 and txt_pay_two_text is 0x6b.
	 */
	public static int txt_pay_one = 0x7f090067;
	public static int txt_pay_one_text = 0x7f09006a;
	public static int txt_pay_two = 0x7f090068;
	public static int txt_pay_two_text = 0x7f09006b;
	public static int txt_pay_three = 0x7f090069;
	public static int txt_pay_three_text = 0x7f09006c;
	public static int txt_pay_why = 0x7f09006d;
	public static int txt_time = 0x7f09006f;
	public static int txt_answer_time = 0x7f090070;
	/**
	 * These four buttons are 0x33 to 0x36. The run continues with btn_teacher, btn_qq,
	 * btn_summer_event and btn_personal (0x37 to 0x3a) near the end.
	 */
	public static int btn_issue = 0x7f090033;
	public static int btn_book = 0x7f090034;
	public static int btn_oto = 0x7f090035;
	public static int btn_activity = 0x7f090036;
	public static int txt_num_time = 0x7f090071;
	/**
	 * The payment methods from txt_pay_method to txt_pay_card take consecutive values 0x74 to
	 * 0x7b. txt_price (0x72) and txt_price_pay (0x73) come just before them in value.
	 */
	public static int txt_pay_method = 0x7f090074;
	public static int txt_price = 0x7f090072;
	public static int txt_price_pay = 0x7f090073;
	public static int txt_pay_unicom = 0x7f090075;
	public static int txt_pay_mm = 0x7f090076;
	public static int txt_pay_telecom = 0x7f090077;
	public static int txt_pay_quick_band_card = 0x7f090078;
	public static int txt_pay_treasure_app = 0x7f090079;
	public static int txt_pay_treasure_web_page = 0x7f09007a;
	public static int txt_pay_card = 0x7f09007b;
	/**
	 * txt_pay is 0x80. The values on either side, 0x7c to 0x7f and 0x81 to 0x84, belong to
	 * txt_pay_ fields declared near the end.
	 */
	public static int txt_pay = 0x7f090080;
	public static int txt_need_pay = 0x7f090085;
	public static int txt_pull_refresh = 0x7f090086;
	public static int txt_room_one = 0x7f090087;
	public static int txt_room_two = 0x7f090088;
	public static int txt_room_three = 0x7f090089;
	public static int txt_room_four = 0x7f09008a;
	public static int btn_vip_full = 0x7f09008e;
	public static int rules1 = 0x7f09008f;
	
	/**
	 * title_vip_full (0x8c), txt_vip_full (0x8d) and btn_vip_full (0x8e) are consecutive.
	 */
	public static int title_vip_full = 0x7f09008c;
	public static int title_about_us = 0x7f090115;

	/**
	 * Both fields belong to the run 0xaf to 0xb7 declared near the end, with txt_vip_note (0xb6)
	 * between them.
	 */
	public static int btn_vip_introduce = 0x7f0900b7;
	public static int txt_vip_introduce = 0x7f0900b5;
	/**
	 * minutes, minute and second are consecutive (0xb8 to 0xba), but name is 0xbb and zero is
	 * 0xbc, the reverse of their declaration order.
	 */
	public static int minutes = 0x7f0900b8;
	public static int minute = 0x7f0900b9;
	public static int second = 0x7f0900ba;
	public static int zero = 0x7f0900bc;
	public static int name = 0x7f0900bb;

	public static int msg_modify_nick_name_success = 0x7f0900be;
	public static int msg_modify_password_success = 0x7f0900bd;
	public static int msg_modify_nick_name = 0x7f0900bf;
	public static int msg_please_enter_nick_name = 0x7f0900c0;
	public static int n_password_is_chinese = 0x7f0900c1;

	/**
	 * The errcode values are consecutive from 0xc2 to 0xc5 in the order success, cancel, deny,
	 * unknown.
	 */
	public static int errcode_success = 0x7f0900c2;
	public static int errcode_cancel = 0x7f0900c3;
	public static int errcode_deny = 0x7f0900c4;
	public static int errcode_unknown = 0x7f0900c5;

	/**
	 * These update texts (0xc8 to 0xca) directly follow dia_update_title (0xc6) and
	 * dia_update_info (0xc7), declared lower down.
	 */
	public static int txt_update_ok = 0x7f0900c8;
	public static int txt_update_file = 0x7f0900c9;
	public static int txt_update_fail = 0x7f0900ca;

	/**
	 * txt_share_title (0xcb) is the lowest of the four share values, though it is declared last.
	 */
	public static int txt_share_info = 0x7f0900cc;
	public static int txt_share_fail = 0x7f0900cd;
	public static int txt_share_success = 0x7f0900ce;
	public static int txt_share_title = 0x7f0900cb;
	/**
	 * The confirm fields run 0xcf to 0xd8 with pairs swapped in declaration: txt_confirm_mm is
	 * 0xd2 and txt_confirm_treasure is 0xd1.
	 */
	public static int txt_confirm_unicom = 0x7f0900cf;
	public static int txt_confirm_telecom = 0x7f0900d0;
	public static int txt_confirm_mm = 0x7f0900d2;
	public static int txt_confirm_treasure = 0x7f0900d1;
	public static int txt_confirm_complete = 0x7f0900d4;
	public static int txt_confirm_wait = 0x7f0900d3;
	public static int txt_confirm_fail = 0x7f0900d6;
	public static int txt_confirm_time = 0x7f0900d5;
	public static int txt_confirm_result = 0x7f0900d7;
	public static int txt_confirm_money = 0x7f0900d8;

	public static int dia_user_wait = 0x7f0900ea;

	/**
	 * The confirm dialog values 0xd9 to 0xdb follow txt_confirm_money (0xd8). The teacher dialog
	 * values 0xfa and 0xfb sit inside the teacher status run.
	 */
	public static int dia_confirm_info = 0x7f0900d9;
	public static int dia_confirm_btn_one = 0x7f0900da;
	public static int dia_confirm_btn_two = 0x7f0900db;
	public static int dia_teacher_title = 0x7f0900fa;
	public static int dia_teacher_info = 0x7f0900fb;

	public static int dia_personal_title = 0x7f0900e1;
	public static int dia_personal_info = 0x7f0900e2;
	public static int dia_personal_oto = 0x7f0900e3;

	public static int dia_update_title = 0x7f0900c6;
	public static int dia_update_info = 0x7f0900c7;

	public static int txt_complete_notice = 0x7f090030;

	/**
	 * share_url (0x16b) falls between the message settings (0x167 to 0x16a) and the qq fields
	 * (0x16c, 0x16d). The share buttons are 0x141 to 0x144.
	 */
	public static int share_url = 0x7f09016b;
	public static int title_confirm_qq_number = 0x7f09016c;
	public static int txt_your_qq = 0x7f09016d;
	public static int btn_share_qq = 0x7f090141;
	public static int txt_um_message = 0x7f090140;
	public static int btn_share_wx = 0x7f090142;
	public static int btn_share_friend = 0x7f090143;
	public static int btn_share_zone = 0x7f090144;

	/**
	 * txt_rules_title (0x14b) is one above txt_know_rules (0x14a). The mother_ fields take 0x147
	 * to 0x149.
	 */
	public static int txt_rules_title = 0x7f09014b;
	public static int txt_know_rules = 0x7f09014a;
	public static int mother_phone = 0x7f090147;
	public static int mother_btnf = 0x7f090148;
	public static int mother_award = 0x7f090149;
	
	public static int apply_title = 0x7f0901e9;
	
	public static int txt_setting_personal_data = 0x7f090145;
	public static int txt_setting_title = 0x7f090146;
	
	/**
	 * isEnd (0x13a) directly follows year, month and day (0x137 to 0x139), which are declared
	 * below in a different order.
	 */
	public static int isEnd = 0x7f09013a;
	
	public static int month = 0x7f090138;
	public static int day = 0x7f090139;
	public static int year = 0x7f090137;
	/**
	 * sign (0x12f) lies between sign_introduce_one (0x12e) and sign_introduce_two (0x130).
	 */
	public static int sign = 0x7f09012f;
	public static int sign_introduce_one = 0x7f09012e;
	public static int sign_introduce_two = 0x7f090130;
	public static int sign_introduce_three = 0x7f090131;
	/**
	 * txt_choose_menu1 to txt_choose_menu4 are 0x133 to 0x136. The unnumbered txt_choose_menu is
	 * 0x13f.
	 */
	public static int txt_choose_menu1 = 0x7f090133;
	public static int txt_choose_menu2 = 0x7f090134;
	public static int txt_choose_menu3 = 0x7f090135;
	public static int txt_choose_menu4 = 0x7f090136;
	public static int btn_sign = 0x7f0900a5;
	public static int sign_success = 0x7f090132;
	public static int txt_choose_menu = 0x7f09013f;
	public static int txt_personal_about = 0x7f090053;
	public static int txt_personal_sign1 = 0x7f09003e;
	
	/**
	 * Each noN_info_one equals noN_noe plus 4: no1_noe is 0x192 and no1_info_one is 0x196.
	 */
	public static int no1_info_one = 0x7f090196;
	public static int no1_noe = 0x7f090192;
	public static int no2_info_one = 0x7f090197;
	public static int no2_noe = 0x7f090193;
	public static int no3_info_one = 0x7f090198;
	public static int no3_noe = 0x7f090194;
	public static int no4_info_one = 0x7f090199;
	public static int no4_noe = 0x7f090195;
	/**
	 * Each teacher has one block in the order name, age, grade, subject, keywords. Teacher 1 spans
	 * 0x19b to 0x1a1, seven values, so teacher 2 begins at 0x1a2.
	 */
	public static int teache_age1 = 0x7f09019c;
	public static int teache_age2 = 0x7f0901a3;
	public static int teache_age3 = 0x7f0901aa;
	public static int teache_age4 = 0x7f0901b1;
	public static int teache_age5 = 0x7f0901b7;
	public static int teache_age6 = 0x7f0901be;
	public static int teache_age7 = 0x7f0901c5;
	public static int teache_age8 = 0x7f0901cc;
	public static int teache_age9 = 0x7f0901d3;
	public static int teache_age10 = 0x7f0901da;
	public static int teache_age11 = 0x7f0901e1;
	
	/**
	 * A keyword name is teacher_keyword plus the teacher number plus a keyword index, so
	 * teacher_keyword103 is teacher 10's third keyword (0x1df).
	 */
	public static int teacher_keyword11 = 0x7f09019f;
	public static int teacher_keyword12 = 0x7f0901a0;
	public static int teacher_keyword13 = 0x7f0901a1;
	public static int teacher_keyword21 = 0x7f0901a6;
	public static int teacher_keyword22 = 0x7f0901a7;
	public static int teacher_keyword23 = 0x7f0901a8;
	public static int teacher_keyword31 = 0x7f0901ad;
	public static int teacher_keyword32 = 0x7f0901ae;
	public static int teacher_keyword33 = 0x7f0901af;
	/**
	 * Teacher 4 has only two keywords, so its block is six values wide, and teacher 5 starts at
	 * 0x1b6 instead of 0x1b7.
	 */
	public static int teacher_keyword41 = 0x7f0901b4;
	public static int teacher_keyword42 = 0x7f0901b5;
	public static int teacher_keyword51 = 0x7f0901ba;
	public static int teacher_keyword52 = 0x7f0901bb;
	public static int teacher_keyword53 = 0x7f0901bc;
	public static int teacher_keyword61 = 0x7f0901c1;
	public static int teacher_keyword62 = 0x7f0901c2;
	public static int teacher_keyword63 = 0x7f0901c3;
	public static int teacher_keyword71 = 0x7f0901c8;
	public static int teacher_keyword72 = 0x7f0901c9;
	public static int teacher_keyword73 = 0x7f0901ca;
	public static int teacher_keyword81 = 0x7f0901cf;
	public static int teacher_keyword82 = 0x7f0901d0;
	public static int teacher_keyword83 = 0x7f0901d1;
	public static int teacher_keyword91 = 0x7f0901d6;
	public static int teacher_keyword92 = 0x7f0901d7;
	public static int teacher_keyword93 = 0x7f0901d8;
	public static int teacher_keyword101 = 0x7f0901dd;
	public static int teacher_keyword102 = 0x7f0901de;
	public static int teacher_keyword103 = 0x7f0901df;
	public static int teacher_keyword111 = 0x7f0901e4;
	public static int teacher_keyword112 = 0x7f0901e5;
	public static int teacher_keyword113 = 0x7f0901e6;
	/**
	 * Within a block, age is the name plus 1, grade plus 2 and subject plus 3. teacher_name9 is
	 * 0x1d2, so teacher_subject9 is 0x1d5.
	 */
	public static int teacher_name1 = 0x7f09019b;
	public static int teacher_name2 = 0x7f0901a2;
	public static int teacher_name3 = 0x7f0901a9;
	public static int teacher_name4 = 0x7f0901b0;
	public static int teacher_name5 = 0x7f0901b6;
	public static int teacher_name6 = 0x7f0901bd;
	public static int teacher_name7 = 0x7f0901c4;
	public static int teacher_name8 = 0x7f0901cb;
	public static int teacher_name9 = 0x7f0901d2;
	public static int teacher_name10 = 0x7f0901d9;
	public static int teacher_name11 = 0x7f0901e0;
	public static int teacher_subject1 = 0x7f09019e;
	public static int teacher_subject2 = 0x7f0901a5;
	public static int teacher_subject3 = 0x7f0901ac;
	public static int teacher_subject4 = 0x7f0901b3;
	public static int teacher_subject5 = 0x7f0901b9;
	public static int teacher_subject6 = 0x7f0901c0;
	public static int teacher_subject7 = 0x7f0901c7;
	public static int teacher_subject8 = 0x7f0901ce;
	public static int teacher_subject9 = 0x7f0901d5;
	public static int teacher_subject10 = 0x7f0901dc;
	public static int teacher_subject11 = 0x7f0901e3;
	public static int teacher_grade1 = 0x7f09019d;
	public static int teacher_grade2 = 0x7f0901a4;
	public static int teacher_grade3 = 0x7f0901ab;
	public static int teacher_grade4 = 0x7f0901b2;
	public static int teacher_grade5 = 0x7f0901b8;
	public static int teacher_grade6 = 0x7f0901bf;
	public static int teacher_grade7 = 0x7f0901c6;
	public static int teacher_grade8 = 0x7f0901cd;
	public static int teacher_grade9 = 0x7f0901d4;
	public static int teacher_grade10 = 0x7f0901db;
	public static int teacher_grade11 = 0x7f0901e2;

	/**
	 * title_VIP (0x11a) belongs to the title_ run 0x115 to 0x11f. The one-to-one titles here are
	 * 0x18e to 0x191.
	 */
	public static int title_VIP = 0x7f09011a;
	public static int title_one_2_one1 = 0x7f09018f;
	public static int title_one_2_one2 = 0x7f090191;
	public static int title_one = 0x7f09018e;
	public static int txt_one_info = 0x7f090190;
	public static int true_qq_num = 0x7f090186;
	public static int edit_get_qb_scanf_code = 0x7f090185;
	public static int txt_get_qb_scanf_code = 0x7f090184;
	public static int txt_get_qb_state = 0x7f090183;
	public static int txt_get_qb_go = 0x7f090181;
	public static int txt_get_qb_copy = 0x7f090180;
	public static int txt_get_qb_get = 0x7f090182;
	public static int txt_get_qb_success = 0x7f090187;
	public static int txt_parent_chinese=0x7f09018b;

	/**
	 * The numbered txt_get_qb_ fields skip 0x175, which is txt_get_my_code. From seven on, the
	 * value is 0x16e + N + 1, so ten is 0x179.
	 */
	public static int txt_get_qb_one=0x7f09016f;
	public static int txt_get_qb_two=0x7f090170;
	public static int txt_get_qb_three=0x7f090171;
	public static int txt_get_qb_four=0x7f090172;
	public static int txt_get_qb_five=0x7f090173;
	public static int txt_get_qb_six=0x7f090174;
	public static int txt_get_qb_seven=0x7f090176;
	public static int txt_get_qb_eight=0x7f090177;
	public static int txt_get_qb_nine=0x7f090178;
	public static int txt_get_qb_ten=0x7f090179;
	public static int txt_get_qb_eleven=0x7f09017a;
	public static int txt_get_qb_twelve=0x7f09017b;
	public static int txt_get_qb_thirteen=0x7f09017c;
	public static int txt_get_qb_fourteen=0x7f09017d;
	public static int txt_get_qb_fifteen=0x7f09017e;
	public static int txt_get_qb_sixteen=0x7f09017f;
	public static int txt_get_my_code=0x7f090175;
	public static int txt_parent_null=0x7f09018a;
	public static int btn_get_again=0x7f090189;
	public static int txt_parent_long=0x7f09018c;

	public static int btn_confirm_get=0x7f09016e;
	public static int txt_qq_end=0x7f09018d;
	
	/**
	 * The order texts and order buttons share the run 0x121 to 0x12d, interleaved by value.
	 * txt_personal_renewal (0x4a) belongs to the personal run instead.
	 */
	public static int txt_no_have_order = 0x7f090124;
	public static int txt_order_yet = 0x7f090122;
	public static int txt_order_have = 0x7f090121;
	public static int txt_order_pay_not = 0x7f090127;
	public static int txt_order_id = 0x7f090129;
	public static int txt_order_time = 0x7f09012a;
	public static int txt_order_state = 0x7f09012b;
	public static int txt_personal_renewal = 0x7f09004a;
	public static int txt_sign_day = 0x7f09012d;
	public static int txt_no_order = 0x7f090123;
	
	public static int btn_order_pay = 0x7f090126;
	public static int btn_order_pay_have = 0x7f090128;
	public static int btn_order_delete = 0x7f09012c;
	public static int btn_submit_order = 0x7f090125;

	/**
	 * title_one_2_one3 (0x19a) falls between no4_info_one (0x199) and teacher_name1 (0x19b).
	 */
	public static int title_one_2_one3 = 0x7f09019a;

	/**
	 * From here to the end, fields are declared in alphabetical order by name, so their values
	 * jump around.
	 */
	public static int about_us = 0x7f090092;
	public static int btn_know = 0x7f090188;
	public static int btn_message_send = 0x7f090099;
	public static int btn_personal = 0x7f09003a;
	public static int btn_personal_have_sign = 0x7f090042;
	public static int btn_personal_sign = 0x7f090041;
	public static int btn_qq = 0x7f090038;
	public static int btn_summer_event = 0x7f090039;
	public static int btn_teacher = 0x7f090037;
	public static int btn_vip_money_cancel = 0x7f0900b2;
	public static int btn_vip_money_ok = 0x7f0900b1;
	public static int et_message = 0x7f090098;
	public static int message_center = 0x7f09016a;
	public static int message_receive_setting = 0x7f090169;
	public static int message_shake_setting = 0x7f090168;
	public static int message_sound_setting = 0x7f090167;
	/**
	 * msg_error_network_to_checked (0x26) and txt_phone_number (0x25) fill gaps in the
	 * find-password group near the top.
	 */
	public static int msg_error_network_to_checked = 0x7f090026;
	public static int title_buy = 0x7f09011d;
	public static int title_city = 0x7f090116;
	public static int title_confirm = 0x7f090117;
	public static int title_grade = 0x7f090118;
	public static int title_help = 0x7f090119;
	public static int title_load = 0x7f09009a;
	public static int title_login = 0x7f09011b;
	public static int title_province = 0x7f09011c;
	public static int title_record = 0x7f09011e;
	public static int title_submit = 0x7f09011f;
	public static int title_vip_introduce = 0x7f0900b4;
	public static int title_vip_money = 0x7f0900af;
	/**
	 * txt_add_three_hours (0x166) ends the event run that starts at 0x14c.
	 */
	public static int txt_add_three_hours = 0x7f090166;
	public static int txt_cancel = 0x7f0900a8;
	public static int txt_check = 0x7f0900a4;
	public static int txt_confirm_pay = 0x7f09007c;
	public static int txt_dialog_default = 0x7f0900b3;
	public static int txt_event_dialog = 0x7f090164;
	/**
	 * txt_event_dialog_info (0x20b) is the highest value in the class, far above txt_event_dialog
	 * (0x164).
	 */
	public static int txt_event_dialog_info = 0x7f09020b;
	public static int txt_event_name = 0x7f090209;
	public static int txt_event_notify_four = 0x7f090163;
	public static int txt_event_notify_one = 0x7f090160;
	public static int txt_event_notify_three = 0x7f090162;
	public static int txt_event_notify_two = 0x7f090161;
	public static int txt_event_phone = 0x7f09020a;
	public static int txt_event_prize_one = 0x7f09014f;
	public static int txt_event_prize_three = 0x7f090151;
	public static int txt_event_prize_two = 0x7f090150;
	public static int txt_event_rules = 0x7f090165;
	public static int txt_event_rules_info_one = 0x7f090156;
	public static int txt_event_rules_info_two = 0x7f090157;
	public static int txt_event_rules_one = 0x7f09014c;
	public static int txt_event_rules_prize_info_one = 0x7f090158;
	public static int txt_event_rules_prize_info_phone = 0x7f09015c;
	public static int txt_event_rules_prize_info_result = 0x7f09015b;
	public static int txt_event_rules_prize_info_three = 0x7f09015a;
	public static int txt_event_rules_prize_info_two = 0x7f090159;
	public static int txt_event_rules_three = 0x7f09014e;
	public static int txt_event_rules_time = 0x7f09015d;
	public static int txt_event_rules_title_four = 0x7f090155;
	public static int txt_event_rules_title_one = 0x7f090152;
	public static int txt_event_rules_title_three = 0x7f090154;
	public static int txt_event_rules_title_two = 0x7f090153;
	public static int txt_event_rules_two = 0x7f09014d;
	public static int txt_event_send_one = 0x7f09015e;
	public static int txt_event_send_two = 0x7f09015f;
	/**
	 * The forget values 0x113 and 0x114 follow the modify-password run 0x10e to 0x112. The
	 * modify-user texts take 0x109 to 0x10d.
	 */
	public static int txt_forget_phone = 0x7f090113;
	public static int txt_forget_send = 0x7f090114;
	public static int txt_modify_password_empty = 0x7f09010f;
	public static int txt_modify_password_length = 0x7f090110;
	public static int txt_modify_password_old = 0x7f090111;
	public static int txt_modify_password_same = 0x7f090112;
	public static int txt_modify_password_title = 0x7f09010e;
	public static int txt_modify_user_album = 0x7f090109;
	public static int txt_modify_user_camera = 0x7f09010a;
	public static int txt_modify_user_choose_photo = 0x7f09010b;
	public static int txt_modify_user_choose_picture = 0x7f09010c;
	public static int txt_modify_user_no_picture = 0x7f09010d;
	/**
	 * The my-teacher list values 0xdc to 0xde follow dia_confirm_btn_two (0xdb). The note values
	 * 0xe4 to 0xe8 follow dia_personal_oto (0xe3).
	 */
	public static int txt_my_teacher_list_no_more = 0x7f0900de;
	public static int txt_my_teacher_list_offline = 0x7f0900dc;
	public static int txt_my_teacher_list_refresh = 0x7f0900dd;
	public static int txt_note_fail = 0x7f0900e5;
	public static int txt_note_loading = 0x7f0900e6;
	public static int txt_note_refresh = 0x7f0900e7;
	public static int txt_note_refresh_complete = 0x7f0900e8;
	public static int txt_note_success = 0x7f0900e4;
	public static int txt_one_to_one = 0x7f0900a6;
	public static int txt_password_again = 0x7f0900ac;
	public static int txt_password_new = 0x7f0900ab;
	public static int txt_password_old = 0x7f0900aa;
	public static int txt_pay_finish = 0x7f09007f;
	public static int txt_pay_for_mes = 0x7f09007d;
	public static int txt_pay_package = 0x7f090081;
	public static int txt_pay_question = 0x7f09007e;
	public static int txt_pay_title_left = 0x7f090082;
	public static int txt_pay_title_middle = 0x7f090083;
	public static int txt_pay_title_right = 0x7f090084;
	/**
	 * The personal fields fill 0x3d to 0x53 without gaps, together with btn_personal_sign (0x41),
	 * btn_personal_have_sign (0x42), txt_personal_renewal (0x4a) and the two declared near
	 * txt_choose_menu.
	 */
	public static int txt_personal_buy = 0x7f090046;
	public static int txt_personal_event = 0x7f090044;
	public static int txt_personal_exit = 0x7f090050;
	public static int txt_personal_fail = 0x7f0900e0;
	public static int txt_personal_is_vip = 0x7f090048;
	public static int txt_personal_message = 0x7f09004c;
	public static int txt_personal_message_setting = 0x7f09004f;
	public static int txt_personal_mother_event = 0x7f090047;
	public static int txt_personal_one = 0x7f09004b;
	public static int txt_personal_order = 0x7f09004d;
	public static int txt_personal_password = 0x7f09004e;
	public static int txt_personal_record = 0x7f090043;
	public static int txt_personal_share = 0x7f090051;
	public static int txt_personal_sign2 = 0x7f09003f;
	public static int txt_personal_sign3 = 0x7f090040;
	public static int txt_personal_success = 0x7f0900df;
	public static int txt_personal_task = 0x7f090045;
	public static int txt_personal_time = 0x7f09003d;
	public static int txt_personal_update = 0x7f090052;
	public static int txt_personal_upgrade = 0x7f090049;
	public static int txt_phone_number = 0x7f090025;
	public static int txt_question_cancel_success = 0x7f090100;
	public static int txt_question_note = 0x7f09003b;
	public static int txt_register_notice = 0x7f090029;
	public static int txt_register_success = 0x7f0900e9;
	public static int txt_sign = 0x7f0900ae;
	/**
	 * The splash values run 0xf4 to 0xf7, from txt_splash_loading_fail (lowest) to
	 * txt_splash_login_fail (highest).
	 */
	public static int txt_splash_fail = 0x7f0900f6;
	public static int txt_splash_loading_fail = 0x7f0900f4;
	public static int txt_splash_login_fail = 0x7f0900f7;
	public static int txt_splash_success = 0x7f0900f5;
	public static int txt_success = 0x7f0900a7;
	public static int txt_success_call = 0x7f0900a9;
	public static int txt_teacher_attention_fail = 0x7f0900fc;
	public static int txt_teacher_attention_success = 0x7f0900fe;
	public static int txt_teacher_cancel_fail = 0x7f0900fd;
	public static int txt_teacher_cancel_success = 0x7f0900ff;
	/**
	 * The teacher status fields span 0xf8 to 0x108 around the dialog values 0xfa, 0xfb and
	 * txt_question_cancel_success (0x100).
	 */
	public static int txt_teacher_leave = 0x7f0900f8;
	public static int txt_teacher_list_refresh = 0x7f090108;
	public static int txt_teacher_offline = 0x7f090101;
	public static int txt_teacher_offline_1 = 0x7f090102;
	public static int txt_teacher_online = 0x7f090103;
	public static int txt_teacher_spare = 0x7f090104;
	public static int txt_teacher_spare_1 = 0x7f090105;
	public static int txt_teacher_student = 0x7f090106;
	public static int txt_teacher_student_1 = 0x7f090107;
	public static int txt_teacher_success = 0x7f0900f9;
	public static int txt_test = 0x7f09006e;
	/**
	 * The user state values run from txt_user_fail (0xeb) to txt_user_classing (0xf3), in an order
	 * unlike the declaration order.
	 */
	public static int txt_user_cancel = 0x7f0900f0;
	public static int txt_user_classing = 0x7f0900f3;
	public static int txt_user_fail = 0x7f0900eb;
	public static int txt_user_get = 0x7f0900ee;
	public static int txt_user_now = 0x7f0900ec;
	public static int txt_user_queue = 0x7f0900ed;
	public static int txt_user_tutoring = 0x7f0900f1;
	public static int txt_user_up_hand = 0x7f0900ef;
	public static int txt_user_waiting = 0x7f0900f2;
	public static int txt_vip_money = 0x7f0900b0;
	public static int txt_vip_note = 0x7f0900b6;
	/**
	 * The four wait_order values are consecutive from 0x13b to 0x13e, between isEnd (0x13a) and
	 * txt_choose_menu (0x13f).
	 */
	public static int txt_wait_order1 = 0x7f09013b;
	public static int txt_wait_order2 = 0x7f09013c;
	public static int txt_wait_order3 = 0x7f09013d;
	public static int txt_wait_order4 = 0x7f09013e;
	
}
