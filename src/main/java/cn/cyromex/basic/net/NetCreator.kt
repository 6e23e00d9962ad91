/*
 * Every request method follows one pattern: it builds the request object for its endpoint from the
 * caller's arguments and cb, then gives it to send. send starts a GlobalScope coroutine that runs
 * the work through doThread. Some methods pass the object itself, which then serves as the () ->
 * Unit. Others pass a lambda that constructs the request and invokes it with (). easyNetCallback
 * builds the callback shape the request classes answer through. The object keeps no state of its
 * own between calls.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.entity.AddressItem
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.*
import com.common.base.net.NetCallback
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The server calls of the basic screens. Each method hands its arguments and callback to the
 * action, task or request class that makes the call, and runs it off the calling thread; the
 * answer reaches cb on the main thread: onSuccess with the message when its code is 0, onError
 * with the server's error_info or with why the call failed.
 */
object NetCreator {

    /** The Retrofit callback that turns an answer into cb's success or error. */
    @Suppress("UNCHECKED_CAST")
    fun <T> easyNetCallback(cb: MsgCallBack<*>): NetCallback<T> =
            NetCallbackWrapper({ (cb as MsgCallBack<Any?>).errorCallback(it.toString()) },
                    { (cb as MsgCallBack<Any?>).successCallback(it) }) as NetCallback<T>

    /**
     * The launched Job is dropped, so nothing cancels it when a screen closes and no exception
     * comes back to the caller. Results and failures reach the caller only through the cb that
     * netEvent captured.
     */
    private fun send(netEvent: () -> Unit) {
        GlobalScope.launch { doThread(netEvent) }
    }

    // login and session

    fun sendVerifyCode(tel: String, cb: MsgCallBack<BasicMsg>) = send { SendVerifyCodeRequest(tel, cb)() }

    /**
     * Tasks and actions passed straight to send are built on the caller's thread and only run in
     * the coroutine. Requests wrapped in a lambda are built inside the coroutine as well.
     */
    fun login(tel: String, verifyCode: String, cb: MsgCallBack<UserInfoMsg>) = send(LoginTask(tel, verifyCode, cb))

    fun autoLogin(authCode: String, cb: MsgCallBack<UserInfoMsg>) = send(AutoLoginAction(authCode, cb))

    /**
     * Workers log in through their own request and get WorkerUserInfoMsg, which holds only an id,
     * instead of the UserInfoMsg used by shippers and carriers.
     */
    fun workerLogin(phone: String, verifyCode: String, cb: MsgCallBack<WorkerUserInfoMsg>) =
            send { WorkerLoginRequest(phone, verifyCode, cb)() }

    fun workerAutoLogin(authCode: String, cb: MsgCallBack<WorkerUserInfoMsg>) = send { WorkerAutoLoginRequest(authCode, cb)() }

    fun logout(cb: MsgCallBack<BasicMsg>) = send(LogoutTask(cb))

    fun getQiniuToken(type: Int, cb: MsgCallBack<QiniuTokenMsg>) = send(GetQiniuTokenTask(type, cb))

    fun testError(cb: MsgCallBack<AddressListMsg>) = send { TestErrorRequest(cb)() }

    // verification

    fun verifyIdCard(idCardFrontKey: String, name: String, code: String, cb: MsgCallBack<BasicMsg>) =
            send { VerifyIdCardRequest(idCardFrontKey, name, code, cb)() }

    fun verifyCompany(imageKey: String, phone: String, cb: MsgCallBack<BasicMsg>) =
            send { VerifyCompanyRequest(imageKey, phone, cb)() }

    // addresses

    fun getAddressList(type: Int, cb: MsgCallBack<AddressListMsg>) = send(GetAddressListAction(type, cb))

    fun addAddress(address: AddressItem, type: Int, cb: MsgCallBack<BasicMsg>) = send(AddAddressAction(address, type, cb))

    fun editAddress(address: AddressItem, type: Int, cb: MsgCallBack<BasicMsg>) = send(EditAddressAction(address, type, cb))

    fun delAddress(id: String, cb: MsgCallBack<BasicMsg>) = send(DelAddressAction(id, cb))

    fun oftenUsedAddressList(cb: MsgCallBack<OftenUsedAddressListMsg>) = send(OftenUsedAddressListTask(cb))

