package cn.cyromex.basic.entity

/**
 * What a screen does with the answer of one server call: onSuccess gets the parsed message
 * (code 0), onError the error text (the server's error_info, or why the call failed). Both return
 * the callback itself, so they chain: `MsgCallBack<X>().onSuccess { }.onError { }`. Either may
 * be left out; the answer is then dropped.
 */
class MsgCallBack<T> {

    var successCallback: (T) -> Unit = {}
        private set

    var errorCallback: (String) -> Unit = {}
        private set

    infix fun onSuccess(callback: (T) -> Unit): MsgCallBack<T> {
        successCallback = callback
        return this
    }

    infix fun onError(callback: (String) -> Unit): MsgCallBack<T> {
        errorCallback = callback
        return this
    }
}
