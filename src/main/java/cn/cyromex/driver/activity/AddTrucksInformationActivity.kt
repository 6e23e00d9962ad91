/*
 * Collects a truck's details and submits them. Two pictures are picked through ImagePicker with
 * request codes 1 and 2 and land in onActivityResult. Length, type and brand are chosen in
 * ChooseTruckTypeActivity, and their selections come back as XMsg.ChipResult events that fill
 * inputMap and the labels. On confirm, the form is checked, the two picked files are uploaded one
 * after the other, and the returned keys plus inputMap go to NetCreator.addTrucksDriverList,
 * closing the screen on success.
 */
package cn.cyromex.driver.activity

import android.content.Intent
import android.os.Bundle

import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.data.MessageHelper
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.json.GetTruckViewListMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.FileManager
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.driver.R

import com.common.utils.tools.ImagePicker
import com.common.android.util.LogUtil

import kotlinx.android.synthetic.main.activity_add_trucks_imformation.*

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColorResource

class AddTrucksInformationActivity : BaseActivity() {

    /**
     * Turned on for this screen, which handles ChipResult events in onChipResult.
     */
    override var isRegisterEvent = true

    /**
     * Request fields for the submit call: plate_num is written on each confirm tap, and brand_id,
     * size_id and type_id are written by onChipResult, so a category never chosen leaves its key
     * absent.
     */
    private val inputMap = mutableMapOf<String, String>()

    /**
     * Set in onActivityResult to the file path picked with request code 2; it is the source of the
     * second upload.
     */
    var addTruckImageKey = "";
    /**
     * File path picked with request code 1; it is the source of the first upload.
     */
    var addTruckImagePath = ""

    /**
     * Receives the key returned by the second upload.
     */
    var addLicenseImageKey = "";
    /**
     * Receives the key returned by the first upload.
     */
    var addLicenseImagePath = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_add_trucks_imformation
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("添加货车信息")
        upload_trucks_img.onClick {
            ImagePicker.select(this@AddTrucksInformationActivity, 1)
        }


        upload_driving_license.onClick {
            ImagePicker.select(this@AddTrucksInformationActivity, 2)
        }

        // The second argument uses the same codes as the msg.type branches of onChipResult: 1
        // type, 2 brand, 0 length.
        choose_car_type.onClick {
            ChooseTruckTypeActivity.startForResult(this@AddTrucksInformationActivity, 1)
        }

        choose_car_brand.onClick {
            ChooseTruckTypeActivity.startForResult(this@AddTrucksInformationActivity, 2)
        }

        choose_car_long.onClick {
            ChooseTruckTypeActivity.startForResult(this@AddTrucksInformationActivity, 0)
        }

        // Runs on every create and caches the list in MessageHelper; a failure only shows a toast
        // and does not block the form.
        NetCreator.openTrucksDriver(MsgCallBack<GetTruckViewListMsg>()
                .onSuccess {
                    MessageHelper.truckViewListMsg = it.msg
                }.onError {
                    toast("获取失败: $it")
                })

        truck_ensure_btn.onClick {
            inputMap["plate_num"] = car_number.text.toString()
            // Submission needs a plate number, all three chooser labels filled and both picked
            // file paths; any blank value shows a toast instead.
            if (!car_number.text.isNullOrBlank() && !choose_car_brand.text.isNullOrBlank()
                    && !choose_car_long.text.isNullOrBlank()
                    && !choose_car_type.text.isNullOrBlank()
                    && addTruckImageKey.isNotBlank()
                    && addTruckImagePath.isNotBlank()) {
                // Upload both pictures one after the other, then submit the truck with the returned keys
                FileManager.uploadImage(addTruckImagePath, object : FileManager.FileManagerCallback {
                    override fun onSuccess(key: String) {
                        LogUtil.d("成功")
                        addLicenseImagePath = key
                        // Started only after the first upload succeeds, so the two uploads never
                        // overlap; this one reads the path stored in addTruckImageKey.
                        FileManager.uploadImage(addTruckImageKey, object : FileManager.FileManagerCallback {
                            override fun onSuccess(key: String) {
                                LogUtil.d("成功")
                                addLicenseImageKey = key
                                // The key from the second upload is passed first, then the key
                                // from the first upload.
                                NetCreator.addTrucksDriverList(addLicenseImageKey, addLicenseImagePath, inputMap, MsgCallBack<BasicMsg>()
                                        .onSuccess {
                                            toast("提交成功")
                                            finish()
                                        }.onError {
                                            toast("提交失败 $it")
                                        })
                            }

                            // The toast goes through runOnUiThread so it runs on the main thread
                            // whichever thread delivers the callback.
                            override fun onError(info: String) {
                                LogUtil.d("失败：$info")
                                runOnUiThread { toast("上传失败 $info") }
                            }

                        })
                    }

                    // On upload failure the chain stops with a log entry and a toast: nothing is
                    // submitted.
                    override fun onError(info: String) {
                        LogUtil.d("失败：$info")
                        runOnUiThread { toast("上传失败 $info") }
                    }
                })
            }else {
                toast("请填写必要信息")
            }

        }
    }


    /**
     * MAIN thread mode lets the handler update the chooser labels directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChipResult(msg: XMsg.ChipResult) {
        LogUtil.d("$msg")

        val value = StringBuffer()
        msg.set.forEach {
           value.append(it.text)
        }

        value.deleteCharAt(value.lastIndex)
        // 0: truck length, 1: truck type, 2: truck brand
        when (msg.type) {
            2 -> {
                inputMap["brand_id"] = msg.set.elementAt(0).id
                choose_car_brand.text = msg.set.elementAt(0).text
                choose_car_brand.textColorResource = R.color.text1
            }
            0 -> {
                inputMap["size_id"] = msg.set.elementAt(0).id
                choose_car_long.text = msg.set.elementAt(0).text
                choose_car_long.textColorResource = R.color.text1
            }
            1 -> {
                inputMap["type_id"] = msg.set.elementAt(0).id
                choose_car_type.text = msg.set.elementAt(0).text
                choose_car_type.textColorResource = R.color.text1
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val result = ImagePicker.onImagePickResult(requestCode, resultCode, data, this)
        // A blank result returns early and leaves earlier picks unchanged.
        if (result.isBlank()) {
            LogUtil.error("未选择")
            return
        }
        // Code 1 fills the truck picture path and code 2 fills addTruckImageKey; the confirm check
        // and both uploads read these fields.
        when (requestCode) {
            1 -> {
                addTruckImagePath = result
                upload_trucks_img
                        .setImageBitmap(ImageTool.pathToBitmap(result))
            }
            2 -> {
                addTruckImageKey = result
                upload_driving_license
                        .setImageBitmap(ImageTool.pathToBitmap(result))
            }
        }
    }
}
