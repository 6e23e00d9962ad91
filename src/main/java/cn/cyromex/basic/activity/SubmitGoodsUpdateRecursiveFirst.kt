/*
 * Upload callback for one item: on success it stores the returned key on the item, on failure it
 * logs the path, and in both cases it calls done.
 */
package cn.cyromex.basic.activity

import cn.cyromex.basic.tool.FileManager
import com.common.android.util.LogUtil

class SubmitGoodsUpdateRecursiveFirst(private val bean: SubmitGoodsActivity.UploadRes, private val done: () -> Unit): FileManager.FileManagerCallback {

    override fun onError(info: String) {
        LogUtil.d("上传${bean.path}失败：$info")
        done()
    }

    override fun onSuccess(key: String) {
        bean.key = key
        done()
    }
}
