/*
 * Sending side of the paid-event listener, using the descriptor PaidEventListenerStub checks.
 */
package app.ads.ipc;

import android.os.IBinder;
import android.os.Parcel;

import com.google.android.gms.internal.ads.Mb;
import com.google.android.gms.internal.ads.Ob;

public final class PaidEventListenerProxy extends Mb implements PaidEventListener {



    PaidEventListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnPaidEventListener");
    }

    /**
     * Code 2 is the only call here that waits for a reply: the boolean is taken from the returned
     * parcel, which is then recycled.
     */
    @Override
    public final boolean isEnabled() {
        Parcel reply = T(2, F());
        boolean result = Ob.g(reply);
        reply.recycle();
        return result;
    }

    /**
     * Sent as code 1 with the PaidEventParcel written into the request.
     */
    @Override
    public final void onPaidEvent(PaidEventParcel adSize) {
        Parcel data = F();
        Ob.d(data, adSize);
        e0(1, data);
    }
}
