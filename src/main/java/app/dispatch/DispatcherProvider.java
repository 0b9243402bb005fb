/*
 * Supplies an executor, a K_2 scope and a TaskExecutor; the default post hands a Runnable to
 * getDispatcher().execute.
 */
package app.dispatch;

import P7.K_2;

import java.util.concurrent.Executor;

public interface DispatcherProvider {
    Executor getMainExecutor();

    K_2 getScope();

    TaskExecutor getDispatcher();

    default void post(Runnable runnable) {
        getDispatcher().execute(runnable);
    }
}
