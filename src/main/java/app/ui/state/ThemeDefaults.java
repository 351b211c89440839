/*
 * Holds one static e0.d_2 built from a fixed integer, ThemeContentLambda.INSTANCE and false.
 */
package app.ui.state;

public abstract class ThemeDefaults {
    public static final e0.d_2 DEFAULT_THEME = new e0.d_2(990667546, ThemeContentLambda.INSTANCE, false);
}
