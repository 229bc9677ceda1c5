package com.sydarix.ShuvattaKaziOffice.InternetConfig;

import android.os.Handler;
import android.os.Looper;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * The one Retrofit client for the office's server. Its base URL is the system property
 * "office.server.url" (default: the stand-in server on this machine), read when the singleton is
 * built. Callbacks are posted to the main thread.
 */
public class HttpClient {
    private static HttpClient instance;
    private final Api api;

    private HttpClient() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("office.server.url", "http://127.0.0.1:8080/"))
                .addConverterFactory(GsonConverterFactory.create())
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .build();
        api = retrofit.create(Api.class);
    }

    public static synchronized HttpClient getInstance() {
        if (instance == null) {
            instance = new HttpClient();
        }
        return instance;
    }

    public Api getApi() {
        return api;
    }
}
