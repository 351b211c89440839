// Stands for androidx.compose.ui.node.ComposeUiNode.Companion under its R8 name: the node factory and setters.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package H0

import androidx.compose.ui.node.ComposeUiNode

object j {
    @JvmField val b: Any = ComposeUiNode.Constructor
    @JvmField val d: Any = ComposeUiNode.SetModifier
    @JvmField val e: Any = ComposeUiNode.SetResolvedCompositionLocals
    @JvmField val f: Any = ComposeUiNode.SetMeasurePolicy
    @JvmField val g: Any = ComposeUiNode.SetCompositeKeyHash
}
