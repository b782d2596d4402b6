/*
 * Keeps new-version details in static fields shared across the whole process, and check starts
 * building a JSON object that carries the app version string.
 */
package com.selrevan.figer.data;

import com.selrevan.figer.base.BaseActivity;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新版本检查
 */
public class NewApk {

    /**
     * These static fields start empty or false, so a reader sees those values until something
     * assigns them.
     */
    public static String versionName = "";
    public static String createDate = "";
    public static String apkUrl = "";
    public static String desc = "";
    public static boolean qiangzhi = false;//是否强制更新

    /**
     * A single no-argument completion method that callers of check supply.
     */
    public interface Callback{
        void onfinish();
    }

    public static void check(final BaseActivity act, final Callback listener){
        JSONObject obj =new JSONObject();
        try {
            obj.put("appVersion", "1.0.0");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

}
