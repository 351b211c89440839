/*
 * Defines one shared coroutine context element, stored and looked up under
 * ContextElementKey.INSTANCE.
 */
package app.ui.chart;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;

public final class ContextElement extends AbstractCoroutineContextElement {
    public static final ContextElement INSTANCE = new ContextElement(ContextElementKey.INSTANCE);

    public ContextElement(CoroutineContext.Key key) {
        super(key);
    }
}
