// Stands for kotlinx.coroutines.JobSupport under its R8 name: wraps a real Job; c(cause) = cancel(cause).
package Q4;

import java.util.concurrent.CancellationException;

import kotlinx.coroutines.Job;

public class o0_2 implements h0_2 {
    public final Job job;

    public o0_2(Job job) {
        this.job = job;
    }

    @Override
    public void c(CancellationException cause) {
        job.cancel(cause);
    }
}
