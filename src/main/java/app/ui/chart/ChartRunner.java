/*
 * Holds the locals of ChartModelSource.observe across suspensions. These are an id, five function
 * values, a state object and the label. On resume, invokeSuspend records the result, marks label
 * and calls observe again with this object as its continuation.
 */
package app.ui.chart;

import java.util.UUID;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

public final class ChartRunner extends ContinuationImpl {
    public UUID id;
    public Function1 fn1;
    public Function1 fn2;
    public Function3 fn3;
    public Function3 fn4;
    public h4.f_2 state;
    public Function1 fn5;
    public Function3 fn6;
    public Object result;
    public int label;
    public final ChartModelSource producer;

    public ChartRunner(ChartModelSource producer, ContinuationImpl completion) {
        super(completion);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Only the last argument carries anything: all eight others are null, and observe receives
        // this continuation with its saved fields.
        return this.producer.observe(null, null, null, null, null, null, null, null, this);
    }
}
