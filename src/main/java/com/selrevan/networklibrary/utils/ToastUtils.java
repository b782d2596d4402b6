package com.selrevan.networklibrary.utils;

import android.widget.Toast;

import com.selrevan.networklibrary.RxHttpUtils;

public class ToastUtils {

    /**
     * Shows a short toast with the context given to RxHttpUtils.init. Main thread only.
     */
    public static void showToast(String msg) {
        Toast.makeText(RxHttpUtils.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
