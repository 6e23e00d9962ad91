/*
 * Suspending click handler fixed to one row position; each invocation passes that position to the
 * activity's goods-click handling.
 */
package cn.cyromex.basic.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

class SubmitGoodsGoodsClick(private val position: Int, private val activity: SubmitGoodsActivity): suspend CoroutineScope.(View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {

        activity.onGoodsClick(position)
    }
}
