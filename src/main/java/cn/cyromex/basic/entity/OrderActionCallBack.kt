package cn.cyromex.basic.entity

/**
 * What an order card does when one of its button actions ends: successCallback and errorCallback
 * get a text to show, removeCallback takes the card off the list. They do nothing until set.
 */
class OrderActionCallBack {
    var successCallback: (String) -> Unit = {}
    var errorCallback: (String) -> Unit = {}
    var removeCallback: () -> Unit = {}
}
