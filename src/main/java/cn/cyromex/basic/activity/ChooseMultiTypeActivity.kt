package cn.cyromex.basic.activity

import cn.cyromex.basic.entity.ChipItem

/**
 * The chip picker for several kinds at once. Nothing opens it; the program uses only its answer
 * type, which FormatTool.formatMultiType writes out as "a、b/c" (one group of chips per kind).
 */
class ChooseMultiTypeActivity : ChipActivity() {

    /** The chips chosen of one kind. */
    data class ChooseMultiTypeInfo(val chips: Collection<ChipItem>)
}
