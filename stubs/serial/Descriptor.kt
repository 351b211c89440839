// Stands for kotlinx.serialization's SerialDescriptor under an invented name (the real interface).
package serial

typealias Descriptor = kotlinx.serialization.descriptors.SerialDescriptor
