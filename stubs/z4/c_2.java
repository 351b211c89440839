// Stands for kotlin.jvm.functions.Function1 under its R8 name (the chart host's one-argument and `suspend () -> Unit` callbacks).
package z4;

import kotlin.jvm.functions.Function1;

public interface c_2 extends Function1<Object, Object> {}
