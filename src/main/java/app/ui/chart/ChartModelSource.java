package app.ui.chart;

import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

/**
 * The chart model producer (also ChartState): each transaction (ChartBuilder, run by commit) becomes a chart model
 * for every observer in tracked.
 */
public final class ChartModelSource {
    /** Observers by id; removing one stops its updates. */
    public final ConcurrentHashMap<Object, UpdateHandler> tracked = new ConcurrentHashMap<>();
    /** Held while a transaction runs or an observer joins, so a new observer gets the last model or the next one. */
    public final Mutex mutex = MutexKt.Mutex(false);
    /** The last transaction run, for observers that join later. */
    public ChartBuilder last;

    /** Registers an observer under id and hands it the model of the last transaction, if there was one. */
    public Object observe(UUID id, Function1 cancelAnimation, Function1 startAnimation, Function3 prepare,
            Function3 transform, h4.f_2 hostStore, Function1 widenRanges, Function3 handOn, Continuation cont) {
        ChartRunner frame;
        if (cont instanceof ChartRunner && (((ChartRunner) cont).label & Integer.MIN_VALUE) != 0) {
            frame = (ChartRunner) cont;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChartRunner(this, (ContinuationImpl) cont);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                frame.id = id;
                frame.fn1 = cancelAnimation;
                frame.fn2 = startAnimation;
                frame.fn3 = prepare;
                frame.fn4 = transform;
                frame.state = hostStore;
                frame.fn5 = widenRanges;
                frame.fn6 = handOn;
                frame.label = 1;
                if (mutex.lock(null, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            case 2:
                mutex.unlock(null);
                ResultKt.throwOnFailure(frame.result);
                return Unit.INSTANCE;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        UpdateHandler handler = new UpdateHandler(this, frame.fn1, frame.fn2, frame.fn3, frame.fn4, frame.state,
                frame.fn5, frame.fn6);
        tracked.put(frame.id, handler);
        if (last != null) {
            frame.label = 2;
            Object result;
            try {
                result = handler.handle(last.seriesList, last.state, frame);
            } catch (Throwable e) {
                mutex.unlock(null);
                throw e;
            }
            if (result == suspended) {
                return suspended;
            }
        }
        mutex.unlock(null);
        return Unit.INSTANCE;
    }

    /** Moves the host to fraction, then hands it the model and ranges. */
    public static Object applyTransform(ChartModelSource producer, UpdateHandler handler, float fraction,
            ModelData model, CartesianRanges ranges, Continuation cont) {
        ChartSuspendState frame;
        if (cont instanceof ChartSuspendState && (((ChartSuspendState) cont).label & Integer.MIN_VALUE) != 0) {
            frame = (ChartSuspendState) cont;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ChartSuspendState(producer, (ContinuationImpl) cont);
        }
        switch (frame.label) {
            case 0:
                frame.mutation = fraction;
                frame.chart = model;
                frame.model = ranges;
                frame.data = handler;
                frame.label = 1;
                if (handler.transform.invoke(handler.hostStore, fraction, frame) == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                    return IntrinsicsKt.getCOROUTINE_SUSPENDED();
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        frame.data.handOn.invoke(frame.chart, frame.model, frame.mutation);
        return Unit.INSTANCE;
    }
}
