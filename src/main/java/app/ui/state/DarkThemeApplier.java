/*
 * A coroutine body that applies a dark-theme flag to MainActivity. invoke creates a fresh copy
 * carrying the same flag and activity and runs it straight to completion. When the flag is false,
 * it also cancels the activity's themeJob if one exists. The body contains no suspension point, so
 * invoke returns Unit after the work is done.
 */
package app.ui.state;

import com.apps.adrcotfas.goodtime.MainActivity;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Job;

public final class DarkThemeApplier extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainActivity activity;
    public final boolean darkTheme;

    public DarkThemeApplier(boolean darkTheme, MainActivity activity, Continuation completion) {
        super(2, completion);
        this.darkTheme = darkTheme;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The scope passed as value is not stored, because the body only needs the flag and the
        // activity.
        return new DarkThemeApplier(this.darkTheme, this.activity, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DarkThemeApplier applier = (DarkThemeApplier) this.create((CoroutineScope) scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        // The result of invokeSuspend is not needed, since the body cannot suspend and always ends
        // with Unit.
        applier.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows a failure delivered as result before the activity is touched.
        ResultKt.throwOnFailure(result);
        MainActivity.setDarkTheme(this.activity, this.darkTheme);
        // Only switching dark theme off cancels themeJob, while switching it on leaves any running
        // job alone.
        if (!this.darkTheme) {
            Job job = this.activity.themeJob;
            if (job != null) {
                job.cancel(null);
            }
        }

        return Unit.INSTANCE;
    }
}
