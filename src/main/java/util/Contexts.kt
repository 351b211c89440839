package util

import android.app.Activity
import android.app.NotificationManager
import android.content.Context
import android.content.ContextWrapper

/** The activity that [context] is, or wraps; null when it is inside none. */
fun findActivity(context: Context): Activity? {
    var current: Context? = context
    while (current is ContextWrapper) {
        if (current is Activity) return current
        current = current.baseContext
    }
    return null
}

/** Whether the app's notifications are enabled. */
fun isEnabled(context: Context): Boolean =
    (context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).areNotificationsEnabled()
