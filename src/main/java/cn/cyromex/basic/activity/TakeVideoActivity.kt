/*
 * Records a video with the camera, or takes one picked from local storage, and then size-checks
 * it, uploads it with a preview thumbnail and submits both keys in a form. Setup waits for
 * permissions: afterCreate asks for audio and storage access, and only on grant are the recorder
 * and click handlers wired. The control button alternates between starting and stopping a
 * recording. While recording, a handler loop ticks every 100 ms and stops at the configured
 * length. Both recorded and picked files end in onTakeVideo. The thumbnail key is shared through a
 * reference and read when the video upload succeeds, so it is empty unless the thumbnail upload
 * has already succeeded.
 */
package cn.cyromex.basic.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Message
import android.view.SurfaceView
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import cn.cyromex.basic.R
import cn.cyromex.basic.data.AppConfig
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.CacheTool
import cn.cyromex.basic.tool.FileManager
import cn.cyromex.basic.tool.MediaUtils
import cn.cyromex.basic.view.LoadingDialog
import com.common.android.util.LogUtil
import com.common.android.util.PermissionUtil
import com.common.utils.tools.ImagePicker
import com.library.xlib.tool.gone
import com.library.xlib.tool.visible
import java.io.File
import kotlin.jvm.internal.Ref
import org.jetbrains.anko.sdk25.coroutines.onClick

