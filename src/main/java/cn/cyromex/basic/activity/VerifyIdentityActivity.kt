/*
 * Lets the user pick images for an avatar and both sides of an ID card, preview them, and submit a
 * name and ID number for identity verification. Each picker button starts ImagePicker with a
 * request code, and onActivityResult uses that code to store the returned path and show a preview.
 * On submit, the front image path, name and ID number must be non-blank. The front image is
 * uploaded first, and the key it returns is then sent with the name and number through
 * NetCreator.verifyIdCard.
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
import cn.cyromex.basic.view.LoadingDialog
import com.common.android.util.LogUtil
import com.common.utils.tools.ImagePicker
import kotlinx.android.synthetic.main.activity_verify_identity.*
import org.jetbrains.anko.sdk25.coroutines.onClick

class VerifyIdentityActivity : BaseActivity() {
    override fun getLayoutId(): Int = R.layout.activity_verify_identity

    /**
     * Local file paths stay empty until onActivityResult stores a non-blank pick under the
     * matching request code.
     */
    var avatarPath = ""
    var idCardFrontPath = ""
    var idCardBackPath = ""

    var idCardFrontKey = ""
    var idCardBackKey = ""

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("个人认证")

        // Request codes: 1 = avatar, 2 = ID card front, 3 = ID card back
        verify_avatar.onClick {
            ImagePicker.select(this@VerifyIdentityActivity, 1)
        }

        verify_id_card_front.onClick {
            ImagePicker.select(this@VerifyIdentityActivity, 2)
        }

        verify_id_card_back.onClick {
            ImagePicker.select(this@VerifyIdentityActivity, 3)
        }
        verify_submit.onClick {
            // Each blank required input shows the same toast and stops the submit.
            if (idCardFrontPath.isBlank()) {
                toast("请填写必要信息")
            } else if (verify_id_card_name.text.isNullOrBlank()) {
                toast("请填写必要信息")
            } else if (verify_id_card_code.text.isNullOrBlank()) {
                toast("请填写必要信息")
            } else {
                // Every failure and success branch below dismisses this dialog.
                val loadingDialog = LoadingDialog(this@VerifyIdentityActivity).apply { show() }
                // The verification call needs the uploaded image's key, so it is only made inside
                // the upload's onSuccess.
                FileManager.uploadImage(idCardFrontPath, object : FileManager.FileManagerCallback {
                    override fun onError(info: String) {
                        loadingDialog.dismiss()
                        toast("认证失败：$info")
                        LogUtil.d("失败：$info")
                    }

                    override fun onSuccess(key: String) {
                        LogUtil.d("成功")
                        idCardFrontKey = key
                        NetCreator.verifyIdCard(
                            idCardFrontKey,
                            verify_id_card_name.text.toString(),
                            verify_id_card_code.text.toString(),
                            MsgCallBack<BasicMsg>()
                                .onSuccess {
                                    loadingDialog.dismiss()
                                    toast("提交认证成功！")
                                    // The screen closes only on success. After an error the user
                                    // stays here, and submitting again uploads the image again.
                                    finish()
                                }
                                .onError {
                                    loadingDialog.dismiss()
                                    toast("认证失败：$it")
                                }
                        )
                    }
                })
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = ImagePicker.onImagePickResult(requestCode, resultCode, data, this)
        // A blank path means no image came back, for example after a cancel, so no field or
        // preview changes.
        if (path.isBlank()) {
            LogUtil.info("未选择")
            return
        }
        // The request code picks both the path field to fill and the view to preview. Unknown
        // codes return before any bitmap is decoded.
        val iv = when (requestCode) {
            1 -> {
                avatarPath = path
                verify_avatar
            }
            2 -> {
                idCardFrontPath = path
                verify_id_card_front
            }
            3 -> {
                idCardBackPath = path
                verify_id_card_back
            }
            else -> {
                return
            }
        }

        iv.setImageBitmap(ImageTool.pathToBitmap(path))
    }
}
