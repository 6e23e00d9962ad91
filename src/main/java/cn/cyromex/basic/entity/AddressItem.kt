package cn.cyromex.basic.entity

import java.io.Serializable

/**
 * A loading or unloading address of the shipper: contact name and phone, the province, city and
 * county (in that order), the street detail and its coordinates. id is the server's id ("" while
 * the address is new).
 */
data class AddressItem(
        val name: String,
        val tel: String,
        val cityList: List<CityInfo>,
        val detail: String,
        val lat: Double,
        val lng: Double,
        var id: String = ""
) : Serializable
