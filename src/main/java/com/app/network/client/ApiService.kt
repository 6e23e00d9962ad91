/*
 * Declares the form-encoded POST endpoints under the relative path basic/ that ApiClient turns
 * into Retrofit calls. Each method only builds a Call, and nothing is sent until the caller
 * enqueues or executes it. Arguments become form fields under the annotated names, in parameter
 * order. Each answer is decoded into the message class named in the Call type by the Gson
 * converter ApiClient installs. Cookies that earlier answers set travel back through ApiClient's
 * SessionStore.
 */
package com.app.network.client

import cn.cyromex.basic.json.*
import retrofit2.Call
import retrofit2.http.*

/**
 * The server calls of the cn.cyromex.basic screens (see ApiClient for the paths and how they are
 * sent). Each call answers one of the basic.json messages: code, error_info and msg.
 */
interface ApiService {

    @POST("basic/getResources")
    fun getResources(): Call<ResMsg>

    // login and session
    @FormUrlEncoded @POST("basic/sendVerifyCode")
    fun sendVerifyCode(@Field("tel") tel: String, @Field("type") type: Int): Call<BasicMsg>

    // Int fields are sent as decimal text, so apiType 2 goes out as "api_type=2". A returned Call
    // can be enqueued or executed only once; a second attempt throws IllegalStateException, so a
    // retry needs clone().
    @FormUrlEncoded @POST("basic/login")
    fun login(@Field("tel") tel: String, @Field("code") code: String, @Field("api_type") apiType: Int): Call<UserInfoMsg>

    @FormUrlEncoded @POST("basic/autoLogin")
    fun autoLogin(@Field("auth_code") authCode: String, @Field("api_type") apiType: Int): Call<UserInfoMsg>

    // Sends the same fields as login, but the answer is parsed into WorkerUserInfoMsg instead of
    // UserInfoMsg.
    @FormUrlEncoded @POST("basic/workerLogin")
    fun workerLogin(@Field("tel") tel: String, @Field("code") code: String, @Field("api_type") apiType: Int): Call<WorkerUserInfoMsg>

    // Same fields as autoLogin, answered as WorkerUserInfoMsg.
    @FormUrlEncoded @POST("basic/workerAutoLogin")
    fun workerAutoLogin(@Field("auth_code") authCode: String, @Field("api_type") apiType: Int): Call<WorkerUserInfoMsg>

    @POST("basic/logout")
    fun logout(): Call<BasicMsg>

    @POST("basic/getUserInfo")
    fun getUserInfo(): Call<UserInfoMsg>

