/*
 * Reads the Android Context from the composition and asks three system services which of the
 * timer's permissions are missing. The answers come back as a MissingPermissions, with true for
 * each missing one.
 */
package timer;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class TimerPermissions {
    /** Which of the timer's permissions are missing: notifications, exact alarms, running unrestricted by battery saving. */
    public static MissingPermissions missing(Object composer) {
        Context context = ((Composer) W.p_2.unwrap(composer)).consume(AndroidCompositionLocals_androidKt.b);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        PowerManager power = context.getSystemService(PowerManager.class);
        // Exact alarms count as missing only on API 31 and up, where canScheduleExactAlarms
        // exists; below that the flag is always false.
        return new MissingPermissions(
            !notifications.areNotificationsEnabled(),
            Build.VERSION.SDK_INT >= 31 && !alarms.canScheduleExactAlarms(),
            !power.isIgnoringBatteryOptimizations(context.getPackageName()));
    }
}
