package app.functions;

import kotlin.Function;

/**
 * A {@linkplain FunctionalInterface} for defining function
 * pointer which takes one parameter and returns a value.
 */
public interface UnaryFunction extends Function<Object>, kotlin.jvm.functions.Function1<Object, Object> {
    /**
     * Named apply, unlike the invoke methods of nullary, binary and ternary.
     */
    Object apply(Object value);

    default Object invoke(Object value) { return apply(value); }
}
