/*
 * Shows a profile and rating summary for a shipper (type 1) or a vehicle owner (type 2), opened
 * through newInstance with a user id and type passed as intent extras. afterCreate picks the
 * request by type. Its success callback sends the parsed fields first to initView, which sets the
 * title, labels, avatar and call button. It then sends the rating counts and tags to initCommit,
 * which fills the percentage, three progress bars and one chip per tag. A failed request only
 * shows a toast.
 */
package cn.cyromex.basic.activity

import android.content.Context
import android.os.Bundle
import com.google.android.material.chip.Chip
import android.view.Gravity

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.MsgCallBack
import cn.cyromex.basic.json.DriverInfoMsg
import cn.cyromex.basic.json.OwnerInfoMsg
import cn.cyromex.basic.net.NetCreator
import cn.cyromex.basic.tool.APITool
import cn.cyromex.basic.tool.ImageTool

import com.common.utils.tools.ImagePicker

import kotlinx.android.synthetic.main.activity_user_center.*
import org.jetbrains.anko.sdk25.coroutines.onClick
import org.jetbrains.anko.startActivity

class UserCenterActivity : BaseActivity() {

    companion object {
        /**
         * Owner and Driver name the values that the code below matches as the literals 1 and 2.
         */
        const val Owner = 1
        const val Driver = 2

        //userId发货人 type传入1 车主 type传入2
        fun newInstance(context: Context, userId: String, type: Int) {
            // The keys "userId" and "type" must match the lazy reads below, or the screen loses
            // its arguments.
            context.startActivity<UserCenterActivity>("userId" to userId, "type" to type)
        }
    }

    private val userId by lazy { intent.getStringExtra("userId") }
    /**
     * A missing extra defaults to 1, so the screen falls back to the shipper title, labels and
     * request.
     */
    private val type by lazy { intent.getIntExtra("type", 1) }

    /**
     * The percentage is truncated, not rounded: counts 2, 1 and 0 give a sum of 3 and a rate of
     * 0.666, shown as "66%". If all counts are zero, 0f/0f is NaN, and toInt turns it into 0, so
     * the text shows "0%".
     */
    private fun initCommit(goodNum: Int, normalNum: Int, badNum: Int, contentList: List<String>) {
        val sum = goodNum + normalNum + badNum
        val rate = goodNum.toFloat() / sum.toFloat()
        val rateStr = (rate * 100).toInt().toString() + "%"
        uc_commit_good_scale.text = rateStr
        uc_commit_sum.text = "$sum 条评价"
        uc_commit_good_num.text = goodNum.toString()
        uc_commit_normal_num.text = normalNum.toString()
        uc_commit_bad_num.text = badNum.toString()

        // All three bars use the total as their max, so each bar fills to its own share; counts 8,
        // 1 and 1 fill the good bar to 80%.
        uc_commit_good_progress.max = sum
        uc_commit_good_progress.progress = goodNum

        uc_commit_normal_progress.max = sum
        uc_commit_normal_progress.progress = normalNum

        uc_commit_bad_progress.max = sum
        uc_commit_bad_progress.progress = badNum

        // Chips are appended to the group without clearing it first.
        contentList.forEach { content ->
            uc_commit_group.addView(
                Chip(uc_commit_group.context).apply {
                    text = content
                    // Chips that cannot be checked act only as read-only labels.
                    isCheckable = false
                    isCheckedIconVisible = true
                    gravity = Gravity.CENTER
                    chipCornerRadius = 10.0f
                    setChipStartPaddingResource(R.dimen.w20)
                    setTextStartPaddingResource(R.dimen.w20)
                    setChipEndPaddingResource(R.dimen.w40)
                    setTextAppearanceResource(R.style.ChipTextStyle)
                }
            )
        }
    }

    private fun initView(
        name: String,
        date: String,
        avatarSrc: String,
        info1: String,
        info2: String,
        orderNum: String,
        tel: String
    ) {
        // Any type other than 1 or 2 leaves the title and both labels at their layout values, but
        // the fields below are still filled.
        when (type) {
            1 -> {
                setActionBar("货主简介")
                uc_call.text = "联系货主"
                uc_order_num_tip.text = "发货数"
            }
            2 -> {
                setActionBar("车主简介")
                uc_call.text = "联系车主"
                uc_order_num_tip.text = "交易数"
            }
        }
        ImageTool.loadAvatar(avatarSrc, uc_avatar, this)
        uc_name.text = name
        uc_create_date.text = "$date 注册"
        uc_company_name.text = info1
        uc_company_address.text = info2
        uc_order_num.text = orderNum
        // The handler captures the tel passed to this call, so each click dials that number.
        uc_call.onClick {
            ImagePicker.callPhone(tel)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_user_center

    override fun afterCreate(savedInstanceState: Bundle?) {
        // Both branches map the response the same way and differ only in the request, the message
        // type and the count field.
        when (type) {
            1 -> {
                NetCreator.getOwnerInfo(
                    userId,
                    MsgCallBack<OwnerInfoMsg>().onSuccess {
                        val obj = it.msg
                        val name = obj.name
                        // reg_time is passed through APITool.phpDateFormat with the "yyyy-MM-dd"
                        // pattern before being shown.
                        val regTime = APITool.phpDateFormat(obj.reg_time, "yyyy-MM-dd")
                        val imgPath = obj.headimg
                        // The safe cast turns any non-String value, null included, into an empty
                        // string, so these two views never get null from these fields.
                        val phone = obj.company_name as? String ?: ""
                        val company = obj.company_addr as? String ?: ""
                        val orderNum = obj.added_ord_num//"发货数", "交易数"
                        // company_name fills the info1 slot (uc_company_name) and company_addr
                        // fills the info2 slot (uc_company_address).
                        initView(name, regTime, imgPath, phone, company, orderNum, obj.tel)
                        val evaluation = obj.evaluate_info
                        val goodScale = evaluation.grade1
                        val normalScale = evaluation.grade2
                        val badScale = evaluation.grade3
                        // Each tag becomes its text and count joined by a space, e.g. str
                        // "punctual" with num 3 gives "punctual 3".
                        val contents = obj.evaluate_info.strs.map { s ->
                            "${s.str} ${s.num}"
                        }
                        initCommit(goodScale, normalScale, badScale, contents)
                    }.onError {
                        toast("获得信息失败：$it")
                    }
                )
            }
            2 -> {
                NetCreator.getDriverInfo(
                    userId,
                    MsgCallBack<DriverInfoMsg>().onSuccess {
                        val obj = it.msg
                        val name = obj.name
                        val regTime = APITool.phpDateFormat(obj.reg_time, "yyyy-MM-dd")
                        val imgPath = obj.headimg
                        val phone = obj.company_name as? String ?: ""
                        val company = obj.company_addr as? String ?: ""
                        // The driver response supplies ord_num where the shipper response uses
                        // added_ord_num.
                        val orderNum = obj.ord_num//"发货数", "交易数"
                        initView(name, regTime, imgPath, phone, company, orderNum, obj.tel)
                        val evaluation = obj.evaluate_info
                        val goodScale = evaluation.grade1
                        val normalScale = evaluation.grade2
                        val badScale = evaluation.grade3
                        val contents = obj.evaluate_info.strs.map { s ->
                            "${s.str} ${s.num}"
                        }
                        initCommit(goodScale, normalScale, badScale, contents)
                    }.onError {
                        // The error value is appended to the fixed failure text.
                        toast("获得信息失败：$it")
                    }
                )
            }
        }
    }

}
