/*
 * Writes each ThemeSettings it receives into an h0_2 by calling setValue. invoke creates a fresh
 * updater that carries the value and the same state, then runs it synchronously. The body never
 * suspends, so invoke returns Unit after the write.
 */
package app.ui.state;

import W.h0_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

public final class ThemeSettingsUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    public Object value;
    public final h0_2 state;

    public ThemeSettingsUpdater(h0_2 state, Continuation completion) {
        super(2, completion);
        this.state = state;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        ThemeSettingsUpdater updater = new ThemeSettingsUpdater(this.state, completion);
        // The value is stored on the new copy because invokeSuspend reads it from this field
        // rather than from its argument.
        updater.value = value;
        return updater;
    }

    @Override
    public final Object invoke(Object themeSettings, Object completion) {
        // A value that is not a ThemeSettings fails here with ClassCastException.
        ThemeSettingsUpdater updater = (ThemeSettingsUpdater) this.create((ThemeSettings) themeSettings, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        updater.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed result is rethrown before the state is written.
        ResultKt.throwOnFailure(result);
        this.state.setValue((ThemeSettings) this.value);
        return Unit.INSTANCE;
    }
}