    /**
     * Adding and deleting an often-used address both answer with OftenUsedAddressListMsg instead
     * of BasicMsg, so cb receives a list-typed message after the change.
     */
    fun addOftenUsedAddress(provId: String, cityId: String, countyId: String, cb: MsgCallBack<OftenUsedAddressListMsg>) =
            send(AddOftenUsedAddressAction(provId, cityId, countyId, cb))

    fun deleteOftenUsedAddress(id: String, cb: MsgCallBack<OftenUsedAddressListMsg>) = send(DeleteOftenUsedAddressAction(id, cb))

    // orders

    fun getOrderArgs(cb: MsgCallBack<OrderArgsMsg>) = send(GetOrderArgsAction(cb))

    /**
     * The map is handed over as it is, so the caller assembles every order field. The answer type
     * is OrderConfirmMsg, not BasicMsg.
     */
    fun submitOrder(map: Map<String, Any>, cb: MsgCallBack<OrderConfirmMsg>) = send { SubmitOrderRequest(map, cb)() }

    fun getOrderDetail(orderId: String, cb: MsgCallBack<OrderDetailMsg>) = send(GetOrderDetailTask(orderId, cb))

    fun getLocationList(type: String, id: String, cb: MsgCallBack<LocationMsg>) = send(GetLocationListAction(type, id, cb))

    /**
     * The answer is SearchDriverMsg, whose msg is a list that may hold several carriers or none.
     */
    fun searchDriver(tel: String, cb: MsgCallBack<SearchDriverMsg>) = send { SearchDriverRequest(tel, cb)() }

    fun alreadyConnectDriver(id: String, cb: MsgCallBack<BasicMsg>) = send(ConnectDriverAction(id, cb))

    fun unsetCarrier(orderId: String, cb: MsgCallBack<BasicMsg>) = send { UnsetCarrierRequest(orderId, cb)() }

    fun setOrderTruck(orderId: String, truckId: String, cb: MsgCallBack<BasicMsg>) = send { SetOrderTruckRequest(orderId, truckId, cb)() }

    fun setOrderDriver(orderId: String, driverId: String, cb: MsgCallBack<BasicMsg>) =
            send { SetOrderDriverRequest(orderId, driverId, cb)() }

    fun startOrder(orderId: String, cb: MsgCallBack<BasicMsg>) = send { StartOrderRequest(orderId, cb)() }

    fun arrivedOrder(orderId: String, cb: MsgCallBack<BasicMsg>) = send(ArrivedOrderAction(orderId, cb))

    fun payOrderByBalance(orderId: String, money: String, cb: MsgCallBack<BasicMsg>) = send(PayOrderByBalanceTask(orderId, money, cb))

    fun orderApplyStop(orderId: String, why: String, cb: MsgCallBack<BasicMsg>) = send(OrderApplyStopTask(orderId, why, cb))

    fun orderAgreeStop(orderId: String, cb: MsgCallBack<BasicMsg>) = send(OrderAgreeStopTask(orderId, cb))

    fun orderWithdrawStop(orderId: String, cb: MsgCallBack<BasicMsg>) = send(OrderWithdrawStopTask(orderId, cb))

    /** isReal true deletes the order for good, false only hides it from this user. */
    fun orderDel(orderId: String, isReal: Boolean, cb: MsgCallBack<BasicMsg>) = send(OrderDelTask(isReal, orderId, cb))

    fun getCommentChooseContent(cb: MsgCallBack<CommentContentMsg>) = send(GetCommentChooseContentAction(cb))

    /**
     * The level and the list of content texts go to CommentOrderAction unchanged. Nothing here
     * checks that content is non-empty.
     */
    fun commentOrder(orderId: String, level: Int, content: List<String>, cb: MsgCallBack<BasicMsg>) =
            send(CommentOrderAction(orderId, level, content, cb))

    // loads for the driver

    fun getGrabOrderDetail(orderId: String, cb: MsgCallBack<GrabOrderDetailMsg>) = send(GetGrabOrderDetailAction(orderId, cb))

    fun grabOrder(orderId: String, num: Float, cb: MsgCallBack<BasicMsg>) = send(GrabOrderTask(orderId, num, cb))

    fun getOwnerInfo(userId: String, cb: MsgCallBack<OwnerInfoMsg>) = send(GetOwnerInfoTask(userId, cb))

