package com.selrevan.figer.utils;

public class MobileSignUtils {

    /**
     * An 11-digit mainland mobile number: 1, then 3 to 9, then nine digits.
     */
    public static boolean isMobileNO(String mobile) {
        return mobile.matches("1[3-9]\\d{9}");
    }

    /**
     * True when the text holds anything other than letters and digits.
     */
    public static boolean isConSpeChar(String str) {
        return !str.matches("[A-Za-z0-9]*");
    }
}
