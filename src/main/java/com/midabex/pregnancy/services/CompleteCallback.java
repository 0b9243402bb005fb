/*
 * Adapts a Kotlin no-argument function into a Tasks completion listener, calling it once the task
 * completes and ignoring both the outcome and the Boolean result.
 */
package com.midabex.pregnancy.services;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.functions.Function0;

final class CompleteCallback<TResult> implements OnCompleteListener<Boolean> {
    final Function0 onCompleteListener;

    CompleteCallback(Function0 onCompleteListener) {
        this.onCompleteListener = onCompleteListener;
    }

    @Override
    public final void onComplete(Task<Boolean> completedTask) {
        this.onCompleteListener.invoke();
    }
}
