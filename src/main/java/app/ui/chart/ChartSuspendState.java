/*
 * Holds the locals of ChartModelSource.applyTransform across a suspension, namely a float, the
 * model data, the ranges and an UpdateHandler. invokeSuspend records the result and re-enters
 * applyTransform with this object.
 */
package app.ui.chart;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ChartSuspendState extends ContinuationImpl {
    public float mutation;
    public ModelData chart;
    public CartesianRanges model;
    public UpdateHandler data;
    public Object result;
    public int label;
    public final ChartModelSource producer;

    public ChartSuspendState(ChartModelSource producer, ContinuationImpl completion) {
        super(completion);
        this.producer = producer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        // Every argument but the producer and this continuation is null or zero.
        return ChartModelSource.applyTransform(this.producer, null, 0.0F, null, null, this);
    }
}