class TakeVideoActivity : BaseActivity() {
    private var mediaUtils: MediaUtils? = null
    /**
     * True while a recording is in progress; the control button reads it to pick start or stop,
     * then flips it.
     */
    private var isCancel = false
    /**
     * Count of 100 ms ticks since the current recording began; reset in startView.
     */
    private var time = 0
    // 录制中每100毫秒计数一次，达到时长限制时停止录制
    private val handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            if (msg.what == 0) {
                // A new tick is posted only while the recorder reports recording, so the loop ends
                // by itself once recording stops.
                if (mediaUtils?.isRecording == true) {
                    time++
                    sendMessageDelayed(obtainMessage(0), 100)
                    // Whole seconds elapsed, e.g. time 605 gives 60.
                    val i = time / 10
                    val bean = AppConfig.config
                    // Limit in seconds from config; a missing or non-numeric value falls back to
                    // 3600. With "30", recording stops when time reaches 300.
                    val maxTime = bean?.video_ord_length?.toIntOrNull() ?: 60 * 60
                    if (i >= maxTime) {
                        toast("达到录制时间限制")
                        stopView(true)
                        // This stop bypasses the button's toggle, so the flag is reset here;
                        // otherwise the next tap would try to stop again instead of starting.
                        isCancel = false
                    }
                }

            }
        }
    }

    /**
     * 初始化相机工具类
     */
    private fun initMediaUtils() {
        // Click handlers are wired before the recorder exists; they use safe calls, so early taps
        // on recorder actions do nothing.
        initView()
        mediaUtils = MediaUtils(this)
        mediaUtils?.recorderType = 1
        // The finished file lands here; its path is later read by the save button.
        mediaUtils?.targetDir = CacheTool.getVideoCacherDir()
        //显示预览图层
        mediaUtils?.surfaceView = this@TakeVideoActivity.findViewById<SurfaceView>(R.id.tv_surface)
    }

    /**
     * 停止录制
     */
    private fun stopView(isSave: Boolean) {
        val ivControl = findViewById<ImageView>(R.id.tv_control)
        ivControl.setImageResource(R.drawable.shot)
        mediaUtils?.stopRecordSave()
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        tvTip.text = "按下拍摄"
        // Drops any pending tick so the limit check cannot fire after a manual stop.
        handler.removeMessages(0)
        // With isSave, the save/retake panel replaces the shooting controls.
        if (isSave) {
            val tvSaveLayout = findViewById<RelativeLayout>(R.id.tv_save_layout)
            tvSaveLayout.visible()
            val tvShootLayout = this@TakeVideoActivity.findViewById<RelativeLayout>(R.id.tv_shoot_layout)
            tvShootLayout.gone()
        }

    }

    /**
     * 初始化界面
     */
    private fun initView() {
        val ivControl = findViewById<ImageView>(R.id.tv_control)
        ivControl.onClick {
            if (!isCancel) {
                startView()
            } else {
                stopView(true)
            }
            // Flipped after acting, so the first tap starts and the next one stops.
            isCancel = isCancel.not()

        }
        val ivClose = findViewById<RelativeLayout>(R.id.tv_close)
        ivClose.onClick {
            finish()
        }
        val ivLocal = findViewById<ImageView>(R.id.tv_local)
        ivLocal.onClick {
            // The chosen video comes back through onActivityResult.
            ImagePicker.pickVideo(this@TakeVideoActivity, 1)
        }
        val ivSwitchCamera = findViewById<ImageView>(R.id.tv_switch_camera)
        ivSwitchCamera.onClick {
            mediaUtils?.switchCamera()
        }
        val ivReload = findViewById<ImageView>(R.id.tv_reload)
        // Retake: restores the shooting controls and deletes the recorded file.
        ivReload.onClick {
            val tvSaveLayout = this@TakeVideoActivity.findViewById<RelativeLayout>(R.id.tv_save_layout)
            tvSaveLayout.visibility = View.GONE
            val tvShootLayout = this@TakeVideoActivity.findViewById<RelativeLayout>(R.id.tv_shoot_layout)
            tvShootLayout.visibility = View.VISIBLE
            mediaUtils?.deleteTargetFile()
        }
        val ivSave = this@TakeVideoActivity.findViewById<ImageView>(R.id.tv_save)
        ivSave.onClick {
            val tvSaveLayout = this@TakeVideoActivity.findViewById<RelativeLayout>(R.id.tv_save_layout)
            tvSaveLayout.visibility = View.GONE
            val tvShootLayout = this@TakeVideoActivity.findViewById<RelativeLayout>(R.id.tv_shoot_layout)
            tvShootLayout.visibility = View.VISIBLE
            // An empty path, when there is no recorder, is ignored by onTakeVideo.
            onTakeVideo(mediaUtils?.targetFilePath ?: "")


        }
    }

    /**
     * 开始录制
     */
    private fun startView() {
        val ivSwitchCamera = this@TakeVideoActivity.findViewById<ImageView>(R.id.tv_switch_camera)
        // The camera switch is hidden while recording.
        ivSwitchCamera.gone()
        LogUtil.info("开始录制")
        val ivControl = findViewById<ImageView>(R.id.tv_control)
        ivControl.setImageResource(R.drawable.suspend)
        // Timestamp naming gives each recording its own file.
        mediaUtils?.targetName = "video_" + System.currentTimeMillis() + ".mp4"
        mediaUtils?.record()
        val tvTip = findViewById<TextView>(R.id.tv_tip)
        tvTip.text = "再次点击结束录制"
        time = 0
        handler.removeMessages(0)
        // Posts the first tick at once; later ticks follow every 100 ms.
        handler.sendMessage(handler.obtainMessage(0))
    }

    /**
     * 处理数据
     */
    fun onTakeVideo(path: String) {
        // A blank path, e.g. an empty picker result, ends here without uploading.
        if (path.isBlank()) {
            return
        }
        val file = File(path)
        // Whole megabytes, truncated: a 1.9 MB file counts as 1.
        val size = file.length() / 1024 / 1024
        val bean = AppConfig.config
        // Limit in MB from config, defaulting to 1024; since the check is strict, a file of
        // exactly the limit passes.
        val maxSize = bean?.video_ord_size?.toIntOrNull() ?: 1024
        if (size > maxSize) {
            toast("文件大小超出限制")
            return
        }
        // The dialog stays up until the video upload reports success or failure.
        val loadingDialog = LoadingDialog(this@TakeVideoActivity)
        loadingDialog.show()
        // A reference object lets ImageUploadCallback write the key that the video callback later
        // reads.
        val image_key = Ref.ObjectRef<String>()
        image_key.element = ""
        //缩略图上传
        val cover = ImagePicker.getVideoThumb(path)

        // A thumbnail is uploaded only if extracting and saving it both succeed; otherwise the
        // form gets an empty key.
        if (cover != null) {
            val imgName = CacheTool.getSaveImagePath(file.name + "_preview")
            if (ImagePicker.saveImage(imgName.path, cover)) {
                FileManager.uploadImage(imgName.path, ImageUploadCallback(file, image_key))
            }

        }
        FileManager.uploadVideo(path, object : FileManager.FileManagerCallback {
            override fun onError(info: String) {
                loadingDialog.dismiss()
                toast("上传失败：$info")
            }

            // Only after the video upload succeeds is the form submitted; a successful submission
            // closes the screen.
            override fun onSuccess(key: String) {
                loadingDialog.dismiss()
                NetCreator.videoForm(key, image_key.element, MsgCallBack<BasicMsg>().onSuccess {
                    toast("提交下单成功！")
                    finish()
                }.onError {
                    toast("上传失败：$it")
                })
            }

        })
    }

    /**
     * 页面数据初始化之后执行
     */
    override fun afterCreate(savedInstanceState: Bundle?) {
        // Denial shows a dialog and closes the screen, so the recorder is never set up without
        // permissions.
        PermissionUtil.requestPermissions(this@TakeVideoActivity, object : PermissionUtil.PermissionListener {
            override fun onGranted() {
                LogUtil.info("TakeVideoActivity给予了所有权限")
                initMediaUtils()
            }

            override fun onDenied(deniedPermissions: List<String>) {
                PermissionUtil.showDeniedDialog(this@TakeVideoActivity, deniedPermissions)
                finish()
            }
        }, PermissionUtil.requestCode(), Manifest.permission.RECORD_AUDIO, Manifest.permission.WRITE_EXTERNAL_STORAGE)
    }

    /**
     * Activity布局id
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_take_video
    }

    /**
     * 选择完视频回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The helper turns the picker result into a path; onTakeVideo ignores a blank one.
        val filePath = ImagePicker.onActivityResultForVideo(requestCode, resultCode, data, this)
        onTakeVideo(filePath)
    }


    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the system's answer to PermissionUtil, which made the request in afterCreate.
        PermissionUtil.onRequestPermissionsResult(requestCode, permissions, grantResults, this)

    }
}
