/*
 * Handles a thumbnail upload's result: success stores the returned key in the shared reference the
 * caller reads later, while failure only logs and leaves it unchanged.
 */
package cn.cyromex.basic.activity

import cn.cyromex.basic.tool.FileManager
import com.common.android.util.LogUtil
import java.io.File
import kotlin.jvm.internal.Ref

class ImageUploadCallback(private val file: File, private val imageKey: Ref.ObjectRef<String>) : FileManager.FileManagerCallback {
    override fun onError(info: String) {
        LogUtil.error("缩略图上传失败")
    }

    override fun onSuccess(key: String) {
        imageKey.element = key
    }


}
