/*
 * Builds the single shared Retrofit lazily, under a lock. It uses an OkHttp client that adds the
 * login token, RxJava2 call adapters, and ResponseConverterFactory for every response body.
 */
package com.lanlatro.networklibs.http;

import com.google.gson.Gson;
import com.lanlatro.eighteenfresh.FreshApplication;
import com.lanlatro.networklibs.http.rx.ResponseConverterFactory;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;

/**
 * The one Retrofit of the app. Base URL: system property fresh.api.baseurl, default the local backend.
 * Calls to that host carry the logged-in token as header X-token.
 */
public class Http {

    private static Retrofit retrofit;

    public static synchronized Retrofit getRetrofit() {
        if (retrofit == null) {
            // HttpUrl.get throws IllegalArgumentException if the property holds a malformed URL.
            HttpUrl base = HttpUrl.get(System.getProperty("fresh.api.baseurl", "http://127.0.0.1:8089/"));
            OkHttpClient client = new OkHttpClient.Builder()
                    .addInterceptor(chain -> {
                        Request request = chain.request();
                        // The token is read on every request, so a later login or logout takes
                        // effect without rebuilding the client.
                        String token = FreshApplication.Companion.getToken();
                        // A header already set on the call wins, and only requests to the base
                        // host get the token. The port and scheme are not compared.
                        if (token != null && request.header("X-token") == null && request.url().host().equals(base.host())) {
                            request = request.newBuilder().header("X-token", token).build();
                        }
                        return chain.proceed(request);
                    })
                    .build();
            retrofit = new Retrofit.Builder()
                    .baseUrl(base)
                    .client(client)
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .addConverterFactory(ResponseConverterFactory.create(new Gson()))
                    .build();
        }
        return retrofit;
    }
}
