/*
 * Combines the system dark-theme flag with AppSettings into a ThemeSettings. invoke unpacks the
 * Boolean and the settings into a fresh mapper and runs it at once. The body never suspends, so
 * the ThemeSettings is returned directly.
 */
package app.ui.state;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import preferences.AppSettings;
import settings.ThemeResolver;

public final class ThemeSettingsMapper extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    public boolean darkTheme;
    public AppSettings settings;

    public ThemeSettingsMapper(int arity, Continuation completion) {
        super(arity, completion);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        // Unboxing the Boolean throws NullPointerException if p1 is null, and a non-Boolean throws
        // ClassCastException.
        boolean systemDarkTheme = (Boolean) p1;
        AppSettings appSettings = (AppSettings) p2;
        Continuation completion = (Continuation) p3;
        ThemeSettingsMapper mapper = new ThemeSettingsMapper(3, completion);
        mapper.darkTheme = systemDarkTheme;
        mapper.settings = appSettings;
        return mapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the settings are read.
        ResultKt.throwOnFailure(result);
        // Dark theme is on only when ThemeResolver picks it from the preference and system flag
        // and darkThemeDisabled is false, while dynamicColor passes through unchanged. For
        // example, a resolver result of true with darkThemeDisabled set gives darkTheme false.
        return new ThemeSettings(ThemeResolver.isDarkTheme(this.settings.themePreference, this.darkTheme) && !this.settings.darkThemeDisabled, this.settings.dynamicColor);
    }
}
