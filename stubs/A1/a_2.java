// Stands for androidx.core's WindowCompat API-level parts (R8 name A1.a_2); androidx.core is an AAR, not served here.
// Both hand on to android.view.Window.setDecorFitsSystemWindows.
package A1;

import android.view.View;
import android.view.Window;

public final class a_2 {
    /** API 35 and up. */
    public static void e(Window window, boolean decorFitsSystemWindows) {
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }

    /** API 30 to 34: the layout-stable flag is cleared when the decor fits and set when it doesn't. */
    public static void d(Window window, boolean decorFitsSystemWindows) {
        View decorView = window.getDecorView();
        int flags = decorView.getSystemUiVisibility();
        decorView.setSystemUiVisibility(decorFitsSystemWindows
                ? flags & ~View.SYSTEM_UI_FLAG_LAYOUT_STABLE : flags | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.setDecorFitsSystemWindows(decorFitsSystemWindows);
    }
}
