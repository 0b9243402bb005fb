/*
 * Shuts down an executor and blocks until it terminates, leaving the common ForkJoinPool
 * untouched. It waits in one-day rounds until awaitTermination reports true. The first
 * interruption triggers shutdownNow, and later ones only let the loop continue. If any
 * interruption occurred, the thread's interrupt flag is set again before returning.
 */
package app.lifecycle;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.ForkJoinPool;
import java.util.concurrent.TimeUnit;

public abstract class ExecutorShutdown {
    public static void shutdownAndAwait(ExecutorService executorService) {
        boolean interrupted;
        if (executorService == ForkJoinPool.commonPool()) {
            return;
        }
        // An executor that has already terminated is neither shut down nor waited on.
        if (executorService.isTerminated()) {
            interrupted = false;
        } else {
            executorService.shutdown();
            boolean terminated = false;
            interrupted = false;
            while (true) {
                if (terminated) {
                    break;
                }
                try {
                    terminated = executorService.awaitTermination(1L, TimeUnit.DAYS);
                } catch (InterruptedException e) {
                    if (!interrupted) {
                        executorService.shutdownNow();
                        interrupted = true;
                    }
                }
            }
        }
        if (interrupted) {
            Thread.currentThread().interrupt();
        }
    }
}
