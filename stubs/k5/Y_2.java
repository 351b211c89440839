// Stands for kotlinx.serialization.internal.ObjectSerializer under its R8 name; hands on to it.
package k5;

import java.lang.annotation.Annotation;

import kotlinx.serialization.internal.ObjectSerializer;

public final class Y_2 extends DelegatingSerializer {
    public Y_2(String serialName, Object objectInstance, Annotation[] classAnnotations) {
        super(new ObjectSerializer<>(serialName, objectInstance, classAnnotations));
    }
}
