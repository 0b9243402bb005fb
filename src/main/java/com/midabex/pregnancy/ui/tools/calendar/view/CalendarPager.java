/*
 * View pager that, once all three pages exist, sizes itself to the natural height of the grid on
 * the current page instead of the height its parent offers.
 */
package com.midabex.pregnancy.ui.tools.calendar.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import com.midabex.pregnancy.ViewIds;

import f.t.c.j;

import java.util.HashMap;

/**
 * View pager whose height matches the grid of the current page.
 */
public final class CalendarPager extends BaseViewPager {
	private HashMap viewCache;

    public CalendarPager(Context context, AttributeSet attributeSet) {
	super(context, attributeSet);
	j.f(context, "context");
    }

      @Override
      protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
	// With any other child count, the parent's height spec passes through unchanged.
	if (getChildCount() == 3) {
	    int currentItem = getCurrentItem();
	    // The current page's grid is found by tag, e.g. item 4 gives "gridView4". It is measured
	    // with an UNSPECIFIED height so it reports the height it wants, and that height (say 480
	    // px) becomes an EXACTLY spec for the pager.
	    CalendarGridView calendarGridView = (CalendarGridView) ((CalendarPager) findCachedView(ViewIds.CALENDAR_PAGER)).findViewWithTag("gridView" + currentItem);
	    calendarGridView.measure(widthMeasureSpec,
		    MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED));
	    j.b(calendarGridView, "gridView");
	    heightMeasureSpec =
		    MeasureSpec.makeMeasureSpec(calendarGridView.getMeasuredHeight(),
			    MeasureSpec.EXACTLY);
	}
	super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Caches child lookups by id; a null result is looked up again on the next call.
     */
    public View findCachedView(int id) {
	if (this.viewCache == null) {
	    this.viewCache = new HashMap();
	}
	View view = (View) this.viewCache.get(id);
	if (view == null) {
	    view = findViewById(id);
	    this.viewCache.put(id, view);
	}
	return view;
    }
}
