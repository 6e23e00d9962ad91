package com.basic.lattercore.net;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

/**
 * Builds the Retrofit service for the API host. The API host is one setting, the system property
 * {@value #API_HOST} (e.g. -Dapi.host=http://127.0.0.1:8080/), which setApiHost also writes; a
 * change of host takes effect on the next getRxRestService().
 */
public final class RestCreator {
    public static final String API_HOST = "api.host";

    private static String sHost;
    private static RestService sService;

    private RestCreator() {
    }

    public static void setApiHost(String host) {
        System.setProperty(API_HOST, host);
    }

    /** The API host as a base URL ending in "/". */
    public static String getApiHost() {
        String host = System.getProperty(API_HOST);
        if (host == null || host.trim().isEmpty()) {
            throw new IllegalStateException("API host not set: -D" + API_HOST + "=http://host:port/ or RestCreator.setApiHost");
        }
        host = host.trim();
        if (!host.contains("://")) host = "http://" + host;
        return host.endsWith("/") ? host : host + "/";
    }

    public static synchronized RestService getRxRestService() {
        String host = getApiHost();
        if (sService == null || !host.equals(sHost)) {
            sService = new Retrofit.Builder()
                    .baseUrl(host)
                    .client(new OkHttpClient())
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build()
                    .create(RestService.class);
            sHost = host;
        }
        return sService;
    }
}
