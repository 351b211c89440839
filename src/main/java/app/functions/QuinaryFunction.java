package app.functions;

import chart.ChartElement;
import kotlin.Function;

/**
 * A {@linkplain FunctionalInterface} for defining function
 * pointer which takes five parameters and returns a value.
 */
public interface QuinaryFunction extends Function {
    /**
     * Unlike the others, the first three parameters are typed: ChartElement, two Floats.
     */
    Object apply(ChartElement v1, Float v2, Float v3, Object o, Number number);
}
