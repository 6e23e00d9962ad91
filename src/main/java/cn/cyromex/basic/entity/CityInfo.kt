package cn.cyromex.basic.entity

import java.io.Serializable

/** One level (province, city or county) of an address: id, name and the level's type key. */
data class CityInfo(val id: String, val name: String, val type: String) : Serializable
