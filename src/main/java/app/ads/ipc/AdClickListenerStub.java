/*
 * Receiving side of the click listener: it turns incoming transaction code 1 into onAdClicked, and
 * subclasses supply the handler.
 */
package app.ads.ipc;

import android.os.Parcel;

import com.google.android.gms.internal.ads.Nb;

public abstract class AdClickListenerStub extends Nb implements AdClickListener {


    public AdClickListenerStub() {
        super("com.google.android.gms.ads.internal.client.IAdClickListener");
    }

    /**
     * Code 1 carries no arguments, so nothing is read from data; any other code returns false
     * without writing to reply.
     */
    @Override
    protected final boolean d6(int code, Parcel data, Parcel reply, int flags) {
        if (code == 1) {
            onAdClicked();
            reply.writeNoException();
            return true;
        }
        return false;
    }
}
