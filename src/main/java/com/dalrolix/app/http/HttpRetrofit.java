/*
 * Builds and holds one Retrofit-backed ApiService whose requests go through an OkHttp client that
 * adds version and token headers. getInstance creates the instance lazily on first use. The
 * constructor reads the base URL, builds the client with the network interceptor and converts JSON
 * with Gson. The interceptor reads MMKV and UserManager on every request, so a login or a stored
 * token change affects later requests without rebuilding the client.
 */
package com.dalrolix.app.http;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.GsonBuilder;
import com.tencent.mmkv.MMKV;
import com.dalrolix.app.app.UserManager;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Description: Retrofit
 */
public class HttpRetrofit {

    /**
     * volatile makes the fully constructed instance visible to threads that skip the synchronized
     * block in getInstance.
     */
    private static volatile HttpRetrofit instance;

    public ApiService apiService;

    /**
     * The base URL comes from the api.host system property, falling back to the default; Retrofit
     * rejects a base URL that does not end with a slash.
     */
    private HttpRetrofit() {
        Retrofit mRetrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("api.host", "https://app.example/"))
                .client(getOkHttpClient())
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new GsonBuilder().disableHtmlEscaping().create()))
                .build();
        apiService = mRetrofit.create(ApiService.class);
    }

    public static HttpRetrofit getInstance() {
        if (instance == null) {
            synchronized (HttpRetrofit.class) {
                if (instance == null) {
                    instance = new HttpRetrofit();
                }
            }
        }
        return instance;
    }

    /**
     * Each call builds a new client with 60-second connect, read and write timeouts.
     */
    public OkHttpClient getOkHttpClient() {
        return new OkHttpClient.Builder()
                .addNetworkInterceptor(networkInterceptor)
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60, TimeUnit.SECONDS)
                .build();
    }

    /**
     * Instance field initializers run before the constructor body, so this is already set when the
     * constructor calls getOkHttpClient.
     */
    private final Interceptor networkInterceptor = chain -> {
        Request.Builder requestBuilder = chain.request().newBuilder();
        String requestMethod = chain.request().method();
        // addHeader appends rather than replaces, so Content-Type is only added when the request
        // does not already carry one.
        if ((StringUtils.equals("POST", requestMethod) ||
                StringUtils.equals("PUT", requestMethod))
                && chain.request().header("Content-Type") == null) {
            requestBuilder.addHeader("Content-Type",
                    "application/json;charset=UTF-8");
        }
        requestBuilder.addHeader("App-Version", AppUtils.getAppVersionName());
        String lastTokenId = MMKV.defaultMMKV().getString("last_token_id", null);
        if (!StringUtils.isEmpty(lastTokenId)) {
            requestBuilder.addHeader("lastTokenId", lastTokenId);
        }
        String tokenId;
        // Logged-in users send their session token; otherwise the stored app_uuid goes under the
        // same header, and nothing is added if the chosen value is empty.
        if (UserManager.Companion.getInstance().isLogin()) {
            tokenId = UserManager.Companion.getInstance().getToken();
        } else {
            tokenId = MMKV.defaultMMKV().getString("app_uuid", null);
        }
        if (!StringUtils.isEmpty(tokenId)) {
            requestBuilder.addHeader("tokenId", tokenId);
        }
        return chain.proceed(requestBuilder.build());
    };

}
