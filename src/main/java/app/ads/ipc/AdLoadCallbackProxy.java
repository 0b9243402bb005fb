/*
 * Sending side of the load callback, using the same descriptor and codes as AdLoadCallbackStub.
 */
package app.ads.ipc;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Ob;

public final class AdLoadCallbackProxy extends Mb implements AdLoadListener {


    AdLoadCallbackProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IAdLoadCallback");
    }

    /**
     * Sent as code 2 with the parcel; the start event below is sent as code 1 with no arguments.
     */
    @Override
    public final void onAdLoadResult(AdapterResponseParcel adapterResponseParcel) {
        Parcel data = F();
        Ob.d(data, adapterResponseParcel);
        e0(2, data);
    }

    @Override
    public final void onAdLoadStarted() {
        e0(1, F());
    }
}
