// Stands for kotlinx.serialization's PolymorphicSerializer under an invented name: the base class and the annotations
// (a private list in the real class) that its descriptor carries.
package polymorphic

import kotlin.reflect.KClass

class BaseClassSerializer(val baseClass: KClass<*>, val annotations: List<Annotation> = emptyList())
