/*
 * Receiving side of the paid-event listener: code 1 decodes a PaidEventParcel for onPaidEvent,
 * code 2 answers isEnabled in the reply, and asInterface turns an IBinder into a
 * PaidEventListener.
 */
package app.ads.ipc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Nb;
import com.google.android.gms.internal.ads.Ob;

public abstract class PaidEventListenerStub extends Nb implements PaidEventListener {


    public PaidEventListenerStub() {
        super("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    /**
     * A null binder returns null; a matching local object is returned directly; any other binder
     * is wrapped in PaidEventListenerProxy.
     */
    public static PaidEventListener asInterface(IBinder iBinder) {
        if (iBinder == null) {
            return null;
        }
        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.ads.internal.client.IOnPaidEventListener");
        return queryLocalInterface instanceof PaidEventListener ? (PaidEventListener) queryLocalInterface : new PaidEventListenerProxy(iBinder);
    }

    @Override
    protected final boolean d6(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            PaidEventParcel adSize = (PaidEventParcel) Ob.a(data, PaidEventParcel.CREATOR);
            Ob.c(data);
            onPaidEvent(adSize);
            reply.writeNoException();
        } else if (code != 2) {
            return false;
        } else {
            // The answer is written after writeNoException as an int, 1 for true and 0 for false.
            boolean enabled = isEnabled();
            reply.writeNoException();
            int ignored = Ob.b;
            reply.writeInt(enabled ? 1 : 0);
        }
        return true;
    }
}
