/*
 * Binder interface reporting that the ad inspector closed, with an AdapterResponseParcel.
 */
package app.ads.ipc;

import android.os.IInterface;

public interface AdInspectorClosedListener extends IInterface {
    void onAdInspectorClosed(AdapterResponseParcel adapterResponseParcel);
}
