package cn.cyromex.basic.entity

/** One choice of a chip list: the server's id (empty for a fixed or typed-in choice) and its text. */
data class ChipItem(val id: String, val text: String)
