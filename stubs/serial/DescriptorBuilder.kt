// Stands for kotlinx.serialization's ClassSerialDescriptorBuilder under an invented name (the real class).
package serial

typealias DescriptorBuilder = kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
