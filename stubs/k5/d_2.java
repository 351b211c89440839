// Stands for R8-merged collection serializers of kotlinx.serialization.internal; kind 0 is ArrayListSerializer.
package k5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.ArrayListSerializer;

public final class d_2 extends DelegatingSerializer {
    public d_2(Object elementSerializer, int kind) {
        super(new ArrayListSerializer<>((KSerializer<?>) elementSerializer));
    }
}
