/*
 * Shows a three-column grid of video items loaded from the network, each tile showing a preview
 * image and opening a video-type ResourceFragment for the item when tapped. The adapter is bound
 * to the list field before any data arrives; the request callback then refills that same list in
 * place and notifies the adapter.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.fragment.ResourceFragment
import cn.cyromex.basic.json.VideoFormListMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.ImageTool

import com.library.xlib.tool.FastAdapter

import org.jetbrains.anko.sdk25.coroutines.onClick

class MyVideoFormActivity : BaseActivity() {

    /**
     * The adapter holds this exact list, so it is refilled in place rather than reassigned; until
     * the request succeeds it is empty and the grid shows nothing.
     */
    var list = mutableListOf<VideoFormListMsg.MsgBean.ListBean>()

    override fun getLayoutId() = R.layout.activity_my_video_form

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("视频运单")
        val recyclerView = findViewById<RecyclerView>(R.id.video_form_recycler_view)
        recyclerView.layoutManager = GridLayoutManager(this, 3)
        recyclerView.adapter = FastAdapter(list, R.layout.item_video_form) { holder: FastAdapter.ViewHolder, item: VideoFormListMsg.MsgBean.ListBean, position: Int ->
            val itemView = holder.itemView
            ImageTool.load(item.img_key, itemView.findViewById<ImageView>(R.id.item_video_form_preview), this@MyVideoFormActivity)
            // Click handler that runs as a coroutine
            itemView.onClick {
                ResourceFragment().apply {
                    arguments = Bundle().apply {
                        putInt("type", ResourceFragment.typeVideo)
                        // Built by joining the configured video address prefix with the item's
                        // video_key.
                        putString("src", Dool.constant.videoHttpAddr + item.video_key)
                    }
                }.show(supportFragmentManager, "ShowResourceFragment")
            }
        }
        NetCreator.getVideoFormList("0", MsgCallBack<VideoFormListMsg>().onSuccess {
            // Clearing first makes each success replace the entries rather than append duplicates.
            list.clear()
            list.addAll(it.msg.list)
            val adapter1 = findViewById<RecyclerView>(R.id.video_form_recycler_view).adapter
            // The safe call skips the refresh if no adapter is set.
            adapter1?.notifyDataSetChanged()
        }.onError {
            this@MyVideoFormActivity.toast("获取视频运单失败“" + it)
        })
    }
}
