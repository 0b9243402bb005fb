/*
 * Search box that forwards every text change to an optional listener and shows a clear icon only
 * while there is text. Tapping the input reveals the cursor and sends a click event to analytics.
 * The IME search action hides the keyboard. The clear icon empties the text, which runs the text
 * watcher again with an empty query, then hides the keyboard and sends a close event to analytics.
 */
package com.midabex.pregnancy.view;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.analytics.AnalyticsTracker;
import com.midabex.pregnancy.utils.PregnancyUtils;

public class SearchView extends FrameLayout {

    private final AnalyticsTracker analytics;
    private EditText input;
    private View closeIcon;
    private SearchListener searchListener;

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        analytics = AnalyticsTracker.getInstance(context);
        LayoutInflater inflater = LayoutInflater.from(getContext());
        View view = inflater.inflate(R.layout.search_view, this, true);

        input = (EditText) view.findViewById(R.id.search_input);
        closeIcon = view.findViewById(R.id.search_close_icon);

        input.addTextChangedListener(new SearchTextWatcher());
        input.setOnEditorActionListener(new EditorActionListener());
        input.setOnClickListener(new SearchInputClickListener());

        closeIcon.setOnClickListener(new CloseClickListener());

        // The cursor stays hidden until the input is tapped. hideKeyboard hides it again.
        input.setCursorVisible(false);
    }

    public void hideKeyboard() {
        PregnancyUtils.hideSoftKeyboard(getRootView(), getContext());
        input.setCursorVisible(false);
    }

    public void setSearchViewListener(SearchListener searchListener) {
        this.searchListener = searchListener;
    }

    public interface SearchListener {
        void onSearch(String query);
    }

    private class SearchTextWatcher implements TextWatcher {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // An empty field hides the clear icon but keeps its layout space.
            if(s.toString().isEmpty()) {
                closeIcon.setVisibility(INVISIBLE);
            } else {
                closeIcon.setVisibility(VISIBLE);
            }
            // Fires on every keystroke, and also on an empty string after a clear. The listener is
            // optional.
            if(searchListener != null) {
                searchListener.onSearch(input.getText().toString());
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }

    private class EditorActionListener implements TextView.OnEditorActionListener {
        @Override
        public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
            boolean handled = false;
            // Only the search action is consumed. Other actions return false so the default
            // handling runs.
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                hideKeyboard();
                handled = true;
            }
            return handled;
        }
    }

    private class SearchInputClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            input.setCursorVisible(true);
            analytics.track("timeline_search", com.midabex.pregnancy.services.analytics.AnalyticsEventType.CLICK);
        }
    }

    private class CloseClickListener implements OnClickListener {
        @Override
        public void onClick(View v) {
            // Clearing the text triggers onTextChanged, which hides the icon and reports the empty
            // query.
            input.setText("");
            hideKeyboard();
            analytics.track("timeline_search", com.midabex.pregnancy.services.analytics.AnalyticsEventType.CLOSE);
        }
    }
}
