/*
 * Shows a toast on the given activity asking for the required information.
 */
package cn.cyromex.basic.activity

internal class InvoiceFillHintCoroutine(private val activity: PaperInvoiceActivity) {
    fun run() {
        activity.toast("请填写必要的信息")
    }
}
