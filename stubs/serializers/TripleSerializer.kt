// Stands for kotlinx.serialization's internal TripleSerializer under an invented name: the serializers of the
// triple's three parts.
package serializers

import kotlinx.serialization.KSerializer

class TripleSerializer(val first: KSerializer<*>, val second: KSerializer<*>, val third: KSerializer<*>)
