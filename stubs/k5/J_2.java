// Stands for a primitive serializer object of kotlinx.serialization.internal (StringSerializer) under its R8 name.
package k5;

import kotlin.jvm.internal.StringCompanionObject;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class J_2 {
    public static final KSerializer<String> a = BuiltinSerializersKt.serializer(StringCompanionObject.INSTANCE);
}
