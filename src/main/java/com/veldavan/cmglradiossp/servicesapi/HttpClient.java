package com.veldavan.cmglradiossp.servicesapi;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

public class HttpClient {
    private static HttpClient apiClient;
    private Retrofit retrofitClient = null;
    private IApiWordPressService service = null;

    private HttpClient()
    {
        OkHttpClient okHttpClient = new OkHttpClient.Builder()
                .connectTimeout(20, TimeUnit.SECONDS)
                .readTimeout(45, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .build();

        // Retrofit requires the base URL to end with "/", so relative paths such as "wp-json/..."
        // resolve under /es/. The system property wordpress.url points the app at another site.
        // Callbacks run on the main thread, as the screens that receive them expect.
        retrofitClient  = new Retrofit.Builder()
                .baseUrl(System.getProperty("wordpress.url", "https://www.station.example/es/"))
                .addConverterFactory(GsonConverterFactory.create())
                .client(okHttpClient)
                .callbackExecutor(new Handler(Looper.getMainLooper())::post)
                .build();
        service = retrofitClient.create(IApiWordPressService.class);

    }

    /**
     * Built lazily on first use; later calls return the same instance and its single shared
     * service.
     */
    public static HttpClient getApiClient()
    {
        if (apiClient == null)
            apiClient = new HttpClient();

        return apiClient;
    }

    public IApiWordPressService getApiService()
    {
        return service;
    }
}
