// Stands for kotlin.coroutines.jvm.internal.BaseContinuationImpl under its R8 name (internal to Kotlin, so it is
// extended from Java); create(value, completion) starts a coroutine from this block.
package r4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.BaseContinuationImpl;

public abstract class a_2 extends BaseContinuationImpl {
    public a_2(Continuation<Object> completion) {
        super(completion);
    }

    @Override
    @SuppressWarnings("rawtypes")
    public Continuation create(Object value, Continuation<?> completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }
}
