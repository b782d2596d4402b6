/*
 * All state is static and shared by every caller. init keeps the context, setBaseUrl and
 * setOkClient hold what Retrofit is built from, and createApi builds Retrofit on first use and
 * returns service proxies. Each setter drops the cached Retrofit objects it affects, so the next
 * createApi uses the new settings. The base URL and client must be set before the first createApi,
 * because buildRetrofit reads whatever the fields hold at that moment.
 */
package com.selrevan.networklibrary;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Holds the application context, the base URL and the OkHttpClient, and makes Retrofit services
 * from them (Gson converter, RxJava2 call adapter).
 */
public class RxHttpUtils {

    private static RxHttpUtils instance;
    private static Context context;
    private static String baseUrl;
    private static OkHttpClient okClient;
    private static Retrofit retrofit;
    private static final Map<String, Retrofit> retrofits = new HashMap<>();

    public static synchronized RxHttpUtils getInstance() {
        if (instance == null)
            instance = new RxHttpUtils();
        return instance;
    }

    public RxHttpUtils init(Context context) {
        // Keeping the application context lets it outlive any activity that passes itself in.
        RxHttpUtils.context = context.getApplicationContext();
        return this;
    }

    public static Context getContext() {
        return context;
    }

    public RxHttpUtils config() {
        return this;
    }

    public synchronized RxHttpUtils setBaseUrl(String baseUrl) {
        RxHttpUtils.baseUrl = baseUrl;
        // Only the default Retrofit is rebuilt; keyed ones keep the base URL they were built with.
        retrofit = null;
        return this;
    }

    public synchronized RxHttpUtils setOkClient(OkHttpClient okClient) {
        RxHttpUtils.okClient = okClient;
        retrofit = null;
        // Keyed instances embed the old client too, so they are dropped along with the default
        // one.
        retrofits.clear();
        return this;
    }

    /**
     * A service on the configured base URL.
     */
    public static synchronized <K> K createApi(Class<K> cls) {
        // Built once and reused until a setter clears it.
        if (retrofit == null)
            retrofit = buildRetrofit(baseUrl);
        return retrofit.create(cls);
    }

    /**
     * A service on its own base URL, kept under key, with the same client.
     */
    public static synchronized <K> K createApi(String key, String baseUrl, Class<K> cls) {
        // The baseUrl argument is read only when nothing is cached under key; a later call with
        // the same key and another URL gets the first instance.
        Retrofit keyed = retrofits.get(key);
        if (keyed == null) {
            keyed = buildRetrofit(baseUrl);
            retrofits.put(key, keyed);
        }
        return keyed.create(cls);
    }

    private static Retrofit buildRetrofit(String url) {
        return new Retrofit.Builder()
                .baseUrl(url)
                .client(okClient)
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build();
    }
}
