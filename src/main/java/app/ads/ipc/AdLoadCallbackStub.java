/*
 * Receiving side of the load callback: code 1 calls onAdLoadStarted, and code 2 decodes an
 * AdapterResponseParcel and calls onAdLoadResult.
 */
package app.ads.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.Ob;

public abstract class AdLoadCallbackStub extends Nb implements AdLoadListener {

    public AdLoadCallbackStub() {
        super("com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    @Override
    protected final boolean d6(int code, Parcel data, Parcel reply, int flags) {
        // Codes other than 1 and 2 return false; both handled codes write no exception to reply
        // and return true.
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            AdapterResponseParcel adapterResponseParcel = (AdapterResponseParcel) Ob.a(data, AdapterResponseParcel.CREATOR);
            Ob.c(data);
            onAdLoadResult(adapterResponseParcel);
        } else {
            onAdLoadStarted();
        }
        reply.writeNoException();
        return true;
    }
}
