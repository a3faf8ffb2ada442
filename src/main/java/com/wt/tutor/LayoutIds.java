/*
 * Maps layout names to int identifiers held in public static fields. Every value has the high half
 * 0x7f03, and the low halves run without a gap from 0x0000 (about_us) to 0x004b (winter_dialog) in
 * the same order as the names, which are sorted. The fields are not final, so they are shared
 * mutable state: a write from any code changes what every later reader sees. For the same reason
 * they are not compile-time constants and cannot be used as switch case labels.
 */
package com.wt.tutor;

public final class LayoutIds {
		/**
		 * Worked example of the numbering: a field's value is 0x7f030000 plus its position in the
		 * list, counting from zero, so order_item, at position 38, holds 0x7f030026 (0x26 = 38).
		 */
		public static int about_us=0x7f030000;
		public static int add_three_dialog=0x7f030001;
		public static int add_three_hour=0x7f030002;
		public static int base_dialog=0x7f030003;
		public static int calendar=0x7f030004;
		public static int calendar_item=0x7f030005;
		public static int city=0x7f030006;
		public static int confirm_pay=0x7f030007;
		public static int dialog_title=0x7f030008;
		public static int evaluate_dialog=0x7f030009;
		public static int evaluate_next_dialog=0x7f03000a;
		public static int event=0x7f03000b;
		public static int event_dialog=0x7f03000c;
		public static int event_prize_info=0x7f03000d;
		public static int event_rules=0x7f03000e;
		public static int forget_password=0x7f03000f;
		public static int free_get_qb=0x7f030010;
		public static int grade=0x7f030011;
		public static int guide=0x7f030012;
		public static int have_pay_order_list=0x7f030013;
		public static int help=0x7f030014;
		public static int intro_vip=0x7f030015;
		public static int login=0x7f030016;
		public static int menu=0x7f030017;
		public static int message_center=0x7f030018;
		public static int message_item=0x7f030019;
		public static int message_setting=0x7f03001a;
		public static int modify_info_dialog=0x7f03001b;
		public static int modify_password_dialog=0x7f03001c;
		public static int my_order=0x7f03001d;
		public static int my_question_note=0x7f03001e;
		public static int my_question_note_item=0x7f03001f;
		public static int my_teacher=0x7f030020;
		public static int not_pay_order_list=0x7f030021;
		public static int notebook_dialog=0x7f030022;
		/**
		 * one_2_one 0x0023 and one_2_one_apply 0x0024 are neighbours because the shorter name
		 * sorts first.
		 */
		public static int one_2_one=0x7f030023;
		public static int one_2_one_apply=0x7f030024;
		public static int order_detail=0x7f030025;
		public static int order_item=0x7f030026;
		public static int pay_prompt_dialog=0x7f030027;
		public static int personal=0x7f030028;
		public static int pop_menu=0x7f030029;
		public static int pop_menu_item=0x7f03002a;
		public static int province=0x7f03002b;
		public static int province_item=0x7f03002c;
		public static int purchase_vip=0x7f03002d;
		public static int purchase_vip_item=0x7f03002e;
		public static int record=0x7f03002f;
		public static int record_item=0x7f030030;
		public static int refresh_head=0x7f030031;
		public static int register_first=0x7f030032;
		public static int register_second=0x7f030033;
		public static int room_message=0x7f030034;
		public static int room_message_item=0x7f030035;
		public static int room_rules=0x7f030036;
		public static int room_teacher_info=0x7f030037;
		public static int room_users=0x7f030038;
		public static int room_users_item=0x7f030039;
		public static int setting=0x7f03003a;
		public static int share_dialog=0x7f03003b;
		public static int splash=0x7f03003c;
		public static int submit_order=0x7f03003d;
		public static int tabmain=0x7f03003e;
		public static int task_center=0x7f03003f;
		public static int teacher_room=0x7f030040;
		public static int teacher_room_item=0x7f030041;
		public static int teacher_rooms=0x7f030042;
		/**
		 * ViewIds also has a field named title, holding 0x7f0c0003, so the class written in front
		 * of title decides which number is read.
		 */
		public static int title=0x7f030043;
		public static int title_one_button=0x7f030044;
		public static int update_dialog=0x7f030045;
		public static int user_edit=0x7f030046;
		public static int wait_dialog=0x7f030047;
		public static int wait_order_dialog=0x7f030048;
		public static int web_treasure_dialog=0x7f030049;
		public static int whiteboard=0x7f03004a;
		/**
		 * Last entry: 0x4b is 75, so the list holds 76 layouts with no number skipped.
		 */
		public static int winter_dialog=0x7f03004b;
	}
