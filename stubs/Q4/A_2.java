// Stands for kotlinx.coroutines.CoroutineScope under its R8 name; a real scope is wrapped with of().
package Q4;

import kotlinx.coroutines.CoroutineScope;

public interface A_2 extends CoroutineScope {
    static A_2 of(CoroutineScope scope) {
        return scope instanceof A_2 ? (A_2) scope : scope::getCoroutineContext;
    }
}
