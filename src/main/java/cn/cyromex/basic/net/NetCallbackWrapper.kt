/*
 * Adapts a NetCallback of BaseMsg into two plain lambdas and splits replies by their code.
 */
package cn.cyromex.basic.net

import cn.cyromex.basic.json.BaseMsg

import com.common.base.net.NetCallback

class NetCallbackWrapper(private val onError: (Any) -> Unit,
                         private val onSuccess: (Any) -> Unit) : NetCallback<BaseMsg>() {
    /**
     * Transport failures ignore errorCode and pass on only the message, or the text "Null" when
     * there is none.
     */
    override fun onFailure(errorCode: Int, t: Throwable) {
        onError(t.message ?: "Null")
    }

    /**
     * code 为 0 时回调成功，否则回调错误信息
     */
    override fun onResponse(body: BaseMsg) {
        (if (body.code == 0) onSuccess else onError)
                .invoke(if (body.code == 0) body else body.error_info as Any)
    }
}
