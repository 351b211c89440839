// Stands for the stdlib's createSimpleCoroutineForSuspendFunction continuations under R8 names: d_2 (empty
// context) and e_2 (given context) hand the block's result on to the completion.
package q4;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public class d_2 extends r4.c_2 {
    public d_2(Continuation<Object> completion) {
        super(completion);
    }

    protected d_2(Continuation<Object> completion, CoroutineContext context) {
        super(completion, context);
    }

    @Override
    protected Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        return result;
    }
}
