/*
 * Shows the first weight entry the DAO returns for the current pregnancy week, the change from the
 * previous week's first entry, the projected weight range for the week, and an indicator placed
 * along a horizontal chart between padded bounds. refresh loads the current week's weight into
 * latestWeight and either shows a placeholder or calls showData. showData fills the texts from
 * latestWeight, a second query for the previous week, and WeightProjector. The indicator is not
 * placed by showData but by onMeasure, which queries the weight and projection again on each
 * measure pass because it needs the chart's measured width. WEIGHT events trigger refresh only
 * while the card is attached to a window.
 */
package com.midabex.pregnancy.fragments.weeks.dashboard;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midabex.pregnancy.Ids.ViewIds;
import com.midabex.pregnancy.R;
import com.midabex.pregnancy.database.AppDatabase;
import com.midabex.pregnancy.database.dao.WeightDao;
import com.midabex.pregnancy.database.entity.WeightEntry;
import com.midabex.pregnancy.fragments.weight.WeightProjector;
import com.midabex.pregnancy.services.Preferences;
import com.midabex.pregnancy.services.events.EventBus;
import com.midabex.pregnancy.services.events.EventListener;
import com.midabex.pregnancy.services.events.EventType;
import com.midabex.pregnancy.utils.PregnancyUtils;
import com.midabex.pregnancy.utils.PregnancyUtils.DateRange;
import com.midabex.pregnancy.utils.WeightFormatter;

import java.util.HashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;

import org.joda.time.LocalDate;

public final class WeightDashboardCard extends FrameLayout implements EventListener {
    private final WeightDao weightRepository;
    private final Preferences preferences;
    private final EventBus eventBus;
    private final View view;
    private final WeightProjector weightProjector;
    /**
     * Indicator width in dp. onMeasure converts it to pixels to center the indicator and clamp it
     * to the chart edges.
     */
    private final float indicatorWidthDp = 9;
    /**
     * Set by each refresh and read by updateCurrentWeight and updateComparison. Null means no
     * entry exists in the current week.
     */
    private Float latestWeight;
    private HashMap viewCache;

    public WeightDashboardCard(Context myContext, AttributeSet attrs) {
        super(myContext, attrs);
        this.weightRepository = AppDatabase.getDatabase(myContext).getWeightDao();
        this.preferences = Preferences.getInstance(myContext);
        this.eventBus = EventBus.getInstance();
        weightProjector = new WeightProjector(preferences);
        view = LayoutInflater.from(getContext()).inflate(R.layout.dashboard_weight, this, true);
        // Fills the card once at construction, before any event arrives.
        refresh();
    }

    private void refresh() {
        latestWeight = loadCurrentWeight();

        // Only the current week decides this: previous-week entries alone still show the
        // placeholder.
        if (latestWeight == null) {
            showNoData();
        } else {
            showData();
        }
    }

    private void showNoData() {
        view.findViewById(ViewIds.noData).setVisibility(View.VISIBLE);
        view.findViewById(ViewIds.statistics).setVisibility(View.GONE);
        ((ImageView) view.findViewById(ViewIds.noDataIcon))
                .setImageResource(R.drawable.dashboard_line_chart);
    }

    private void showData() {
        view.findViewById(ViewIds.noData).setVisibility(View.GONE);
        view.findViewById(ViewIds.statistics).setVisibility(View.VISIBLE);

        // The week number is read once and passed to updateProjection so the projection matches
        // this refresh.
        int weekNumber = PregnancyUtils.getCurrentWeek(preferences);
        updateCurrentWeight();
        updateComparison();
        updateProjection(weekNumber);
    }

    private void updateComparison() {
        Float latest = latestWeight;
        Float previous = loadPreviousWeight();

        // If either week has no entry, the change text is blanked and its description hidden
        // rather than showing a partial comparison.
        if (latest == null || previous == null) {
            TextView weightComparisonView =
                    (TextView) findCachedView(ViewIds.weightComparisonView);
            weightComparisonView.setText("");
            findCachedView(ViewIds.weightDescriptionView).setVisibility(View.GONE);
        } else {
            // For example, 62.5 − 61.8 gives about 0.7, shown with a "+" and the primary color.
            // 61.0 − 61.8 gives −0.8 with no "+" and the accent color. A difference of exactly 0
            // counts as a gain.
            float difference = latest - previous;
            int comparisonColor =
                    difference >= 0 ? R.color.primary : R.color.accent;
            String diffString =
                    (difference >= 0 ? "+" : "") +
                            WeightFormatter.formatWeight(getContext(), difference);

            TextView weightComparisonView =
                    (TextView) findCachedView(ViewIds.weightComparisonView);
            weightComparisonView.setText(diffString);
            ((TextView) findCachedView(ViewIds.weightComparisonView)).setTextColor(
                    ContextCompat.getColor(getContext(), comparisonColor));
            findCachedView(ViewIds.weightDescriptionView).setVisibility(View.VISIBLE);
        }
    }

    private void updateCurrentWeight() {
        Float current = latestWeight;
        if (current == null) {
            TextView currentWeight = ((TextView) view.findViewById(ViewIds.currentWeight));
            currentWeight.setText("-");
        } else {
            TextView currentWeight = ((TextView) view.findViewById(ViewIds.currentWeight));
            currentWeight.setText(WeightFormatter.formatWeight(getContext(), current));
        }
    }

