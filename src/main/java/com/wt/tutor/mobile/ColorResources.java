/*
 * Holds 85 named integer values, one per public static field of a final class, with no methods or
 * logic. Every value lies in the block 2131165184 to 2131165268, and each number in that block
 * appears exactly once, so each value maps back to a single name. The fields are listed in name
 * order, but the numbers follow a different order, so fields that are neighbours in the listing
 * are rarely neighbours by value.
 */
package com.wt.tutor.mobile;

/**
 * The fields are static but not final, so none is a compile-time constant. Each read fetches the
 * current value, any code can assign a new one, and no field can serve as a switch case label.
 */
public final class ColorResources
{
	/**
	 * apply_subject and apply_subject_sel are consecutive (2131165262, 2131165263), one of the few
	 * spots where name order and number order agree.
	 */
	public static int apply_subject = 2131165262;
	public static int apply_subject_sel = 2131165263;
	public static int bg_color = 2131165203;
	public static int board_line_bg = 2131165225;
	public static int bottom_bar = 2131165191;
	public static int btn_bottom_bar = 2131165264;
	public static int btn_pay_experience = 2131165199;
	public static int calendar_color = 2131165232;
	public static int calendar_other_color = 2131165233;
	public static int cancel_attitude = 2131165226;
	public static int color_class = 2131165224;
	public static int color_complete = 2131165205;
	public static int color_dark_black = 2131165214;
	public static int color_frame = 2131165210;
	public static int color_hint = 2131165218;
	public static int color_list_bg = 2131165208;
	public static int color_text = 2131165204;
	public static int color_title = 2131165201;
	public static int color_tutor = 2131165211;
	public static int color_user = 2131165202;
	public static int color_zone = 2131165213;
	public static int dialog_title = 2131165223;
	public static int event_rules_title_color = 2131165249;
	/**
	 * The five free_get_qb_ entries share the run 2131165253 to 2131165257, but by value their
	 * order is ye, gr, bl, re, or, not the order listed.
	 */
	public static int free_get_qb_bl = 2131165255;
	public static int free_get_qb_gr = 2131165254;
	public static int free_get_qb_or = 2131165257;
	public static int free_get_qb_re = 2131165256;
	public static int free_get_qb_ye = 2131165253;
	public static int help_bg = 2131165242;
	public static int img_one_color = 2131165198;
	public static int info_color = 2131165265;
	public static int line_color = 2131165206;
	/**
	 * m_null holds 2131165184, the smallest value here; theme (2131165185) and white (2131165186)
	 * come next by value.
	 */
	public static int m_null = 2131165184;
	public static int menu_press = 2131165209;
	public static int menu_txt = 2131165266;
	public static int message_bg = 2131165221;
	public static int message_name = 2131165222;
	public static int mother_award_bg = 2131165250;
	public static int mother_bg = 2131165244;
	public static int mother_info = 2131165251;
	public static int mother_phone_bg = 2131165243;
	public static int mother_phone_bgup = 2131165248;
	public static int mother_shake_bg = 2131165246;
	public static int mother_yellow = 2131165245;
	public static int note = 2131165192;
	public static int notice = 2131165188;
	public static int one_2_one_age = 2131165261;
	public static int one_2_one_bg = 2131165259;
	public static int one_2_one_process = 2131165260;
	public static int one_2_one_title = 2131165258;
	public static int order_color = 2131165267;
	public static int order_delete = 2131165230;
	public static int order_pack = 2131165229;
	public static int order_select_bg = 2131165227;
	public static int order_select_txt = 2131165228;
	public static int pay_bg = 2131165200;
	public static int pay_permission_bg = 2131165197;
	public static int pay_prompt_dialog = 2131165237;
	public static int pay_text_color = 2131165195;
	public static int pay_time_color = 2131165207;
	public static int pay_title_bg = 2131165196;
	public static int personal_bg = 2131165194;
	public static int personal_info = 2131165193;
	public static int pop_menu = 2131165236;
	/**
	 * register_color holds 2131165268, the largest value, one above order_color.
	 */
	public static int register_color = 2131165268;
	public static int rest_time = 2131165247;
	public static int room_user_name = 2131165220;
	public static int send = 2131165219;
	public static int show_date_bg = 2131165252;
	public static int student_count = 2131165231;
	public static int teacher_mc = 2131165241;
	public static int text_sign_bg = 2131165234;
	public static int theme = 2131165185;
	public static int title_blue = 2131165240;
	public static int title_red = 2131165239;
	public static int txt = 2131165187;
	public static int txt_sign_red = 2131165235;
	public static int user_view = 2131165190;
	public static int users_item_bg = 2131165212;
	public static int view = 2131165189;
	public static int web_bg = 2131165215;
	public static int white = 2131165186;
	public static int whiteboard_bg = 2131165216;
	public static int whiteboard_txt = 2131165217;
	public static int winter_dialog = 2131165238;
}
