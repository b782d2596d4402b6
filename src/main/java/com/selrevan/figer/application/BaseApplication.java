/*
 * Application subclass that stores itself as a static context and then sets up the shared HTTP
 * client once at startup. onCreate assigns the context before initCustomRxHttpUtils runs, because
 * that method passes getAppContext() to the client builder and the cookie store. The static token
 * field is shared by setToken, the startup load from SPUtils and the header builder. The static
 * activities list is filled by addActivity and emptied by clearActivity, which finishes each entry
 * first.
 */
package com.selrevan.figer.application;

import android.app.Activity;
import android.app.Application;

import com.selrevan.figer.interceptor.TokenInterceptor;
import com.selrevan.figer.utils.SPUtils;
import com.selrevan.networklibrary.RxHttpUtils;
import com.selrevan.networklibrary.config.OkHttpConfig;
import com.selrevan.networklibrary.cookie.store.SPCookieStore;
import com.selrevan.networklibrary.interfaces.BuildHeadersListener;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.OkHttpClient;

/**
 * 主要功能: 全局处理对象
 */
public class BaseApplication extends Application {

    /**
     * Holds this instance from onCreate onward; before onCreate it is null.
     */
    private static Application context;
    private static String token = "";
    private static List<Activity> activities = new ArrayList<>();

    @Override
    public void onCreate() {
        super.onCreate();
        // Must come before initCustomRxHttpUtils, which reads this field through getAppContext().
        context = this;
        initCustomRxHttpUtils();
    }

    public static void setToken(String token) {
        if (token.equals(""))
            BaseApplication.token = token;
        else
            BaseApplication.token = token;
    }

    public static void addActivity(Activity activity) {
        activities.add(activity);
    }

    public static void clearActivity() {
        if (activities != null) {
            // Every added activity is finished before the list is emptied, so none stays tracked
            // after the call.
            for (Activity activity : activities)
                activity.finish();
        }
        activities.clear();
    }

    public static Application getAppContext() {
        return context;
    }

    /**
     * 初始化网络请求配置
     */
    public void initCustomRxHttpUtils() {
        // Starts from the saved token, or an empty string if none is stored.
        token = SPUtils.get("token", "");
        OkHttpClient okHttpClient = new OkHttpConfig.Builder(getAppContext())
                .setHeaders(new BuildHeadersListener() {
                    @Override
                    public Map<String, String> buildHeaders() {
                        HashMap<String, String> headers = new HashMap<>();
                        headers.put("appVersion", "1.0");
                        headers.put("client", "android");
                        // The listener reads the static token field each time buildHeaders runs,
                        // not a copy taken here, so a value from setToken appears in any header
                        // map built after it.
                        headers.put("csj_sso_sessionid", token);
                        headers.put("other_header", URLEncoder.encode("UTF-8"));
                        return headers;
                    }
                })
                .setCache(false)
                .setAddInterceptor(new TokenInterceptor())
                .setHasNetCacheTime(1)
                .setCookieType(new SPCookieStore(getAppContext()))
                .setSslSocketFactory()
                .setReadTimeout(10 * 1000L)
                .setWriteTimeout(10 * 1000L)
                .setConnectTimeout(10 * 1000L)
                .setDebug(true)
                .build();
        // Registers the client built above with RxHttpUtils under the base URL.
        RxHttpUtils.getInstance()
                .init(getAppContext())
                .config()
                .setBaseUrl("http://api.example/")
                .setOkClient(okHttpClient);
    }
}
