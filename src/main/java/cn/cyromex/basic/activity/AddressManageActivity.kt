/*
 * Shows the user's saved addresses of one kind, lets them pick some and returns the picks through
 * EventBus. The kind comes from the intent extra "type" (0 for loading, 1 for unloading addresses)
 * and is kept in a companion field that the title, the click handlers and the loader read. The
 * list is fetched on every onResume and again whenever an AddressResult event arrives. The
 * adapter's chooseItem collection holds the selection, and submitting posts an AddressListResult
 * with the type and a copy of that selection, then finishes.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import cn.cyromex.basic.R
import cn.cyromex.basic.adapter.AddressManageAdapter
import cn.cyromex.basic.entity.AddressItem
import cn.cyromex.basic.entity.CityInfo
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.AddressListMsg
import cn.cyromex.basic.net.NetCreator
import com.event.bus.helper.EventBusHelper
import kotlinx.android.synthetic.main.activity_address_manage.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk25.coroutines.onClick

class AddressManageActivity : BaseActivity() {
    /**
     * The getter always returns true and the setter discards any assignment, so this value cannot
     * be switched off.
     */
    override var isRegisterEvent: Boolean
        get() = true
        set(value) {}

    override fun getLayoutId(): Int = R.layout.activity_address_manage

    private lateinit var adapter: AddressManageAdapter
    /**
     * Backing list handed to the adapter; it is cleared and refilled in place, so the adapter
     * keeps the same reference.
     */
    private val addressList = mutableListOf<AddressItem>()

    val inputList: List<AddressItem> by lazy {
        intent.getSerializableExtra("addressList") as? List<AddressItem> ?: emptyList()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onAddressResult(msg: XMsg.AddressResult) {
        loadAddressList()
        adapter.notifyDataSetChanged()
    }

    override fun afterCreate(savedInstanceState: Bundle?) {
        // Stored before any handler reads type; any value other than 0 or 1 makes the title lookup
        // below throw.
        currentType = intent.getIntExtra("type", 0)
        val title = when (type) {
            0 -> "装货地址"
            1 -> "卸货地址"
            else -> throw Throwable("类型错误")
        }
        setActionBar(title)
        setActionBarColor(R.color.toolbar_light, true)
        setActionBarRightButton("添加" + title, R.color.text1) {
            // Maps this screen's type to the edit screen's type argument: 0 stays 0 and 1 becomes
            // 2. The third argument is 1 when adding and 2 when editing.
            val type = when(type) {
                0 -> 0
                1 -> 2
                else -> throw Throwable("类型错误")
            }
            AddressEditActivity.newInstance(this, type, 1)
        }
        am_recycler_view.layoutManager = LinearLayoutManager(this)
        am_recycler_view.adapter = AddressManageAdapter(addressList)
        adapter = am_recycler_view.adapter as AddressManageAdapter
        // Tapping a row with type 0 keeps a single selection by clearing it first; with type 1 it
        // toggles the row in a multi-selection.
        adapter.setOnItemClickListener { _, _, position ->
            when (type) {
                0 -> {
                    adapter.chooseItem.clear()
                    adapter.chooseItem.add(addressList[position])
                }
                1 -> {
                    if (adapter.chooseItem.contains(addressList[position]))
                        adapter.chooseItem.remove(addressList[position])
                    else
                        adapter.chooseItem.add(addressList[position])
                }
            }
            adapter.notifyDataSetChanged()
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            when(view.id) {
                R.id.ia_edit -> {
                    // Editing sends 1 or 3, each one above the value sent when adding.
                    val type = when (type) {
                        0 -> 1
                        1 -> 3
                        else -> throw Throwable("类型错误")
                    }
                    AddressEditActivity.newInstance(this, type, 2, addressList[position])
                }
                R.id.ia_radio_btn -> {
                    if (adapter.chooseItem.contains(addressList[position]))
                        adapter.chooseItem.remove(addressList[position])
                    else {
                        // With type 0, picking a new radio button replaces the current choice, so
                        // at most one address stays selected.
                        if (type == 0) adapter.chooseItem.clear()
                        adapter.chooseItem.add(addressList[position])
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }

        // 提交
        am_submit.onClick {
            if (adapter.chooseItem.size == 0)
                toast("请选择至少一项地址")
            else {
                // toList copies the selection, so later changes to chooseItem do not alter the
                // posted list.
                val msg = XMsg.AddressListResult(type, adapter.chooseItem.toList())
                EventBusHelper.post(msg)
                finish()
            }
        }
    }

    fun loadAddressList() {
        // The request uses its own code: screen type 0 sends 1, type 1 sends 2, and anything else
        // sends 0.
        val type = when (type) {
            0 -> 1
            1 -> 2
            else -> 0
        }
        NetCreator.getAddressList(type, MsgCallBack<AddressListMsg>().onSuccess {
            addressList.clear()
            // Each server bean becomes an AddressItem whose region list is province, city and
            // county, each with an empty third field. A lat or lng that fails to parse becomes
            // 0.0; for example "" gives 0.0.
            addressList.addAll(it.msg.list.map { bean ->
                AddressItem(
                    bean.addressee,
                    bean.tel,
                    arrayOf(
                        CityInfo(bean.prov_id, bean.prov_name, ""),
                        CityInfo(bean.city_id, bean.city_name, ""),
                        CityInfo(bean.county_id, bean.county_name, "")
                    ).asList(),
                    bean.info,
                    bean.lat.toDoubleOrNull() ?: 0.0,
                    bean.lng.toDoubleOrNull() ?: 0.0,
                    bean.id
                )
            })
            adapter.notifyDataSetChanged()
        }.onError {
            toast("获得地址列表失败：$it")
        })
    }

    override fun onResume() {
        super.onResume()
        loadAddressList()
    }

    companion object {
        /**
         * Lives in the companion, so every instance of this activity shares it; each afterCreate
         * overwrites it.
         */
        private var currentType = 0
        val type get() = currentType
    }
}
