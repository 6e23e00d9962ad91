package cn.cyromex.basic.tool

import cn.cyromex.basic.entity.AddressItem
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/** The addresses the user keeps on the device, one list per key (Constant's address keys). */
object ConfigTool {

    private val gson = Gson()

    fun getAddress(key: String): List<AddressItem> {
        val json = SPUtils.getInstance().getString(key, "")
        if (json.isBlank()) return emptyList()
        return gson.fromJson(json, object : TypeToken<List<AddressItem>>() {}.type)
    }

    fun saveAddress(key: String, list: List<AddressItem>) {
        SPUtils.getInstance().put(key, gson.toJson(list))
    }
}
