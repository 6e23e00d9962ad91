/*
 * Shows a titled screen of checkable chips built from `list`, limits how many can be picked, and
 * keeps the current picks in `chooseSet`. A subclass fills `list` and then calls `build` once the
 * layout is in place. Its own `submit` then reads `chooseSet` and `getCustomText`. `submit` runs
 * from the action-bar button or from the dialog shown on back press. The extra text box is shown
 * only when a non-empty hint is given.
 */
package cn.cyromex.basic.activity

import android.os.Bundle
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import androidx.appcompat.app.AlertDialog
import android.view.Gravity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import cn.cyromex.basic.R
import cn.cyromex.basic.entity.ChipItem

import com.library.xlib.tool.gone

open class ChipActivity  :BaseActivity(){

    /**
     * 控件list
     */
    protected val list = mutableListOf<ChipItem>()

    /**
     * 最多选择的数量
     */
    protected var ChooseMaxNum = 1

    /**
     * 选择的set
     */
    protected var chooseSet: MutableSet<ChipItem> = mutableSetOf()

    override fun afterCreate(savedInstanceState: Bundle?) {

    }

    /**
     * Every view is looked up by id, so this must run after the layout is set; each call adds one
     * chip per item again.
     */
    public fun build(title:String ,tip:String, maxNum:Int, otherHint:String ){
        setActionBar(title)
        setActionBarRightButton("提交"){
            submit()
        }

        // 设置topTip
        val view:TextView = findViewById(R.id.chip_tip)
        view.text = tip

        // 最多选择tips
        ChooseMaxNum = maxNum
        // For larger limits the group stays multi-select and the listener below enforces the cap.
        if (ChooseMaxNum==1)findViewById<ChipGroup>(R.id.chip_group).isSingleSelection=true

        // 设置other 输入框
        if (otherHint.isNotEmpty()){
            findViewById<EditText>(R.id.chip_other_edit_text).hint = otherHint
        }else{
            // With an empty hint the whole input row is hidden, though `getCustomText` still reads
            // the hidden field.
            findViewById<LinearLayout>(R.id.chip_other_layout).gone()
        }


        // 添加chipItem
        list.forEach { item->
            Chip(findViewById<ChipGroup>(R.id.chip_group).context)
                    .apply {
                        text = item.text
                        isCheckable = true
                        isCheckedIconVisible = true
                        gravity = Gravity.CENTER
                        chipCornerRadius = 10f

                        setChipStartPaddingResource(R.dimen.w20)
                        setTextStartPaddingResource(R.dimen.w20)
                        setChipEndPaddingResource(R.dimen.w40)

                        setTextAppearanceResource( R.style.ChipTextStyle)
                        setOnCheckedChangeListener { _, b ->
                            if (ChooseMaxNum==1){
                                if (b){
                                    // Clearing first keeps the set at a single item whichever
                                    // order the group's check and uncheck events arrive in.
                                    chooseSet.clear()
                                    chooseSet.add(item)
                                }else{
                                    chooseSet.remove(item)
                                }
                            }else{
                                if (b){
                                    // With a max of 3 and 3 already picked, a fourth check is
                                    // undone by setting `isChecked` false. That fires this
                                    // listener again with `b` false, and removing an item not in
                                    // the set changes nothing.
                                    if (chooseSet.size>=ChooseMaxNum){
                                        toast("最多选择 $ChooseMaxNum 个")
                                        isChecked = false
                                    }else{
                                        chooseSet.add(item)
                                    }
                                }else{
                                    chooseSet.remove(item)
                                }
                            }
                        }
                    }.also {
                        findViewById<ChipGroup>(R.id.chip_group).addView(it)
                    }

        }

    }

    /**
     * 获取输入的内容
     */
    protected fun getCustomText(): String {
        return findViewById<EditText>(R.id.chip_other_edit_text).text.toString()
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_chip
    }

    /**
     * Does nothing here; subclasses override it to act on the picks.
     */
    protected open fun submit() {

    }

    /**
     * Back press never closes the screen directly; only the dialog's close button calls `finish`.
     */
    override fun onBackPressed() {
        AlertDialog.Builder(this)
                .setMessage("是否提交所选的类型？")
                .setPositiveButton("提交") { _, _ ->
                    submit()
                }
                .setNegativeButton("关闭") { _, _ ->
                    finish()
                }
                .create()
                .show()
    }
}