    fun getDriverInfo(userId: String, cb: MsgCallBack<DriverInfoMsg>) = send(GetDriverInfoAction(userId, cb))

    fun addCallHistory(orderId: String, cb: MsgCallBack<BasicMsg>) = send(AddCallHistoryAction(orderId, cb))

    /**
     * haveCalled, page and number pass straight through without checks, so a zero or negative page
     * or number reaches the action as given.
     */
    fun getBrowsingHistory(haveCalled: Int, page: Int, number: Int, cb: MsgCallBack<BrowsingHistoryMsg>) =
            send(GetBrowsingHistoryAction(haveCalled, page, number, cb))

    // trucks and drivers

    fun openTrucksDriver(cb: MsgCallBack<GetTruckViewListMsg>) = send(OpenTrucksDriverTask(cb))

    /**
     * The state is an Int on the way out, but each truck's state in TrucksListMsg comes back as
     * text.
     */
    fun getTrucksList(state: Int, cb: MsgCallBack<TrucksListMsg>) = send(GetTrucksListTask(state, cb))

    /**
     * The arguments change order on the way: AddTrucksDriverListAction takes map first, then the
     * licence image key, then the truck image key.
     */
    fun addTrucksDriverList(licenseImageKey: String, truckImageKey: String, map: Map<String, Any>, cb: MsgCallBack<BasicMsg>) =
            send(AddTrucksDriverListAction(map, licenseImageKey, truckImageKey, cb))

    /**
     * The order changes here too. UpdateTrucksInfoRequest gets map, truckImageKey, licenseImageKey
     * and id, so the two image keys sit the other way round from this method's parameters.
     */
    fun updateTrucksInfo(id: String, truckImageKey: String, licenseImageKey: String, map: Map<String, String>,
                         cb: MsgCallBack<BasicMsg>) = send { UpdateTrucksInfoRequest(map, truckImageKey, licenseImageKey, id, cb)() }

    fun deleteTruckInfo(id: String, cb: MsgCallBack<BasicMsg>) = send(DeleteTruckInfoAction(id, cb))

    fun getDriverList(state: Int, cb: MsgCallBack<DriverListMsg>) = send(GetDriverListAction(state, cb))

    fun addDriverList(map: Map<String, Any>, key: String, cb: MsgCallBack<BasicMsg>) = send(AddDriverListAction(map, key, cb))

    /**
     * This map is Map<String, String>, while addDriverList takes Map<String, Any>.
     */
    fun updateDriverInfo(key: String, id: String, map: Map<String, String>, cb: MsgCallBack<BasicMsg>) =
            send { UpdateDriverInfoRequest(key, id, map, cb)() }

    fun deleteDriverInfo(id: String, cb: MsgCallBack<BasicMsg>) = send(DeleteDriverInfoAction(id, cb))

    // wallet, bank cards, invoices, video waybills

    fun getFundFlowRecord(cb: MsgCallBack<FundFlowRecordMsg>) = send(GetFundFlowRecordAction(cb))

    fun getFundFlowDetail(ordNum: String, cb: MsgCallBack<FundFlowDetailMsg>) = send(GetFundFlowDetailAction(ordNum, cb))

    fun getBankCardList(cb: MsgCallBack<BankCardMsg>) = send(GetBankCardListAction(cb))

    fun addBankCard(cardNumber: String, cb: MsgCallBack<BasicMsg>) = send(AddBankCardAction(cardNumber, cb))

    fun applicationInvoice(map: Map<String, Any>, cb: MsgCallBack<BasicMsg>) = send(ApplicationInvoiceAction(map, cb))

    fun getInvoiceHistory(cb: MsgCallBack<InvoiceHistoryMsg>) = send(GetInvoiceHistoryAction(cb))

    fun getInvoiceDetails(id: String, cb: MsgCallBack<InvoiceDetailsMsg>) = send(GetInvoiceDetailsAction(id, cb))

    fun videoForm(videoKey: String, imageKey: String, cb: MsgCallBack<BasicMsg>) = send { VideoFormRequest(videoKey, imageKey, cb)() }

    /**
     * The state is a String here, unlike the Int state that getTrucksList and getDriverList take.
     */
    fun getVideoFormList(state: String, cb: MsgCallBack<VideoFormListMsg>) = send(GetVideoFormListTask(state, cb))
}
