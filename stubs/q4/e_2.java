// Stands for the context variant of the stdlib's createSimpleCoroutineForSuspendFunction continuation (see d_2).
package q4;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class e_2 extends d_2 {
    public e_2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }
}
