/*
 * A pager whose height follows the grid on the current page. When it holds three children, it
 * measures that page's tagged grid at its natural height and forces its own height to match.
 */
package com.midabex.pregnancy.ui.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.midabex.pregnancy.ViewIds;

import java.util.HashMap;

public final class CalendarPager extends PagerView {
    private HashMap viewCache;

    public CalendarPager(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    /** Sizes the pager to the height of the grid on the current page. */
    @Override
    protected void onMeasure(int i, int i2) {
        // With any other child count, the parent's height spec is passed on unchanged.
        if (getChildCount() == 3) {
            int currentItem = getCurrentItem();
            // The grid is found by tag; for example, current item 1 looks up "gridView1".
            View gridView = (CalendarGridView) ((CalendarPager) findCachedView(ViewIds.calendarViewPager))
                    .findViewWithTag("gridView" + currentItem);
            gridView.measure(i, View.MeasureSpec.makeMeasureSpec(0, 0));
            // For example, a grid that measures 480 px under an unspecified height makes the pager
            // exactly 480 px tall.
            i2 = View.MeasureSpec.makeMeasureSpec(gridView.getMeasuredHeight(), 1073741824);
        }
        super.onMeasure(i, i2);
    }
}
