/*
 * Receiving side of the inspector-closed listener: it decodes the AdapterResponseParcel sent with
 * code 1 and passes it to the subclass's onAdInspectorClosed.
 */
package app.ads.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.Ob;

public abstract class AdInspectorClosedListenerStub extends Nb implements AdInspectorClosedListener {


    public AdInspectorClosedListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdInspectorClosedListener");
    }

    @Override
    protected final boolean d6(int code, Parcel data, Parcel reply, int flags) {
        // Any code other than 1 returns false before anything is read from data.
        if (code != 1) {
            return false;
        }
        // The parcel is decoded with AdapterResponseParcel.CREATOR before the callback runs.
        AdapterResponseParcel adapterResponseParcel = (AdapterResponseParcel) Ob.a(data, AdapterResponseParcel.CREATOR);
        Ob.c(data);
        onAdInspectorClosed(adapterResponseParcel);
        reply.writeNoException();
        return true;
    }
}
