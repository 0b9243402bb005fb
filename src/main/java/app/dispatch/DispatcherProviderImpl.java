/*
 * Implements DispatcherProvider with an executor that posts to a main-looper Handler, plus a D_2
 * wrapping the constructor's Executor. The scope is derived from that same D_2 through t0_2.b.
 */
package app.dispatch;

import P7.K_2;
import P7.t0_2;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import q3.D_2;

public class DispatcherProviderImpl implements DispatcherProvider {
    /**
     * Bound to Looper.getMainLooper(), so every task given to mainExecutor runs on the main
     * thread, in the order it was posted.
     */
    final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final D_2 dispatcher;
    private final Executor mainExecutor = new Executor() {
        @Override // java.util.concurrent.Executor
        public void execute(Runnable runnable) {
            mainHandler.post(runnable);
        }
    };
    private final K_2 scope;

    public DispatcherProviderImpl(Executor executor) {
        // dispatcher has to be assigned before scope, because scope is built from it.
        this.dispatcher = new D_2(executor);
        this.scope = t0_2.b(this.dispatcher);
    }

    @Override // app.dispatch.DispatcherProvider
    public K_2 getScope() {
        return this.scope;
    }

    @Override // app.dispatch.DispatcherProvider
    public Executor getMainExecutor() {
        return this.mainExecutor;
    }

    /**
     * Returns the concrete D_2, narrowing the interface's TaskExecutor return type.
     */
    @Override // app.dispatch.DispatcherProvider
    public D_2 getDispatcher() {
        return this.dispatcher;
    }
}
