// Stands for androidx.core's view-tree helpers (R8-merged class A2.P); androidx.core is an AAR, not served here.
// The same bag holds A(composer), the app's check of the permissions the timer needs (PermissionState).
package A2;

import android.app.AlarmManager;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Build;
import android.os.PowerManager;
import android.view.View;
import android.view.ViewParent;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

public final class P {
    /** The view's parent in the view tree (no disjoint parents are set in this app). */
    public static ViewParent z(View view) {
        return view.getParent();
    }

    /** Which permissions are missing: notifications (a), exact alarms (b), running unrestricted by battery saving (c). */
    public static PermissionState A(Object composer) {
        Context context = (Context) ((Composer) W.p_2.unwrap(composer)).consume(AndroidCompositionLocals_androidKt.b);
        NotificationManager notifications = context.getSystemService(NotificationManager.class);
        AlarmManager alarms = context.getSystemService(AlarmManager.class);
        PowerManager power = context.getSystemService(PowerManager.class);
        return new PermissionState(
            !notifications.areNotificationsEnabled(),
            Build.VERSION.SDK_INT >= 31 && !alarms.canScheduleExactAlarms(),
            !power.isIgnoringBatteryOptimizations(context.getPackageName()));
    }
}
