/*
 * Checks text against one character range with a whole-string regular expression.
 */
package com.wt.tutor.util;

public class ChineseUtil {
    public ChineseUtil() {
    }

    /**
     * True when every character is a CJK ideograph (U+4E00 to U+9FA5); an empty string is false.
     */
    public static boolean isChineseOnly(String text) {
        // A null text throws a NullPointerException.
        return text.matches("[\\u4e00-\\u9fa5]+");
    }
}
