/*
 * Defines a single Retrofit endpoint that posts a caller-built JSON body to an advertisement
 * page-list path. The leading slash makes it resolve at the host root of whatever base URL the
 * service is built with.
 */
package com.selrevan.figer.http;

import com.selrevan.figer.bean.ResultPageRollEntity;
import com.selrevan.networklibrary.bean.BaseData;

import io.reactivex.Observable;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.Headers;
import retrofit2.http.POST;

public interface PageRollService {
    @POST("/pangolin/api/advertisement/getPageList")
    @Headers({"Content-Type: application/json", "Accept: application/json"})
    Observable<BaseData<ResultPageRollEntity>> getPageList(@Body RequestBody data);
}
