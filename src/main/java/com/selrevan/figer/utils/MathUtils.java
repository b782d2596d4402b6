package com.selrevan.figer.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class MathUtils {

    /**
     * Two decimals, half up: 11.5 gives "11.50", 2.345 gives "2.35".
     */
    public static String keepBigToDem(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    /**
     * Two decimals, half up, of the value as written: 12.345 gives "12.35".
     */
    public static String keepToDem(double value) {
        return keepBigToDem(BigDecimal.valueOf(value));
    }
}
