/*
 * Shows the day's update cards for the current pregnancy week. showUpdates clears any earlier
 * cards and works out today's week and day of the week from AppSettings. Only when the requested
 * week equals that current, nonzero week does it load cards from a daily_update asset keyed by
 * week and day. Each card is inflated from the daily_update layout and filled with its title, HTML
 * text and today's date.
 */
package com.midabex.pregnancy.ui.weeks.views;

import android.content.Context;
import android.text.Html;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.ui.weeks.cards.Card;
import com.midabex.pregnancy.ui.weeks.cards.CardParser;

import d.f.b.g;
import d.f.b.j;

import org.joda.time.LocalDate;
import org.joda.time.ReadablePartial;
import org.joda.time.format.DateTimeFormat;
import org.joda.time.format.DateTimeFormatter;

public final class DailyUpdatesView extends FrameLayout {
    public static final Companion Companion = new Companion(null);
    /**
     * Day and abbreviated month, for example "05 Mar"; the month name follows the default locale.
     */
    private static final DateTimeFormatter dayFormatter = DateTimeFormat.forPattern("dd MMM");

    private final LayoutInflater inflater;

    private final AppSettings settings = AppSettings.Companion.getInstance();

    public static final class Companion {
        private Companion() {
        }

        public Companion(g gVar) {
            this();
        }
    }

    public DailyUpdatesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j.b(context, "context");
        this.inflater = LayoutInflater.from(context);
    }

    private final void addUpdateCard(Card card) {
        LayoutInflater layoutInflater = this.inflater;
        // Inflated with attachToRoot false so layout params come from this frame, then added
        // explicitly.
        View inflate = layoutInflater.inflate(R.layout.daily_update, (ViewGroup) this, false);
        addView(inflate);
        j.a((Object) inflate, "view");
        TextView textView = (TextView) inflate.findViewById(ResourceIds.ViewIds.title);
        j.a((Object) textView, "view.title");
        PregnancyHelper pregnancyHelper = PregnancyHelper.instance;
        Context context = getContext();
        j.a((Object) context, "context");
        textView.setText((CharSequence) pregnancyHelper.getCardTitle(card, context));
        TextView textView2 = (TextView) inflate.findViewById(ResourceIds.ViewIds.text);
        j.a((Object) textView2, "view.text");
        // Card text is parsed as HTML, so tags in the asset render as formatting.
        textView2.setText((CharSequence) Html.fromHtml(card.getText()));
        TextView textView3 = (TextView) inflate.findViewById(ResourceIds.ViewIds.date);
        j.a((Object) textView3, "view.date");
        // The date shown is always today, not a date taken from the card.
        textView3.setText((CharSequence) dayFormatter.print((ReadablePartial) new LocalDate()));
    }

    /**
     * Call this with the week number the page shows. For any other week the view ends up empty,
     * because removeAllViews has already run.
     */
    public final void showUpdates(int i) {
        if (getRootView() != null) {
            removeAllViews();
            int weeksBetween = PregnancyHelper.instance.getWeeksBetween(this.settings, new LocalDate());
            // A current week of zero yields no cards. For week 12 on day 3 the asset key is
            // daily_update/12_3.
            if (weeksBetween != 0 && i == weeksBetween) {
                int dayInWeek = PregnancyHelper.instance.getDayInWeek(this.settings, new LocalDate());
                CardParser cardParser = new CardParser();
                String str = "daily_update/" + i + '_' + dayInWeek;
                Context context = getContext();
                j.a((Object) context, "context");
                for (Card card : cardParser.loadCards(context, str)) {
                    addUpdateCard(card);
                }
            }
        }
    }
}
