/*
 * Gives every region list, the province list and the grade list an int id. The 36 ids run without
 * gaps from 0x7f060000 to 0x7f060023, so the low half of each id is its place in name order.
 */
package com.wt.tutor;

/**
 * Table of int string-array ids, all sharing the upper 16 bits 0x7f06, in name order from 0x0000.
 */
public final class ArrayResources {
		public static int anhui_province_item=0x7f060000;
		public static int aomen_city_item=0x7f060001;
		public static int beijin_city_item=0x7f060002;
		public static int chongqing_city_item=0x7f060003;
		public static int fujian_province_item=0x7f060004;
		public static int gansu_province_item=0x7f060005;
		/**
		 * grade_item is entry 6 by that order, and besides province_item it is the only list here
		 * that is not per region.
		 */
		public static int grade_item=0x7f060006;
		public static int guangdong_province_item=0x7f060007;
		public static int guangxi_province_item=0x7f060008;
		public static int guizhou_province_item=0x7f060009;
		public static int hainan_province_item=0x7f06000a;
		public static int heibei_province_item=0x7f06000b;
		public static int heilongjiang_province_item=0x7f06000c;
		public static int henan_province_item=0x7f06000d;
		public static int hongkong_city_item=0x7f06000e;
		public static int hubei_province_item=0x7f06000f;
		public static int hunan_province_item=0x7f060010;
		public static int jiangsu_province_item=0x7f060011;
		public static int jiangxi_province_item=0x7f060012;
		public static int jilin_province_item=0x7f060013;
		public static int liaoning_province_item=0x7f060014;
		public static int linxia_province_item=0x7f060015;
		public static int neimenggu_province_item=0x7f060016;
		/**
		 * province_item sits at 0x17, between neimenggu and qinghai, only because of name order. A
		 * new name sorted earlier shifts every later id by one, so callers must use these fields
		 * and never compute an id from an offset.
		 */
		public static int province_item=0x7f060017;
		public static int qinghai_province_item=0x7f060018;
		public static int shandong_province_item=0x7f060019;
		public static int shanghai_city_item=0x7f06001a;
		public static int shanxi1_province_item=0x7f06001b;
		public static int shanxi2_province_item=0x7f06001c;
		public static int sichuan_province_item=0x7f06001d;
		public static int taiwan_city_item=0x7f06001e;
		public static int tianjin_city_item=0x7f06001f;
		public static int xinjiang_province_item=0x7f060020;
		public static int xizang_province_item=0x7f060021;
		public static int yunnan_province_item=0x7f060022;
		public static int zhejiang_province_item=0x7f060023;
	}
