// Stands for foundation-layout's columnMeasurePolicy under an invented name: the same function as z.s_2.a.
package arrangement;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    public static MeasurePolicy measurePolicy(
            Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Object composer, int changed) {
        return z.s_2.a(vertical, horizontal, composer, changed);
    }

    private ColumnPolicies() {}
}
