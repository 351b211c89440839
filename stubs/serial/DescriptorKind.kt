// Stands for kotlinx.serialization's SerialKind under an invented name: VALUE is the real SerialKind.CONTEXTUAL.
package serial

import kotlinx.serialization.descriptors.SerialKind

object DescriptorKind {
    val VALUE: SerialKind = SerialKind.CONTEXTUAL
}
