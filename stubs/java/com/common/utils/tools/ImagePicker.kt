// Stand-in for XLib's native helper (XNative; XLib is not served here): picks a picture or video
// with ACTION_GET_CONTENT and copies the chosen content to a file, returning its path ("" when
// nothing was chosen); video thumbnail, saving a bitmap, dialling, copying and sharing text.
package com.common.utils.tools

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.media.ThumbnailUtils
import android.net.Uri
import android.provider.MediaStore
import com.blankj.utilcode.util.Utils
import java.io.File
import java.io.FileOutputStream

object ImagePicker {
    fun select(activity: Activity, requestCode: Int) = pick(activity, "image/*", requestCode)

    fun onImagePickResult(requestCode: Int, resultCode: Int, data: Intent?, context: Context): String =
            copyResult(resultCode, data, context, "jpg")

    fun pickVideo(activity: Activity, requestCode: Int) = pick(activity, "video/*", requestCode)

    fun onActivityResultForVideo(requestCode: Int, resultCode: Int, data: Intent?, context: Context): String =
            copyResult(resultCode, data, context, "mp4")

    @Suppress("DEPRECATION")
    fun getVideoThumb(path: String): Bitmap? =
            ThumbnailUtils.createVideoThumbnail(path, MediaStore.Images.Thumbnails.MINI_KIND)

    fun saveImage(path: String, bitmap: Bitmap): Boolean = try {
        FileOutputStream(path).use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
    } catch (e: Exception) {
        false
    }

    fun callPhone(tel: String) {
        Utils.getApp().startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:$tel"))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }

    fun copyText(text: String) {
        val clipboard = Utils.getApp().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
        clipboard.setPrimaryClip(ClipData.newPlainText("text", text))
    }

    fun share(activity: Activity, text: String) {
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        activity.startActivity(Intent.createChooser(send, null))
    }

    private fun pick(activity: Activity, type: String, requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT).setType(type).addCategory(Intent.CATEGORY_OPENABLE)
        activity.startActivityForResult(intent, requestCode)
    }

    private fun copyResult(resultCode: Int, data: Intent?, context: Context, extension: String): String {
        val uri = data?.data
        if (resultCode != Activity.RESULT_OK || uri == null) return ""
        if (uri.scheme == "file") return uri.path ?: ""
        return try {
            val input = context.contentResolver.openInputStream(uri) ?: return ""
            val file = File(context.cacheDir, "picked_${System.currentTimeMillis()}.$extension")
            input.use { source -> FileOutputStream(file).use { source.copyTo(it) } }
            file.absolutePath
        } catch (e: Exception) {
            ""
        }
    }
}
