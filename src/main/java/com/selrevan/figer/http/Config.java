/*
 * Holds the addresses the app uses: the main API host with an upload address derived from it, a
 * bundled and a hosted protocol page, and a second gateway host along with a key string for it.
 */
package com.selrevan.figer.http;

public class Config {
    public static final String BASE_URL = "http://app.example/";
    public static String UPLOAD_URL = BASE_URL + "/app/attachment/upload";
    public final static String PROTOL_URL = "file:///android_res/raw/protol.html";
    public final static String PROTOL_URL2 = "http://docs.example/protocol";
    public final static String PAGE_ROLL_BASE_URL = "http://gateway.example";
    public static String PAGE_ROLL_BASE_URL_KEY = "page_roll_api";

}
