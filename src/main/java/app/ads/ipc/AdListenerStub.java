/*
 * Receiving side of the ad-listener interface: it maps transaction codes 1 to 9 onto the
 * AdEventListener methods, which subclasses such as AdListenerAdapter implement.
 */
package app.ads.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.Ob;

public abstract class AdListenerStub extends Nb implements AdEventListener {


    public AdListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdListener");
    }

    /**
     * A known code runs its callback, writes no exception to reply and returns true; any other
     * code returns false without touching reply.
     */
    @Override
    protected final boolean d6(int code, Parcel data, Parcel reply, int flags) {
        switch (code) {
            case 1:
                onAdClicked();
                break;
            // Code 2 carries one int, which is read from data before onAdFailedToLoad is called
            // with it.
            case 2:
                int readInt = data.readInt();
                Ob.c(data);
                onAdFailedToLoad(readInt);
                break;
            case 3:
                onAdClosed();
                break;
            case 4:
                onAdLoaded();
                break;
            case 5:
                onAdOpened();
                break;
            case 6:
                onAdSwipeGesture();
                break;
            case 7:
                onAdImpression();
                break;
            // Code 8 is the only case that carries a parcelable, decoded with
            // AdapterResponseParcel.CREATOR.
            case 8:
                AdapterResponseParcel adapterResponseParcel = (AdapterResponseParcel) Ob.a(data, AdapterResponseParcel.CREATOR);
                Ob.c(data);
                onAdFailedToShow(adapterResponseParcel);
                break;
            case 9:
                onAdEarnedReward();
                break;
            default:
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
