/*
 * Declares the Retrofit endpoints that NetWorkRequest calls. Each method takes its target through
 * @Url and returns an RxJava 1 Observable, sending form fields, query parameters or a prepared
 * body.
 */
package com.bradano.dataforhttp.http;

import java.util.Map;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.http.Body;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

import rx.Observable;

public interface MyAppApi {

    @FormUrlEncoded
    @POST
    Observable<String> requestPost(
            @Url String url, @FieldMap Map<String, String> maps);

    @GET
    Observable<String> requestGet(
            @Url String url, @QueryMap Map<String, String> maps);

    /**
     * Yields the raw ResponseBody, so binary content is not read into a String.
     */
    @GET
    Observable<ResponseBody> downloadPicFromNet(@Url String url);

    @POST
    Observable<String> postFile(@Url String url,
                                @Body RequestBody requestBody);
}
