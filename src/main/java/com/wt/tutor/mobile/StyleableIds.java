/*
 * roundWidth and roundHeight are positions 0 and 1 in the two-value RoundAngleImageView array.
 */
package com.wt.tutor.mobile;

public final class StyleableIds {
	
	public static final int[] RoundAngleImageView = {
		0x7f010000, 0x7f010001
	};
	
	public static int RoundAngleImageView_roundHeight = 1;
	
	public static int RoundAngleImageView_roundWidth = 0;
		  
}
