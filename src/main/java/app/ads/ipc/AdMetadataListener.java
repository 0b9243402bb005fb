/*
 * Binder interface with one no-argument callback for metadata changes.
 */
package app.ads.ipc;

import android.os.IInterface;

public interface AdMetadataListener extends IInterface {
    void onMetadataChanged();
}
