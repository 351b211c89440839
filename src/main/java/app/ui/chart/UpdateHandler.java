package app.ui.chart;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One observer of a ChartModelSource, with the host's callbacks: cancelAnimation `suspend () -> Unit`;
 * startAnimation `(suspend (Float) -> Unit) -> Unit`, handed this handler as the transform its animation calls with
 * each fraction; prepare `(model, hostStore, ranges)`; transform `suspend (hostStore, fraction)`, which moves the
 * host's drawing state; widenRanges `(MutableCartesianRanges)`, before the ranges are frozen; handOn
 * `(model, ranges, fraction)`, which gets the model.
 */
public final class UpdateHandler implements Function2<Object, Object, Object> {
    public final ChartModelSource producer;
    public final Function1 cancelAnimation;
    public final Function1 startAnimation;
    public final Function3 prepare;
    public final Function3 transform;
    public final h4.f_2 hostStore;
    public final Function1 widenRanges;
    public final Function3 handOn;
    public ModelData model;
    public CartesianRanges ranges;

    public UpdateHandler(ChartModelSource producer, Function1 cancelAnimation, Function1 startAnimation, Function3 prepare,
            Function3 transform, h4.f_2 hostStore, Function1 widenRanges, Function3 handOn) {
        this.producer = producer;
        this.cancelAnimation = cancelAnimation;
        this.startAnimation = startAnimation;
        this.prepare = prepare;
        this.transform = transform;
        this.hostStore = hostStore;
        this.widenRanges = widenRanges;
        this.handOn = handOn;
    }

    /** Makes the model of a transaction's series scopes and extras, works out its ranges and starts the animation. */
    public Object handle(List items, h4.f_2 store, Continuation cont) {
        ChartCalculation frame;
        if (cont instanceof ChartCalculation && (((ChartCalculation) cont).label & Integer.MIN_VALUE) != 0) {
            frame = (ChartCalculation) cont;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChartCalculation(this, (ContinuationImpl) cont);
        }
        switch (frame.label) {
            case 0:
                frame.items = items;
                frame.store = store;
                frame.label = 1;
                if (cancelAnimation.invoke(frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        ModelData built = new ModelData(frame.items, frame.store);
        MutableCartesianRanges bounds = new MutableCartesianRanges();
        for (c4.r_2 layer : built.a) {
            bounds.extend(layer.minX, layer.maxX, layer.minY, layer.maxY);
        }
        widenRanges.invoke(bounds);
        model = built;
        ranges = new RangesSnapshot(bounds);
        prepare.invoke(built, hostStore, ranges);
        startAnimation.invoke(this);
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object fraction, Object cont) {
        return ChartModelSource.applyTransform(producer, this, (Float) fraction, model, ranges, (Continuation) cont);
    }
}
