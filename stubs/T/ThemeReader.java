// Reads MaterialTheme's colour scheme and typography (their read-only @Composable getters) with a real composer,
// for the R8-named locals T.F0_2.a and T.o6.a.
package T;

import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.Composer;

public final class ThemeReader {
    public static Object colorScheme(Composer composer) {
        return MaterialTheme.INSTANCE.getColorScheme(composer, 0);
    }

    public static Object typography(Composer composer) {
        return MaterialTheme.INSTANCE.getTypography(composer, 0);
    }
}
