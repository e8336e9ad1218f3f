/*
 * Turns a parameter map into a Retrofit call, runs it on a new thread and delivers its events on
 * the Android main thread to a MyHttpCallBack. Each request method first takes the "tag" and
 * "url_head" entries out of the caller's map, so that map is changed and only real parameters
 * reach the server. url_head becomes the @Url target, and tag is the key under which addObservable
 * registers the Subscription with RxUtils. createBody builds the multipart body for uploads.
 */
package com.bradano.dataforhttp.http;

import android.util.Log;

import com.bradano.dataforhttp.httpcallback.MyHttpCallBack;
import com.bradano.dataforhttp.utils.RxUtils;

import java.io.File;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

import rx.Observable;
import rx.Subscriber;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NetWorkRequest {
    /**
     * A url_head containing "http" anywhere is kept as it is; any other gets UrlApi.BASE_URL in
     * front. Entries follow in map iteration order, the first after "?" and the rest after "&".
     * For example, "appUser/getSmsMsg.do" with {a=1, b=2} gives BASE_URL +
     * "appUser/getSmsMsg.do?a=1&b=2".
     */
    public static String getUrl(String url_head, Map<String, String> data) {
        StringBuilder stringBuilder = new StringBuilder();
        if (url_head.contains("http")) {
            stringBuilder.append(url_head);
        } else {
            stringBuilder.append(UrlApi.BASE_URL).append(url_head);
        }
        int pos = 0;
        for (Map.Entry<String, String> entry : data.entrySet()) {
            if (pos == 0) {
                stringBuilder.append("?" + entry.getKey() + "=" + entry.getValue());
                pos++;
            } else {
                stringBuilder.append("&" + entry.getKey() + "=" + entry.getValue());
            }
        }
        String url = stringBuilder.toString();
        // Only the part before "?" is logged, so parameter values stay out of the log.
        Log.e("myMsg", "Url：" + url.split("\\?")[0]);
        return url;
    }


    public static Subscription requestGET(Map<String, String> map, final MyHttpCallBack myHttpCallBack) {
        String tag = map.get("tag");
        map.remove("tag");
        String url_head = map.get("url_head");
        map.remove("url_head");
        // The built URL is discarded; this call only logs the path, and Retrofit gets url_head and
        // the map separately.
        getUrl(url_head, map);
        return addObservable(tag, Network.getMyApi().requestGet(url_head, map), new Subscriber<String>() {
            // RxJava 1 calls onStart from subscribe(), so requestStar runs on the caller's thread
            // before the request starts, not on the main thread via observeOn.
            @Override
            public void onStart() {
                super.onStart();
                myHttpCallBack.requestStar();
            }

            @Override
            public void onCompleted() {
                myHttpCallBack.requestCompleted();
            }

            // onError replaces onCompleted in an Rx stream, so the callback gets either
            // requestFail or requestCompleted, never both.
            @Override
            public void onError(Throwable e) {
                myHttpCallBack.requestFail(e);
            }

            @Override
            public void onNext(String result) {
                myHttpCallBack.requestSuccess(result);
            }
        });

    }

    public static Subscription requestPOST(Map<String, String> map, final MyHttpCallBack myHttpCallBack) {
        String tag = map.get("tag");
        map.remove("tag");
        String url_head = map.get("url_head");
        map.remove("url_head");
        return addObservable(tag, Network.getMyApi().requestPost(url_head, map), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                myHttpCallBack.requestStar();
            }

            @Override
            public void onCompleted() {
                myHttpCallBack.requestCompleted();
            }

            @Override
            public void onError(Throwable e) {
                myHttpCallBack.requestFail(e);
            }

            @Override
            public void onNext(String result) {
                myHttpCallBack.requestSuccess(result);
            }
        });
    }

    /**
     * files maps a form field name to a local file path; both maps go into one multipart body.
     */
    public static Subscription requestFile(Map<String, String> map, Map<String, String> files, final MyHttpCallBack myHttpCallBack) {
        String tag = map.get("tag");
        map.remove("tag");
        String url_head = map.get("url_head");
        map.remove("url_head");
        return addObservable(tag, Network.getMyApi().postFile(url_head, createBody(map, files)), new Subscriber<String>() {
            @Override
            public void onStart() {
                super.onStart();
                myHttpCallBack.requestStar();
            }

            @Override
            public void onCompleted() {
                myHttpCallBack.requestCompleted();
            }

            @Override
            public void onError(Throwable e) {
                myHttpCallBack.requestFail(e);
            }

            @Override
            public void onNext(String result) {
                myHttpCallBack.requestSuccess(result);
            }
        });
    }


    public static <M> Subscription addObservable(String tag, Observable<M> observable, Subscriber<M> subscriber) {
        // Schedulers.newThread() creates a fresh thread for each call; observeOn moves onNext,
        // onError and onCompleted to the main thread.
        Subscription subscribe = observable.subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(subscriber);
        RxUtils.get().add(tag, subscribe);
        return subscribe;
    }


    public static RequestBody createBody(Map<String, String> data, Map<String, String> files) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        if (files != null) {
            for (Map.Entry<String, String> entry : files.entrySet()) {
                Log.e("myLog", "-----多少张图片呢");
                File file = new File(entry.getValue());
                builder.addFormDataPart(entry.getKey(), file.getName(), RequestBody.create(MediaType.parse("image/*"), file));
            }
        }
        if (data != null) {
            for (Map.Entry<String, String> entry : data.entrySet()) {
                builder.addFormDataPart(entry.getKey(), entry.getValue());
            }
        }
        return builder.build();
    }


}
