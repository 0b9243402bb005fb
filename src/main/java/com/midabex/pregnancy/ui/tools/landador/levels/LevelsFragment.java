/*
 * Shows the list of Landador levels and keeps it up to date. It registers itself as an AppSettings
 * listener in a(Bundle), rebinds every row when settings change, and unregisters in A(). Each time
 * a view is built it creates a new LevelsAdapter with the context and fragment manager. The back
 * button logs an exit event and removes this fragment in its own transaction.
 */
package com.midabex.pregnancy.ui.tools.landador.levels;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.e.a.i;
import androidx.e.a.o;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsScreen;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

import d.f.b.j;

import java.util.HashMap;

public final class LevelsFragment extends androidx.e.a.d_2 implements AppSettings.SettingsListener {
    private HashMap _$_findViewCache;
    private final AppSettings sessionManager = AppSettings.settingsAccessor.getInstance();
    private final AnalyticsTracker analyticsTracker = AnalyticsTracker.Companion.getInstance();
    /**
     * Set only while the view is built; onChanged reaches it only when x() is not null.
     */
    private LevelsAdapter adapter;

    /**
     * Does nothing when n() yields null. Otherwise it logs the exit and removes this fragment
     * through the activity's fragment manager.
     */
    private final void closeFragment() {
        androidx.e.a.e activity = n();
        if (activity != null) {
            AnalyticsTracker.logEvent(this.analyticsTracker, "landador_levels", AnalyticsAction.EXIT, null, 0, 12, null);
            j.a((Object) activity, "activity");
            i fragmentManager = activity.k();
            o transaction = fragmentManager.a();
            transaction.a(this);
            transaction.c();
            fragmentManager.b();
        }
    }

    @Override // androidx.e.a.d_2
    public void A() {
        super.A();
        this.sessionManager.removeListener(this);
    }

    @Override // androidx.e.a.d_2
    public View a(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        j.b(inflater, "inflater");
        View inflate = inflater.inflate(R.layout.landador_levels_fragment, container, false);
        Context context = l();
        if (context == null) {
            j.a();
        }
        j.a((Object) context, "context!!");
        i fragmentManager = p();
        if (fragmentManager == null) {
            j.a();
        }
        j.a((Object) fragmentManager, "fragmentManager!!");
        this.adapter = new LevelsAdapter(context, fragmentManager);
        j.a((Object) inflate, "view");
        RecyclerView recyclerView = (RecyclerView) inflate.findViewById(ResourceIds.ViewIds.recycleView);
        j.a((Object) recyclerView, "view.recycleView");
        LevelsAdapter levelsAdapter = this.adapter;
        if (levelsAdapter == null) {
            j.b("adapter");
        }
        recyclerView.setAdapter((RecyclerView.a_2) levelsAdapter);
        RecyclerView recyclerView2 = (RecyclerView) inflate.findViewById(ResourceIds.ViewIds.recycleView);
        j.a((Object) recyclerView2, "view.recycleView");
        Context context2 = l();
        recyclerView2.setLayoutManager((RecyclerView.i) new LinearLayoutManager(context2));
        ((LinearLayout) inflate.findViewById(ResourceIds.ViewIds.backButton)).setOnClickListener((View.OnClickListener) new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                closeFragment();
            }
        });
        // A screen view is logged each time the view is built.
        this.analyticsTracker.logScreen(AnalyticsScreen.LANDADOR_LEVELS);
        return inflate;
    }

    @Override
    public void onChanged() {
        if (x() != null) {
            LevelsAdapter levelsAdapter = this.adapter;
            if (levelsAdapter == null) {
                j.b("adapter");
            }
            levelsAdapter.c();
        }
    }

    @Override // androidx.e.a.d_2
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // Paired with removeListener in A(); without that removal the settings would keep calling
        // onChanged on this object.
        this.sessionManager.addListener(this);
    }

    public void clearViewCache() {
        if (this._$_findViewCache != null) {
            this._$_findViewCache.clear();
        }
    }

    /**
     * Empties the view cache so that later lookups start fresh from the current view.
     */
    @Override
    public void f() {
        super.f();
        clearViewCache();
    }
}
