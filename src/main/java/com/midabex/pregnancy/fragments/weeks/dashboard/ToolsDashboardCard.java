/*
 * Inflates the tools dashboard card and turns taps on its six icon layouts (weight, landador,
 * calendar, contractions, kicks and shopping) into calls of six replaceable Function0 callbacks.
 * Each callback field starts as a shared no-op singleton, so a tap before the owner sets a
 * listener does nothing instead of failing. The click handlers fetch the callback through its
 * getter at tap time, not at construction. A listener assigned any time after inflation therefore
 * takes effect without rewiring the views.
 */
package com.midabex.pregnancy.fragments.weeks.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ToolsDashboardCard extends FrameLayout {

    /**
     * These fields hold the current callbacks; the constructor's handlers read them on every
     * click, so they can be swapped freely on the UI thread.
     */
    private Function0<Unit> kicksClickListener = EmptyKicksClick.INSTANCE;

    private Function0<Unit> contractionsClickListener = EmptyContractionsClick.INSTANCE;

    private Function0<Unit> calendarClickListener = EmptyCalendarClick.INSTANCE;

    private Function0<Unit> weightClickListener = EmptyWeightClick.INSTANCE;

    private Function0<Unit> landadorClickListener = EmptyLandadorClick.INSTANCE;

    private Function0<Unit> shoppingClickListener = EmptyShoppingClick.INSTANCE;

    public final Function0<Unit> getKicksClickListener() {
        return kicksClickListener;
    }

    /**
     * The setters store the value as given; passing null makes the next tap on that icon throw
     * NullPointerException when invoke is called.
     */
    public final void setKicksClickListener(Function0<Unit> listener) {
        kicksClickListener = listener;
    }

    public final Function0<Unit> getContractionsClickListener() {
        return contractionsClickListener;
    }

    public final void setContractionsClickListener(Function0<Unit> listener) {
        contractionsClickListener = listener;
    }

    public final Function0<Unit> getCalendarClickListener() {
        return calendarClickListener;
    }

    public final void setCalendarClickListener(Function0<Unit> listener) {
        calendarClickListener = listener;
    }

    public final Function0<Unit> getWeightClickListener() {
        return weightClickListener;
    }

    public final void setWeightClickListener(Function0<Unit> listener) {
        weightClickListener = listener;
    }

    public final Function0<Unit> getLandadorClickListener() {
        return landadorClickListener;
    }

    public final void setLandadorClickListener(Function0<Unit> listener) {
        landadorClickListener = listener;
    }

    public final Function0<Unit> getShoppingClickListener() {
        return shoppingClickListener;
    }

    public final void setShoppingClickListener(Function0<Unit> listener) {
        shoppingClickListener = listener;
    }

    /**
     * This is the only constructor, so the card must be built with a Context and an AttributeSet,
     * as layout inflation does.
     */
    public ToolsDashboardCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // With attachToRoot set to true, the inflated layout becomes a child of this card, and the
        // returned view is used to look up the icons.
        View view = LayoutInflater.from(this.getContext()).inflate(R.layout.dashboard_tools_card_second, this, true);
        ((LinearLayout) view.findViewById(ViewIds.LayoutIds.weightIcon)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                ToolsDashboardCard.this.getWeightClickListener().invoke();
            }
        });
        ((LinearLayout) view.findViewById(ViewIds.LayoutIds.landadorIcon)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                ToolsDashboardCard.this.getLandadorClickListener().invoke();
            }
        });
        ((LinearLayout) view.findViewById(ViewIds.LayoutIds.calendarIcon)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                ToolsDashboardCard.this.getCalendarClickListener().invoke();
            }
        });
        ((LinearLayout) view.findViewById(ViewIds.LayoutIds.contractionsIcon)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                ToolsDashboardCard.this.getContractionsClickListener().invoke();
            }
        });
        ((LinearLayout) view.findViewById(ViewIds.LayoutIds.kicksIcon)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                ToolsDashboardCard.this.getKicksClickListener().invoke();
            }
        });
        ((LinearLayout) view.findViewById(ViewIds.LayoutIds.shoppingIcon)).setOnClickListener(new OnClickListener() {
            @Override
            public final void onClick(View it) {
                ToolsDashboardCard.this.getShoppingClickListener().invoke();
            }
        });
    }

}
