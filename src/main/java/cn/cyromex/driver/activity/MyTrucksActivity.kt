/*
 * Shows the driver's trucks, filtered by one of two top tabs, and reloads them from the server.
 * afterCreate sets up the action bar, binds the recycler view to the shared list and wires the tab
 * clicks. requery replaces the list contents when the request succeeds and refreshes the adapter.
 * onResume requeries with refreshState, so coming back to this screen reloads whichever tab was
 * last chosen.
 */
package cn.cyromex.driver.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager

import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.TrucksListMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.driver.R

import com.event.bus.helper.EventBusHelper
import com.library.xlib.tool.FastAdapter

import kotlinx.android.synthetic.main.activity_my_trucks.*
import kotlinx.android.synthetic.main.item_my_trucks_order.view.*

import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

class MyTrucksActivity : BaseActivity() {
    private val list = mutableListOf<TrucksListMsg.MsgBean.ListBean>()


    //根据顶部Button的选择决定加载哪一类
    var refreshState = 1

    override fun getLayoutId(): Int {
        return R.layout.activity_my_trucks
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        list.clear()

        setActionBar("我的货车")
        setActionBarRightButton("添加货车信息", onClick = { startActivity<AddTrucksInformationActivity>() })
        setActionBarColor(R.color.toolbar_light, isLight = true)

        //默认加载"已通过"
        requery(1)
        truck_list_recycler_view.let {
            it.layoutManager = LinearLayoutManager(this)
            // The adapter holds this same list instance, so requery changes what it shows by
            // mutating the list, never by replacing it.
            it.adapter = FastAdapter(this.list, R.layout.item_my_trucks_order) { holder, item, _ ->
                holder.itemView.run {
                    vehicle_length.text = "车长: ${item.size_name}, 车型: ${item.type_name}"
                    brand_auto_age.text = "品牌: ${item.brand_name}"
                    ImageTool.loadAvatar(item.img, head_photo, context)
                    // Only states "1" and "2" set the label and a click handler; both open the
                    // same screen and differ only in label text.
                    when (item.state) {
                        "1" -> {
                            look_over_immediately.text = "立即查看"
                            holder.itemView.onClick {
                                // The list is emptied before leaving; onResume fills it again on
                                // return.
                                list.clear()
                                this@MyTrucksActivity.truck_list_recycler_view.adapter?.notifyDataSetChanged()
                                // Posted as sticky so the next screen can still receive the item
                                // after it starts and registers.
                                EventBusHelper.postSticky(XMsg.TrucksInfoCheck(item))
                                startActivity<TruckInfoCheckActivity>("id" to item.id)
                            }
                        }
                        "2" -> {
                            look_over_immediately.text = "修改"
                            holder.itemView.onClick {
                                list.clear()
                                this@MyTrucksActivity.truck_list_recycler_view.adapter?.notifyDataSetChanged()
                                EventBusHelper.postSticky(XMsg.TrucksInfoCheck(item))
                                startActivity<TruckInfoCheckActivity>("id" to item.id)
                            }
                        }
                    }
                }
            }
        }
        already_passed.onClick {
            // Set before onResume so that this call, and later returns, query this tab.
            refreshState = 1
            onResume()
            requery(1)
            // The selected tab takes text1 and the other takes text2.
            already_passed.textColorResource = R.color.text1
            passed_fail.textColorResource = R.color.text2
        }
        passed_fail.onClick {
            refreshState = 2
            onResume()
            requery(2)
            already_passed.textColorResource = R.color.text2
            passed_fail.textColorResource = R.color.text1
        }
    }

    /**
     * 查询货车列表, 1:已通过, 2:未通过
     */
    fun requery(state: Int) {
        NetCreator.getTrucksList(state, MsgCallBack<TrucksListMsg>()
            .onSuccess {
                // Clearing first makes results replace the list rather than append; with
                // overlapping requests, the last one to finish wins.
                this.list.clear()
                this@MyTrucksActivity.list.addAll(it.msg.list)
                this@MyTrucksActivity.truck_list_recycler_view.adapter?.notifyDataSetChanged()
            }
            .onError {
                // On failure the list keeps its previous contents.
                this@MyTrucksActivity.toast("查询历史失败:$it")
            }
        )
    }

    //每次返回时都要重新加载一次
    override fun onResume() {
        super.onResume()
        requery(refreshState)
    }
}
