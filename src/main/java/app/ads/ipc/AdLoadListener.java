/*
 * Binder interface for a load-start event and a load-result parcel.
 */
package app.ads.ipc;

import android.os.IInterface;

public interface AdLoadListener extends IInterface {
    void onAdLoadResult(AdapterResponseParcel adapterResponseParcel);

    void onAdLoadStarted();
}
