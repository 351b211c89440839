/*
 * Combines the system dark flag and the stored settings into theme settings and, when collected,
 * passes every combined value to the given collector until the combined flow completes.
 */
package flows;

import app.ui.state.ThemeSettings;
import app.ui.state.ThemeSettingsCollector;
import app.ui.state.ThemeSettingsMapper;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;
import kotlinx.coroutines.flow.FlowKt;

import preferences.AppSettings;

/**
 * The theme settings: each pair of the system dark flag and the stored settings, mapped by ThemeSettingsMapper.
 * collect runs as a state machine over the ThemeSettingsCollector frame, which resumes it with label 1.
 */
public final class ThemeSettingsFlow implements Flow<ThemeSettings> {
    private final Flow<ThemeSettings> combined;

    @SuppressWarnings("unchecked")
    public ThemeSettingsFlow(Flow<Boolean> systemDarkTheme, Flow<AppSettings> settings) {
        // combine emits nothing until both flows have emitted once, then maps the latest pair on
        // each new value from either.
        combined = FlowKt.combine(systemDarkTheme, settings, new ThemeSettingsMapper(3, null));
    }

    @Override
    public Object collect(FlowCollector<? super ThemeSettings> collector, Continuation<? super Unit> completion) {
        ThemeSettingsCollector frame;
        // A frame is reused only when its label has the sign bit set, which marks a resumption;
        // clearing the bit restores the label that the switch reads.
        if (completion instanceof ThemeSettingsCollector
                && (((ThemeSettingsCollector) completion).label & Integer.MIN_VALUE) != 0) {
            frame = (ThemeSettingsCollector) completion;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new ThemeSettingsCollector(this, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        switch (frame.label) {
            case 0:
                ResultKt.throwOnFailure(frame.result);
                // The label moves to 1 before collecting, so a resumption after suspension lands
                // in case 1 and only rethrows any failure that collection ended with.
                frame.label = 1;
                if (combined.collect(collector, frame) == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(frame.result);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        return Unit.INSTANCE;
    }
}
