/*
 * Sending side of the inspector-closed listener; its constructor is package-private.
 */
package app.ads.ipc;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Ob;

public final class AdInspectorClosedListenerProxy extends Mb implements AdInspectorClosedListener {


    AdInspectorClosedListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    /**
     * Puts the parcel into the request and sends it as code 1, the code
     * AdInspectorClosedListenerStub dispatches to onAdInspectorClosed.
     */
    @Override
    public final void onAdInspectorClosed(AdapterResponseParcel adapterResponseParcel) {
        Parcel data = F();
        Ob.d(data, adapterResponseParcel);
        e0(1, data);
    }
}
