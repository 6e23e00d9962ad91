/*
 * Shows the user's drivers in a list that switches between two states, 1 and 2, through two tab
 * views. A tab click stores the state, reloads the list and recolours both tabs. onResume
 * refetches with the stored refreshState, so the list reloads each time the screen comes back to
 * the front. Each fetch replaces the contents of driverList in place, and the FastAdapter draws
 * rows from it.
 */
package cn.cyromex.driver.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import android.widget.TextView
import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.DriverListMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.ImageTool
import cn.cyromex.driver.R
import com.event.bus.helper.EventBusHelper
import com.library.xlib.tool.FastAdapter
import kotlinx.android.synthetic.main.activity_my_drivers.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

class MyDriversActivity : BaseActivity() {
	/**
	 * The state sent to getDriverList on every resume; the tabs set it to 1 or 2, and it starts at
	 * 1.
	 */
	var refreshState: Int = 1
	/**
	 * The adapter holds this same list object, so it must be changed in place and never
	 * reassigned.
	 */
	private val driverList = mutableListOf<DriverListMsg.MsgBean.ListBean>()

    override fun afterCreate(savedInstanceState: Bundle?) {
	    //我的司机
	    setActionBar("我的司机")
	    //添加我的司机
	    setActionBarRightButton("添加我的司机"){
		    startActivity<AddDriverInformationActivity>()
	    }
	    setActionBarColor(R.color.toolbar_light,true)

        //已通过
        driver_already_passed.onClick {
            refreshState = 1
            // onResume already calls queryAgain(refreshState), so each click fetches the same
            // state twice; each success clears and refills the list, so rows never pile up.
            onResume()
            queryAgain(1)
            driver_already_passed.textColorResource = R.color.text1
            driver_passed_fail.textColorResource = R.color.text2
        }

        //未通过
        driver_passed_fail.onClick {
            refreshState = 2
            onResume()
            queryAgain(2)
            driver_passed_fail.textColorResource = R.color.text1
            driver_already_passed.textColorResource = R.color.text2
        }

	    with(driver_list_recycler_view){
		    layoutManager = LinearLayoutManager(this@MyDriversActivity)
		    // Binds one row per item; dl_type values "1" to "7" map to the licence classes C1, C2,
		    // B1, B2, A1, A2 and A3.
		    adapter = FastAdapter(driverList,R.layout.item_my_driver_order){ holder, item, _ ->
                val itemView = holder.itemView
                //司机姓名 手机号
			    itemView.findViewById<TextView>(R.id.driver_name_phone).text = "${item.name} ${item.tel}"
                //头像
                ImageTool.loadAvatar(item.head_img,itemView.findViewById(R.id.head_photo),itemView.context)

                //驾驶车型
                when(item.dl_type){
                    "1"-> itemView.findViewById<TextView>(R.id.car_type).text = "准驾车型: C1"
                    "2"-> itemView.findViewById<TextView>(R.id.car_type).text = "准驾车型: C2"
                    "3"-> itemView.findViewById<TextView>(R.id.car_type).text = "准驾车型: B1"
                    "4"-> itemView.findViewById<TextView>(R.id.car_type).text = "准驾车型: B2"
                    "5"-> itemView.findViewById<TextView>(R.id.car_type).text = "准驾车型: A1"
                    "6"-> itemView.findViewById<TextView>(R.id.car_type).text = "准驾车型: A2"
                    "7"-> itemView.findViewById<TextView>(R.id.car_type).text = "准驾车型: A3"
                }

                // State "1" labels the button 立即查看 and state "2" labels it 修改; both open the same
                // update screen.
                when(item.state){
                    "1" -> {
                        itemView.findViewById<TextView>(R.id.driver_check_immediately).text = "立即查看"
                        itemView.onClick {
                            // A sticky post stays available to subscribers that register later, so
                            // the activity started next can still receive this item.
                            EventBusHelper.postSticky(XMsg.DriverInfoUpdate(item))
                            startActivity<DriverInfoUpdateActivity>("id" to item.id)
                        }
                    }
                    //未通过
                    "2" -> {
                        itemView.findViewById<TextView>(R.id.driver_check_immediately).text = "修改"
                        itemView.onClick {
                            EventBusHelper.postSticky(XMsg.DriverInfoUpdate(item))
                            startActivity<DriverInfoUpdateActivity>("id" to item.id)
                        }
                    }

                }
            }
        }
    }

//查询司机列表
    fun queryAgain(state: Int) {
        NetCreator.getDriverList(state,MsgCallBack<DriverListMsg>()
        .onSuccess {
            // The list is cleared first so that a tab switch replaces the rows instead of
            // appending to them.
            driverList.clear()
            driverList.addAll(it.msg.list)
            driver_list_recycler_view.adapter?.notifyDataSetChanged()
        }
        .onError {
            // On failure the current rows stay as they were and only a toast is shown.
            toast("查询历史失败:$it")
        }
        )
    }

	override fun getLayoutId(): Int = R.layout.activity_my_drivers

	/**
	 * This also runs when the screen is first shown, which makes the initial load use state 1.
	 */
	override fun onResume() {
		super.onResume()
		queryAgain(refreshState)
	}

}
