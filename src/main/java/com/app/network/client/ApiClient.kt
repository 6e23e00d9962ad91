package com.app.network.client

import android.os.Handler
import android.os.Looper
import cn.cyromex.basic.json.DeliverFormListMsg
import cn.cyromex.basic.json.OrderMsg
import com.basic.lattercore.net.RestCreator
import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.Callback
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.Executor

/**
 * The network client of the cn.cyromex.basic screens: `ApiClient.instance.api().endpoint(...)`
 * gives a Retrofit call, which the net actions enqueue with NetCreator.easyNetCallback(cb).
 *
 * How the server is called (the server side answers these):
 * - base URL: the same API host setting as the Java line (RestCreator.getApiHost(), system
 *   property api.host), read on every api() call, so a changed setting takes effect at once;
 * - every call is `POST <host>/basic/<name>` where <name> is the ApiService method's name (see
 *   the @POST of each method); its arguments go as form fields (application/x-www-form-urlencoded)
 *   named in ApiService, map arguments field by field; calls without arguments send an empty body;
 * - the helpers below: getGrabOrderList posts basic/grabOrderList with the filter map plus `page`
 *   and `page_size`; orderStatusList posts basic/orderStatusList with `state`, `page`, `page_size`;
 * - the answer is JSON `{"code": 0, "error_info": "", "msg": ...}`: code 0 is success, any other
 *   code an error whose text is error_info; msg has the shape of the basic.json class the method
 *   returns;
 * - the session is a cookie: the server sets it at login and auto-login, and store() holds it
 *   (the splash screen empties it before auto-login).
 * Callbacks run on the main thread, as on a device.
 */
class ApiClient private constructor() {

    private val store = SessionStore()

    private val client = OkHttpClient.Builder().cookieJar(store).build()

    private val mainThread = Executor { Handler(Looper.getMainLooper()).post(it) }

    private var host: String? = null

    private var service: ApiService? = null

    /** The Retrofit service on the current API host. */
    @Synchronized
    fun api(): ApiService {
        val current = apiHost()
        if (service == null || current != host) {
            service = Retrofit.Builder()
                    .baseUrl(current)
                    .client(client)
                    .callbackExecutor(mainThread)
                    .addConverterFactory(GsonConverterFactory.create())
                    .build()
                    .create(ApiService::class.java)
            host = current
        }
        return service!!
    }

    /** The cookies of the session with the server. */
    fun store(): SessionStore = store

    /** One page of the loads on offer, filtered by map (the filter keys of the grab list). */
    fun getGrabOrderList(map: Map<String, Any>, page: Int, pageSize: Int, cb: Callback<DeliverFormListMsg>) {
        api().grabOrderList(map + mapOf("page" to page, "page_size" to pageSize)).enqueue(cb)
    }

    /** One page of the user's orders in the state named by text (待接单, 运输中 ...). */
    fun orderStatusList(text: String, page: Int, pageSize: Int, cb: Callback<OrderMsg>) {
        api().orderStatusList(text, page, pageSize).enqueue(cb)
    }

    /** The cookies the server set, sent back with each call they match until removed or expired. */
    class SessionStore : CookieJar {
        private val cookies = mutableListOf<Cookie>()

        @Synchronized
        override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
            for (cookie in cookies) {
                this.cookies.removeAll { it.name == cookie.name && it.domain == cookie.domain && it.path == cookie.path }
                this.cookies.add(cookie)
            }
        }

        @Synchronized
        override fun loadForRequest(url: HttpUrl): List<Cookie> {
            val now = System.currentTimeMillis()
            cookies.removeAll { it.expiresAt < now }
            return cookies.filter { it.matches(url) }
        }

        @Synchronized
        fun removeAll() {
            cookies.clear()
        }
    }

    companion object {
        @JvmStatic
        val instance = ApiClient()

        /** The API host setting shared with the Java line (RestCreator's). */
        private fun apiHost(): String = RestCreator.getApiHost()
    }
}
