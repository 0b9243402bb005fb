/*
 * Shows the summary card for one pregnancy week: baby length and weight, a fruit comparison, how
 * far along the pregnancy is and the week's fruit image. bindWeek pulls the week's texts from a
 * WeekInfoRepository and builds the progress line through formatPregnancyProgress. For the current
 * week that line uses today's date and the last menstruation date; for any other week it uses a
 * plain count of 7 days per week. findCachedViewById memoizes view lookups and gates binding on
 * the length view existing.
 */
package com.midabex.pregnancy.ui.weeks.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.b.a.t;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ResourceIds;
import com.midabex.pregnancy.format.PregnancyHelper;
import com.midabex.pregnancy.services.AppSettings;
import com.midabex.pregnancy.ui.common.AdjustableImageView;
import com.midabex.pregnancy.ui.weeks.WeekInfoRepository;

import d.f.b.j;
import d.f.b.r;

import java.util.Arrays;
import java.util.HashMap;

import org.joda.time.LocalDate;
import org.joda.time.Period;
import org.joda.time.PeriodType;
import org.joda.time.ReadablePartial;

public final class WeekInfoCardView extends FrameLayout {
    private final View cardView;

    /**
     * Lazily created map from view id to view, filled by findCachedViewById.
     */
    private HashMap viewCache;

    private final WeekInfoRepository weekCalculator;

    private final AppSettings settings = AppSettings.Companion.getInstance();

