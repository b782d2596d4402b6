package com.selrevan.figer.utils;

import com.google.gson.Gson;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class ConsertObjectUtil {

    /**
     * The object's Gson form as a JSON request body.
     */
    public static RequestBody Gson2RequestBody(Object object) {
        return RequestBody.create(MediaType.parse("application/json; charset=utf-8"), new Gson().toJson(object));
    }
}
