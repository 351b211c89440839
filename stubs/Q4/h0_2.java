// Stands for kotlinx.coroutines.Job under its R8 name: c(cause) = cancel(cause).
package Q4;

import java.util.concurrent.CancellationException;

public interface h0_2 {
    void c(CancellationException cause);
}
