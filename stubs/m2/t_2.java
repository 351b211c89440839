// Stands for kotlin.comparisons.ComparisonsKt under its R8 name; hands on to it.
package m2;

import kotlin.comparisons.ComparisonsKt;

public final class t_2 {
    public static int h(Comparable a, Comparable b) {
        return ComparisonsKt.compareValues(a, b);
    }
}
