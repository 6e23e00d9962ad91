/*
 * Suspending click handler that ignores its scope and view and just runs the setting item's
 * action.
 */
package cn.cyromex.basic.activity

import android.view.View
import kotlinx.coroutines.CoroutineScope

class SettingActivityClick(private val item: SettingActivity.SettingItem): suspend CoroutineScope.(View?) -> Unit {

    override suspend fun invoke(scope: CoroutineScope, view: View?) {

        item.action()
    }
}
