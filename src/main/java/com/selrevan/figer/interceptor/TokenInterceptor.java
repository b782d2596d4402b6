package com.selrevan.figer.interceptor;

import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;

import org.greenrobot.eventbus.EventBus;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

/**
 * Passes every response on unchanged. When its envelope's code is "501" (an expired or missing
 * login) it posts Boolean.TRUE on EventBus, which HomeActivity turns into the login screen.
 */
public class TokenInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String body = response.peekBody(Long.MAX_VALUE).string();
        try {
            JsonElement json = JsonParser.parseString(body);
            if (json.isJsonObject() && json.getAsJsonObject().has("code")
                    && "501".equals(json.getAsJsonObject().get("code").getAsString()))
                EventBus.getDefault().post(Boolean.TRUE);
        } catch (JsonParseException | IllegalStateException | UnsupportedOperationException e) {
            // not a JSON envelope
        }
        return response;
    }
}
