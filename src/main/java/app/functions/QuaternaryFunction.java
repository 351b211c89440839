package app.functions;

import kotlin.Function;

/**
 * A {@linkplain FunctionalInterface} for defining function
 * pointer which takes four parameters and returns a value.
 */
public interface QuaternaryFunction extends Function {
    /**
     * Named apply like UnaryFunction; all four arguments are untyped Objects.
     */
    Object apply(Object v1, Object v2, Object v3, Object v4);
}
