/*
 * Drives the old android.hardware.Camera together with MediaRecorder for one activity. Setting
 * surfaceView registers this object for surface events, and surfaceCreated then opens and previews
 * the camera for the current facing. record hands the unlocked camera to a new MediaRecorder, and
 * stopRecordSave stops that recorder and takes the camera back. surfaceDestroyed ends any
 * recording and releases the camera. targetDir, targetName and recorderType must be set before
 * record.
 */
package cn.cyromex.basic.tool

import android.app.Activity
import android.hardware.Camera
import android.media.CamcorderProfile
import android.media.MediaRecorder
import android.view.SurfaceHolder
import android.view.SurfaceView
import java.io.File

/**
 * Records a video (recorderType 1) or only sound (0) from the camera shown in surfaceView into
 * targetDir/targetName.
 */
@Suppress("DEPRECATION")
class MediaUtils(private val activity: Activity) : SurfaceHolder.Callback {

    var recorderType = 1

    /**
     * When this is null, targetFilePath is just targetName, because File(null, name) uses the name
     * alone.
     */
    var targetDir: File? = null

    var targetName = "video.mp4"

    /** The preview; the camera opens when its surface is ready. */
    var surfaceView: SurfaceView? = null
        set(value) {
            field = value
            // Registering the callback is what makes surfaceCreated open the camera, so this must
            // be set before the surface appears.
            value?.holder?.addCallback(this)
        }

    var isRecording = false
        private set

    val targetFilePath: String
        get() = File(targetDir, targetName).path

    private var camera: Camera? = null

    private var recorder: MediaRecorder? = null

    private var facing = Camera.CameraInfo.CAMERA_FACING_BACK

    fun record() {
        if (isRecording) return
        val holder = surfaceView?.holder ?: return
        val recorder = MediaRecorder()
        try {
            // The camera has to be unlocked before setCamera so the recorder can use it. When no
            // camera is open, this step is skipped.
            camera?.let {
                it.unlock()
                recorder.setCamera(it)
            }
            // MediaRecorder needs its sources before the output format and the format before the
            // encoders. setProfile sets the format and encoders in one call, which is why the
            // video branch sets no format itself.
            recorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            if (recorderType == 1) {
                recorder.setVideoSource(MediaRecorder.VideoSource.CAMERA)
                // The profile is looked up for the camera index of the current facing, the same
                // index openCamera uses.
                recorder.setProfile(CamcorderProfile.get(cameraIndex(), CamcorderProfile.QUALITY_HIGH))
                recorder.setPreviewDisplay(holder.surface)
            } else {
                recorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
                recorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            }
            recorder.setOutputFile(targetFilePath)
            recorder.prepare()
            recorder.start()
        } catch (e: Exception) {
            // On any failure the half-built recorder is released and the camera relocked so the
            // preview can continue, then the exception goes to the caller. isRecording stays
            // false.
            recorder.release()
            camera?.lock()
            throw e
        }
        // The fields change only after start has succeeded, so a failed record leaves the object
        // as it was.
        this.recorder = recorder
        isRecording = true
    }

    /** Stops the recording and keeps its file. */
    fun stopRecordSave() {
        if (!isRecording) return
        try {
            // stop throws when no data was recorded yet. The finally block still releases the
            // recorder, relocks the camera and clears isRecording before the exception leaves.
            recorder?.stop()
        } finally {
            recorder?.release()
            recorder = null
            camera?.lock()
            isRecording = false
        }
    }

    fun deleteTargetFile() {
        // This deletes whatever targetFilePath names at this moment, so it must run before
        // targetDir or targetName change. A missing file only makes delete return false.
        File(targetFilePath).delete()
    }

    /** Changes between the back and the front camera (not while recording). */
    fun switchCamera() {
        if (isRecording) return
        facing = if (facing == Camera.CameraInfo.CAMERA_FACING_BACK) Camera.CameraInfo.CAMERA_FACING_FRONT
        else Camera.CameraInfo.CAMERA_FACING_BACK
        // The camera is closed and reopened with the new facing. Without a holder, it opens later
        // in surfaceCreated.
        closeCamera()
        surfaceView?.holder?.let { openCamera(it) }
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        openCamera(holder)
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // The recording is stopped while the camera still exists, and only then is the camera
        // released.
        stopRecordSave()
        closeCamera()
    }

    private fun cameraIndex(): Int {
        val info = Camera.CameraInfo()
        for (i in 0 until Camera.getNumberOfCameras()) {
            Camera.getCameraInfo(i, info)
            // For example, with facing set to front on a device whose camera 1 faces front, this
            // returns 1. When no camera has that facing, 0 is used.
            if (info.facing == facing) return i
        }
        return 0
    }

    private fun openCamera(holder: SurfaceHolder) {
        // This returns early while a camera is open, so a second surfaceCreated does not open
        // another one.
        if (camera != null || Camera.getNumberOfCameras() == 0) return
        camera = Camera.open(cameraIndex()).apply {
            // requestedOrientation 0 is SCREEN_ORIENTATION_LANDSCAPE. Any other value, portrait or
            // unspecified included, rotates the preview 90 degrees.
            setDisplayOrientation(if (activity.requestedOrientation == 0) 0 else 90)
            setPreviewDisplay(holder)
            startPreview()
        }
    }

    private fun closeCamera() {
        camera?.run {
            stopPreview()
            release()
        }
        camera = null
    }
}
