/*
 * Forwards load-callback events to an AdLoadResultCallback: a load result is converted with
 * toResponse, and a start event hands over the value stored at construction.
 */
package app.ads.ipc;

import app.ads.api.AdLoadResultCallback;

public final class AdLoadCallbackAdapter extends AdLoadCallbackStub {

    private final AdLoadResultCallback listener;
    private final Object value;


    public AdLoadCallbackAdapter(AdLoadResultCallback listener, Object value) {
        this.listener = listener;
        this.value = value;
    }

    @Override
    public final void onAdLoadResult(AdapterResponseParcel adapterResponseParcel) {
        final AdLoadResultCallback listener = this.listener;
        if (listener != null) {
            listener.onResponse(adapterResponseParcel.toResponse());
        }
    }

    /**
     * Calls onLoaded with the stored value only when both the listener and the value are non-null;
     * otherwise nothing happens.
     */
    @Override
    public final void onAdLoadStarted() {
        final AdLoadResultCallback listener = this.listener;
        if (listener != null) {
            final Object value = this.value;
            if (value != null) {
                listener.onLoaded(value);
            }
        }
    }
}
