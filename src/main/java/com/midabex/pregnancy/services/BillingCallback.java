package com.midabex.pregnancy.services;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

// Passes the billing response code and list on to the wrapped callback.
final class BillingCallback implements com.android.billingclient.api.g {

    private final Function2 callback;

    BillingCallback(Function2 callback) {
        this.callback = callback;
    }

    @Override
    public final void a(int responseCode, List purchases) {
        // responseCode is boxed before the call, and a null result from the callback makes the
        // check throw.
        Intrinsics.checkExpressionValueIsNotNull(callback.invoke(Integer.valueOf(responseCode), purchases), "invoke(...)");
    }

}
