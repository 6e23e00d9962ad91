/*
 * Lets the user choose a company image, preview it and submit it with the typed phone number for
 * verification. A pick started with request code 1 returns through onActivityResult, which stores
 * the path in imagePath and shows the bitmap. Submitting reads that shared path, uploads the file,
 * and only then passes the upload key and phone text to NetCreator.verifyCompany.
 */
package cn.cyromex.basic.activity

import android.content.Intent
import android.os.Bundle
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.FileManager
import cn.cyromex.basic.tool.ImageTool
import com.common.android.util.LogUtil
import com.common.utils.tools.ImagePicker
import kotlinx.android.synthetic.main.activity_verify_company.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class VerifyCompanyActivity : BaseActivity() {

    /**
     * Stays empty until a pick result arrives; while it is blank, submit shows a toast and uploads
     * nothing.
     */
    var imagePath = ""

    override fun getLayoutId(): Int = R.layout.activity_verify_company

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("公司认证")

        // pick an image with request code 1
        verify_company_image.onClick {
            ImagePicker.select(this@VerifyCompanyActivity, 1)
        }

        //提交审核
        verify_company_submit.onClick {
            if (imagePath.isBlank()) {
                toast("请选择图片")
            } else {
                // The verification call sits inside onSuccess because it needs the returned key,
                // so a failed upload never reaches verifyCompany.
                FileManager.uploadImage(imagePath, object : FileManager.FileManagerCallback {
                    override fun onSuccess(key: String) {
                        NetCreator.verifyCompany(key,
                                verify_company_phone.text.toString(),
                                MsgCallBack<BasicMsg>()
                                        .onSuccess {
                                            toast("提交认证成功！")
                                            // The screen closes only on success; on error it stays
                                            // open so the user can submit again.
                                            finish()
                                        }
                                        .onError {
                                            toast("提交认证失败：$it")
                                        })
                    }

                    override fun onError(info: String) {
                        LogUtil.toast("上传失败：$info")
                    }

                })
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        var path = ImagePicker.onImagePickResult(requestCode, resultCode, data, this)
        // A blank path ends handling early, so any earlier choice stays in imagePath.
        if (path.isBlank()) {
            LogUtil.info("未选择")
            return
        }
        // Only code 1, the one passed to ImagePicker.select, updates the image; results with other
        // codes are ignored.
        when (requestCode) {
            1 -> {
                imagePath = path
                verify_company_image.setImageBitmap(ImageTool.pathToBitmap(path))
            }
        }
    }
}
