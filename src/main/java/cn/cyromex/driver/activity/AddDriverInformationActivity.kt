/*
 * Collects a driver's name, phone, licence class and licence photo, then uploads the photo and
 * submits the form. The photo path arrives later through onActivityResult and is stored in
 * driverImagePath, and the licence class comes from a chip dialog into driverLicenceType. The
 * confirm button fills inputMap and checks the fields. It then uploads the image through
 * FileManager and, only when that succeeds, sends inputMap with the returned key to
 * NetCreator.addDriverList, closing the screen on success.
 */
package cn.cyromex.driver.activity

import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView

import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.entity.ChipItem
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.FileManager
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.basic.view.ChipSelectDialog
import cn.cyromex.driver.R

import com.common.utils.tools.ImagePicker
import com.common.android.util.LogUtil

import org.jetbrains.anko.imageBitmap
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColorResource

class AddDriverInformationActivity : BaseActivity() {

    /**
     * Stays empty until a photo is picked; the confirm check refuses to submit while it is blank.
     */
    var driverImagePath = ""

    /**
     * Holds the id of the chosen chip, for example "4" after picking B2; it is "0" until a choice
     * is made.
     */
    private var driverLicenceType = "0"

    /**
     * Kept across clicks, so each confirm press overwrites the same three keys.
     */
    private val inputMap = mutableMapOf<String, String>()

    override fun getLayoutId(): Int = R.layout.activity_add_driver_information

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("添加我的司机")

        val uploadImage = findViewById<ImageView>(R.id.upload_driving)
        uploadImage.onClick {
            // Request code 1 marks the driving licence photo in onActivityResult
            ImagePicker.select(this@AddDriverInformationActivity, 1)
        }

        val typeTextView = findViewById<TextView>(R.id.type_of_driving_licence)
        typeTextView.onClick {
            // The ids "1" to "7" are what gets sent as dl_type, while the label is only shown on
            // screen.
            val list = listOf(
                ChipItem("1", "C1"),
                ChipItem("2", "C2"),
                ChipItem("3", "B1"),
                ChipItem("4", "B2"),
                ChipItem("5", "A1"),
                ChipItem("6", "A2"),
                ChipItem("7", "A3")
            )
            ChipSelectDialog(this@AddDriverInformationActivity, list) {
                typeTextView.text = it.text
                driverLicenceType = it.id
                typeTextView.textColorResource = R.color.text1
            }.show()
        }

        val ensureButton = findViewById<Button>(R.id.ensure_btn)
        ensureButton.onClick {
            // The map is filled before validation, so even a refused click writes into it.
            inputMap["dl_type"] = driverLicenceType
            inputMap["name"] = findViewById<EditText>(R.id.input_name).text.toString()
            inputMap["tel"] = findViewById<EditText>(R.id.input_tel).text.toString()

            // The licence class is checked through the TextView's text rather than through
            // driverLicenceType.
            if (driverImagePath.isBlank() || findViewById<EditText>(R.id.input_name).text.isNullOrBlank()
                || findViewById<EditText>(R.id.input_tel).text.isNullOrBlank() ||
                typeTextView.text.isNullOrBlank()
            ) {
                toast("请填写必要信息")
                return@onClick
            }

            // The form is sent only with the key returned by a successful upload; an upload error
            // stops here.
            FileManager.uploadImage(driverImagePath, object : FileManager.FileManagerCallback {
                override fun onSuccess(key: String) {
                    NetCreator.addDriverList(
                        inputMap,
                        key,
                        MsgCallBack<BasicMsg>().onSuccess {
                            toast("上传成功")
                            finish()
                        }.onError { str ->
                            toast("上传失败 $str")
                        })
                }

                override fun onError(info: String) {
                    LogUtil.error("上传失败：$info")
                    toast("上传失败 $info")
                }
            })


        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A blank path means no image was returned for this request.
        val path = ImagePicker.onImagePickResult(requestCode, resultCode, data, this)
        if (path.isNotBlank()) {
            // Only request code 1 is handled, so a path returned for any other code is dropped.
            if (requestCode == 1) {
                driverImagePath = path
                findViewById<ImageView>(R.id.upload_driving).imageBitmap = ImageTool.pathToBitmap(path)
            }
        } else {
            LogUtil.info("未选择")
        }
    }
}
