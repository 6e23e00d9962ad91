/*
 * When invoked, shows a toast on the activity asking the user for required information.
 */
package cn.cyromex.basic.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

internal class FallbackRequiredInfoPrompt(private val activity: PaperInvoiceActivity) {
    suspend operator fun invoke(scope: CoroutineScope, it: View) {
        activity.toast("请填写必要的信息")
    }
}
