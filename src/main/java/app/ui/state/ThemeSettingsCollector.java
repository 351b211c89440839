/*
 * Holds ThemeSettingsFlow.collect's state across a suspension. invokeSuspend stores the resume
 * result, marks label and re-enters collect with this object.
 */
package app.ui.state;

import flows.ThemeSettingsFlow;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ThemeSettingsCollector extends ContinuationImpl {
    public Object result;
    public int label;
    public final ThemeSettingsFlow source;

    public ThemeSettingsCollector(ThemeSettingsFlow source, Continuation completion) {
        super(completion);
        this.source = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is how a Kotlin suspend function recognises its own
        // resumed state object.
        this.label |= Integer.MIN_VALUE;
        // The collector argument is null, and collect receives this continuation.
        return this.source.collect(null, this);
    }
}
