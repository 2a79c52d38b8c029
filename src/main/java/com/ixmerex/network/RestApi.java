/*
 * Builds Retrofit clients for two servers: the club API through createService and the card gateway
 * through createCardConnectService. Each takes its base URL from a system property that has a
 * built-in default. Both then pass through create, which fixes the URL's ending and builds the
 * client.
 */
package com.ixmerex.network;

import android.os.Handler;
import android.os.Looper;

import com.ixmerex.client.BuildConfig;
import com.ixmerex.constant.NetConstant;

import retrofit2.Retrofit;
import retrofit2.converter.jackson.JacksonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the club server's API. The base URL is the system property ixmerex.base_url, or
 * NetConstant.BASE_URL when that is unset. Answers reach their callbacks on the main thread.
 */
public class RestApi {
    public static final String BASE_URL_PROPERTY = "ixmerex.base_url";
    /** The card gateway's REST base, by default on BuildConfig.CARD_CONNECT_HOST_NAME. */
    public static final String CARD_CONNECT_URL_PROPERTY = "ixmerex.cardconnect_url";

    public static <S> S createService(Class<S> serviceClass) {
        return create(serviceClass, System.getProperty(BASE_URL_PROPERTY, NetConstant.BASE_URL));
    }

    public static <S> S createCardConnectService(Class<S> serviceClass) {
        // When set, the property replaces the whole base, host and path together.
        return create(serviceClass, System.getProperty(CARD_CONNECT_URL_PROPERTY,
                "https://" + BuildConfig.CARD_CONNECT_HOST_NAME + "/cardconnect/rest/"));
    }

    private static <S> S create(Class<S> serviceClass, String baseUrl) {
        // Retrofit refuses a base URL whose path lacks a trailing "/", so one is added; a property
        // set to ".../rest" still works.
        if (!baseUrl.endsWith("/")) {
            baseUrl = baseUrl + "/";
        }
        // Each callback is posted to the main looper, so it may touch views directly. Converter
        // order also matters: Retrofit uses the first factory that can handle a type, so String
        // and primitive bodies go through scalars as plain text and everything else goes through
        // Jackson.
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .callbackExecutor(command -> new Handler(Looper.getMainLooper()).post(command))
                .addConverterFactory(ScalarsConverterFactory.create())
                .addConverterFactory(JacksonConverterFactory.create())
                .build();
        return retrofit.create(serviceClass);
    }
}
