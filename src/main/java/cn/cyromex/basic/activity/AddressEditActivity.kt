/*
 * Adds or edits a loading or unloading address, with the mode taken from the launch extras. The
 * mode sets the title, which locally stored address list is used, and whether the delete button
 * shows. The user picks a region with the city picker and can look up the detail text, which opens
 * LocalMapActivity. Coordinates then arrive through a LocalMapResult event. Saving checks the
 * fields, builds an AddressItem and sends an add or edit request; on success it posts
 * AddressResult with the caller's code and finishes.
 */
package cn.cyromex.basic.activity

import android.content.Context
import android.os.Bundle
import android.view.inputmethod.InputMethodManager
import cn.cyromex.basic.R
import cn.cyromex.basic.entity.AddressItem
import cn.cyromex.basic.entity.CityBean
import cn.cyromex.basic.entity.CityInfo
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.entity.XMsg
import cn.cyromex.basic.json.BasicMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.CityTool
import cn.cyromex.basic.tool.ConfigTool
import cn.cyromex.basic.tool.Dool
import cn.cyromex.basic.tool.MapTool
import com.event.bus.helper.EventBusHelper
import com.library.xlib.tool.gone
import com.library.xlib.tool.visible
import kotlinx.android.synthetic.main.activity_address_edit.*
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity
import org.jetbrains.anko.textColorResource

/**
 * 地址编辑/添加页面
 */
class AddressEditActivity : BaseActivity() {

    override fun getLayoutId(): Int = R.layout.activity_address_edit

    /**
     * Null when no address was passed; the edit branches read its id and city list, so modes 1 and
     * 3 need it.
     */
    val inputAddress by lazy { intent.getSerializableExtra("address") as? AddressItem }

    companion object {

        /**
         * Kept in the companion, so the values are shared by all instances and each afterCreate
         * overwrites them.
         */
        var type = 0

        var code = 0

        /**
         * Type 0 adds and 1 edits a loading address, 2 adds and 3 edits an unloading address; code
         * comes back unchanged in AddressResult.
         */
        fun newInstance(context: Context, type: Int, code: Int, address: AddressItem? = null) {
            context.startActivity<AddressEditActivity>(
                    "type" to type, "code" to code, "address" to address)
        }
    }

    override var isRegisterEvent: Boolean
        get() = true
        set(value) {}

    /**
     * 0.0 means no location yet; save refuses if either coordinate is still 0.0.
     */
    var lat = 0.0
    var lng = 0.0

    /**
     * Blocks a second lookup while one is running; both the success and failure callbacks clear
     * it.
     */
    var isSearchNow = false

    /**
     * Filled by the picker or by fillContent; indices 0 to 2 are read, and entry 1's name is
     * passed to the location search.
     */
    var resultCityList: List<CityBean>? = null

