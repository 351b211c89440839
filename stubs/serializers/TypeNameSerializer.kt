// Stands for kotlinx.serialization's String serializer (the polymorphic "type" element) under an invented name;
// hands on to String.serializer().
package serializers

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

object TypeNameSerializer : KSerializer<String> by String.serializer()
