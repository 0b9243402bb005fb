package app.ads.ipc;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.ads.Nb;

public abstract class AdMetadataListenerStub extends Nb implements AdMetadataListener {


    /**
     * Returns null for a null binder, the local object when it lives in the same process, and
     * otherwise a proxy that forwards calls.
     */
    public static AdMetadataListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        return queryLocalInterface instanceof AdMetadataListener ? (AdMetadataListener) queryLocalInterface : new AdMetadataListenerProxy(iBinder);
    }

    protected AdMetadataListenerStub() {
        super(null);
    }
}
