/*
 * Ships goods. After the order arguments arrive, it lists their cargo types as tappable text
 * views, and the user adds images through ImagePicker into a three-column grid. On submit it
 * uploads, one after another, each local image that has no key yet, then sends the chosen cargo
 * type and the collected keys to NetCreator.submitOrder. uploadList is shared by the grid adapter,
 * the upload chain and the submit map, and goodsPosition gates submission.
 */
package cn.cyromex.basic.activity

import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import cn.cyromex.basic.R
import cn.cyromex.basic.data.MessageHelper
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.OrderArgsMsg
import cn.cyromex.basic.json.OrderConfirmMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.FileManager
import com.common.utils.tools.ImagePicker
import com.library.xlib.tool.FastAdapter
import kotlinx.android.synthetic.main.activity_submit_goods.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.textColorResource

/**
 * 发货页面：选货物类型（订单参数里的货物类型），添加货物图片，上传图片后提交
 */
class SubmitGoodsActivity : BaseActivity() {

    /**
     * 一张货物图片：type 是 Kind 里的本地或远程，path 是本地路径或图片地址，key 是上传后的 key
     */
    class UploadRes(val type: Int, val path: String, var key: String = "") {
        /**
         * Type codes: 1 for a local file that still has to be uploaded, 2 for a remote image that
         * updateRecursive skips.
         */
        object Kind {
            fun local() = 1
            fun remote() = 2
        }
    }

    /**
     * The adapter holds this same list, so adding to it and calling notifyDataSetChanged updates
     * the grid.
     */
    private val uploadList = mutableListOf<UploadRes>()

    /** 选中的货物类型在 cargo_type 里的位置，-1 为未选 */
    private var goodsPosition = -1

    override fun getLayoutId(): Int = R.layout.activity_submit_goods

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("发货")
        sg_image_list.layoutManager = GridLayoutManager(this, 3)
        sg_image_list.adapter = FastAdapter(uploadList, R.layout.item_submit_goods_image, SubmitGoodsBinder)
        NetCreator.getOrderArgs(MsgCallBack<OrderArgsMsg>().onSuccess {
            // showGoods reads MessageHelper.orderArgs; if that is still null when showGoods runs,
            // no cargo views are added.
            SubmitGoodsSendMessage(it)
            showGoods()
        }.onError { toast("获取货物类型失败：$it") })
        // Uses request code 1. onActivityResult hands every result to
        // ImagePicker.onImagePickResult and ignores a blank path.
        sg_add_image.onClick { ImagePicker.select(this@SubmitGoodsActivity, 1) }
        sg_submit.onClick {
            if (goodsPosition < 0) {
                toast("请选择货物类型")
            } else {
                // Starting at index 0 makes every pending image upload before submit runs.
                updateRecursive(0) { submit() }
            }
        }
    }

    private fun showGoods() {
        // Clearing first means a second fetch does not add the cargo chips twice.
        sg_goods.removeAllViews()
        MessageHelper.orderArgs?.cargo_type?.forEachIndexed { position, bean ->
            val view = TextView(this)
            view.text = bean.name
            view.setPadding(30, 0, 30, 0)
            view.textColorResource = R.color.text1
            // position is the index in cargo_type, the same index submit looks up with getOrNull.
            view.onClick(handler = SubmitGoodsGoodsClick(position, this))
            sg_goods.addView(view)
        }
    }

    fun onGoodsClick(position: Int) {
        goodsPosition = position
        // Every child is recoloured: the tapped one red, all others back to text1. The cast holds
        // because showGoods adds only TextViews.
        for (i in 0 until sg_goods.childCount) {
            (sg_goods.getChildAt(i) as TextView).textColorResource = if (i == position) R.color.red else R.color.text1
        }
    }

    /**
     * 从 index 起依次上传还没有 key 的本地图片，全部结束后调用 done；
     * 第一张用 SubmitGoodsUpdateRecursiveFirst，之后的用 SubmitGoodsUpdateRecursiveSecond
     */
    private fun updateRecursive(index: Int, done: () -> Unit) {
        // Past the end of the list, the whole chain is finished and done runs once.
        if (index >= uploadList.size) {
            done()
            return
        }
        val bean = uploadList[index]
        // Remote images and images that already have a key are skipped. Pressing submit again
        // therefore does not re-upload images that got a key.
        if (bean.type != UploadRes.Kind.local() || bean.key.isNotEmpty()) {
            updateRecursive(index + 1, done)
        } else if (index == 0) {
            // Each branch passes a lambda that continues with index + 1, so the next upload starts
            // from that callback and uploads run in list order.
            FileManager.uploadImage(bean.path, SubmitGoodsUpdateRecursiveFirst(bean) { updateRecursive(index + 1, done) })
        } else {
            FileManager.uploadImage(bean.path, SubmitGoodsUpdateRecursiveSecond(bean) { updateRecursive(index + 1, done) })
        }
    }

    private fun submit() {
        // Returns without sending when the order arguments are gone or the position is out of
        // range.
        val cargo = MessageHelper.orderArgs?.cargo_type?.getOrNull(goodsPosition) ?: return
        // img_keys joins only images that have a key: keys a and b give "a,b", and no keys give
        // "".
        val map = mapOf<String, Any>(
                "cargo_type" to cargo.id,
                "img_keys" to uploadList.filter { it.key.isNotEmpty() }.joinToString(",") { it.key })
        NetCreator.submitOrder(map, MsgCallBack<OrderConfirmMsg>().onSuccess {
            toast("发货成功")
            finish()
        }.onError { toast("发货失败：$it") })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        val path = ImagePicker.onImagePickResult(requestCode, resultCode, data, this)
        if (path.isNotBlank()) {
            uploadList.add(UploadRes(UploadRes.Kind.local(), path))
            sg_image_list.adapter?.notifyDataSetChanged()
        }
    }
}
