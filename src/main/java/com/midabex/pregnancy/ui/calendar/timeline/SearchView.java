/*
 * Builds a timeline search field from the search_view layout. Typing forwards the full input text
 * to the onQueryChanged callback, and the close button shows only while there is text. Tapping the
 * input shows the cursor and logs a click, and the keyboard search action hides the keyboard. The
 * close button clears the text, hides the keyboard and logs a close event. Because closing calls
 * setText(""), the text watcher also runs, hiding the close button and sending an empty query.
 */
package com.midabex.pregnancy.ui.calendar.timeline;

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
import com.midabex.pregnancy.core.analytics.EventAction;
import com.midabex.pregnancy.core.analytics.EventTracker;
import com.midabex.pregnancy.util.DimensionConverter;

import java.util.HashMap;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * A search field for the timeline.
 */
public final class SearchView extends FrameLayout {
    /**
     * Screen name sent with each event this view logs.
     */
    private static final String SCREEN_NAME = "timeline_search";
    private HashMap viewCache;
    private final EventTracker tracker = EventTracker.Companion.getInstance();
    /**
     * Until setOnQueryChanged is called, queries go to a listener that drops them.
     */
    private Function1<? super String, Unit> onQueryChanged = EmptyQueryListener.INSTANCE;

    public SearchView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        // attachToRoot is true, so the layout's views become children of this FrameLayout and
        // findCachedView can find them right away.
        LayoutInflater.from(getContext()).inflate(R.layout.search_view, this, true);
        ((EditText) findCachedView(ViewIds.searchInput)).addTextChangedListener(new SearchTextWatcher());
        ((EditText) findCachedView(ViewIds.searchInput))
                .setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                return SearchView.dispatchEditorAction(SearchView.this, i);
            }
        });
        ((EditText) findCachedView(ViewIds.searchInput)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchView.dispatchInputClick(SearchView.this);
            }
        });
        ((FrameLayout) findCachedView(ViewIds.searchCloseButton)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                SearchView.dispatchCloseClick(SearchView.this);
            }
        });
        EditText editText = (EditText) findCachedView(ViewIds.searchInput);
        // The cursor starts hidden, and openSearch shows it on the first tap of the input.
        editText.setCursorVisible(false);
    }

    public static final boolean dispatchEditorAction(SearchView view, int actionId) {
        return view.handleEditorAction(actionId);
    }

    public static final void dispatchCloseClick(SearchView view) {
        view.closeSearch();
    }

    public static final void dispatchInputClick(SearchView view) {
        view.openSearch();
    }

    /**
     * Returning true consumes the search action. Other actions return false and keep their default
     * handling.
     */
    private final boolean handleEditorAction(int i) {
        // 3 is EditorInfo.IME_ACTION_SEARCH
        if (i == 3) {
            hideKeyboard();
            return true;
        }
        return false;
    }

    private final void closeSearch() {
        ((EditText) findCachedView(ViewIds.searchInput)).setText("");
        hideKeyboard();
        // mask 12: the last two event arguments take their defaults
        EventTracker.logEventWithDefaults(tracker, SCREEN_NAME, EventAction.CLOSE, null, null, 12, null);
    }

    private final void openSearch() {
        EditText editText = (EditText) findCachedView(ViewIds.searchInput);
        editText.setCursorVisible(true);
        EventTracker.logEventWithDefaults(tracker, SCREEN_NAME, EventAction.CLICK, null, null, 12, null);
    }

    /**
     * Id lookups are cached per instance. A null result is stored but looked up again on the next
     * call, because get returns null.
     */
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

    public final Function1<String, Unit> getOnQueryChanged() {
        return (Function1<String, Unit>) this.onQueryChanged;
    }

    public final void hideKeyboard() {
        DimensionConverter.WeekCalculator.hideKeyboard(getRootView(), getContext());
        EditText editText = (EditText) findCachedView(ViewIds.searchInput);
        // The cursor is hidden together with the keyboard, so it reappears only when openSearch
        // runs on the next tap.
        editText.setCursorVisible(false);
    }

    public final void setOnQueryChanged(Function1<? super String, Unit> lVar) {
        this.onQueryChanged = lVar;
    }

    private final class SearchTextWatcher implements TextWatcher {
        public SearchTextWatcher() {
        }

        @Override
        public void afterTextChanged(Editable editable) {
        }

        @Override
        public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
        }

        @Override
        public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
            FrameLayout frameLayout = (FrameLayout) SearchView.this.findCachedView(ViewIds.searchCloseButton);
            // The close button becomes View.INVISIBLE (4) when the text is empty, which keeps its
            // layout space, and View.VISIBLE (0) otherwise.
            frameLayout.setVisibility(charSequence.toString().length() == 0 ? 4 : 0);
            Function1<String, Unit> queryListener = SearchView.this.getOnQueryChanged();
            EditText editText = (EditText) SearchView.this.findCachedView(ViewIds.searchInput);
            // The listener receives the EditText's whole current text, not just the changed range
            // described by the arguments.
            queryListener.invoke(editText.getText().toString());
        }
    }
}
