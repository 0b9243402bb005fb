/*
 * Runs one a_2 task on an AsyncTask background thread, then calls an optional success handler once
 * the task has finished. Handlers are set through the chained setters before the task is executed.
 * doInBackground and onPostExecute only forward to runTask and onSuccess. A Throwable from the
 * task goes to the error handler if one is set, and is otherwise swallowed.
 */
package app.date.units;

import android.os.AsyncTask;

import y7.a_2;
import y7.l_2;

import z7.t_2;

public final class AsyncTaskRunner extends AsyncTask {
    private l_2 errorHandler;
    private a_2 successHandler;
    private a_2 backgroundTask;

    public AsyncTaskRunner(a_2 backgroundTask) {
        t_2.f(backgroundTask, "backgroundTask");
        this.backgroundTask = backgroundTask;
    }

    /**
     * Returns null. Because every Throwable is caught here, onPostExecute still follows a failed
     * task, so the success handler also runs after the error handler.
     */
    protected Void runTask(Void... params) {
        t_2.f(params, "params");
        try {
            this.backgroundTask.a();
        } catch (Throwable e) {
            l_2 handler = this.errorHandler;
            if (handler != null) {
                handler.i(e);
            }
        }
        return null;
    }

    public final AsyncTaskRunner setSuccessHandler(a_2 handler) {
        t_2.f(handler, "handler");
        this.successHandler = handler;
        return this;
    }

    public final AsyncTaskRunner setErrorHandler(l_2 handler) {
        t_2.f(handler, "handler");
        this.errorHandler = handler;
        return this;
    }

    protected void onSuccess(Void result) {
        a_2 handler = this.successHandler;
        if (handler != null) {
            handler.a();
        }
    }

    @Override
    public Object doInBackground(Object[] objArr) {
        return runTask((Void[]) objArr);
    }

    @Override
    public void onPostExecute(Object obj) {
        onSuccess((Void) obj);
    }
}
