/*
 * Singleton no-argument function whose invocation does nothing, usable as an empty action.
 */
package cn.cyromex.basic.activity

object SettingActivityDoNothing: () -> Unit {

    private fun doNothing() {
    }

    override fun invoke() {
        doNothing()
    }
}
