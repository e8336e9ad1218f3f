package com.bradano.dataforhttp.http;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class Network {

    /**
     * A MyAppApi on UrlApi.BASE_URL as it stands now: String bodies and ResponseBody, as
     * Observables.
     */
    public static MyAppApi getMyApi() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(UrlApi.BASE_URL)
                .addConverterFactory(ScalarsConverterFactory.create())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .build();
        return retrofit.create(MyAppApi.class);
    }
}
