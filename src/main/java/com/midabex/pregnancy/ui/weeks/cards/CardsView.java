/*
 * Shows a list of cards in a RecyclerView that is inflated into this frame, and logs an analytics
 * event whenever the user starts dragging the list. setCards builds a CardAdapter from the given
 * cards and configures the list. Child views are reached through findCachedViewById, which keeps
 * found views in a map. A single ScrollTracker is registered with the list while the view is
 * attached to a window and removed on detach, so scrolling is reported only while the view is on
 * screen.
 */
package com.midabex.pregnancy.ui.weeks.cards;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.services.analytics.AnalyticsAction;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.HashMap;
import java.util.List;

public final class CardsView extends FrameLayout {
    /**
     * Maps view ids to found child views; the map is created lazily on the first lookup.
     */
    private HashMap viewCache;
    /**
     * Created along with the view, so the analytics instance is fetched at construction. Adding
     * and removing this same instance keeps the attach and detach calls balanced.
     */
    private final ScrollTracker scrollListener = new ScrollTracker();

    /**
     * Each call replaces the adapter, layout manager and item animator, so calling it again shows
     * a fresh list rather than adding to the old one. The horizontal flag only reaches the
     * adapter, and the layout manager is vertical in every case.
     */
    public final void setCards(@NotNull List<Card> cards, boolean horizontal) {
        Intrinsics.checkParameterIsNotNull(cards, "cards");
        Context context = this.getContext();
        Intrinsics.checkExpressionValueIsNotNull(context, "context");
        CardAdapter adapter = new CardAdapter(context, cards, horizontal);
        RecyclerView listView = (RecyclerView) this.findCachedViewById(ResourceIds.ViewIds.cardsListView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "cardsListView");
        listView.setAdapter((RecyclerView.Adapter) adapter);
        listView = (RecyclerView) this.findCachedViewById(ResourceIds.ViewIds.cardsListView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "cardsListView");
        context = this.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and false keeps items in top-to-bottom
        // order.
        listView.setLayoutManager((RecyclerView.LayoutManager) (new LinearLayoutManager(context, 1, false)));
        listView = (RecyclerView) this.findCachedViewById(ResourceIds.ViewIds.cardsListView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "cardsListView");
        listView.setItemAnimator((RecyclerView.ItemAnimator) (new DefaultItemAnimator()));
        listView = (RecyclerView) this.findCachedViewById(ResourceIds.ViewIds.cardsListView);
        Intrinsics.checkExpressionValueIsNotNull(listView, "cardsListView");
        listView.setAdapter((RecyclerView.Adapter) adapter);
    }

    // Calls setCards with "horizontal" defaulting to true when bit 2 of the mask is set
    public static void setCardsWithDefaults(CardsView view, List cards, boolean horizontal, int mask, Object marker) {
        // For example, mask 2 forces horizontal to true whatever value was passed, while mask 0
        // keeps the caller's value.
        if ((mask & 2) != 0) {
            horizontal = true;
        }

        view.setCards(cards, horizontal);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        RecyclerView listView = (RecyclerView) this.findCachedViewById(ResourceIds.ViewIds.cardsListView);
        ScrollTracker tracker = this.scrollListener;
        // Added on attach and removed on detach, so each attach registers the tracker once and a
        // detached view no longer reports scrolling.
        listView.addOnScrollListener((RecyclerView.OnScrollListener) tracker);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        RecyclerView listView = (RecyclerView) this.findCachedViewById(ResourceIds.ViewIds.cardsListView);
        ScrollTracker tracker = this.scrollListener;
        listView.removeOnScrollListener((RecyclerView.OnScrollListener) tracker);
    }

    // Looks up a child view by id, caching the result
    public View findCachedViewById(int id) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }

        // A lookup that finds nothing stores null, so that id is searched again on the next call
        // instead of being served from the map.
        View view = (View) this.viewCache.get(id);
        if (view == null) {
            view = this.findViewById(id);
            this.viewCache.put(id, view);
        }

        return view;
    }

    public CardsView(@NotNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        Intrinsics.checkParameterIsNotNull(context, "context");
        // Inflating with attachToRoot true adds the layout's RecyclerView as a child of this
        // frame, and every cardsListView lookup relies on that child being present.
        LayoutInflater.from(context).inflate(R.layout.recycler_view, (ViewGroup) this, true);
    }

    // Falls back to no attributes when bit 2 of the mask is set
    public CardsView(Context context, AttributeSet attrs, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? (AttributeSet) null : attrs);
    }

    public static final class ScrollTracker extends RecyclerView.OnScrollListener {
        @NotNull
        private final AnalyticsTracker analytics;

        @Override
        public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
            Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
            super.onScrollStateChanged(recyclerView, newState);
            // State 1 is RecyclerView.SCROLL_STATE_DRAGGING, so one event is logged each time a
            // touch drag begins. Nothing is logged for every scrolled pixel or when a fling is
            // settling.
            if (newState == 1) {
                // the third and fourth event arguments take their defaults (mask 12)
                AnalyticsTracker.logEventWithDefaults(this.analytics, "view_scrolling", AnalyticsAction.EDIT, null, 0, 12, null);
            }

        }

        public ScrollTracker() {
            super();
            this.analytics = AnalyticsTracker.Companion.getInstance();
        }
    }
}
