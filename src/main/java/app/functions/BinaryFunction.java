package app.functions;

import kotlin.Function;

/**
 * A {@linkplain FunctionalInterface} for defining function
 * pointer which takes two parameters and returns a value.
 */
public interface BinaryFunction extends Function<Object>, kotlin.jvm.functions.Function2<Object, Object, Object> {
    /**
     * Named invoke; callers must cast the Object result themselves.
     */
    Object invoke(Object v1, Object v2);
}
