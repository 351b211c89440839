// Stands for Compose UI's ComposeUiNode.Companion members under invented names: the same values as H0.j's.
package node;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeActions {
    public static final Function0<?> factory = (Function0<?>) H0.j.b;
    public static final Function2<?, ?, ?> setMeasurePolicy = (Function2<?, ?, ?>) H0.j.f;
    public static final Function2<?, ?, ?> setLocalMap = (Function2<?, ?, ?>) H0.j.e;
    public static final Function2<?, ?, ?> setCompositeKeyHash = (Function2<?, ?, ?>) H0.j.g;
    public static final Function2<?, ?, ?> setModifier = (Function2<?, ?, ?>) H0.j.d;

    private NodeActions() {}
}
