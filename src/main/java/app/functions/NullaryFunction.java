package app.functions;

import kotlin.Function;

/**
 * A {@linkplain FunctionalInterface} for defining function
 * pointer which doesn't take any parameter but returns a value.
 */
public interface NullaryFunction extends Function<Object>, kotlin.jvm.functions.Function0<Object> {
    /**
     * Named invoke, not apply; the result may be any Object.
     */
    Object invoke();
}
