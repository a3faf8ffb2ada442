/*
 * Holds 347 named integer values, one per public static field of a final class, with no methods or
 * logic. In the listed name order, nearly every value is one more than the value above it,
 * starting from 2130837504. The exceptions are two entries that take the top of the range and four
 * numbers that no entry uses. As a result, names that sort together, such as a bare name with its
 * _normal and _press forms, usually hold consecutive numbers.
 */
package com.wt.tutor.mobile;

/**
 * As in the color table, the fields are static but not final. Each read fetches the current value
 * and any code may reassign it. No field is a constant expression, so none can be a switch case
 * label or be folded into callers at compile time.
 */
public final class DrawableResources
{
	/**
	 * add_dialog holds 2130837504, the lowest value. Until the first skipped number, the entry n
	 * places below it holds 2130837504 + n; for example, add_three_hour is 2130837505 and
	 * bg_edittext is 2130837506.
	 */
	public static int add_dialog = 2130837504;
	public static int add_three_hour = 2130837505;
	public static int bg_edittext = 2130837506;
	public static int bg_edittext_focused = 2130837507;
	public static int bg_edittext_normal = 2130837508;
	public static int bg_process_frame = 2130837509;
	public static int bg_teacher_keyword = 2130837510;
	public static int btn_apply = 2130837511;
	public static int btn_apply_subject = 2130837512;
	public static int btn_apply_subject_normal = 2130837513;
	public static int btn_apply_subject_press = 2130837514;
	/**
	 * btn_ask, btn_ask_normal and btn_ask_press hold 2130837515, 2130837516 and 2130837517. The
	 * same run of a bare name followed by its _normal and _press forms recurs for many button
	 * names below, because those names sort next to each other.
	 */
	public static int btn_ask = 2130837515;
	public static int btn_ask_normal = 2130837516;
	public static int btn_ask_press = 2130837517;
	public static int btn_attitude = 2130837518;
	public static int btn_attitude_normal = 2130837519;
	public static int btn_attitude_press = 2130837520;
	public static int btn_back_normal = 2130837521;
	public static int btn_back_press = 2130837522;
	/**
	 * Pairs such as btn_biology_normal and btn_biology_press hold consecutive numbers (2130837523,
	 * 2130837524). btn_subject_biology lies much later, at 2130837627, because ordering follows
	 * the full name and btn_subject_ sorts just after btn_sign_press.
	 */
	public static int btn_biology_normal = 2130837523;
	public static int btn_biology_press = 2130837524;
	public static int btn_black = 2130837525;
	public static int btn_black_normal = 2130837526;
	public static int btn_black_press = 2130837527;
	public static int btn_blue = 2130837528;
	public static int btn_blue_normal = 2130837529;
	public static int btn_blue_press = 2130837530;
	public static int btn_call = 2130837531;
	public static int btn_camera = 2130837532;
	public static int btn_camera_normal = 2130837533;
	public static int btn_camera_press = 2130837534;
	public static int btn_cancel = 2130837535;
	public static int btn_chemistry_normal = 2130837536;
	public static int btn_chemistry_press = 2130837537;
	public static int btn_chinese_normal = 2130837538;
	public static int btn_chinese_press = 2130837539;
	public static int btn_clear = 2130837540;
	public static int btn_clear_normal = 2130837541;
	public static int btn_clear_press = 2130837542;
	public static int btn_close = 2130837543;
	public static int btn_delete = 2130837544;
	public static int btn_delete_normal = 2130837545;
	public static int btn_delete_press = 2130837546;
	public static int btn_editor_complete_normal = 2130837547;
	public static int btn_editor_complete_press = 2130837548;
	public static int btn_english_normal = 2130837549;
	public static int btn_english_press = 2130837550;
	/**
	 * Name order, not the number word in the name, sets the values: btn_eva_one is 2130837551,
	 * btn_eva_three is 2130837554 and btn_eva_two is 2130837557.
	 */
	public static int btn_eva_one = 2130837551;
	public static int btn_eva_one_normal = 2130837552;
	public static int btn_eva_one_press = 2130837553;
	public static int btn_eva_three = 2130837554;
	public static int btn_eva_three_normal = 2130837555;
	public static int btn_eva_three_press = 2130837556;
	public static int btn_eva_two = 2130837557;
	public static int btn_eva_two_normal = 2130837558;
	public static int btn_eva_two_press = 2130837559;
	public static int btn_event = 2130837560;
	public static int btn_event_normal = 2130837561;
	public static int btn_event_press = 2130837562;
	public static int btn_event_submit = 2130837563;
	public static int btn_event_submit_normal = 2130837564;
	public static int btn_event_submit_press = 2130837565;
	public static int btn_exit = 2130837566;
	public static int btn_find_teacher = 2130837567;
	public static int btn_geography_normal = 2130837568;
	public static int btn_geography_press = 2130837569;
	public static int btn_gray = 2130837570;
	public static int btn_green = 2130837571;
	public static int btn_have_pay = 2130837572;
	public static int btn_have_sign = 2130837573;
	public static int btn_have_sign_normal = 2130837574;
	public static int btn_have_sign_press = 2130837575;
	public static int btn_history_normal = 2130837576;
	public static int btn_history_press = 2130837577;
	public static int btn_info = 2130837578;
	public static int btn_issue = 2130837579;
	public static int btn_issue_normal = 2130837580;
	public static int btn_issue_press = 2130837581;
	public static int btn_light_green = 2130837582;
	public static int btn_light_green_normal = 2130837583;
	public static int btn_light_green_press = 2130837584;
	public static int btn_math_normal = 2130837585;
	public static int btn_math_press = 2130837586;
	public static int btn_menu = 2130837587;
	public static int btn_mother_look = 2130837588;
	public static int btn_mother_submit = 2130837589;
	public static int btn_note = 2130837590;
	public static int btn_note_normal = 2130837591;
	public static int btn_note_press = 2130837592;
	public static int btn_one2one = 2130837593;
	public static int btn_one_normal = 2130837594;
	public static int btn_one_press = 2130837595;
	public static int btn_order_pay = 2130837596;
	public static int btn_pay = 2130837597;
	public static int btn_pay_normal = 2130837598;
	public static int btn_pay_now = 2130837599;
	public static int btn_pay_now_normal = 2130837600;
	public static int btn_pay_now_pressed = 2130837601;
	public static int btn_pay_press = 2130837602;
	/**
	 * btn_pay_text_color stays in sequence at 2130837603. The two entries after it break the run:
	 * btn_pay_text_normal and btn_pay_text_pressed hold 2130837853 and 2130837854, above every
	 * other value, and btn_personal resumes at 2130837604.
	 */
	public static int btn_pay_text_color = 2130837603;
	public static int btn_pay_text_normal = 2130837853;
	public static int btn_pay_text_pressed = 2130837854;
	public static int btn_personal = 2130837604;
	public static int btn_personal_editor = 2130837605;
	public static int btn_personal_normal = 2130837606;
	public static int btn_personal_press = 2130837607;
	public static int btn_physics_normal = 2130837608;
	public static int btn_physics_press = 2130837609;
	public static int btn_politics_normal = 2130837610;
	public static int btn_politics_press = 2130837611;
	public static int btn_purchase_record = 2130837612;
	public static int btn_qq_normal = 2130837613;
	public static int btn_qq_press = 2130837614;
	public static int btn_question = 2130837615;
	public static int btn_red = 2130837616;
	public static int btn_red_normal = 2130837617;
	public static int btn_red_press = 2130837618;
	public static int btn_registration = 2130837619;
	public static int btn_send = 2130837620;
	public static int btn_send_enable = 2130837621;
	public static int btn_send_normal = 2130837622;
	public static int btn_send_press = 2130837623;
	public static int btn_sign = 2130837624;
	public static int btn_sign_normal = 2130837625;
	public static int btn_sign_press = 2130837626;
	public static int btn_subject_biology = 2130837627;
	public static int btn_subject_chemistry = 2130837628;
	public static int btn_subject_chinese = 2130837629;
	public static int btn_subject_english = 2130837630;
	public static int btn_subject_geography = 2130837631;
	public static int btn_subject_history = 2130837632;
	public static int btn_subject_math = 2130837633;
	public static int btn_subject_physics = 2130837634;
	public static int btn_subject_politics = 2130837635;
	public static int btn_submit = 2130837636;
	public static int btn_submit_normal = 2130837637;
	public static int btn_submit_press = 2130837638;
	public static int btn_teacher = 2130837639;
	public static int btn_teacher_normal = 2130837640;
	public static int btn_teacher_press = 2130837641;
	public static int btn_verification = 2130837642;
	public static int btn_verification_normal = 2130837643;
	public static int btn_verification_press = 2130837644;
	public static int btn_vip = 2130837645;
	public static int button_gray_normal = 2130837646;
	public static int button_gray_press = 2130837647;
	public static int button_green_normal = 2130837648;
	public static int button_green_press = 2130837649;
	public static int button_vip_normal = 2130837650;
	public static int button_vip_press = 2130837651;
	public static int cb_dialog = 2130837652;
	public static int cb_mother = 2130837653;
	public static int cb_mother_normal = 2130837654;
	public static int cb_mother_press = 2130837655;
	public static int cbg = 2130837656;
	public static int cek_normal = 2130837657;
	public static int cek_press = 2130837658;
	public static int checkbox = 2130837659;
	public static int checkbox_checked = 2130837660;
	public static int checkbox_normal = 2130837661;
	public static int current_day_bgc = 2130837662;
	public static int dialog_bg = 2130837663;
	public static int dialog_title_bg = 2130837664;
	public static int ed_event_bg = 2130837665;
	public static int ed_input_frame = 2130837666;
	public static int ed_input_frame_normal = 2130837667;
	public static int ed_input_frame_press = 2130837668;
	public static int ed_line = 2130837669;
	public static int ed_mother_bg = 2130837670;
	public static int ed_send_normal = 2130837671;
	public static int ed_send_press = 2130837672;
	public static int edit_foucused = 2130837673;
	public static int edit_text_bg = 2130837674;
	public static int edt_frame = 2130837675;
	public static int event_dialog_bg = 2130837676;
	public static int free_get_qb_go = 2130837677;
	public static int free_get_qb_redbg = 2130837678;
	public static int guide_board = 2130837679;
	public static int guide_classroom = 2130837680;
	public static int guide_hand_up = 2130837681;
	public static int guide_persion = 2130837682;
	public static int h_hot = 2130837683;
	public static int ic_arrow_right = 2130837684;
	public static int ic_down = 2130837685;
	public static int ic_gold = 2130837686;
	public static int ic_hand = 2130837687;
	public static int ic_launcher = 2130837688;
	public static int ic_login_account = 2130837689;
	public static int ic_login_password = 2130837690;
	/**
	 * The sequence skips 2130837691 here. ic_login_password holds 2130837690 and
	 * ic_menu_about_normal holds 2130837692, so no entry carries the number between them.
	 */
	public static int ic_menu_about_normal = 2130837692;
	public static int ic_menu_about_press = 2130837693;
	public static int ic_menu_arrow_normal = 2130837694;
	public static int ic_menu_arrow_press = 2130837695;
	public static int ic_menu_help_normal = 2130837696;
	public static int ic_menu_help_press = 2130837697;
	public static int ic_menu_share_normal = 2130837698;
	public static int ic_menu_share_press = 2130837699;
	public static int ic_menu_update_normal = 2130837700;
	public static int ic_menu_update_press = 2130837701;
	public static int ic_personal_arrow = 2130837702;
	public static int ic_personal_buy = 2130837703;
	public static int ic_personal_exit = 2130837704;
	public static int ic_personal_message = 2130837705;
	public static int ic_personal_my_teacher = 2130837706;
	public static int ic_personal_one = 2130837707;
	public static int ic_personal_order = 2130837708;
	public static int ic_personal_password = 2130837709;
	public static int ic_personal_record = 2130837710;
	public static int ic_personal_right = 2130837711;
	public static int ic_personal_task = 2130837712;
	public static int ic_personal_time = 2130837713;
	public static int ic_personal_vip = 2130837714;
	public static int ic_share_friend = 2130837715;
	public static int ic_share_qq = 2130837716;
	public static int ic_share_wx = 2130837717;
	public static int ic_share_zone = 2130837718;
	public static int ic_sign = 2130837719;
	public static int icon_card = 2130837720;
	public static int icon_event = 2130837721;
	public static int icon_event_notify = 2130837722;
	public static int icon_mm = 2130837723;
	public static int icon_money = 2130837724;
	public static int icon_right = 2130837725;
	public static int icon_sign_end = 2130837726;
	public static int icon_telecom = 2130837727;
	public static int icon_treasure_app = 2130837728;
	public static int icon_unicom = 2130837729;
	public static int icon_yes = 2130837730;
	public static int img_about = 2130837731;
	public static int img_add15 = 2130837732;
	public static int img_arrow_back_normal = 2130837733;
	public static int img_arrow_back_press = 2130837734;
	public static int img_ask_enable = 2130837735;
	public static int img_ask_normal = 2130837736;
	public static int img_ask_select = 2130837737;
	public static int img_attention = 2130837738;
	public static int img_black_pen = 2130837739;
	public static int img_bule_pen = 2130837740;
	public static int img_cancel_attention = 2130837741;
	public static int img_cancel_bg = 2130837742;
	public static int img_canvas_bg = 2130837743;
	public static int img_choose_menu = 2130837744;
	public static int img_class = 2130837745;
	public static int img_combo_bg = 2130837746;
	public static int img_default = 2130837747;
	public static int img_dialog_close = 2130837748;
	public static int img_down_arrow = 2130837749;
	public static int img_editor_head = 2130837750;
	public static int img_event_bg = 2130837751;
	public static int img_event_title = 2130837752;
	public static int img_find_normal = 2130837753;
	public static int img_find_press = 2130837754;
	public static int img_frame_normal = 2130837755;
	public static int img_frame_press = 2130837756;
	/**
	 * Name order again sets the values: img_guide_one is 2130837757, img_guide_three is 2130837758
	 * and img_guide_two is 2130837759.
	 */
	public static int img_guide_one = 2130837757;
	public static int img_guide_three = 2130837758;
	public static int img_guide_two = 2130837759;
	public static int img_hand = 2130837760;
	public static int img_help = 2130837761;
	public static int img_home_info1 = 2130837762;
	public static int img_home_info2 = 2130837763;
	public static int img_home_top = 2130837764;
	public static int img_line_normal = 2130837765;
	public static int img_line_press = 2130837766;
	public static int img_login_logo = 2130837767;
	public static int img_maxsize = 2130837768;
	public static int img_message_bg = 2130837769;
	public static int img_mother_congratulation = 2130837770;
	public static int img_mother_number_bgf = 2130837771;
	public static int img_mother_number_bgs = 2130837772;
	public static int img_mother_shake = 2130837773;
	public static int img_mother_shake_upf = 2130837774;
	public static int img_my_hand = 2130837775;
	public static int img_no_order = 2130837776;
	public static int img_order_left = 2130837777;
	public static int img_order_right = 2130837778;
	public static int img_pay_is_check = 2130837779;
	public static int img_pay_no_check = 2130837780;
	public static int img_pay_prompt = 2130837781;
	/**
	 * Second skip: img_pay_prompt is 2130837781 and img_personal_bg is 2130837783, so no entry
	 * holds 2130837782.
	 */
	public static int img_personal_bg = 2130837783;
	public static int img_personal_head = 2130837784;
	public static int img_personal_head_bg = 2130837785;
	public static int img_personal_share = 2130837786;
	public static int img_personal_vip = 2130837787;
	public static int img_progress = 2130837788;
	public static int img_pull_refresh_arrow = 2130837789;
	public static int img_question_normal = 2130837790;
	public static int img_question_note = 2130837791;
	public static int img_question_press = 2130837792;
	public static int img_questions = 2130837793;
	public static int img_record_horn = 2130837794;
	public static int img_red_pen = 2130837795;
	public static int img_refresh_bar = 2130837796;
	public static int img_renewal = 2130837797;
	public static int img_share = 2130837798;
	public static int img_sign_an = 2130837799;
	/**
	 * The star entries run from img_star_five at 2130837800 to img_star_zero at 2130837805 in name
	 * order (five, four, one, three, two, zero), so their values do not rise with the count in the
	 * name.
	 */
	public static int img_star_five = 2130837800;
	public static int img_star_four = 2130837801;
	public static int img_star_one = 2130837802;
	public static int img_star_three = 2130837803;
	public static int img_star_two = 2130837804;
	public static int img_star_zero = 2130837805;
	public static int img_start_dark = 2130837806;
	public static int img_start_light = 2130837807;
	public static int img_teacher = 2130837808;
	public static int img_teacher_chen = 2130837809;
	public static int img_teacher_chen2 = 2130837810;
	public static int img_teacher_cheng = 2130837811;
	public static int img_teacher_geng = 2130837812;
	public static int img_teacher_hu = 2130837813;
	public static int img_teacher_li = 2130837814;
	public static int img_teacher_song = 2130837815;
	public static int img_teacher_wang = 2130837816;
	public static int img_teacher_xie = 2130837817;
	public static int img_teacher_yuan = 2130837818;
	public static int img_teacher_zhao = 2130837819;
	public static int img_unread_bg = 2130837820;
	public static int img_up_arrow = 2130837821;
	public static int img_update = 2130837822;
	public static int img_update_bg = 2130837823;
	public static int lay_bg = 2130837824;
	public static int lay_send = 2130837825;
	public static int mark = 2130837826;
	public static int menu_arrow = 2130837827;
	public static int message_frame = 2130837828;
	public static int mother_btnf_bg = 2130837829;
	public static int mother_btns_bg = 2130837830;
	public static int mother_day_homepage = 2130837831;
	public static int mother_phone_bg = 2130837832;
	public static int mother_switch_off = 2130837833;
	public static int mother_switch_up = 2130837834;
	public static int oto_normal = 2130837835;
	public static int oto_press = 2130837836;
	public static int p_btn_pay_normal = 2130837837;
	public static int p_btn_pay_pressed = 2130837838;
	/**
	 * Third skip: p_btn_pay_pressed is 2130837838 and progress_bar is 2130837840, with no entry at
	 * 2130837839.
	 */
	public static int progress_bar = 2130837840;
	public static int refresh_progress_bar = 2130837841;
	public static int run_left = 2130837842;
	public static int run_right = 2130837843;
	/**
	 * Fourth skip: run_right is 2130837843 and tb_switch_change is 2130837845, so 2130837844 is
	 * absent.
	 */
	public static int tb_switch_change = 2130837845;
	public static int tb_switch_off = 2130837846;
	public static int tb_switch_on = 2130837847;
	public static int title_back = 2130837848;
	public static int title_menu = 2130837849;
	public static int txt_mother_phone_bg = 2130837850;
	public static int vip_intro_bg = 2130837851;
	/**
	 * vip_intro_txt ends the in-order run at 2130837852. The only larger values are the two
	 * btn_pay_text_ entries, 2130837853 and 2130837854, which take the next two numbers.
	 */
	public static int vip_intro_txt = 2130837852;
}
