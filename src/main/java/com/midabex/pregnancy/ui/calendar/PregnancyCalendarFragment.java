/*
 * Caldroid calendar fragment whose month grids are built by CalendarGridAdapter, each adapter
 * receiving the day-state map held here. The map is supplied from outside through setDayStates, so
 * it has to be set before the grids are created for them to receive it. Only the reference is
 * passed, so the caller and the adapters share one map object.
 */
package com.midabex.pregnancy.ui.calendar;

import androidx.fragment.app.FragmentActivity;

import com.roomorama.caldroid.CaldroidFragment;
import com.roomorama.caldroid.CaldroidGridAdapter;

import java.util.HashMap;
import java.util.SortedMap;
import java.util.TreeMap;

import kotlin.jvm.internal.Intrinsics;

import org.joda.time.LocalDate;

public final class PregnancyCalendarFragment extends CaldroidFragment {

    private HashMap cache;
    /**
     * Starts empty, so adapters built before setDayStates is called receive an empty map.
     */
    private TreeMap<LocalDate, CalendarDayStates.DayState> dayStates = new TreeMap<>();

    public final void setDayStates(TreeMap<LocalDate, CalendarDayStates.DayState> dayStates) {
        Intrinsics.checkParameterIsNotNull(dayStates, "<set-?>");
        this.dayStates = dayStates;
    }

    /**
     * Empties the cache only if it exists; a null cache is left as it is.
     */
    public void clearCache() {
        if (cache != null) cache.clear();
    }

    /**
     * Builds the adapter for one month and year from the activity, Caldroid's data, the extra data
     * and the current day-state map. Throws a NullPointerException if the fragment has no
     * activity.
     */
    @Override
    public CaldroidGridAdapter getNewDatesGridAdapter(int month, int year) {
        FragmentActivity activity = getActivity();
        if (activity == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(activity, "activity!!");
        HashMap<String, Object> caldroidData = getCaldroidData();
        Intrinsics.checkExpressionValueIsNotNull(caldroidData, "getCaldroidData()");
        HashMap<String, Object> extraData = this.extraData;
        Intrinsics.checkExpressionValueIsNotNull(extraData, "extraData");
        SortedMap dayStates = this.dayStates;
        return (CaldroidGridAdapter) (new CalendarGridAdapter(activity, month, year, caldroidData, extraData, dayStates));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache together with the view, so nothing in it outlives the destroyed layout.
        clearCache();
    }
}
