/*
 * Singleton key under which ContextElement is stored in a coroutine context.
 */
package app.ui.chart;

import kotlin.coroutines.CoroutineContext;

public final class ContextElementKey implements CoroutineContext.Key<ContextElement> {
    public static final ContextElementKey INSTANCE = new ContextElementKey();
}
