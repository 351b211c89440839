// Stands for kotlin.collections.MapsKt under its R8 name; hands on to it.
package m4;

import java.util.Map;

import kotlin.collections.MapsKt;

public final class z_2 {
    public static Object j(Map map, Object key) {
        return MapsKt.getValue(map, key);
    }
}
