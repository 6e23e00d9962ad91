package com.common.base.net

import retrofit2.Call
import retrofit2.Callback
import retrofit2.HttpException
import retrofit2.Response

/**
 * The Retrofit callback the app's requests end in: a parsed body goes to onResponse(body), and a
 * failed call, an HTTP error or an empty body to onFailure(errorCode, t). errorCode is the HTTP
 * status, or -1 when no response came back.
 */
abstract class NetCallback<T> : Callback<T> {

    abstract fun onFailure(errorCode: Int, t: Throwable)

    abstract fun onResponse(body: T)

    override fun onResponse(call: Call<T>, response: Response<T>) {
        val body = response.body()
        if (response.isSuccessful && body != null) onResponse(body)
        else onFailure(response.code(), HttpException(response))
    }

    override fun onFailure(call: Call<T>, t: Throwable) {
        onFailure(-1, t)
    }
}
