package cn.cyromex.basic.tool

import android.content.Context
import androidx.core.app.NotificationManagerCompat

object NotificationsUtils {

    /** Whether the user lets this app show notifications. */
    fun isNotificationEnabled(context: Context): Boolean = NotificationManagerCompat.from(context).areNotificationsEnabled()
}
