package com.selrevan.networklibrary.utils;

import android.content.Context;

import com.google.gson.Gson;

/**
 * The app's preferences file. An object is kept as its class name and its Gson form, so it is read
 * back as an instance of the class it was saved as. figer.utils.SPUtils uses the same file and
 * the same form.
 */
public class NetSPUtils {

    public static final String FILE_NAME = "share_data";

    public static void saveObject(Context context, String key, Object object) {
        String value = object.getClass().getName() + "\n" + new Gson().toJson(object);
        context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).edit().putString(key, value).apply();
    }

    public static Object getObject(Context context, String key) {
        String value = context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE).getString(key, null);
        if (value == null)
            return null;
        int split = value.indexOf('\n');
        try {
            return new Gson().fromJson(value.substring(split + 1), Class.forName(value.substring(0, split)));
        } catch (ClassNotFoundException e) {
            return null;
        }
    }
}
