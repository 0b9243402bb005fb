/*
 * Binder interface with a single click callback, implemented by AdClickListenerStub.
 */
package app.ads.ipc;

import android.os.IInterface;

public interface AdClickListener extends IInterface {
    void onAdClicked();
}
