// Stands for androidx.core's view-tree helpers (R8-merged class A2.P); androidx.core is an AAR, not served here.
package A2;

import android.view.View;
import android.view.ViewParent;

public final class P {
    /** The view's parent in the view tree (no disjoint parents are set in this app). */
    public static ViewParent z(View view) {
        return view.getParent();
    }
}
