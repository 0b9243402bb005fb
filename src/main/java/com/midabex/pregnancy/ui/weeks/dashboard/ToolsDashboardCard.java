/*
 * Shows a card of six tool icons (weight, landador, calendar, contractions, kicks and shopping),
 * inflated from dashboard_tools_card_second into itself. Each icon forwards its taps to a
 * replaceable callback field, so the card does no work of its own and the host decides what each
 * tap does. The fields start as the shared no-op Default*Action singletons and are swapped through
 * the setters. Every click handler reads its field through the getter when tapped, so a setter may
 * be called at any time after construction.
 */
package com.midabex.pregnancy.ui.weeks.dashboard;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;

import h.m;
import h.s.c.j;

public final class ToolsDashboardCard extends FrameLayout {
    /**
     * One callback per icon; the constructor seeds each with its no-op singleton, and only the
     * setters change them afterwards.
     */
    private h.s.b.a<m> calendarClickListener;
    private h.s.b.a<m> contractionsClickListener;
    private h.s.b.a<m> landadorClickListener;
    private h.s.b.a<m> kicksClickListener;
    private h.s.b.a<m> shoppingClickListener;
    private h.s.b.a<m> weightClickListener;

    /**
     * The two-argument form matches the constructor the layout inflater uses when the card is
     * declared in XML.
     */
    public ToolsDashboardCard(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j.c(context, "context");
        // Defaults are set before the icons are wired, so a tap on any icon before the host sets a
        // callback runs a no-op instead of meeting a null field.
        this.kicksClickListener = DefaultKicksAction.INSTANCE;
        this.contractionsClickListener = DefaultContractionsAction.INSTANCE;
        this.calendarClickListener = DefaultCalendarAction.INSTANCE;
        this.weightClickListener = DefaultWeightAction.INSTANCE;
        this.landadorClickListener = DefaultLandadorAction.INSTANCE;
        this.shoppingClickListener = DefaultShoppingAction.INSTANCE;
        // With attachToRoot true the layout is added as children of this card and inflate returns
        // the card itself, so the findViewById calls below search the card's own subtree.
        final View inflate = LayoutInflater.from(getContext()).inflate(R.layout.dashboard_tools_card_second, this,
                true);
        j.b(inflate, "v");
        ((LinearLayout) inflate.findViewById(ViewIds.weightIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                // The getter is called on every click rather than captured once, which is what
                // lets a later setter call redirect this icon.
                ToolsDashboardCard.this.getWeightClickListener().b();
            }
        });
        ((LinearLayout) inflate.findViewById(ViewIds.landadorIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToolsDashboardCard.this.getLandadorClickListener().b();
            }
        });
        ((LinearLayout) inflate.findViewById(ViewIds.calendarIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToolsDashboardCard.this.getCalendarClickListener().b();
            }
        });
        ((LinearLayout) inflate.findViewById(ViewIds.contractionsIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToolsDashboardCard.this.getContractionsClickListener().b();
            }
        });
        ((LinearLayout) inflate.findViewById(ViewIds.kicksIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToolsDashboardCard.this.getKicksClickListener().b();
            }
        });
        ((LinearLayout) inflate.findViewById(ViewIds.shoppingIcon)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ToolsDashboardCard.this.getShoppingClickListener().b();
            }
        });
    }

    public final h.s.b.a<m> getCalendarClickListener() {
        return this.calendarClickListener;
    }

    public final h.s.b.a<m> getContractionsClickListener() {
        return this.contractionsClickListener;
    }

    public final h.s.b.a<m> getLandadorClickListener() {
        return this.landadorClickListener;
    }

    public final h.s.b.a<m> getKicksClickListener() {
        return this.kicksClickListener;
    }

    public final h.s.b.a<m> getShoppingClickListener() {
        return this.shoppingClickListener;
    }

    public final h.s.b.a<m> getWeightClickListener() {
        return this.weightClickListener;
    }

    /**
     * Storing a new callback does not touch the view; it takes effect on the next tap because the
     * handlers read the field at click time.
     */
    public final void setCalendarClickListener(h.s.b.a<m> listener) {
        j.c(listener, "<set-?>");
        this.calendarClickListener = listener;
    }

    public final void setContractionsClickListener(h.s.b.a<m> listener) {
        j.c(listener, "<set-?>");
        this.contractionsClickListener = listener;
    }

    public final void setLandadorClickListener(h.s.b.a<m> listener) {
        j.c(listener, "<set-?>");
        this.landadorClickListener = listener;
    }

    public final void setKicksClickListener(h.s.b.a<m> listener) {
        j.c(listener, "<set-?>");
        this.kicksClickListener = listener;
    }

    public final void setShoppingClickListener(h.s.b.a<m> listener) {
        j.c(listener, "<set-?>");
        this.shoppingClickListener = listener;
    }

    public final void setWeightClickListener(h.s.b.a<m> listener) {
        j.c(listener, "<set-?>");
        this.weightClickListener = listener;
    }
}
