/*
 * Sending side of the ad-listener interface: each event becomes a transaction whose code matches
 * the case AdListenerStub uses to dispatch it.
 */
package app.ads.ipc;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Ob;

public final class AdListenerProxy extends Mb implements AdEventListener {


    AdListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * The codes run from 1 to 9: clicked 1, failed-to-load 2, closed 3, loaded 4, opened 5, swipe
     * 6, impression 7, failed-to-show 8, earned reward 9. Changing a code here means changing the
     * stub as well.
     */
    @Override
    public final void onAdImpression() {
        e0(7, F());
    }

    @Override
    public final void onAdLoaded() {
        e0(4, F());
    }

    @Override
    public final void onAdClosed() {
        e0(3, F());
    }

    @Override
    public final void onAdOpened() {
        e0(5, F());
    }

    @Override
    public final void onAdEarnedReward() {
        e0(9, F());
    }

    @Override
    public final void onAdClicked() {
        e0(1, F());
    }

    @Override
    public final void onAdFailedToShow(AdapterResponseParcel adapterResponseParcel) {
        Parcel data = F();
        Ob.d(data, adapterResponseParcel);
        e0(8, data);
    }

    /**
     * The error code is written as a single int, which the stub reads back with readInt.
     */
    @Override
    public final void onAdFailedToLoad(int i) {
        Parcel data = F();
        data.writeInt(i);
        e0(2, data);
    }

    @Override
    public final void onAdSwipeGesture() {
        e0(6, F());
    }
}
