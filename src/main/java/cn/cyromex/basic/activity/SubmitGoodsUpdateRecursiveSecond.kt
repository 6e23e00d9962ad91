/*
 * Upload callback for one item: a success writes the returned key onto the item, a failure logs
 * the path and message, and both then call done.
 */
package cn.cyromex.basic.activity

import cn.cyromex.basic.tool.FileManager
import com.common.android.util.LogUtil

class SubmitGoodsUpdateRecursiveSecond(private val bean: SubmitGoodsActivity.UploadRes, private val done: () -> Unit): FileManager.FileManagerCallback {

    override fun onError(info: String) {
        LogUtil.d("上传${bean.path}失败：$info")
        done()
    }

    override fun onSuccess(key: String) {
        bean.key = key
        done()
    }
}