    override fun afterCreate(savedInstanceState: Bundle?) {

        type = intent.getIntExtra("type", 0)
        code = intent.getIntExtra("code", 0)

        // Any type outside 0 to 3 throws here and ends the screen.
        val title = when (type) {
            0 -> "添加装货地址"
            1 -> "修改装货地址"
            2 -> "添加卸货地址"
            3 -> "修改卸货地址"
            else -> throw Throwable("异常的类型")
        }

        // Picks the stored list that a successful delete updates, loading for 0 and 1, unloading
        // for 2 and 3.
        val addressKey = when (type) {
            0, 1 -> {
                Dool.constant.loadAddressKey
            }
            2, 3 -> {
                Dool.constant.unloadAddressKey
            }
            else -> {
                throw Throwable("类型异常")
            }
        }

        setActionBar(title)
        //将标题栏的颜色改变
        setActionBarColor(R.color.toolbar_light, true)
        setActionBarRightButton("保存", R.color.red) {

            if (ae_name.text.isNullOrBlank()||
                    ae_tel.text.isNullOrBlank()||
                    ae_details.text.isNullOrBlank()) {
                toast("请填写必要信息")
                return@setActionBarRightButton
            }

            // Name, phone and detail must be filled and a location chosen before anything is sent.
            if (lat == 0.0 || lng == 0.0) {
                toast("请选择详细的定位")
                return@setActionBarRightButton
            }

            val name = ae_name.text.toString()
            val tel = ae_tel.text.toString()
            val detail = ae_details.text.toString()


            //提交要增加或编辑的对象
            val editItem: AddressItem
            //如果类型是添加地址
            when (type) {
                0, 2 -> {
                    // In add mode the region must come from the picker, because no input address
                    // seeds it.
                    if (resultCityList == null) {
                        toast("请选择地址")
                        return@setActionBarRightButton
                    }
                    editItem = AddressItem(name, tel, resultCityList!!.map {
                        CityInfo(it.id, it.name, it.type)
                    }, detail, lat, lng)
                }
            //如果类型是编辑地址
                1, 3 -> {
                    // A new picker choice wins; otherwise the original address's cities are kept.
                    val list = if (resultCityList != null) {
                        resultCityList!!.map {
                            CityInfo(it.id, it.name, it.type)
                        }
                    } else {
                        inputAddress!!.cityList
                    }
                    editItem = AddressItem(name, tel, list, detail, lat, lng)
                    // Reuses the original id so the edit request targets the existing record.
                    editItem.id = inputAddress?.id ?: "0"
                }
                else -> throw Throwable("类型异常")
            }

            // Maps the mode to the server's address type, 1 for loading and 2 for unloading.
            var addressType = 0
            //如果地址类型是装货
            when (type) {
                0, 1 -> addressType = 1
            //如果地址类型是卸货
                2, 3 -> addressType = 2
            }
            when (type) {
                0, 2 -> {

                    NetCreator.addAddress(editItem, addressType, MsgCallBack<BasicMsg>()
                            .onSuccess {
                                //通知上级列表页面
                                EventBusHelper.post(XMsg.AddressResult(code, editItem))
                                // The screen closes only after the server accepts; on error it
                                // stays open and shows a toast.
                                finish()
                            }
                            .onError { toast("添加失败：" + it) })

                }
                1, 3 -> {

                    NetCreator.editAddress(editItem, addressType, MsgCallBack<BasicMsg>()
                            .onSuccess {
                                //修改成功后，焦点返回列表页面
                                EventBusHelper.post(XMsg.AddressResult(code, editItem))
                                finish()
                            }
                            .onError { toast("修改失败：" + it) })

                }
            }

        }


        // Delete only makes sense for an existing address, so it shows in edit modes only.
        if (type == 1 || type == 3) {
            ae_del.visible()
        } else {
            ae_del.gone()
        }

        fillContent()

        //初始化解析城市数据
        CityTool.initJsonData(this)

        ae_address_layout.onClick {

            val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            // Hides the keyboard before the picker opens.
            imm.hideSoftInputFromWindow(currentFocus?.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)

            CityTool.showPickerView(this@AddressEditActivity) { cities: List<CityBean> ->
                //地址选择结果回调
                resultCityList = cities
                // Expects at least three levels, as in "A B C" built from cities 0, 1 and 2.
                ae_address.text = "${cities[0].name} ${cities[1].name} ${cities[2].name}"
                ae_address.textColorResource = R.color.text1
            }
        }

        ae_local_layout.onClick {

            // The lookup needs both the detail text and a picked region, since it passes the
            // second region name.
            if (ae_details.text.isNullOrEmpty() || resultCityList == null) {
                toast("请先填写上面的信息")
            } else if (!isSearchNow) {
                isSearchNow = true
                //地址查询接口回调
                MapTool.getSearchAddress(ae_details.text.toString(), resultCityList!![1].name, { lat, lng ->

                    startActivity<LocalMapActivity>("lat" to lat, "lng" to lng)

                    isSearchNow = false
                }, {
                    //查询定位失败
                    toast("查询定位错误：" + it)
                    isSearchNow = false
                })
            } else {
                toast("正在查询中，请稍后")
            }
        }

        ae_del.onClick {

            // An empty id is sent when no address was passed in.
            val addressId = inputAddress?.id ?: ""
            NetCreator.delAddress(addressId, MsgCallBack<BasicMsg>()
                    .onSuccess {
                        //本地、服务端操作，删除后，焦点返回列表页面
                        val localList = ConfigTool.getAddress(addressKey).toMutableList()
                        inputAddress?.let {
                            localList.remove(it)
                        }
                        ConfigTool.saveAddress(addressKey, localList)

                        // Posts the original address, not the edited fields, so the list page can
                        // find the deleted entry.
                        EventBusHelper.post(XMsg.AddressResult(code, inputAddress!!))
                        finish()
                    }
                    .onError { toast("删除失败：" + it) })

        }

    }

    /**
     * Copies the passed address into the views and into resultCityList and lat/lng, so an edit can
     * be saved without picking the region or location again.
     */
    fun fillContent() {
        inputAddress?.let {
            ae_name.setText(it.name)
            ae_tel.setText(it.tel)
            ae_details.setText(it.detail)
            ae_address.text = "${it.cityList[0].name} ${it.cityList[1].name} ${it.cityList[2].name}"
            val list = listOf<CityBean>(
                    CityBean(it.cityList[0].id, it.cityList[0].name, it.cityList[0].type, null),
                    CityBean(it.cityList[1].id, it.cityList[1].name, it.cityList[1].type, null),
                    CityBean(it.cityList[2].id, it.cityList[2].name, it.cityList[2].type, null))
            resultCityList = list
            lat = it.lat
            lng = it.lng
            ae_local.text = "经纬度：${it.lat},${it.lng}"
        }
    }

    /**
     * Delivered on the main thread because it writes to ae_local; the new coordinates replace the
     * ones used on save.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLocalMap(msg: XMsg.LocalMapResult) {
        lat = msg.lat
        lng = msg.lng
        ae_local.text = "经纬度：${msg.lat},${msg.lng}"
    }

}
