/*
 * Runs the given action in the calling coroutine, with no change of dispatcher here.
 */
package cn.cyromex.basic.net

import kotlinx.coroutines.CoroutineScope

internal suspend fun CoroutineScope.doThread(netEvent: (() -> Unit)){
    netEvent.invoke()
}
