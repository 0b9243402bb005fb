/*
 * Bridges incoming ad-listener calls from AdListenerStub to an AdEventCallbacks object supplied by
 * the app. Each forwarding method copies the listener into a local and calls it only when it is
 * non-null, so a null listener turns every callback into a no-op. onAdFailedToShow converts the
 * received AdapterResponseParcel with toResponse before forwarding it.
 */
package app.ads.ipc;

import app.ads.api.AdEventCallbacks;

public final class AdListenerAdapter extends AdListenerStub {

    /**
     * May be null; it is set once in the constructor and never reassigned.
     */
    private final AdEventCallbacks listener;

    public AdListenerAdapter(AdEventCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void onAdImpression() {
        final AdEventCallbacks listener = this.listener;
        if (listener != null) {
            listener.onAdImpression();
        }
    }

    @Override
    public final void onAdLoaded() {
        final AdEventCallbacks listener = this.listener;
        if (listener != null) {
            listener.onAdLoaded();
        }
    }

    @Override
    public final void onAdClosed() {
    }

    @Override
    public final void onAdOpened() {
        final AdEventCallbacks listener = this.listener;
        if (listener != null) {
            listener.onAdOpened();
        }
    }

    @Override
    public final void onAdEarnedReward() {
        final AdEventCallbacks listener = this.listener;
        if (listener != null) {
            listener.onAdEarnedReward();
        }
    }

    @Override
    public final void onAdClicked() {
        final AdEventCallbacks listener = this.listener;
        if (listener != null) {
            listener.onAdClicked();
        }
    }

    /**
     * The parcel must be non-null whenever a listener is present, because toResponse is called on
     * it.
     */
    @Override
    public final void onAdFailedToShow(AdapterResponseParcel adapterResponseParcel) {
        final AdEventCallbacks listener = this.listener;
        if (listener != null) {
            listener.onAdFailedToShow(adapterResponseParcel.toResponse());
        }
    }

    @Override
    public final void onAdFailedToLoad(int i) {
    }

    @Override
    public final void onAdSwipeGesture() {
        final AdEventCallbacks listener = this.listener;
        if (listener != null) {
            listener.onAdSwipeGesture();
        }
    }
}
