/*
 * Search bar for the timeline: a text field whose every edit is reported to the onQueryChanged
 * callback, plus a close button shown only while there is text. Tapping the field reveals the
 * cursor and logs a click event. The close button clears the text, hides the keyboard and logs a
 * close event, while the keyboard's search action only hides the keyboard. The cursor starts
 * hidden and is hidden again whenever hideKeyboard runs. Callers install their own query handler
 * with setOnQueryChanged.
 */
package com.midabex.pregnancy.ui.tools.calendar.timeline;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.core.analytics.Analytics;
import com.midabex.pregnancy.core.analytics.AnalyticsAction;
import com.midabex.pregnancy.util.common.AppUtils;

import f.n;
import f.t.b.l;
import f.t.c.j;

import java.util.HashMap;

/**
 * Search field for the calendar timeline.
 */
public final class SearchView extends FrameLayout {
    /**
     * Screen name sent with both analytics events logged by this view.
     */
    private static final String SEARCH_SCREEN = "timeline_search";
    private final Analytics analytics = Analytics.Companion.getInstance();
    /**
     * Starts as the shared do-nothing listener, so the text watcher never calls an unset callback.
     */
    private l<? super String, n> onQueryChanged = NoOpQueryListener.INSTANCE;
    private HashMap viewCache;

    public SearchView(Context context, AttributeSet attributeSet) {
	super(context, attributeSet);
	j.f(context, "context");
	j.f(attributeSet, "attrs");
	LayoutInflater.from(getContext()).inflate(R.layout.search_view, this, true);
	((EditText) findCachedView(ViewIds.SEARCH_INPUT)).addTextChangedListener(new
		SearchTextWatcher());
	((EditText) findCachedView(ViewIds.SEARCH_INPUT)).setOnEditorActionListener(new
		TextView.OnEditorActionListener() {
	    @Override // android.widget.TextView.OnEditorActionListener
	    public final boolean onEditorAction(TextView v, int actionId, KeyEvent keyEvent) {
		return SearchView.this.handleEditorAction(actionId);
	    }
	});
	((EditText) findCachedView(ViewIds.SEARCH_INPUT)).setOnClickListener(
		new OnClickListener() {
	    @Override // android.view.View.OnClickListener
	    public final void onClick(View v) {
		SearchView.this.openSearch();
	    }
	});
	((FrameLayout) findCachedView(ViewIds.SEARCH_CLOSE_BUTTON)).setOnClickListener(
		new OnClickListener() {
	    @Override // android.view.View.OnClickListener
	    public final void onClick(View v) {
		SearchView.this.clearSearch();
	    }
	});
	EditText searchInput = (EditText) findCachedView(ViewIds.SEARCH_INPUT);
	j.b(searchInput, "searchInput");
	// The cursor stays hidden until the field is tapped and openSearch shows it.
	searchInput.setCursorVisible(false);
    }

    private final class SearchTextWatcher implements TextWatcher {
	public SearchTextWatcher() {
	}

	@Override
	public void onTextChanged(CharSequence s, int start, int before, int count) {
	    j.f(s, "s");
	    // An empty field makes the close button INVISIBLE (4) rather than GONE, so it keeps its
	    // space and the layout does not shift. Any text makes it VISIBLE (0).
	    boolean emptySearchText = s.toString().length() == 0;
	    FrameLayout searchCloseBtn = (FrameLayout) SearchView.this.findCachedView(ViewIds.SEARCH_CLOSE_BUTTON);
	    j.b(searchCloseBtn, "searchCloseButton");
	    searchCloseBtn.setVisibility(emptySearchText ? 4 : 0);
	    l<String, n> onQueryChanged = SearchView.this.getOnQueryChanged();
	    EditText searchInput = (EditText) SearchView.this.findCachedView(ViewIds.SEARCH_INPUT);
	    j.b(searchInput, "searchInput");
	    // The current field text is read back instead of using s. The callback fires on every
	    // change, including the empty string produced by clearSearch.
	    onQueryChanged.h(searchInput.getText().toString());
	}

	@Override
	public void afterTextChanged(Editable s) {
	    j.f(s, "s");
	}

	@Override
	public void beforeTextChanged(CharSequence s, int start, int count, int after) {
	    j.f(s, "s");
	}
    }

    public final l<String, n> getOnQueryChanged() {
	return (l<String, n>) this.onQueryChanged;
    }

    private final void clearSearch() {
	((EditText) findCachedView(ViewIds.SEARCH_INPUT)).setText("");
	hideKeyboard();
	Analytics.logEventWithDefaults(this.analytics, SEARCH_SCREEN, AnalyticsAction.CLOSE, null, null, 12, null);
    }

    public final void hideKeyboard() {
	AppUtils.hideKeyboard(getRootView(), getContext());
	EditText searchInput = (EditText) findCachedView(ViewIds.SEARCH_INPUT);
	j.b(searchInput, "searchInput");
	searchInput.setCursorVisible(false);
    }

    /**
     * Only action id 3 (IME_ACTION_SEARCH) is consumed: it hides the keyboard and keeps the query.
     * Any other action returns false, so the editor's default handling runs.
     */
    private final boolean handleEditorAction(int actionId) {
	if (actionId != 3) {
	    return false;
	}
	hideKeyboard();
	return true;
    }

    private final void openSearch() {
	EditText searchInput = (EditText) findCachedView(ViewIds.SEARCH_INPUT);
	j.b(searchInput, "searchInput");
	searchInput.setCursorVisible(true);
	Analytics.logEventWithDefaults(this.analytics, SEARCH_SCREEN, AnalyticsAction.CLICK, null, null, 12, null);
    }

    /**
     * The new listener only hears later edits; the text already in the field is not reported to it
     * again.
     */
    public final void setOnQueryChanged(l<? super String, n> lVar) {
	j.f(lVar, "<set-?>");
	this.onQueryChanged = lVar;
    }


    /**
     * Caches child lookups by id. A null result is retried on later calls because the stored null
     * reads back as absent.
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
