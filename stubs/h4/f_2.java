// Stands for the chart library's mutable extra store, kept beside a chart model transaction: a key-value map; c(key, value) sets.
package h4;

import java.util.LinkedHashMap;

public class f_2 extends LinkedHashMap<Object, Object> {
    public final void c(Object key, Object value) {
        put(key, value);
    }
}
