// Stands for kotlinx.serialization's buildSerialDescriptor under an invented name; hands on to it with no builder
// action.
package support

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import serial.Descriptor

object DescriptorFactory {
    @OptIn(InternalSerializationApi::class)
    fun build(serialName: String, kind: SerialKind, typeParameters: Array<Descriptor>): Descriptor =
        buildSerialDescriptor(serialName, kind, *typeParameters)
}
