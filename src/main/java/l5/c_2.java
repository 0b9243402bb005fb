/*
 * Keeps a context, an ad unit id, a request and a b_2 callback from construction. When run is
 * called, it creates an Sp from the context and id and calls its d method with adRequest.a() and
 * the callback.
 */
package l5;

import S4.g_2;

import android.content.Context;

import com.google.android.gms.internal.ads.Sp;
import com.google.android.gms.internal.ads.po;

public final class c_2 implements Runnable {
    public final Context a;
    public final String b;
    public final g_2 c;
    public final b_2 d;

    public c_2(Context context, String adUnitId, g_2 adRequest, b_2 loadCallback) {
        this.a = context;
        this.b = adUnitId;
        this.c = adRequest;
        this.d = loadCallback;
    }

    @Override
    public final void run() {
        Context context = this.a;
        String adUnitId = this.b;
        g_2 adRequest = this.c;
        b_2 loadCallback = this.d;
        try {
            new Sp(context, adUnitId).d(adRequest.a(), loadCallback);
            return;
        } catch (IllegalStateException e) {
            po.c(context).a(e, "RewardedInterstitialAd.load");
            return;
        }
    }
}
