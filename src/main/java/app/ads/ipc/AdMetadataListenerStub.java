/*
 * Receiving side of the metadata listener, plus asInterface, which turns an IBinder into an
 * AdMetadataListener.
 */
package app.ads.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Nb;

public abstract class AdMetadataListenerStub extends Nb implements AdMetadataListener {


    /**
     * A null binder returns null. A binder whose local interface for this descriptor already
     * implements AdMetadataListener is returned as is, without a proxy; any other binder is
     * wrapped in AdMetadataListenerProxy.
     */
    public static AdMetadataListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
        return queryLocalInterface instanceof AdMetadataListener ? (AdMetadataListener) queryLocalInterface : new AdMetadataListenerProxy(iBinder);
    }

    /**
     * Protected, so only subclasses can create instances and supply the callback.
     */
    protected AdMetadataListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    /**
     * Handles only code 1, which the proxy sends with no arguments: calls the listener, then
     * acknowledges with writeNoException.
     */
    @Override
    protected final boolean d6(int code, Parcel data, Parcel reply, int flags) {
        if (code != 1) {
            return false;
        }
        onMetadataChanged();
        reply.writeNoException();
        return true;
    }
}
