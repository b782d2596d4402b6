/*
 * Keeps cookies in a map in memory and mirrors them to the "cookie_store" preferences file, so
 * they survive a restart. Keys are domain|path|name, so a new cookie with the same three replaces
 * the old one. Both jar methods are synchronized because they share the map. Expired cookies are
 * removed either when a response sends one with a past expiry or when a load comes across one.
 */
package com.selrevan.networklibrary.cookie.store;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

/**
 * A cookie jar kept in SharedPreferences: one entry per cookie (domain, path and name), stored in
 * its Set-Cookie form and read back against its own domain.
 */
public class SPCookieStore implements CookieJar {

    private final SharedPreferences sp;
    private final Map<String, Cookie> cookies = new LinkedHashMap<>();

    public SPCookieStore(Context context) {
        sp = context.getSharedPreferences("cookie_store", Context.MODE_PRIVATE);
        for (Map.Entry<String, ?> entry : sp.getAll().entrySet()) {
            // The domain is the key's text up to the first '|'. A URL rebuilt on it lets
            // Cookie.parse read the stored Set-Cookie string; entries that fail to parse are
            // skipped but stay in the file.
            String domain = entry.getKey().substring(0, entry.getKey().indexOf('|'));
            HttpUrl url = HttpUrl.parse("http://" + domain + "/");
            Cookie cookie = url == null ? null : Cookie.parse(url, String.valueOf(entry.getValue()));
            if (cookie != null)
                cookies.put(entry.getKey(), cookie);
        }
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> list) {
        SharedPreferences.Editor editor = sp.edit();
        for (Cookie cookie : list) {
            String key = cookie.domain() + "|" + cookie.path() + "|" + cookie.name();
            // A cookie whose expiry is already past is how a server deletes a cookie, so it leaves
            // both the map and the file.
            if (cookie.expiresAt() < System.currentTimeMillis()) {
                cookies.remove(key);
                editor.remove(key);
            } else {
                cookies.put(key, cookie);
                // toString gives the Set-Cookie form that the constructor parses back.
                editor.putString(key, cookie.toString());
            }
        }
        editor.apply();
    }

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();
        SharedPreferences.Editor editor = sp.edit();
        Iterator<Map.Entry<String, Cookie>> it = cookies.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry<String, Cookie> entry = it.next();
            // Expired entries are pruned from map and file while scanning; live ones are sent only
            // when Cookie.matches accepts the url's domain, path and scheme.
            if (entry.getValue().expiresAt() < System.currentTimeMillis()) {
                it.remove();
                editor.remove(entry.getKey());
            } else if (entry.getValue().matches(url)) {
                result.add(entry.getValue());
            }
        }
        editor.apply();
        return result;
    }
}
