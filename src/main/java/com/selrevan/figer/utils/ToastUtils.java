package com.selrevan.figer.utils;

import android.widget.Toast;

import com.selrevan.figer.application.BaseApplication;

public class ToastUtils {

    /**
     * Shows a short toast. Main thread only.
     */
    public static void showToast(String msg) {
        Toast.makeText(BaseApplication.getAppContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
