package app.functions;

import kotlin.Function;

/**
 * A {@linkplain FunctionalInterface} for defining function
 * pointer which takes three parameters and returns a value.
 */
public interface TernaryFunction extends Function {
    /**
     * Named invoke like BinaryFunction; all three arguments are untyped Objects.
     */
    Object invoke(Object v1, Object v2, Object v3);
}
