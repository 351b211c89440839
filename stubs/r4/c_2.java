// Stands for kotlin.coroutines.jvm.internal.ContinuationImpl under its R8 name: a continuation with a context,
// whose intercepted() is the context's ContinuationInterceptor's wrapper of it, made once.
package r4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;

public abstract class c_2 extends a_2 {
    private final CoroutineContext context;
    private Continuation<Object> intercepted;

    public c_2(Continuation<Object> completion, CoroutineContext context) {
        super(completion);
        this.context = context;
    }

    public c_2(Continuation<Object> completion) {
        this(completion, completion.getContext());
    }

    @Override
    public CoroutineContext getContext() {
        return context;
    }

    @SuppressWarnings("unchecked")
    public Continuation<Object> intercepted() {
        if (intercepted == null) {
            ContinuationInterceptor interceptor = (ContinuationInterceptor) context.get(ContinuationInterceptor.Key);
            intercepted = interceptor == null ? this : (Continuation<Object>) interceptor.interceptContinuation(this);
        }
        return intercepted;
    }
}
