/*
 * Reads and writes app settings in the preferences file that NetSPUtils names, so both classes see
 * the same entries. Plain strings and the login flag are stored directly. Whole objects go through
 * NetSPUtils' class-name-plus-Gson form and are cast back by the typed getters. Search history is
 * one Gson JSON list under its own key. Every write uses apply, so the change is visible in memory
 * at once and reaches disk later.
 */
package com.selrevan.figer.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.selrevan.figer.application.BaseApplication;
import com.selrevan.figer.bean.LoginResponseEntity;
import com.selrevan.figer.bean.UserLoginEntity;
import com.selrevan.networklibrary.utils.NetSPUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * The app's preferences, in the same file and form as networklibrary's NetSPUtils.
 */
public class SPUtils {

    private static final String KEY_IS_LOGIN = "isLogin";
    private static final String KEY_SEARCH_HISTORY = "searchHistory";

    /**
     * Looks the file up on each call through the application context, so BaseApplication must be
     * set up before any method here runs.
     */
    private static SharedPreferences sp() {
        return BaseApplication.getAppContext().getSharedPreferences(NetSPUtils.FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String get(String key, String def) {
        return sp().getString(key, def);
    }

    public static void put(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putIsLogin(boolean isLogin) {
        sp().edit().putBoolean(KEY_IS_LOGIN, isLogin).apply();
    }

    public static boolean getIsLogin() {
        return sp().getBoolean(KEY_IS_LOGIN, false);
    }

    public static void saveObject(Context context, String key, Object object) {
        NetSPUtils.saveObject(context, key, object);
    }

    public static Object getObject(Context context, String key) {
        return NetSPUtils.getObject(context, key);
    }

    /**
     * The login form saved under "user".
     */
    public static UserLoginEntity getUserLoginEntity() {
        // Null when nothing was saved under "user" or the saved class name cannot be loaded; the
        // cast fails if an object of another class was saved under that key.
        return (UserLoginEntity) getObject(BaseApplication.getAppContext(), "user");
    }

    /**
     * The user's information saved under "userInfoEntity".
     */
    public static LoginResponseEntity getuserInfoEntity() {
        return (LoginResponseEntity) getObject(BaseApplication.getAppContext(), "userInfoEntity");
    }

    /**
     * Search terms, the latest first.
     */
    public static List<String> getSearchHistory() {
        // Before the first search is saved there is no entry, and a new empty list is returned so
        // callers can add to it.
        String json = sp().getString(KEY_SEARCH_HISTORY, null);
        if (json == null)
            return new ArrayList<>();
        // Gson needs the TypeToken to know the list's element type, and it builds an ArrayList for
        // a List target, which saveSearchHistory then edits in place.
        return new Gson().fromJson(json, new TypeToken<List<String>>() {
        }.getType());
    }

    /**
     * Puts the term at the head of the history; an empty term is not kept.
     */
    public static void saveSearchHistory(String content) {
        if (TextUtils.isEmpty(content))
            return;
        List<String> history = getSearchHistory();
        // Removing before inserting moves a repeated term to the front instead of keeping it
        // twice: ["b","a"] with "a" saved becomes ["a","b"].
        history.remove(content);
        history.add(0, content);
        sp().edit().putString(KEY_SEARCH_HISTORY, new Gson().toJson(history)).apply();
    }
}
