// Stands for Compose UI's ComposeUiNode.Companion members under invented names (ComposeUiNode is published
// internal: Java reads it).
package node;

import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class NodeActions {
    public static final Function0<?> factory = ComposeUiNode.Companion.getConstructor();
    public static final Function2<?, ?, ?> setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
    public static final Function2<?, ?, ?> setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
    public static final Function2<?, ?, ?> setCompositeKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
    public static final Function2<?, ?, ?> setModifier = ComposeUiNode.Companion.getSetModifier();

    private NodeActions() {}
}