    // @JvmSuppressWildcards is needed because Kotlin would otherwise expose Map<String, ? extends
    // Object> to Java, and Retrofit rejects wildcard parameter types. Each value goes out as its
    // toString() text. A null key or value from a Java caller makes Retrofit throw
    // IllegalArgumentException. The Map<String, String> parameters below need no annotation, since
    // String is final and gets no wildcard.
    @FormUrlEncoded @POST("basic/changeUserInfo")
    fun changeUserInfo(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/uploadPushInfo")
    fun uploadPushInfo(@Field("client_id") clientId: String, @Field("device_brand") deviceBrand: String,
                       @Field("os_version") osVersion: String): Call<BasicMsg>

    // Longitude comes first here, the reverse of nearbyCar's lat-then-lng order. Swapping the
    // arguments at a call site would swap the coordinates sent.
    @FormUrlEncoded @POST("basic/uploadLocation")
    fun uploadLocation(@Field("lng") longitude: String, @Field("lat") latitude: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/getQiniuToken")
    fun getQiniuToken(@Field("type") type: Int): Call<QiniuTokenMsg>

    @POST("basic/testError")
    fun testError(): Call<AddressListMsg>

    // verification
    @FormUrlEncoded @POST("basic/verifyIdCard")
    fun verifyIdCard(@Field("img_key") idCardFrontKey: String, @Field("name") name: String,
                     @Field("code") code: String): Call<BasicMsg>

    // The phone argument goes out under the field name tel.
    @FormUrlEncoded @POST("basic/verifyCompany")
    fun verifyCompany(@Field("img_key") imageKey: String, @Field("tel") phone: String): Call<BasicMsg>

    // addresses
    @FormUrlEncoded @POST("basic/getAddressList")
    fun getAddressList(@Field("type") type: Int): Call<AddressListMsg>

    // The parameter names name and detail travel as addressee and info. Coordinates and region ids
    // are sent exactly as given, so their formatting is up to the caller.
    @FormUrlEncoded @POST("basic/addAddress")
    fun addAddress(@Field("addressee") name: String, @Field("tel") tel: String, @Field("prov_id") provId: String,
                   @Field("city_id") cityId: String, @Field("county_id") countyId: String, @Field("info") detail: String,
                   @Field("lat") lat: String, @Field("lng") lng: String, @Field("type") type: Int): Call<BasicMsg>

    // Sends the same nine fields as addAddress, with the id of the address to change appended
    // last.
    @FormUrlEncoded @POST("basic/editAddress")
    fun editAddress(@Field("addressee") name: String, @Field("tel") tel: String, @Field("prov_id") provId: String,
                    @Field("city_id") cityId: String, @Field("county_id") countyId: String, @Field("info") detail: String,
                    @Field("lat") lat: String, @Field("lng") lng: String, @Field("type") type: Int,
                    @Field("id") id: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/delAddress")
    fun delAddress(@Field("id") id: String): Call<BasicMsg>

    @POST("basic/addressList")
    fun addressList(): Call<OftenUsedAddressListMsg>

    // Both adding and deleting an often-used address answer OftenUsedAddressListMsg rather than
    // BasicMsg.
    @FormUrlEncoded @POST("basic/addOftenUsedAddress")
    fun addOftenUsedAddress(@Field("prov_id") provId: String, @Field("city_id") cityId: String,
                            @Field("county_id") countyId: String): Call<OftenUsedAddressListMsg>

    @FormUrlEncoded @POST("basic/deleteOftenUsedAddress")
    fun deleteOftenUsedAddress(@Field("id") id: String): Call<OftenUsedAddressListMsg>

    // orders (shipper side and carrier side)
    @POST("basic/orderArgs")
    fun orderArgs(): Call<OrderArgsMsg>

    @FormUrlEncoded @POST("basic/submitOrder")
    fun submitOrder(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Call<OrderConfirmMsg>

    // state is sent as text, while trucksList and driverList send an Int state.
    @FormUrlEncoded @POST("basic/orderStatusList")
    fun orderStatusList(@Field("state") text: String, @Field("page") page: Int, @Field("page_size") pageSize: Int): Call<OrderMsg>

    @FormUrlEncoded @POST("basic/getOrderDetail")
    fun getOrderDetail(@Field("id") orderId: String): Call<OrderDetailMsg>

    @FormUrlEncoded @POST("basic/getOrderRecord")
    fun getOrderRecord(@Field("id") orderId: String): Call<OrderRecordMsg>

    @FormUrlEncoded @POST("basic/getLocationList")
    fun getLocationList(@FieldMap map: Map<String, String>): Call<LocationMsg>

    @FormUrlEncoded @POST("basic/searchDriver")
    fun searchDriver(@Field("tel") tel: String): Call<SearchDriverMsg>

    @FormUrlEncoded @POST("basic/connectDriver")
    fun connectDriver(@Field("id") id: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/unsetCarrier")
    fun unsetCarrier(@Field("id") orderId: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/setOrderTruck")
    fun setOrderTruck(@Field("id") orderId: String, @Field("truck_id") truckId: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/setOrderDriver")
    fun setOrderDriver(@Field("id") orderId: String, @Field("driver_id") driverId: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/startOrder")
    fun startOrder(@Field("id") orderId: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/arrivedOrder")
    fun arrivedOrder(@Field("id") orderId: String): Call<BasicMsg>

    // money is a String, so the amount goes out in whatever decimal format the caller builds, for
    // example "12.50".
    @FormUrlEncoded @POST("basic/payOrderByBalance")
    fun payOrderByBalance(@Field("id") orderId: String, @Field("money") money: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/orderApplyStop")
    fun orderApplyStop(@Field("id") orderId: String, @Field("why") why: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/orderAgreeStop")
    fun orderAgreeStop(@Field("id") orderId: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/orderWithdrawStop")
    fun orderWithdrawStop(@Field("id") orderId: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/orderDelTrue")
    fun orderDelTrue(@Field("id") orderId: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/orderDelFalse")
    fun orderDelFalse(@Field("id") orderId: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/uploadFormImage")
    fun uploadFormImage(@Field("id") orderId: String, @Field("img_key") imageKey: String): Call<BasicMsg>

    @POST("basic/getCommentChooseContent")
    fun getCommentChooseContent(): Call<CommentContentMsg>

    @FormUrlEncoded @POST("basic/commentOrder")
    fun commentOrder(@Field("id") orderId: String, @Field("level") level: Int, @Field("content") content: String): Call<BasicMsg>

    // loads for the driver: the grab list and detail, grabbing, call and browse history
    @FormUrlEncoded @POST("basic/grabOrderList")
    fun grabOrderList(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Call<DeliverFormListMsg>

    @FormUrlEncoded @POST("basic/getGrabOrderDetail")
    fun getGrabOrderDetail(@Field("id") orderId: String): Call<GrabOrderDetailMsg>

    // num is a Float sent via its toString: 1.5f becomes "1.5", 2f becomes "2.0", and 1.0E7f
    // becomes "1.0E7".
    @FormUrlEncoded @POST("basic/grabOrder")
    fun grabOrder(@Field("id") orderId: String, @Field("num") num: Float): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/getOwnerInfo")
    fun getOwnerInfo(@Field("user_id") userId: String): Call<OwnerInfoMsg>

    @FormUrlEncoded @POST("basic/getDriverInfo")
    fun getDriverInfo(@Field("user_id") userId: String): Call<DriverInfoMsg>

    // is_teled is sent as a String here, whereas browsingHistory's have_called is an Int.
    @FormUrlEncoded @POST("basic/changeBrowseHistory")
    fun changeBrowseHistory(@Field("id") orderId: String, @Field("is_teled") isTeled: String,
                            @Field("mark") mark: String): Call<BasicMsg>

    // This paging call sends the page size under the field number, not page_size as
    // orderStatusList and grabOrderList do.
    @FormUrlEncoded @POST("basic/browsingHistory")
    fun browsingHistory(@Field("have_called") haveCalled: Int, @Field("page") page: Int,
                        @Field("number") number: Int): Call<BrowsingHistoryMsg>

    @FormUrlEncoded @POST("basic/nearbyCar")
    fun nearbyCar(@Field("lat") lat: String, @Field("lng") lng: String): Call<NearbyCarMsg>

    @FormUrlEncoded @POST("basic/nearbyCarInfo")
    fun nearbyCarInfo(@Field("vid") vid: String): Call<NearbyCarInfoMsg>

    // trucks and drivers of a carrier
    @POST("basic/trucksDriver")
    fun trucksDriver(): Call<GetTruckViewListMsg>

    @FormUrlEncoded @POST("basic/trucksList")
    fun trucksList(@Field("state") state: Int): Call<TrucksListMsg>

    // The map's entries go out first, then dl_img and img. If the map also holds one of those
    // keys, both pairs are sent and the server receives that key twice.
    @FormUrlEncoded @POST("basic/addTrucksDriver")
    fun addTrucksDriver(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("dl_img") licenseImageKey: String,
                        @Field("img") truckImageKey: String): Call<BasicMsg>

    // After the map's entries come img, dl_img and id, in that order.
    @FormUrlEncoded @POST("basic/checkTruckInfo")
    fun checkTruckInfo(@FieldMap map: Map<String, String>, @Field("img") truckImageKey: String,
                       @Field("dl_img") licenseImageKey: String, @Field("id") id: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/deleteTruck")
    fun deleteTruck(@Field("id") id: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/driverList")
    fun driverList(@Field("state") state: Int): Call<DriverListMsg>

    @FormUrlEncoded @POST("basic/addMyDriver")
    fun addMyDriver(@FieldMap map: Map<String, @JvmSuppressWildcards Any>, @Field("dl_img") key: String): Call<BasicMsg>

    // Here dl_img and id are sent before the map's entries, the reverse of addMyDriver's order.
    @FormUrlEncoded @POST("basic/updateDriver")
    fun updateDriver(@Field("dl_img") key: String, @Field("id") id: String, @FieldMap map: Map<String, String>): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/deleteDriver")
    fun deleteDriver(@Field("id") id: String): Call<BasicMsg>

    // wallet and bank cards
    @POST("basic/fundRecord")
    fun fundRecord(): Call<FundFlowRecordMsg>

    @FormUrlEncoded @POST("basic/fundFlowDetail")
    fun fundFlowDetail(@Field("ord_num") ordNum: String): Call<FundFlowDetailMsg>

    // num is sent as the text the caller gives, together with an Int pay_type.
    @FormUrlEncoded @POST("basic/rechargeMoney")
    fun rechargeMoney(@Field("num") num: String, @Field("pay_type") payType: Int, @Field("note") note: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/cashMoney")
    fun cashMoney(@Field("num") num: String, @Field("pay_type") payType: Int, @Field("account") account: String,
                  @Field("note") note: String): Call<BasicMsg>

    // Sends the same fields as cashMoney minus pay_type.
    @FormUrlEncoded @POST("basic/cashMoneyNew")
    fun cashMoneyNew(@Field("num") num: String, @Field("account") account: String, @Field("note") note: String): Call<BasicMsg>

    @POST("basic/bankCard")
    fun bankCard(): Call<BankCardMsg>

    @FormUrlEncoded @POST("basic/addBankCard")
    fun addBankCard(@Field("card_num") cardNumber: String): Call<BasicMsg>

    @FormUrlEncoded @POST("basic/unbindBankCard")
    fun unbindBankCard(@Field("id") id: String): Call<BasicMsg>

    // invoices
    @FormUrlEncoded @POST("basic/applicationInvoice")
    fun applicationInvoice(@FieldMap map: Map<String, @JvmSuppressWildcards Any>): Call<BasicMsg>

    @POST("basic/makeInvoiceHistory")
    fun makeInvoiceHistory(): Call<InvoiceHistoryMsg>

    @FormUrlEncoded @POST("basic/invoiceDetails")
    fun invoiceDetails(@Field("id") id: String): Call<InvoiceDetailsMsg>

    // video waybills
    @FormUrlEncoded @POST("basic/videoForm")
    fun videoForm(@Field("video_key") videoKey: String, @Field("img_key") imageKey: String): Call<BasicMsg>

    // state is a String sent verbatim.
    @FormUrlEncoded @POST("basic/getVideoFormList")
    fun getVideoFormList(@Field("state") state: String): Call<VideoFormListMsg>
}
