/*
 * Holds a table of named int values as public static fields of one final class with no methods;
 * other code reads a value by name, so ResourceIds.app_name yields 2131296257. There are 524
 * fields, listed in character-code order of their names, while their values lie between 2131296256
 * (app_versionName) and 2131296779 (txt_event_dialog_info), so a field's place in the listing says
 * nothing about its numeric order. None of the fields is final, so each is shared mutable state:
 * any code may reassign one, and every later reader in any class sees the new value.
 */
package com.wt.tutor;

/**
 * Being final stops subclassing. Every field is static, so an instance made through the implicit
 * constructor holds no state of its own, and callers read the fields through the class name.
 */
public final class ResourceIds {
	/**
	 * No field here is a compile-time constant because none is final. A switch case label cannot
	 * name one, and each use reads the field at run time rather than a value copied into the
	 * caller, so a reassignment anywhere affects all later reads.
	 */
	public static int about_us = 2131296402;
	public static int app_name = 2131296257;
	/**
	 * app_versionName holds the smallest value in the table, 2131296256, and app_name the next.
	 * The run continues upward through mm_app_id, mm_app_key, mm_pay_code, isLogin, isCard, phone
	 * and password, which take 2131296258 to 2131296264.
	 */
	public static int app_versionName = 2131296256;
	/**
	 * The 25 apply_ fields fill 2131296745 to 2131296769 with no gaps. apply_title opens that run,
	 * and apply_complete (2131296768) and apply_info (2131296769) close it, just after the last
	 * apply_subject value.
	 */
	public static int apply_complete = 2131296768;
	public static int apply_id = 2131296748;
	public static int apply_info = 2131296769;
	public static int apply_info1 = 2131296746;
	public static int apply_info2 = 2131296747;
	public static int apply_parent = 2131296749;
	/**
	 * Numerically, apply_parent (2131296749) is followed by apply_student (2131296750) and only
	 * then by apply_parent_name (2131296751). Name order and value order therefore differ even
	 * inside one prefix.
	 */
	public static int apply_parent_name = 2131296751;
	public static int apply_parent_name_info = 2131296752;
	public static int apply_parent_phone = 2131296753;
	public static int apply_parent_phone_info = 2131296754;
	public static int apply_parent_qq = 2131296755;
	public static int apply_parent_qq_info = 2131296756;
	public static int apply_student = 2131296750;
	public static int apply_subject = 2131296757;
	/**
	 * apply_subject1 through apply_subject9 hold the nine consecutive values 2131296759 to
	 * 2131296767, one above apply_subject_info's 2131296758. So apply_subjectN equals 2131296758 +
	 * N for N from 1 to 9; for example apply_subject4 is 2131296762.
	 */
	public static int apply_subject1 = 2131296759;
	public static int apply_subject2 = 2131296760;
	public static int apply_subject3 = 2131296761;
	public static int apply_subject4 = 2131296762;
	public static int apply_subject5 = 2131296763;
	public static int apply_subject6 = 2131296764;
	public static int apply_subject7 = 2131296765;
	public static int apply_subject8 = 2131296766;
	public static int apply_subject9 = 2131296767;
	public static int apply_subject_info = 2131296758;
	public static int apply_title = 2131296745;
	/**
	 * Eight btn_ fields fill 2131296307 to 2131296314 without gaps, in the value order btn_issue,
	 * btn_book, btn_oto, btn_activity, btn_teacher, btn_qq, btn_summer_event, btn_personal.
	 * Finding a field by its value means reading the numbers, not this alphabetical listing.
	 */
	public static int btn_activity = 2131296310;
	public static int btn_book = 2131296308;
	public static int btn_complete = 2131296404;
	public static int btn_confirm_get = 2131296622;
	public static int btn_find_password = 2131296284;
	public static int btn_get_again = 2131296649;
	public static int btn_issue = 2131296307;
	public static int btn_know = 2131296648;
	public static int btn_load = 2131296412;
	public static int btn_login = 2131296269;
	public static int btn_message_send = 2131296409;
	public static int btn_next = 2131296298;
	public static int btn_order_delete = 2131296556;
	/**
	 * btn_order_pay (2131296550) and btn_order_pay_have (2131296552) are two apart because
	 * txt_order_pay_not takes 2131296551 between them, and btn_submit_order (2131296549) precedes
	 * both. The order run then continues with txt_order_id, txt_order_time and txt_order_state,
	 * and ends at btn_order_delete (2131296556), so btn_ and txt_ values interleave.
	 */
	public static int btn_order_pay = 2131296550;
	public static int btn_order_pay_have = 2131296552;
	public static int btn_oto = 2131296309;
	public static int btn_personal = 2131296314;
	public static int btn_personal_have_sign = 2131296322;
	public static int btn_personal_sign = 2131296321;
	public static int btn_qq = 2131296312;
	public static int btn_register = 2131296305;
	public static int btn_share_friend = 2131296579;
	/**
	 * The four btn_share_ fields hold 2131296577 to 2131296580 in the value order qq, wx, friend,
	 * zone, although name order lists friend first.
	 */
	public static int btn_share_qq = 2131296577;
	public static int btn_share_wx = 2131296578;
	public static int btn_share_zone = 2131296580;
	public static int btn_sign = 2131296421;
	public static int btn_submit_order = 2131296549;
	public static int btn_summer_event = 2131296313;
	public static int btn_teacher = 2131296311;
	public static int btn_vip_full = 2131296398;
	public static int btn_vip_introduce = 2131296439;
	public static int btn_vip_money_cancel = 2131296434;
	/**
	 * The vip money group runs title_vip_money 2131296431, txt_vip_money 2131296432,
	 * btn_vip_money_ok 2131296433, btn_vip_money_cancel 2131296434. Here ok sits one below cancel,
	 * the reverse of their name order.
	 */
	public static int btn_vip_money_ok = 2131296433;
	public static int classroom_is_full = 2131296395;
	/**
	 * year, month and day count up from 2131296567 to 2131296569, the reverse of their
	 * alphabetical positions. isEnd follows them at 2131296570.
	 */
	public static int day = 2131296569;
	/**
	 * dia_confirm_info (2131296473) comes directly before its two buttons, dia_confirm_btn_one
	 * (2131296474) and dia_confirm_btn_two (2131296475).
	 */
	public static int dia_confirm_btn_one = 2131296474;
	public static int dia_confirm_btn_two = 2131296475;
	public static int dia_confirm_info = 2131296473;
	public static int dia_personal_info = 2131296482;
	public static int dia_personal_oto = 2131296483;
	public static int dia_personal_title = 2131296481;
	public static int dia_teacher_info = 2131296507;
	public static int dia_teacher_title = 2131296506;
	public static int dia_update_info = 2131296455;
	public static int dia_update_title = 2131296454;
	public static int dia_user_wait = 2131296490;
	public static int ed_find_password = 2131296283;
	public static int edit_get_qb_scanf_code = 2131296645;
	/**
	 * The four errcode_ fields take 2131296450 to 2131296453 in the order success, cancel, deny,
	 * unknown. dia_update_title and dia_update_info continue the run at 2131296454 and 2131296455.
	 */
	public static int errcode_cancel = 2131296451;
	public static int errcode_deny = 2131296452;
	public static int errcode_success = 2131296450;
	public static int errcode_unknown = 2131296453;
	public static int et_message = 2131296408;
	public static int isCard = 2131296262;
	public static int isEnd = 2131296570;
	public static int isEnterClassroom = 2131296406;
	/**
	 * isFirst (2131296274) opens a run through 2131296282 that mixes the two naming styles.
	 * is_guide_top is 2131296275, is_guide_hand_up 2131296276, is_photo 2131296277,
	 * is_guide_bottom 2131296278, is_guide_personal 2131296279, is_first_event 2131296280,
	 * is_event_personal 2131296281 and is_add_three_hours 2131296282.
	 */
	public static int isFirst = 2131296274;
	public static int isLogin = 2131296261;
	public static int is_add_three_hours = 2131296282;
	public static int is_event_personal = 2131296281;
	public static int is_first_event = 2131296280;
	public static int is_guide_bottom = 2131296278;
	public static int is_guide_hand_up = 2131296276;
	public static int is_guide_personal = 2131296279;
	public static int is_guide_top = 2131296275;
	public static int is_photo = 2131296277;
	public static int message_center = 2131296618;
	public static int message_receive_setting = 2131296617;
	public static int message_shake_setting = 2131296616;
	public static int message_sound_setting = 2131296615;
	public static int minute = 2131296441;
	/**
	 * minutes (2131296440) is one below minute (2131296441), the opposite of their name order.
	 * second, name and zero then follow at 2131296442, 2131296443 and 2131296444.
	 */
	public static int minutes = 2131296440;
	public static int mm_app_id = 2131296258;
	public static int mm_app_key = 2131296259;
	public static int mm_pay_code = 2131296260;
	public static int month = 2131296568;
	/**
	 * mother_phone, mother_btnf and mother_award take 2131296583, 2131296584 and 2131296585 in
	 * that order. txt_know_rules follows at 2131296586.
	 */
	public static int mother_award = 2131296585;
	public static int mother_btnf = 2131296584;
	public static int mother_phone = 2131296583;
	public static int msg_error_network_to_checked = 2131296294;
	public static int msg_modify_nick_name = 2131296447;
	public static int msg_modify_nick_name_success = 2131296446;
	public static int msg_modify_password_success = 2131296445;
	public static int msg_please_enter_nick_name = 2131296448;
	/**
	 * Ten of the twelve n_ fields fill 2131296340 to 2131296349. n_password_have_space_input_again
	 * (2131296288) and n_password_is_chinese (2131296449) lie far outside that run, so the n_
	 * prefix does not mark one numeric range.
	 */
	public static int n_must_use_chinese = 2131296341;
	public static int n_must_use_chinese1 = 2131296344;
	public static int n_nick_name_less_than_six = 2131296342;
	public static int n_password_greater_than_six = 2131296347;
	public static int n_password_have_space_input_again = 2131296288;
	public static int n_password_is_chinese = 2131296449;
	public static int n_place_input_area = 2131296349;
	public static int n_place_input_class = 2131296348;
	public static int n_place_input_nick_name = 2131296340;
	public static int n_place_input_password = 2131296346;
	public static int n_place_input_true_name = 2131296343;
	public static int n_true_name_less_than_six = 2131296345;
	public static int name = 2131296443;
	/**
	 * no1_noe to no4_noe take 2131296658 to 2131296661, and no1_info_one to no4_info_one take the
	 * next four, 2131296662 to 2131296665. So noN_info_one equals noN_noe plus 4 for N from 1 to
	 * 4.
	 */
	public static int no1_info_one = 2131296662;
	public static int no1_noe = 2131296658;
	public static int no2_info_one = 2131296663;
	public static int no2_noe = 2131296659;
	public static int no3_info_one = 2131296664;
	public static int no3_noe = 2131296660;
	public static int no4_info_one = 2131296665;
	public static int no4_noe = 2131296661;
	/**
	 * one_info (2131296743) and one_btn (2131296744) sit directly below apply_title (2131296745),
	 * just after the last teacher block ends at 2131296742.
	 */
	public static int one_btn = 2131296744;
	public static int one_info = 2131296743;
	public static int only_city = 2131296770;
	public static int password = 2131296264;
	public static int phone = 2131296263;
	/**
	 * The r_ fields lie between 2131296286 and 2131296292, with n_password_have_space_input_again
	 * taking 2131296288 inside that span. For example, r_phone_is_error_input_again is 2131296287
	 * and r_verification_code_is_empty is 2131296289.
	 */
	public static int r_end_have_space = 2131296290;
	public static int r_phone_is_error_input_again = 2131296287;
	public static int r_place_input_correct_phone = 2131296286;
	public static int r_send_code = 2131296292;
	public static int r_verification_code_is_empty = 2131296289;
	public static int r_verification_code_is_error = 2131296291;
	public static int rules1 = 2131296399;
	public static int second = 2131296442;
	public static int security = 2131296265;
	public static int share_url = 2131296619;
	/**
	 * sign (2131296559) sits between sign_introduce_one (2131296558) and sign_introduce_two
	 * (2131296560). txt_sign_day opens this run at 2131296557, and sign_success closes it at
	 * 2131296562.
	 */
	public static int sign = 2131296559;
	public static int sign_introduce_one = 2131296558;
	public static int sign_introduce_three = 2131296561;
	public static int sign_introduce_two = 2131296560;
	public static int sign_success = 2131296562;
	/**
	 * The teacher fields form numbered blocks, each laid out as name, age, grade, subject and then
	 * that number's keywords. For teacher 1 this is teacher_name1 2131296667, teache_age1
	 * 2131296668, teacher_grade1 2131296669, teacher_subject1 2131296670, and teacher_keyword11 to
	 * 13 at 2131296671 to 2131296673. The name teache_age is used as it stands.
	 */
	public static int teache_age1 = 2131296668;
	public static int teache_age10 = 2131296730;
	public static int teache_age11 = 2131296737;
	public static int teache_age2 = 2131296675;
	public static int teache_age3 = 2131296682;
	public static int teache_age4 = 2131296689;
	public static int teache_age5 = 2131296695;
	public static int teache_age6 = 2131296702;
	public static int teache_age7 = 2131296709;
	public static int teache_age8 = 2131296716;
	public static int teache_age9 = 2131296723;
	/**
	 * teacher_gradeN always equals teacher_nameN plus 2 in every block. For example, teacher_name9
	 * is 2131296722 and teacher_grade9 is 2131296724.
	 */
	public static int teacher_grade1 = 2131296669;
	public static int teacher_grade10 = 2131296731;
	public static int teacher_grade11 = 2131296738;
	public static int teacher_grade2 = 2131296676;
	public static int teacher_grade3 = 2131296683;
	public static int teacher_grade4 = 2131296690;
	public static int teacher_grade5 = 2131296696;
	public static int teacher_grade6 = 2131296703;
	public static int teacher_grade7 = 2131296710;
	public static int teacher_grade8 = 2131296717;
	public static int teacher_grade9 = 2131296724;
	public static int teacher_keyword101 = 2131296733;
	public static int teacher_keyword102 = 2131296734;
	public static int teacher_keyword103 = 2131296735;
	public static int teacher_keyword11 = 2131296671;
	public static int teacher_keyword111 = 2131296740;
	public static int teacher_keyword112 = 2131296741;
	public static int teacher_keyword113 = 2131296742;
	public static int teacher_keyword12 = 2131296672;
	public static int teacher_keyword13 = 2131296673;
	public static int teacher_keyword21 = 2131296678;
	public static int teacher_keyword22 = 2131296679;
	public static int teacher_keyword23 = 2131296680;
	public static int teacher_keyword31 = 2131296685;
	public static int teacher_keyword32 = 2131296686;
	public static int teacher_keyword33 = 2131296687;
	/**
	 * Block 4 has only two keywords, teacher_keyword41 and 42 at 2131296692 and 2131296693, so it
	 * spans six values where every other block spans seven. That is why teacher_nameN is
	 * 2131296667 + 7(N-1) for N up to 4 but 2131296666 + 7(N-1) from 5 on; N = 5 gives 2131296694.
	 */
	public static int teacher_keyword41 = 2131296692;
	public static int teacher_keyword42 = 2131296693;
	public static int teacher_keyword51 = 2131296698;
	public static int teacher_keyword52 = 2131296699;
	public static int teacher_keyword53 = 2131296700;
	public static int teacher_keyword61 = 2131296705;
	public static int teacher_keyword62 = 2131296706;
	public static int teacher_keyword63 = 2131296707;
	public static int teacher_keyword71 = 2131296712;
	public static int teacher_keyword72 = 2131296713;
	public static int teacher_keyword73 = 2131296714;
	public static int teacher_keyword81 = 2131296719;
	public static int teacher_keyword82 = 2131296720;
	public static int teacher_keyword83 = 2131296721;
	public static int teacher_keyword91 = 2131296726;
	public static int teacher_keyword92 = 2131296727;
	public static int teacher_keyword93 = 2131296728;
	/**
	 * Name order puts teacher_name10 and teacher_name11 right after teacher_name1 because the
	 * suffix is compared as text. Their values, 2131296729 and 2131296736, are the last two
	 * blocks, and the 32 teacher_keyword fields equal ten blocks of three plus block 4's two.
	 */
	public static int teacher_name1 = 2131296667;
	public static int teacher_name10 = 2131296729;
	public static int teacher_name11 = 2131296736;
	public static int teacher_name2 = 2131296674;
	public static int teacher_name3 = 2131296681;
	public static int teacher_name4 = 2131296688;
	public static int teacher_name5 = 2131296694;
	public static int teacher_name6 = 2131296701;
	public static int teacher_name7 = 2131296708;
	public static int teacher_name8 = 2131296715;
	public static int teacher_name9 = 2131296722;
	public static int teacher_subject1 = 2131296670;
	public static int teacher_subject10 = 2131296732;
	public static int teacher_subject11 = 2131296739;
	public static int teacher_subject2 = 2131296677;
	public static int teacher_subject3 = 2131296684;
	public static int teacher_subject4 = 2131296691;
	public static int teacher_subject5 = 2131296697;
	public static int teacher_subject6 = 2131296704;
	public static int teacher_subject7 = 2131296711;
	public static int teacher_subject8 = 2131296718;
	public static int teacher_subject9 = 2131296725;
	/**
	 * title_VIP is listed before title_about_us because uppercase letters sort below lowercase in
	 * character-code order.
	 */
	public static int title_VIP = 2131296538;
	public static int title_about_us = 2131296533;
	public static int title_buy = 2131296541;
	public static int title_city = 2131296534;
	public static int title_confirm = 2131296535;
	public static int title_confirm_qq_number = 2131296620;
	public static int title_detail = 2131296544;
	public static int title_grade = 2131296536;
	public static int title_help = 2131296537;
	public static int title_load = 2131296410;
	public static int title_login = 2131296539;
	/**
	 * title_one (2131296654), title_one_2_one1 (2131296655), txt_one_info (2131296656) and
	 * title_one_2_one2 (2131296657) lead into the no1 to no4 run. title_one_2_one3 (2131296666)
	 * comes directly after that run and directly before teacher_name1.
	 */
	public static int title_one = 2131296654;
	public static int title_one_2_one1 = 2131296655;
	public static int title_one_2_one2 = 2131296657;
	public static int title_one_2_one3 = 2131296666;
	public static int title_province = 2131296540;
	public static int title_record = 2131296542;
	public static int title_submit = 2131296543;
	public static int title_vip_full = 2131296396;
	public static int title_vip_introduce = 2131296436;
	public static int title_vip_money = 2131296431;
	public static int title_winter = 2131296413;
	public static int true_qq_num = 2131296646;
	/**
	 * txt_add_three_hours (2131296614) is followed by the four message_ settings in the value
	 * order sound, shake, receive, center (2131296615 to 2131296618). share_url follows at
	 * 2131296619.
	 */
	public static int txt_add_three_hours = 2131296614;
	public static int txt_answer_time = 2131296368;
	public static int txt_cancel = 2131296424;
	public static int txt_check = 2131296420;
	public static int txt_choose_menu = 2131296575;
	public static int txt_choose_menu1 = 2131296563;
	public static int txt_choose_menu2 = 2131296564;
	public static int txt_choose_menu3 = 2131296565;
	public static int txt_choose_menu4 = 2131296566;
	public static int txt_complete_notice = 2131296304;
	public static int txt_confirm_complete = 2131296468;
	public static int txt_confirm_fail = 2131296470;
	public static int txt_confirm_mm = 2131296466;
	public static int txt_confirm_money = 2131296472;
	public static int txt_confirm_pay = 2131296380;
	public static int txt_confirm_result = 2131296471;
	public static int txt_confirm_telecom = 2131296464;
	public static int txt_confirm_time = 2131296469;
	public static int txt_confirm_treasure = 2131296465;
	public static int txt_confirm_unicom = 2131296463;
	public static int txt_confirm_wait = 2131296467;
	public static int txt_dialog_default = 2131296435;
	public static int txt_edit_title = 2131296429;
	public static int txt_event_dialog = 2131296612;
	/**
	 * txt_event_dialog_info holds the largest value, 2131296779, after txt_event_name (2131296777)
	 * and txt_event_phone (2131296778). It is 16186868 below Integer.MAX_VALUE (2147483647), so
	 * adding any larger offset to it in int arithmetic wraps to a negative number.
	 */
	public static int txt_event_dialog_info = 2131296779;
	public static int txt_event_name = 2131296777;
	public static int txt_event_notify_four = 2131296611;
	public static int txt_event_notify_one = 2131296608;
	public static int txt_event_notify_three = 2131296610;
	public static int txt_event_notify_two = 2131296609;
	public static int txt_event_phone = 2131296778;
	public static int txt_event_prize_one = 2131296591;
	public static int txt_event_prize_three = 2131296593;
	public static int txt_event_prize_two = 2131296592;
	public static int txt_event_rules = 2131296613;
	public static int txt_event_rules_info_one = 2131296598;
	public static int txt_event_rules_info_two = 2131296599;
	public static int txt_event_rules_one = 2131296588;
	public static int txt_event_rules_prize_info_one = 2131296600;
	public static int txt_event_rules_prize_info_phone = 2131296604;
	public static int txt_event_rules_prize_info_result = 2131296603;
	public static int txt_event_rules_prize_info_three = 2131296602;
	public static int txt_event_rules_prize_info_two = 2131296601;
	public static int txt_event_rules_three = 2131296590;
	public static int txt_event_rules_time = 2131296605;
	public static int txt_event_rules_title_four = 2131296597;
	/**
	 * The four txt_event_rules_title_ fields run one, two, three, four from 2131296594 to
	 * 2131296597. They come directly after the three txt_event_prize_ fields at 2131296591 to
	 * 2131296593.
	 */
	public static int txt_event_rules_title_one = 2131296594;
	public static int txt_event_rules_title_three = 2131296596;
	public static int txt_event_rules_title_two = 2131296595;
	public static int txt_event_rules_two = 2131296589;
	public static int txt_event_send_one = 2131296606;
	public static int txt_event_send_two = 2131296607;
	public static int txt_find_password = 2131296285;
	public static int txt_forget = 2131296271;
	public static int txt_forget_phone = 2131296531;
	public static int txt_forget_send = 2131296532;
	public static int txt_get_code = 2131296272;
	public static int txt_get_code_again = 2131296273;
	public static int txt_get_my_code = 2131296629;
	public static int txt_get_qb_copy = 2131296640;
	/**
	 * txt_get_qb_one to six take 2131296623 to 2131296628. txt_get_my_code then takes 2131296629,
	 * which shifts seven to sixteen up by one to 2131296630 to 2131296639. So the Nth value is
	 * 2131296622 + N for N up to 6 and 2131296623 + N from 7; N = 8 gives txt_get_qb_eight's
	 * 2131296631.
	 */
	public static int txt_get_qb_eight = 2131296631;
	public static int txt_get_qb_eleven = 2131296634;
	public static int txt_get_qb_fifteen = 2131296638;
	public static int txt_get_qb_five = 2131296627;
	public static int txt_get_qb_four = 2131296626;
	public static int txt_get_qb_fourteen = 2131296637;
	public static int txt_get_qb_get = 2131296642;
	public static int txt_get_qb_go = 2131296641;
	public static int txt_get_qb_nine = 2131296632;
	public static int txt_get_qb_one = 2131296623;
	public static int txt_get_qb_scanf_code = 2131296644;
	public static int txt_get_qb_seven = 2131296630;
	public static int txt_get_qb_six = 2131296628;
	public static int txt_get_qb_sixteen = 2131296639;
	public static int txt_get_qb_state = 2131296643;
	public static int txt_get_qb_success = 2131296647;
	public static int txt_get_qb_ten = 2131296633;
	public static int txt_get_qb_thirteen = 2131296636;
	public static int txt_get_qb_three = 2131296625;
	public static int txt_get_qb_twelve = 2131296635;
	public static int txt_get_qb_two = 2131296624;
	public static int txt_introduction = 2131296400;
	public static int txt_introduction_experience = 2131296401;
	public static int txt_know_rules = 2131296586;
	public static int txt_load = 2131296411;
	public static int txt_login_account = 2131296266;
	public static int txt_login_disable = 2131296268;
	public static int txt_login_password = 2131296267;
	public static int txt_modify_password_empty = 2131296527;
	public static int txt_modify_password_length = 2131296528;
	public static int txt_modify_password_old = 2131296529;
	public static int txt_modify_password_same = 2131296530;
	public static int txt_modify_password_title = 2131296526;
	public static int txt_modify_user_album = 2131296521;
	public static int txt_modify_user_camera = 2131296522;
	public static int txt_modify_user_choose_photo = 2131296523;
	public static int txt_modify_user_choose_picture = 2131296524;
	public static int txt_modify_user_no_picture = 2131296525;
	public static int txt_my_teacher_list_no_more = 2131296478;
	/**
	 * txt_my_teacher_list_offline, refresh and no_more take 2131296476 to 2131296478.
	 * txt_personal_success (2131296479) and txt_personal_fail (2131296480) follow them directly.
	 */
	public static int txt_my_teacher_list_offline = 2131296476;
	public static int txt_my_teacher_list_refresh = 2131296477;
	public static int txt_need_pay = 2131296389;
	public static int txt_no_have_order = 2131296548;
	public static int txt_no_order = 2131296547;
	public static int txt_note_fail = 2131296485;
	public static int txt_note_loading = 2131296486;
	public static int txt_note_refresh = 2131296487;
	public static int txt_note_refresh_complete = 2131296488;
	public static int txt_note_success = 2131296484;
	public static int txt_num_time = 2131296369;
	public static int txt_one_info = 2131296656;
	public static int txt_one_to_one = 2131296422;
	public static int txt_order_have = 2131296545;
	public static int txt_order_id = 2131296553;
	public static int txt_order_pay_not = 2131296551;
	public static int txt_order_state = 2131296555;
	public static int txt_order_time = 2131296554;
	public static int txt_order_yet = 2131296546;
	public static int txt_oto_address = 2131296775;
	public static int txt_oto_grade = 2131296776;
	public static int txt_oto_parent_name = 2131296772;
	public static int txt_oto_parent_phone = 2131296773;
	public static int txt_oto_register_type = 2131296771;
	public static int txt_oto_subject = 2131296774;
	public static int txt_parent_chinese = 2131296651;
	public static int txt_parent_long = 2131296652;
	public static int txt_parent_null = 2131296650;
	public static int txt_password_again = 2131296428;
	public static int txt_password_new = 2131296427;
	public static int txt_password_old = 2131296426;
	public static int txt_pay = 2131296384;
	public static int txt_pay_card = 2131296379;
	public static int txt_pay_finish = 2131296383;
	public static int txt_pay_for_mes = 2131296381;
	public static int txt_pay_method = 2131296372;
	public static int txt_pay_mm = 2131296374;
	/**
	 * txt_pay_one, two and three take 2131296359 to 2131296361, and their _text partners take
	 * 2131296362 to 2131296364. So each txt_pay_X_text equals txt_pay_X plus 3; for example,
	 * txt_pay_two_text is 2131296363.
	 */
	public static int txt_pay_one = 2131296359;
	public static int txt_pay_one_text = 2131296362;
	public static int txt_pay_package = 2131296385;
	public static int txt_pay_question = 2131296382;
	public static int txt_pay_quick_band_card = 2131296376;
	public static int txt_pay_telecom = 2131296375;
	public static int txt_pay_three = 2131296361;
	public static int txt_pay_three_text = 2131296364;
	/**
	 * txt_pay_title_left, middle and right take 2131296386, 2131296387 and 2131296388, with
	 * txt_pay_package just below at 2131296385 and txt_need_pay just above at 2131296389.
	 */
	public static int txt_pay_title_left = 2131296386;
	public static int txt_pay_title_middle = 2131296387;
	public static int txt_pay_title_right = 2131296388;
	public static int txt_pay_treasure_app = 2131296377;
	public static int txt_pay_treasure_web_page = 2131296378;
	public static int txt_pay_two = 2131296360;
	public static int txt_pay_two_text = 2131296363;
	public static int txt_pay_unicom = 2131296373;
	public static int txt_pay_why = 2131296365;
	public static int txt_personal_about = 2131296339;
	public static int txt_personal_buy = 2131296326;
	public static int txt_personal_event = 2131296324;
	public static int txt_personal_exit = 2131296336;
	public static int txt_personal_fail = 2131296480;
	public static int txt_personal_is_vip = 2131296328;
	public static int txt_personal_message = 2131296332;
	public static int txt_personal_message_setting = 2131296335;
	public static int txt_personal_mother_event = 2131296327;
	public static int txt_personal_one = 2131296331;
	public static int txt_personal_order = 2131296333;
	public static int txt_personal_password = 2131296334;
	public static int txt_personal_record = 2131296323;
	public static int txt_personal_renewal = 2131296330;
	public static int txt_personal_share = 2131296337;
	/**
	 * txt_personal_sign1 to 3 take 2131296318 to 2131296320. btn_personal_sign (2131296321) and
	 * btn_personal_have_sign (2131296322) continue the run directly.
	 */
	public static int txt_personal_sign1 = 2131296318;
	public static int txt_personal_sign2 = 2131296319;
	public static int txt_personal_sign3 = 2131296320;
	public static int txt_personal_success = 2131296479;
	public static int txt_personal_task = 2131296325;
	public static int txt_personal_time = 2131296317;
	public static int txt_personal_update = 2131296338;
	public static int txt_personal_upgrade = 2131296329;
	public static int txt_phone = 2131296350;
	public static int txt_phone_number = 2131296293;
	public static int txt_price = 2131296370;
	public static int txt_price_pay = 2131296371;
	public static int txt_pull_refresh = 2131296390;
	public static int txt_qq_end = 2131296653;
	public static int txt_question_cancel_success = 2131296512;
	public static int txt_question_note = 2131296315;
	public static int txt_register = 2131296270;
	public static int txt_register_account = 2131296295;
	public static int txt_register_address = 2131296302;
	public static int txt_register_grade = 2131296303;
	public static int txt_register_nickname = 2131296299;
	public static int txt_register_notice = 2131296297;
	public static int txt_register_password = 2131296301;
	public static int txt_register_success = 2131296489;
	public static int txt_register_verification = 2131296296;
	/**
	 * txt_room_one to four take 2131296391 to 2131296394 in counting order, and classroom_is_full
	 * follows at 2131296395.
	 */
	public static int txt_room_four = 2131296394;
	public static int txt_room_one = 2131296391;
	public static int txt_room_three = 2131296393;
	public static int txt_room_two = 2131296392;
	public static int txt_rules_title = 2131296587;
	public static int txt_setting_personal_data = 2131296581;
	public static int txt_setting_title = 2131296582;
	public static int txt_share_fail = 2131296461;
	public static int txt_share_info = 2131296460;
	public static int txt_share_success = 2131296462;
	public static int txt_share_title = 2131296459;
	public static int txt_sign = 2131296430;
	public static int txt_sign_buy = 2131296358;
	public static int txt_sign_day = 2131296557;
	public static int txt_sign_introduce = 2131296352;
	public static int txt_sign_name = 2131296351;
	public static int txt_sign_permissions1 = 2131296354;
	public static int txt_sign_permissions1_content = 2131296355;
	public static int txt_sign_permissions2 = 2131296356;
	public static int txt_sign_permissions2_content = 2131296357;
	public static int txt_sign_vip = 2131296353;
	public static int txt_splash_fail = 2131296502;
	public static int txt_splash_loading_fail = 2131296500;
	public static int txt_splash_login_fail = 2131296503;
	public static int txt_splash_success = 2131296501;
	public static int txt_success = 2131296423;
	public static int txt_success_call = 2131296425;
	public static int txt_teacher = 2131296316;
	public static int txt_teacher_attention_fail = 2131296508;
	public static int txt_teacher_attention_success = 2131296510;
	public static int txt_teacher_cancel_fail = 2131296509;
	public static int txt_teacher_cancel_success = 2131296511;
	public static int txt_teacher_leave = 2131296504;
	public static int txt_teacher_list_refresh = 2131296520;
	public static int txt_teacher_offline = 2131296513;
	public static int txt_teacher_offline_1 = 2131296514;
	public static int txt_teacher_online = 2131296515;
	public static int txt_teacher_spare = 2131296516;
	public static int txt_teacher_spare_1 = 2131296517;
	public static int txt_teacher_student = 2131296518;
	public static int txt_teacher_student_1 = 2131296519;
	public static int txt_teacher_success = 2131296505;
	public static int txt_test = 2131296366;
	public static int txt_time = 2131296367;
	public static int txt_title = 2131296306;
	public static int txt_true_name = 2131296300;
	public static int txt_um_message = 2131296576;
	public static int txt_update_fail = 2131296458;
	public static int txt_update_file = 2131296457;
	public static int txt_update_ok = 2131296456;
	/**
	 * dia_user_wait (2131296490) opens a run of txt_user_ fields in the value order fail, now,
	 * queue, get, up_hand, cancel, tutoring, waiting, classing, which take 2131296491 to
	 * 2131296499.
	 */
	public static int txt_user_cancel = 2131296496;
	public static int txt_user_classing = 2131296499;
	public static int txt_user_fail = 2131296491;
	public static int txt_user_get = 2131296494;
	public static int txt_user_now = 2131296492;
	public static int txt_user_queue = 2131296493;
	public static int txt_user_tutoring = 2131296497;
	public static int txt_user_up_hand = 2131296495;
	public static int txt_user_waiting = 2131296498;
	public static int txt_vip_full = 2131296397;
	public static int txt_vip_introduce = 2131296437;
	public static int txt_vip_money = 2131296432;
	public static int txt_vip_note = 2131296438;
	/**
	 * txt_wait_order1 to 4 take 2131296571 to 2131296574, while txt_choose_menu1 to 4 sit earlier
	 * at 2131296563 to 2131296566. The unnumbered txt_choose_menu comes after both runs at
	 * 2131296575.
	 */
	public static int txt_wait_order1 = 2131296571;
	public static int txt_wait_order2 = 2131296572;
	public static int txt_wait_order3 = 2131296573;
	public static int txt_wait_order4 = 2131296574;
	public static int txt_web_title = 2131296405;
	/**
	 * txt_winter1 to 6 take 2131296414 to 2131296419, directly after title_winter (2131296413), so
	 * txt_winterN equals 2131296413 + N.
	 */
	public static int txt_winter1 = 2131296414;
	public static int txt_winter2 = 2131296415;
	public static int txt_winter3 = 2131296416;
	public static int txt_winter4 = 2131296417;
	public static int txt_winter5 = 2131296418;
	public static int txt_winter6 = 2131296419;
	public static int txt_your_qq = 2131296621;
	public static int volume_low = 2131296407;
	public static int what = 2131296403;
	public static int year = 2131296567;
	/**
	 * zero is the last field in name order but not the largest value. Its 2131296444 directly
	 * follows name's 2131296443.
	 */
	public static int zero = 2131296444;
}
