/*
 * Checks that a string is an 11-digit number whose first digit is 1 and second digit is 3, 5 or 8.
 */
package com.wt.tutor.util;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PhoneValidator {
    public PhoneValidator() {
    }

    public static boolean isValidPhone(String phone) {
        String regExp = "[1][358]\\d{9}";
        Pattern p = Pattern.compile(regExp);
        Matcher m = p.matcher(phone);
        System.out.println(String.valueOf(m.matches()) + "---");
        // matches requires the whole string to fit, so 13912345678 passes, while 139123456789 and
        // 12912345678 fail.
        return m.matches();
    }
}
