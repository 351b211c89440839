// Stands for kotlin.coroutines.CoroutineContext.Key under its R8 name.
package p4;

import kotlin.coroutines.CoroutineContext;

public interface h_2<E extends CoroutineContext.Element> extends CoroutineContext.Key<E> {}
