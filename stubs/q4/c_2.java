// Stands for the context variant of the stdlib's createCoroutineFromSuspendFunction continuation (see b_2).
package q4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public class c_2 extends b_2 {
    public c_2(Continuation<Object> completion, CoroutineContext context, Function2<Object, Object, Object> block, Object receiver) {
        super(completion, context, block, receiver);
    }
}
