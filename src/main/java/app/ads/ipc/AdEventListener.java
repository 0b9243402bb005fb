/*
 * Binder interface for the ad lifecycle events, implemented by AdListenerProxy on the sending side
 * and AdListenerStub on the receiving side.
 */
package app.ads.ipc;

import android.os.IInterface;

public interface AdEventListener extends IInterface {
    void onAdImpression();

    void onAdLoaded();

    void onAdClosed();

    void onAdOpened();

    void onAdEarnedReward();

    void onAdClicked();

    void onAdFailedToShow(AdapterResponseParcel adapterResponseParcel);

    void onAdFailedToLoad(int i);

    void onAdSwipeGesture();
}