    private void updateProjection(int weekNumber) {
        Pair<Float, Float> projectedWeight = weightProjector.getProjectedWeight(weekNumber);
        // A null projection shows "-" for both bounds instead of numbers.
        if (projectedWeight == null) {
            ((TextView) view.findViewById(ViewIds.weightFromValue)).setText("-");
            ((TextView) view.findViewById(ViewIds.weightToValue)).setText("-");
        } else {
            ((TextView) view.findViewById(ViewIds.weightFromValue)).setText(
                    WeightFormatter.formatWeight(getContext(), projectedWeight.first));
            ((TextView) view.findViewById(ViewIds.weightToValue)).setText(
                    WeightFormatter.formatWeight(getContext(), projectedWeight.second));
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Measuring first gives the chart layout a measured width to map weights onto.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int weekNumber = PregnancyUtils.getCurrentWeek(preferences);
        Float current = loadCurrentWeight();
        Pair<Float, Float> projectedWeight = weightProjector.getProjectedWeight(weekNumber);

        // With no current weight, no projection or week 0, the method returns early and the
        // indicator keeps whatever position it had.
        if (current == null || projectedWeight == null || weekNumber == 0) {
            return;
        }

        final LinearLayout chartLayout = (LinearLayout) view.findViewById(ViewIds.weightChart);
        int chartViewWidth = chartLayout.getMeasuredWidth();
        float weightDifference = projectedWeight.second - projectedWeight.first;
        // The scale is widened by a quarter of the projected range on each side. For a range of 60
        // to 64, padding is 1, so the scale runs from 59 to 65.
        float padding = weightDifference * 0.25f;
        float pixelToWeightMax = projectedWeight.second + padding;
        float pixelToWeightMin = projectedWeight.first - padding;

        // If the projected upper bound is not above the lower one, the scale has no width;
        // skipping this block avoids dividing by zero or a negative span.
        if (pixelToWeightMax > pixelToWeightMin) {
            float pixelToWeightStep =
                    chartViewWidth / (pixelToWeightMax - pixelToWeightMin);

            // Continuing the example: a 600 px chart over 6 kg gives 100 px per kg, so a current
            // weight of 62 maps to (62 − 59) × 100 = 300 px.
            float currentPixelPosition = (current - pixelToWeightMin) * pixelToWeightStep;
            float indicatorWidth =
                    PregnancyUtils.dpToPx(indicatorWidthDp, getResources());

            // Keep the indicator inside the chart bounds.
            if (currentPixelPosition < indicatorWidth / 2) {
                ImageView indicator = ((ImageView) view.findViewById(ViewIds.weightIndicator));
                indicator.setX(0);
            } else if (currentPixelPosition > chartViewWidth - indicatorWidth / 2) {
                ImageView indicator = ((ImageView) view.findViewById(ViewIds.weightIndicator));
                indicator.setX(chartViewWidth - indicatorWidth);
            } else {
                ImageView indicator = ((ImageView) view.findViewById(ViewIds.weightIndicator));
                // Subtracting half the indicator width centers it on the weight: 300 − 13.5 =
                // 286.5 px in the example.
                indicator.setX(
                        (current - pixelToWeightMin) * pixelToWeightStep -
                                indicatorWidth / 2
                );
            }
        }
    }

    private Float loadCurrentWeight() {
        // DateRange is used as a raw type, so its ends are cast to LocalDate before querying.
        DateRange currentWeek = PregnancyUtils.getCurrentWeekRange(preferences);
        List<WeightEntry> currentWeekWeights =
                weightRepository.getWeights((LocalDate) currentWeek.start, (LocalDate) currentWeek.end);

        // Returns the weight of the first entry in the DAO's list, or null when the week has none.
        return currentWeekWeights.size() > 0 ? CollectionsKt.first(currentWeekWeights).getWeight() : null;
    }

    private Float loadPreviousWeight() {
        DateRange currentWeek = PregnancyUtils.getCurrentWeekRange(preferences);
        // Shifts both ends back one week, so the previous range is the same length as the current
        // one.
        DateRange previousWeek = new DateRange<>(
                ((LocalDate) currentWeek.start).minusWeeks(1),
                ((LocalDate) currentWeek.end).minusWeeks(1));
        List<WeightEntry> previousWeekWeights =
                weightRepository.getWeights((LocalDate) previousWeek.start, (LocalDate) previousWeek.end);

        return previousWeekWeights.size() > 0 ? CollectionsKt.first(previousWeekWeights).getWeight() : null;
    }

    @Override
    public void onEvent(String s) {
        // The event text is ignored. refresh updates the texts only; the indicator moves only when
        // onMeasure runs again.
        refresh();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Subscribes only to WEIGHT events while the card is in a window.
        eventBus.subscribe(this, EventType.WEIGHT);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        eventBus.unsubscribe(this);
    }

    // Looks up a child view by id once and caches it for later calls.
    public View findCachedView(int id) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }

        // The same cache as the dashboard's other card: a missing view is stored as null and
        // looked up again on each call.
        View result = (View) viewCache.get(id);
        if (result == null) {
            result = findViewById(id);
            viewCache.put(id, result);
        }
        return result;
    }
}
