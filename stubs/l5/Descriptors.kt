// Stands for the JsonLiteral serializer of kotlinx.serialization.json under its R8 name (t_2), an internal class:
// its static b is that serializer's descriptor.
package l5

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

object t_2 {
    @JvmField val b: SerialDescriptor = PrimitiveSerialDescriptor("kotlinx.serialization.json.JsonLiteral", PrimitiveKind.STRING)
}
