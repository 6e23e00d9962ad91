/*
 * Edits or deletes one driver record, identified by the "id" intent extra. The form is filled from
 * a sticky event carrying the current record, which also sets key and idNumber. The user may pick
 * a new licence image, which comes back through onActivityResult into imagePath, and may choose a
 * licence class from a chip dialog. On confirm, the fields are validated and collected into
 * inputMap. If a new image was picked, it is uploaded first and update runs with the returned key;
 * otherwise update runs with the existing key.
 */
package cn.cyromex.driver.activity

import android.content.Intent
import android.os.Bundle
import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.entity.ChipItem
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import cn.cyromex.basic.tool.FileManager
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.basic.view.ChipSelectDialog
import cn.cyromex.driver.R
import com.event.bus.helper.EventBusHelper
import com.common.android.util.LogUtil
import com.common.utils.tools.ImagePicker
import kotlinx.android.synthetic.main.activity_driver_info_update.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.imageBitmap
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColor

/**
 * 修改司机信息页面
 */
class DriverInfoUpdateActivity : BaseActivity() {

    /**
     * Image key of the licence taken from the event's dl_img. It is reused when no new image is
     * picked.
     */
    var key = ""
    /**
     * Stays empty until a picked image path arrives. A non-empty value makes confirm upload the
     * image before updating.
     */
    var imagePath = ""
    /**
     * Licence type id sent as dl_type. It is set by onGetInfo from the record and overwritten by a
     * chip pick.
     */
    private var idNumber = "0"
    var driverId = "0"

    override fun getLayoutId(): Int {
        return R.layout.activity_driver_info_update
    }

    private val inputMap = mutableMapOf<String, String>()  //数据集合容器
    override fun afterCreate(savedInstanceState: Bundle?) {

        // The !! throws if the activity is started without an "id" extra.
        driverId = intent.getStringExtra("id")!!
        setActionBar("修改我的司机")
        setActionBarRightButton("删除") {

            NetCreator.deleteDriverInfo(
                driverId, MsgCallBack<BasicMsg>()
                    .onSuccess {

                        toast("删除成功")
                        finish()
                    }
                    .onError {
                        toast("删除失败 " + it)
                    }
            )
        }
        alter_driving_img.onClick {
            // Request code 1 must match the branch in onActivityResult.
            ImagePicker.select(this@DriverInfoUpdateActivity, 1)
        }

        alter_driver_car_type.apply {
            onClick {
                // Each chip pairs an id with a label. Picking "B1" shows "B1" in the field but
                // stores "3" in idNumber.
                val items = listOf(
                    ChipItem("1", "C1"),
                    ChipItem("2", "C2"),
                    ChipItem("3", "B1"),
                    ChipItem("4", "B2"),
                    ChipItem("5", "A1"),
                    ChipItem("6", "A2"),
                    ChipItem("7", "A3")
                )
                ChipSelectDialog(this@DriverInfoUpdateActivity, items) {
                    text = it.text
                    idNumber = it.id
                    textColor = resources.getColor(R.color.text1)
                }.apply {
                    show()
                }
            }
        }

        alter_ensure_btn.onClick {
            //提交更新的简单数据
            inputMap["name"] = alter_driver_name.text.toString()
            inputMap["tel"] = alter_driver_tel.text.toString()
            // The displayed text is sent only when idNumber is empty; idNumber holds the shown
            // driver's type until a chip is picked.
            inputMap["dl_type"] =
                if (idNumber.isEmpty()) alter_driver_car_type.text.toString() else idNumber


            // inputMap is filled before this check, so a rejected tap leaves entries that the next
            // tap overwrites.
            if (alter_driver_name.text.isNullOrBlank() || alter_driver_tel.text.isNullOrBlank() || alter_driver_car_type.text.isNullOrBlank()) {

                toast("请填写必要信息")
                return@onClick
            }

            if (imagePath == "") {

                inputMap["dl_img"] = key
                update(key)
            } else {

                // The key received in onSuccess shadows the field, so update gets the newly
                // uploaded key, not the old one.
                FileManager.uploadImage(imagePath, object : FileManager.FileManagerCallback {

                    override fun onSuccess(key: String) {

                        update(key)
                    }

                    override fun onError(info: String) {

                        LogUtil.d("上传失败 " + info)
                        // The toast is posted to the UI thread so it shows whatever thread the
                        // callback runs on.
                        runOnUiThread { toast("上传失败 " + info) }
                    }
                })
            }
        }
    }

    /**
     * Sends the given image key, driverId and the collected fields. The activity closes only on
     * success.
     */
    fun update(key: String) {

        NetCreator.updateDriverInfo(
            key, driverId, inputMap, MsgCallBack<BasicMsg>()
                .onSuccess {

                    toast("修改成功")
                    finish()
                }
                .onError {
                    toast("修改失败 " + it)
                }
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        super.onActivityResult(requestCode, resultCode, data)
        // A blank or null result means nothing was picked, so the current imagePath is kept.
        val tmpPath = ImagePicker.onImagePickResult(requestCode, resultCode, data, this@DriverInfoUpdateActivity)
        if (tmpPath.isNullOrBlank()) {

            LogUtil.info("未选择")
            return
        }
        // Only request code 1, the licence image, is handled.
        when (requestCode) {

            1 -> {
                imagePath = tmpPath
                alter_driving_img.imageBitmap = ImageTool.pathToBitmap(tmpPath)
            }
        }
    }

    /**
     * 接收司机信息事件，将数据显示在界面
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = true)
    fun onGetInfo(msg: XMsg.DriverInfoUpdate) {

        // The event is sticky, so it is delivered even if it was posted before this activity
        // subscribed.
        this.key = msg.info.dl_img
        if (key.isNotEmpty()) {

            //加载司机执照图片
            ImageTool.load(key, alter_driving_img, this)
        }

        //填充顶头的可编辑数据
        alter_driver_name.setText(msg.info.name)
        alter_driver_tel.setText(msg.info.tel)
        // toInt throws if dl_type is not numeric. The label comes from APITool, while the raw id
        // goes to idNumber.
        alter_driver_car_type.text = APITool.getLicenseType(msg.info.dl_type.toInt())
        idNumber = msg.info.dl_type

        // Removing the sticky event stops a later subscriber from receiving this record again.
        EventBusHelper.removeStickyEvent(msg)
    }

    /**
     * The getter is fixed at true and the setter discards any assigned value.
     */
    override var isRegisterEvent: Boolean
        get() = true
        set(value) {
        }
}