    public WeekInfoCardView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        j.b(context, "context");
        this.weekCalculator = new WeekInfoRepository(context);
        View inflate = LayoutInflater.from(context).inflate(R.layout.baby_week_info_card_view, (ViewGroup) this, true);
        j.a((Object) inflate, "inflater.inflate(R.layou…fo_card_view, this, true)");
        this.cardView = inflate;
    }

    /**
     * Returns the week_baby_measure_to_rump string whenever the length is not "-", and the
     * week_baby_measure_to_toe string after week 19 regardless. Week 10 with "-" gives an empty
     * suffix, and week 20 gives the toe string.
     */
    private final String measureSuffix(int i, String str) {
        String str2;
        str2 = "";
        if (!j.a((Object) str, (Object) "-")) {
            str2 = getContext().getString(R.string.week_baby_measure_to_rump);
            j.a((Object) str2, "context.getString(R.stri…eek_baby_measure_to_rump)");
        }
        if (i > 19) {
            str2 = getContext().getString(R.string.week_baby_measure_to_toe);
            j.a((Object) str2, "context.getString(R.stri…week_baby_measure_to_toe)");
        }
        return str2;
    }

    /**
     * With zero or fewer days left, the delay string receives only the week text and trimester.
     * Otherwise the days-left count is passed as a third argument, so each string resource must
     * have matching placeholders.
     */
    private final String formatPregnancyDays(String str, int i, String str2) {
        String str3;
        if (i <= 0) {
            r rVar = r.a;
            String string = getContext().getString(R.string.weeks_you_pregnant_days_delay);
            j.a((Object) string, "context.getString(R.stri…_you_pregnant_days_delay)");
            Object[] objArr = {str, str2};
            str3 = String.format(string, Arrays.copyOf(objArr, objArr.length));
            j.a((Object) str3, "java.lang.String.format(format, *args)");
        } else {
            r rVar = r.a;
            String string = getContext().getString(R.string.weeks_you_pregnant_days);
            j.a((Object) string, "context.getString(R.stri….weeks_you_pregnant_days)");
            Object[] objArr = {str, str2, String.valueOf(i)};
            str3 = String.format(string, Arrays.copyOf(objArr, objArr.length));
            j.a((Object) str3, "java.lang.String.format(format, *args)");
        }
        return str3;
    }

    /**
     * Assumes a 280-day term. A week other than the current one counts whole weeks, so week 10
     * leaves 280 - 70 = 210 days and its label comes from the numberOfWeeks plural.
     */
    private final String formatPregnancyProgress(int i) {
        int daysLeft;
        int weeks;
        String trimesterName = trimesterName(i);
        if (i != PregnancyHelper.instance.getCurrentWeek(this.settings)) {
            String quantityString = getResources().getQuantityString(R.plurals.numberOfWeeks, i, Integer.valueOf(i));
            j.a((Object) quantityString, "week");
            daysLeft = 280 - (i * 7);
            return formatPregnancyDays(quantityString, daysLeft, trimesterName);
        }
        // For the current week, the days left come from the exact days since the last menstruation
        // date, which must be set.
        daysLeft = 280 - PregnancyHelper.instance.getDaysSince(this.settings.getLastMenstruationDate()).getDays();
        Period zero = Period.ZERO;
        LocalDate lastMenstruationDate = this.settings.getLastMenstruationDate();
        if (lastMenstruationDate == null) {
            j.a();
        }
        PeriodType yearWeekDayTime = PeriodType.yearWeekDayTime();
        // The yearWeekDayTime type splits the span into whole weeks plus leftover days, so 143
        // days gives 20 weeks and 3 days.
        zero = new Period((ReadablePartial) lastMenstruationDate, (ReadablePartial) new LocalDate(), yearWeekDayTime);
        weeks = zero.getWeeks();
        // Weeks are capped at 42, and leftover days are appended only below that cap, so an
        // overdue pregnancy shows just the 42-week text.
        if (weeks >= 42) {
            weeks = 42;
        }
        String quantityString2 = getResources().getQuantityString(R.plurals.numberOfWeeks, weeks, Integer.valueOf(weeks));
        if (zero.getDays() != 0 && weeks < 42) {
            int days = zero.getDays();
            quantityString2 = quantityString2 + ", " + getResources().getQuantityString(R.plurals.numberOfDays, days, Integer.valueOf(days));
        }
        j.a((Object) quantityString2, "week");
        return formatPregnancyDays(quantityString2, daysLeft, trimesterName);
    }

    private final String measureTypeLabel(int i) {
        String string;
        // Weeks below 18 and weeks 37 and 38 use the weeks_size_of label; every other week uses
        // weeks_weight_of.
        if (i < 18 || i == 37 || i == 38) {
            string = getContext().getString(R.string.weeks_size_of);
            j.a((Object) string, "context.getString(R.string.weeks_size_of)");
        } else {
            string = getContext().getString(R.string.weeks_weight_of);
            j.a((Object) string, "context.getString(R.string.weeks_weight_of)");
        }
        return string;
    }

    /**
     * Binding is skipped when the layout has no lengthValue view. The image path is built from the
     * week number, so week 12 gives weeks-fruits/12.jpg, which is resolved by getImagePath and
     * prefixed with the asset scheme.
     */
    public final void bindWeek(int i) {
        if (((TextView) findCachedViewById(ResourceIds.ViewIds.lengthValue)) != null) {
            String lengthText = this.weekCalculator.getLengthText(i);
            String measureSuffix = measureSuffix(i, lengthText);
            TextView textView = (TextView) this.cardView.findViewById(ResourceIds.ViewIds.lengthValue);
            j.a((Object) textView, "view.lengthValue");
            // Length and suffix are joined by a space, so an empty suffix leaves a trailing space.
            textView.setText((CharSequence) (lengthText + " " + measureSuffix));
            TextView textView2 = (TextView) this.cardView.findViewById(ResourceIds.ViewIds.weightValue);
            j.a((Object) textView2, "view.weightValue");
            textView2.setText((CharSequence) this.weekCalculator.getWeightText(i));
            TextView textView3 = (TextView) this.cardView.findViewById(ResourceIds.ViewIds.fruitLabel);
            j.a((Object) textView3, "view.fruitLabel");
            textView3.setText((CharSequence) measureTypeLabel(i));
            TextView textView4 = (TextView) this.cardView.findViewById(ResourceIds.ViewIds.fruitValue);
            j.a((Object) textView4, "view.fruitValue");
            textView4.setText((CharSequence) this.weekCalculator.getFruitName(i));
            TextView textView5 = (TextView) this.cardView.findViewById(ResourceIds.ViewIds.daysOfPregnancy);
            j.a((Object) textView5, "view.daysOfPregnancy");
            textView5.setText((CharSequence) formatPregnancyProgress(i));
            String str = "file:///android_asset/" + PregnancyHelper.instance.getImagePath("weeks-fruits/" + i + ".jpg");
            t.a(getContext()).a(str).a(R.drawable.white_background).a((AdjustableImageView) this.cardView.findViewById(ResourceIds.ViewIds.cardImage));
        }
    }

    /**
     * Trimester 1 maps to weeks_first, 2 to weeks_second, and any other value to weeks_third.
     */
    public final String trimesterName(int i) {
        String string;
        int trimester = PregnancyHelper.instance.getTrimester(i);
        if (trimester == 1) {
            string = getContext().getString(R.string.weeks_first);
            j.a((Object) string, "context.getString(R.string.weeks_first)");
        } else {
            string = trimester == 2 ? getContext().getString(R.string.weeks_second) : getContext().getString(R.string.weeks_third);
            j.a((Object) string, "if (trimester == 2) {\n  …ng.weeks_third)\n        }");
        }
        return string;
    }

    /**
     * Looks each id up once and stores the result. A failed lookup stores null, which reads back
     * as null, so that id is searched again on the next call.
     */
    public View findCachedViewById(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(i));
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(Integer.valueOf(i), view);
        }
        return view;
    }
}
