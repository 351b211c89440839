// Stands for the companion of androidx.sqlite's FrameworkSQLiteDatabase (not served) under its R8 name: h lazily
// holds SQLiteDatabase's hidden getThreadSession method, looked up by app.ui.state.ProviderFactory kind 18.
package s2;

import app.ui.state.ProviderFactory;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;

public final class c_2 {
    public static final Lazy h = LazyKt.lazy(LazyThreadSafetyMode.NONE, new ProviderFactory(18));
}
