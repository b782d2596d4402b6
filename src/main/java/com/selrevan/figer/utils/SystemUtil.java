package com.selrevan.figer.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public class SystemUtil {

    public static void hideSoftKeyboard(Activity activity) {
        View focus = activity.getCurrentFocus();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (focus != null && imm != null)
            imm.hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    /**
     * The first row's value of the column, or the fallback when there is no cursor, no row or no
     * such column. The cursor is closed.
     */
    public static String firstString(Cursor cursor, String column, String fallback) {
        if (cursor == null) return fallback;
        try {
            int columnIndex = cursor.getColumnIndex(column);
            return cursor.moveToFirst() && columnIndex >= 0 ? cursor.getString(columnIndex) : fallback;
        } finally {
            cursor.close();
        }
    }

    /**
     * Compares two dotted version names segment by segment as numbers, a missing segment counting
     * as 0: "1.10.0" is newer than "1.9", and "1.0" equals "1.0.0".
     */
    public static int compareVersion(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(i < x.length ? Integer.parseInt(x[i]) : 0, i < y.length ? Integer.parseInt(y[i]) : 0);
            if (d != 0) return d;
        }
        return 0;
    }
}
