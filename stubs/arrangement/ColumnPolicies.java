// Stands for foundation-layout's columnMeasurePolicy (published internal: Java calls it) under an invented name.
package arrangement;

import W.p_2;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public final class ColumnPolicies {
    public static MeasurePolicy measurePolicy(
            Arrangement.Vertical vertical, Alignment.Horizontal horizontal, Object composer, int changed) {
        return ColumnKt.columnMeasurePolicy(vertical, horizontal, ((p_2) composer).composer, changed);
    }

    private ColumnPolicies() {}
}
