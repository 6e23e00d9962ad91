/*
 * Row binder for the upload list: invoke delegates to bind, which picks a bitmap source from the
 * item's kind and shows the result in the row's image view.
 */
package cn.cyromex.basic.activity

import android.graphics.Bitmap
import android.widget.ImageView
import cn.cyromex.basic.R
import cn.cyromex.basic.tool.ImageTool
import com.library.xlib.tool.BitmapLoader
import com.library.xlib.tool.FastAdapter
import org.jetbrains.anko.imageBitmap

object SubmitGoodsBinder: (FastAdapter.ViewHolder, SubmitGoodsActivity.UploadRes, Int) -> Unit {

    private fun bind(holder: FastAdapter.ViewHolder, bean: SubmitGoodsActivity.UploadRes, position: Int) {

        val imageView = holder.itemView.findViewById<ImageView>(R.id.item_image_view)
        // A local item is decoded from its file path and a remote item is loaded from its path;
        // any other kind throws before the image view is touched.
        val bitmap: Bitmap = when(bean.type) {
            SubmitGoodsActivity.UploadRes.Kind.local() -> ImageTool.pathToBitmap(bean.path)
            SubmitGoodsActivity.UploadRes.Kind.remote() -> BitmapLoader.loadBitmap(bean.path)
            else -> throw Exception("类型异常")
        }
        imageView.imageBitmap = bitmap
    }

    override fun invoke(holder: FastAdapter.ViewHolder, bean: SubmitGoodsActivity.UploadRes, position: Int) {
        bind(holder, bean, position)
    }
}
