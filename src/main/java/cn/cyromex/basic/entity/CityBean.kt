package cn.cyromex.basic.entity

import org.json.JSONObject

/**
 * One entry of the city picker: id, name and type key, and the JSON object of the next level's
 * entries (null at the last level).
 */
data class CityBean(val id: String, val name: String, val type: String, val childJSONObject: JSONObject?)
