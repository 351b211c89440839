// Stands for kotlinx.serialization.PolymorphicSerializer under its R8 name: a polymorphic serializer, so that Json
// writes and reads the class discriminator, with the real PolymorphicSerializer's base class and descriptor.
package g5;

import java.lang.annotation.Annotation;

import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.AbstractPolymorphicSerializer;

@SuppressWarnings({"unchecked", "rawtypes"})
public final class d_2 extends AbstractPolymorphicSerializer<Object> {
    private final PolymorphicSerializer<Object> real;

    public d_2(KClass<?> baseClass, Annotation[] annotations) {
        real = new PolymorphicSerializer<>((KClass) baseClass, annotations);
    }

    @Override
    public KClass<Object> getBaseClass() {
        return real.getBaseClass();
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return real.getDescriptor();
    }
}
