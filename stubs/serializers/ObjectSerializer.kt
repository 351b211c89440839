// Stands for kotlinx.serialization's internal ObjectSerializer under an invented name: the annotations that its
// descriptor carries.
package serializers

class ObjectSerializer(val annotations: List<Annotation>)
