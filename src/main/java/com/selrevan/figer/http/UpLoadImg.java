/*
 * Uploads a local file as an image/png POST to BASE_URL plus a given path, with the stored user
 * token in a header. upImg reads the whole file into memory through readStream, then enqueues the
 * request on a new OkHttpClient and returns without waiting. The response body is only logged.
 */
package com.selrevan.figer.http;

import android.util.Log;

import com.selrevan.figer.utils.SPUtils;

import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;

public class UpLoadImg {


    /**
     * A missing or unreadable file throws from readStream here. Network errors happen later on
     * OkHttp's thread and never reach the caller.
     */
    public static void upImg(String path,String filePath) throws Exception{
        String url = Config.BASE_URL+path;
        byte[] bytes = readStream(filePath);
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), bytes);

        Request request = new Request.Builder().url(url).addHeader("token", SPUtils.getuserInfoEntity().getToken()).addHeader("uploadImg", bytes.toString()).post(body).build();

        // The write timeout is the longest, at 60 seconds, to cover sending the body; connecting
        // allows 10 seconds and reading allows 30.
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .readTimeout(30, TimeUnit.SECONDS)
                .connectTimeout(10, TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS)
                .build();

        Call call = okHttpClient.newCall(request);
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                // string() reads the whole body and closes it, running on OkHttp's background
                // thread.
                Log.e("ContentValues", "onResponse: "+response.body().string());

            }
        });

    }

    public static byte[] readStream(String filePath) throws Exception {
        FileInputStream fileInputStream = new FileInputStream(filePath);
        ByteArrayOutputStream outStream = new ByteArrayOutputStream();
        byte[] buffer = new byte[1024];
        int len = 0;
        // Copies up to 1024 bytes per read until read returns -1 at end of file, so the returned
        // array holds the whole file.
        while( (len=fileInputStream.read(buffer)) != -1){
            outStream.write(buffer, 0, len);
        }
        outStream.close();
        fileInputStream.close();
        return outStream.toByteArray();
    }

}
