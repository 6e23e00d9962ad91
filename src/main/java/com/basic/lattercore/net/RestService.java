package com.basic.lattercore.net;

import java.util.Map;

import io.reactivex.Observable;
import retrofit2.http.GET;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * The one server call: a GET on url (relative to the API host; "" is the host itself) with the
 * parameters as query, answering the response body as text.
 */
public interface RestService {
    @GET
    Observable<String> get(@Url String url, @QueryMap Map<String, Object> params);
}
