/*
 * Reports whether a character is whitespace under Character.isWhitespace.
 */
package com.wt.tutor.util;

public class CharUtil {
    public CharUtil() {
    }

    public static boolean isWhitespaceChar(char c) {
        return Character.isWhitespace(c);
    }
}
