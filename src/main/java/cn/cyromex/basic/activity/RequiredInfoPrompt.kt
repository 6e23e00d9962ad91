/*
 * Calling this object shows a toast on the activity requesting the missing required information.
 */
package cn.cyromex.basic.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class RequiredInfoPrompt(private val activity: PaperInvoiceActivity) {
    suspend operator fun invoke(scope: CoroutineScope, it: View) {
        activity.toast("请填写必要的信息")
    }
}
