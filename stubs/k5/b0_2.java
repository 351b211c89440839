// Stands for kotlinx.serialization.internal.EnumsKt under its R8 name: e = createSimpleEnumSerializer.
package k5;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

public final class b0_2 {
    public static <T extends Enum<T>> KSerializer<T> e(String serialName, T[] values) {
        return EnumsKt.createSimpleEnumSerializer(serialName, values);
    }
}
