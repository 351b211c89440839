// Stands for kotlinx.serialization.PolymorphicSerializer under its R8 name; hands on to it.
package g5;

import java.lang.annotation.Annotation;

import k5.DelegatingSerializer;
import kotlin.reflect.KClass;
import kotlinx.serialization.PolymorphicSerializer;

public final class d_2 extends DelegatingSerializer {
    public d_2(KClass<?> baseClass, Annotation[] annotations) {
        super(new PolymorphicSerializer<>(baseClass, annotations));
    }
}
