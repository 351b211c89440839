// Stands for Compose's SnapshotMutableStateImpl under its R8 name: a W.Z_2 that is also a real MutableState, handing
// on to mutableStateOf (structural policy), so that Compose sees each read and write.
package W;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class h0_2 implements Z_2, MutableState<Object> {
    private final MutableState<Object> state;

    public h0_2(Object value) {
        state = SnapshotStateKt.mutableStateOf(value, SnapshotStateKt.structuralEqualityPolicy());
    }

    @Override
    public Object getValue() {
        return state.getValue();
    }

    @Override
    public void setValue(Object value) {
        state.setValue(value);
    }

    @Override
    public Object component1() {
        return state.component1();
    }

    @Override
    public Function1<Object, Unit> component2() {
        return state.component2();
    }
}
