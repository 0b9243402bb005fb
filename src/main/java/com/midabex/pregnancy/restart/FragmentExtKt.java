/*
 * Helpers that detach a fragment or place one into the full_screen_container view, tagging it with
 * its class's canonical name. showFragment chooses between two container calls according to the
 * replace flag. When asked, it also passes the tag to the transaction before placing the fragment.
 * showFragment$default fills in the flags from a bit mask.
 */
package com.midabex.pregnancy.restart;

import androidx.e.a.d_2;
import androidx.e.a.e;
import androidx.e.a.i;
import androidx.e.a.o;

import com.midabex.pregnancy.R;

import d.f.b.j;

public final class FragmentExtKt {
    public static final void removeFragment(d_2 receiver$0) {
        j.b(receiver$0, "$receiver");
        i fragmentManager = receiver$0.p();
        // A null manager leaves the fragment as it is.
        if (fragmentManager != null) {
            j.a((Object) fragmentManager, "fragmentManager");
            if (fragmentManager.e()) {
                return;
            }
            o fragmentTransaction = fragmentManager.a();
            fragmentTransaction.a(receiver$0);
            fragmentTransaction.d();
            fragmentManager.b();
        }
    }

    public static final void showFragment(d_2 receiver$0, e activity, boolean replace, boolean addToBackStack) {
        j.b(receiver$0, "$receiver");
        j.b(activity, "activity");
        o transaction = activity.k().a();
        if (addToBackStack) {
            transaction.a(getFragmentTag(receiver$0));
        }
        if (replace) {
            transaction.b(R.id.full_screen_container, receiver$0,
                    getFragmentTag(receiver$0));
        } else {
            transaction.a(R.id.full_screen_container, receiver$0,
                    getFragmentTag(receiver$0));
        }
        transaction.d();
    }

    // Default-argument entry point: bits 2 and 4 of the mask fall back to true for the two flags.
    public static void showFragment$default(d_2 receiver$0, e activity, boolean replace, boolean addToBackStack, int mask, Object marker) {
        // Example: mask 6 forces both flags true whatever was passed, while mask 0 keeps both
        // passed values.
        showFragment(receiver$0, activity, (mask & 2) != 0 ? true : replace, (mask & 4) != 0 ? true : addToBackStack);
    }

    public static final String getFragmentTag(d_2 receiver$0) {
        j.b(receiver$0, "$receiver");
        // Every instance of one class gets the same tag.
        String canonicalName = receiver$0.getClass().getCanonicalName();
        j.a((Object) canonicalName, "this::class.java.canonicalName");
        return canonicalName;
    }
}
