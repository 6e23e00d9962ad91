package cn.cyromex.basic.tool

import com.blankj.utilcode.util.Utils
import java.io.File

/** Where the basic screens keep the files they make, under the app's cache folder. */
object CacheTool {

    private fun dir(name: String): File = File(Utils.getApp().cacheDir, name).apply { mkdirs() }

    /** The folder recorded videos go to. */
    fun getVideoCacherDir(): File = dir("video")

    /** The file a saved image of that name goes to. */
    fun getSaveImagePath(name: String): File = File(dir("image"), "$name.jpg")
}
