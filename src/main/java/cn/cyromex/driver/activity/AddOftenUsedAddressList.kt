/*
 * Shows the user's saved addresses and lets them add or delete one through network calls. One
 * mutable list is bound to the adapter. Each successful fetch clears and refills that list, then
 * redraws. After a successful add or delete, the code calls onResume, which fetches again so the
 * screen matches the server.
 */
package cn.cyromex.driver.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import android.widget.Button
import android.widget.TextView

import cn.cyromex.basic.activity.BaseActivity
import cn.cyromex.basic.entity.CityBean
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.OftenUsedAddressListMsg
import cn.cyromex.basic.json.OftenUsedAddressListMsg.MsgBean.ListBean
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.CityTool
import cn.cyromex.driver.R

import com.library.xlib.tool.FastAdapter

import org.jetbrains.anko.sdk25.coroutines.onClick

class AddOftenUsedAddressList : BaseActivity() {
    var resultCityList: List<CityBean>? = null
    var cityId = ""
    var countyId = ""
    var provId = ""

    /**
     * The adapter holds this same instance, so it is refilled in place by queryOftenUsedList
     * rather than replaced.
     */
    private val list = mutableListOf<ListBean>()

    override fun afterCreate(savedInstanceState: Bundle?) {
        setActionBar("常用地址")
        setActionBarColor(R.color.toolbar_light, true)

        queryOftenUsedList()

        val addressListRecyclerView = findViewById<RecyclerView>(R.id.address_list_recycler_view)
        addressListRecyclerView.layoutManager = LinearLayoutManager(this)
        addressListRecyclerView.adapter = FastAdapter(list, R.layout.item_often_used_way_order) { holder, bean, _ ->
            val item = holder.itemView
            val receiveTextView = item.findViewById<TextView>(R.id.receive_address)
            // Each row joins the province, city and county names with spaces.
            receiveTextView.text = "${bean.prov_name} ${bean.city_name} ${bean.county_name}"
            val deleteBtn = item.findViewById<TextView>(R.id.address_delete_btn)
            deleteBtn.onClick {
                // Deletes by the row's id. The row stays on screen until the refetch started
                // through onResume replaces the list.
                NetCreator.deleteOftenUsedAddress(bean.id, MsgCallBack<OftenUsedAddressListMsg>() onSuccess {
                    toast("删除成功")
                    onResume()
                } onError {
                    toast("删除失败")
                })
            }
        }



        val addAddressBtn = findViewById<Button>(R.id.address_ensure_btn)
        addAddressBtn.onClick {
            CityTool.initJsonData(this@AddOftenUsedAddressList)
            CityTool.showPickerView(this@AddOftenUsedAddressList) {
                resultCityList = it
                // The ids are read from the picked list by position 0, 1 and 2. The !! throws if
                // an entry or its id is null, and get throws if fewer than three entries come
                // back.
                cityId = resultCityList?.get(0)?.id!!
                countyId = resultCityList?.get(1)?.id!!
                provId = resultCityList?.get(2)?.id!!

                NetCreator.addOftenUsedAddress(cityId, countyId, provId, MsgCallBack<OftenUsedAddressListMsg>() onSuccess {
                    toast("添加成功")
                    onResume()
                } onError {
                    toast("添加失败 $it")
                })
            }
        }
    }

    override fun onResume() {
        super.onResume()
        queryOftenUsedList()
    }

    fun queryOftenUsedList() {
        NetCreator.oftenUsedAddressList(MsgCallBack<OftenUsedAddressListMsg>() onSuccess {
            // Clearing first makes repeated fetches replace rather than append, and an empty
            // result leaves the list empty.
            list.clear()
            list.addAll(it.msg.list)
            // Looked up again because the view found in afterCreate was only a local there.
            val addressListRecyclerView = findViewById<RecyclerView>(R.id.address_list_recycler_view)
            addressListRecyclerView.adapter?.notifyDataSetChanged()
        } onError {
            toast("获取失败 $it")
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_add_often_used_list
    }
}
