package cn.cyromex.basic.tool

import android.location.Location
import com.amap.api.maps2d.model.LatLng
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** How the basic screens read and show the server's values. */
object APITool {

    /** The order states by number: 1 待接单 ... 5 已取消. */
    private val orderStatus = listOf("待接单", "运输中", "已完成", "争议中", "已取消")

    private val payTypes = listOf("微信支付", "支付宝支付", "银联支付", "余额支付", "系统打款")

    private val licenseTypes = listOf("C1", "C2", "B1", "B2", "A1", "A2", "A3")

    /** Whether a user who has not verified his identity is sent to verify it after login. */
    var isNeedVerify = true

    /** The server's flags are "1" (or "true") for yes. */
    fun isTrue(value: String?): Boolean = value == "1" || value.equals("true", true)

    fun isFalse(value: String?): Boolean = !isTrue(value)

    fun orderStatusValue(state: Int): String = orderStatus.getOrNull(state - 1) ?: "未知状态"

    /** The number of the order state named text, -1 for no state. */
    fun parseOrderStatus(text: String): Int = orderStatus.indexOf(text).let { if (it < 0) -1 else it + 1 }

    fun parsePayType(payType: Int): String = payTypes.getOrNull(payType - 1) ?: "其他"

    /** The driving licence class of dl_type 1..7. */
    fun getLicenseType(dlType: Int): String = licenseTypes.getOrNull(dlType - 1) ?: ""

    /** The sign of a fund flow: aos 1 is income, 2 expense. */
    fun getAosType(aos: Int): String = if (aos == 2) "-" else "+"

    /** A PHP time (seconds since 1970, as text) in the given pattern; "" when it is no number. */
    fun phpDateFormat(time: String?, pattern: String): String {
        val seconds = time?.trim()?.toLongOrNull() ?: return ""
        return SimpleDateFormat(pattern, Locale.CHINA).format(Date(seconds * 1000))
    }

    /** The parts joined with split between them, e.g. 浙江省-杭州市-西湖区. */
    fun addSplit(list: List<String?>, split: String): String = list.joinToString(split) { it ?: "" }

    /** The straight-line distance between two points in metres. */
    fun calcDistanceByLine(from: LatLng, to: LatLng): Float {
        val result = FloatArray(1)
        Location.distanceBetween(from.latitude, from.longitude, to.latitude, to.longitude, result)
        return result[0]
    }

    /** A distance in metres as shown: below 1 km in 米, else in 公里 with one decimal. */
    fun formatDistance(meters: Float): String =
            if (meters < 1000) "${meters.toInt()}米" else String.format(Locale.CHINA, "%.1f公里", meters / 1000)

    /** The share of good reviews (grade 1) among all, e.g. 3, 1, 0 gives 75%. */
    fun goodScale(grade1: String, grade2: String, grade3: String): String {
        val good = grade1.toIntOrNull() ?: 0
        val all = good + (grade2.toIntOrNull() ?: 0) + (grade3.toIntOrNull() ?: 0)
        return if (all == 0) "0%" else "${good * 100 / all}%"
    }
}
