/*
 * Holds the locals that UpdateHandler.handle keeps across a suspension, such as items and store.
 * invokeSuspend stores the resume result and re-enters handle with this object.
 */
package app.ui.chart;

import java.util.List;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChartCalculation extends ContinuationImpl {
    public List items;
    public h4.f_2 store;
    public Object result;
    public int label;
    public final UpdateHandler handler;

    public ChartCalculation(UpdateHandler handler, ContinuationImpl completion) {
        super(completion);
        this.handler = handler;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label is how a Kotlin suspend function recognises its own
        // resumed state object.
        this.label |= Integer.MIN_VALUE;
        return this.handler.handle(null, null, this);
    }
}
