/*
 * Sending side of the metadata listener: onMetadataChanged is sent as code 1 with no arguments,
 * the code AdMetadataListenerStub handles.
 */
package app.ads.ipc;

import android.os.IBinder;

import com.google.android.gms.internal.ads.Mb;

public final class AdMetadataListenerProxy extends Mb implements AdMetadataListener {


    AdMetadataListenerProxy(IBinder iBinder) {
        super(iBinder, "com.google.android.gms.ads.internal.client.IOnAdMetadataChangedListener");
    }

    @Override
    public final void onMetadataChanged() {
        e0(1, F());
    }
}
