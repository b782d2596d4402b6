/*
 * Collects client options in a Builder and turns them into one OkHttpClient in build. Application
 * interceptors run in the order they are added: the header interceptor, then those passed to
 * setAddInterceptor, then the debug logger, so the logger sees each request after the others have
 * changed it. Caching adds a 10 MB disk cache plus a network interceptor that rewrites the
 * Cache-Control of responses. Timeouts that are not positive are skipped, which leaves OkHttp's
 * own defaults in place.
 */
package com.selrevan.networklibrary.config;

import android.content.Context;
import android.util.Log;

import com.selrevan.networklibrary.interfaces.BuildHeadersListener;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.CookieJar;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class OkHttpConfig {

    public static class Builder {
        /**
         * Used only to find the cache directory when caching is on.
         */
        private final Context context;
        private BuildHeadersListener headersListener;
        private boolean cache;
        /**
         * Stays 0 unless set, which makes responses expire at once, "max-age=0".
         */
        private int netCacheTime;
        private final List<Interceptor> interceptors = new ArrayList<>();
        private CookieJar cookieJar;
        private long readTimeout;
        private long writeTimeout;
        private long connectTimeout;
        private boolean debug;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The listener is asked for the headers on every request.
         */
        public Builder setHeaders(BuildHeadersListener headersListener) {
            this.headersListener = headersListener;
            return this;
        }

        public Builder setCache(boolean cache) {
            this.cache = cache;
            return this;
        }

        /**
         * Seconds a network answer may be taken from the cache; only with setCache(true).
         */
        public Builder setHasNetCacheTime(int netCacheTime) {
            this.netCacheTime = netCacheTime;
            return this;
        }

        public Builder setAddInterceptor(Interceptor... interceptors) {
            // Interceptors pile up across calls; each call adds to the list and none clears it.
            Collections.addAll(this.interceptors, interceptors);
            return this;
        }

        public Builder setCookieType(CookieJar cookieJar) {
            this.cookieJar = cookieJar;
            return this;
        }

        /**
         * Keeps the platform's default SSL socket factory.
         */
        public Builder setSslSocketFactory() {
            return this;
        }

        /** Milliseconds. */
        public Builder setReadTimeout(long readTimeout) {
            this.readTimeout = readTimeout;
            return this;
        }

        /** Milliseconds. */
        public Builder setWriteTimeout(long writeTimeout) {
            this.writeTimeout = writeTimeout;
            return this;
        }

        /** Milliseconds. */
        public Builder setConnectTimeout(long connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Logs each request and its answer.
         */
        public Builder setDebug(boolean debug) {
            this.debug = debug;
            return this;
        }

        public OkHttpClient build() {
            OkHttpClient.Builder builder = new OkHttpClient.Builder();
            if (headersListener != null) {
                builder.addInterceptor(chain -> {
                    Request.Builder request = chain.request().newBuilder();
                    // buildHeaders is called for every request, so values that change between
                    // requests are picked up. header() replaces any header of the same name, and a
                    // null map sends the request unchanged.
                    Map<String, String> headers = headersListener.buildHeaders();
                    if (headers != null) {
                        for (Map.Entry<String, String> header : headers.entrySet())
                            request.header(header.getKey(), header.getValue());
                    }
                    return chain.proceed(request.build());
                });
            }
            for (Interceptor interceptor : interceptors)
                builder.addInterceptor(interceptor);
            if (cache) {
                // 10L * 1024 * 1024 is 10,485,760 bytes, stored in an "http_cache" folder under
                // the app's cache directory.
                builder.cache(new Cache(new File(context.getCacheDir(), "http_cache"), 10L * 1024 * 1024));
                builder.addNetworkInterceptor(chain -> chain.proceed(chain.request()).newBuilder()
                        .removeHeader("Pragma")
                        .header("Cache-Control", "public, max-age=" + netCacheTime)
                        .build());
            }
            if (cookieJar != null)
                builder.cookieJar(cookieJar);
            // The field default of 0 leaves OkHttp's own read timeout in place.
            if (readTimeout > 0)
                builder.readTimeout(readTimeout, TimeUnit.MILLISECONDS);
            if (writeTimeout > 0)
                builder.writeTimeout(writeTimeout, TimeUnit.MILLISECONDS);
            if (connectTimeout > 0)
                builder.connectTimeout(connectTimeout, TimeUnit.MILLISECONDS);
            if (debug) {
                // Added after the other application interceptors, so the time it logs covers
                // everything downstream: cache, network interceptors and the call itself.
                builder.addInterceptor(chain -> {
                    Request request = chain.request();
                    long start = System.nanoTime();
                    Log.d("RxHttpUtils", "--> " + request.method() + " " + request.url());
                    Response response = chain.proceed(request);
                    Log.d("RxHttpUtils", "<-- " + response.code() + " " + request.url() + " ("
                            + TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start) + "ms)");
                    return response;
                });
            }
            return builder.build();
        }
    }
}
