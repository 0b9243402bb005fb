/*
 * Shows an action bar with a title that follows the pregnancy state in the shared AppSettings
 * instance, and a menu area whose clicks go to an OnMenuClickListener. onViewCreated wires the
 * menu click, registers the fragment as an AppSettings observer and fills the title once. After
 * that, each onDataChanged callback refreshes the title. onDestroyView unregisters the observer
 * and empties the view cache, so cached views do not outlive the view they came from.
 */
package com.midabex.pregnancy.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.ViewIds;
import com.midabex.pregnancy.core.AppSettings;
import com.midabex.pregnancy.util.DimensionConverter;

import java.util.HashMap;

public final class ActionBarFragment extends Fragment implements AppSettings.PregnancyDataObserver {
    /**
     * Set through setListener; while it is null, menu clicks are ignored.
     */
    private OnMenuClickListener listener;
    private HashMap viewCache;
    private final AppSettings presenter = AppSettings.Companion.getInstance();

    public ActionBarFragment() {
    }

    public static final void onMenuClicked(ActionBarFragment fragment) {
        fragment.dispatchMenuClick();
    }

    private final void dispatchMenuClick() {
        OnMenuClickListener onMenuClickListener = this.listener;
        if (onMenuClickListener != null) {
            onMenuClickListener.onMenuClicked();
        }
    }

    /** Shows the birth notice, the current week or the not-pregnant text in the title. */
    private final void updateTitle() {
        // Does nothing when no title view is found, as happens when getView() is null.
        if ((TextView) findCachedView(ViewIds.title) != null) {
            String str;
            // A birth date takes priority, so once it is set the week count is no longer shown,
            // even if a start date exists.
            if (presenter.getBirthDate() != null) {
                str = getString(R.string.baby_arrived);
            } else if (DimensionConverter.WeekCalculator.getStartDate(presenter) != null) {
                int currentWeek = DimensionConverter.WeekCalculator.getCurrentWeek(presenter);
                // The week number both picks the plural form and fills the format argument; for
                // example, week 12 selects the form for 12 and shows 12.
                str = getResources().getQuantityString(R.plurals.actionBarNumberOfWeeks, currentWeek,
                        Integer.valueOf(currentWeek));
            } else {
                str = getResources().getString(R.string.not_pregnant_page_not_pregnant_yet);
            }
            TextView textView = (TextView) findCachedView(ViewIds.title);
            textView.setText(str);
        }
    }

    public void clearViewCache() {
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
    }

    /**
     * Returns null while the fragment has no view. A null lookup is stored, but because get then
     * returns null, it is retried on the next call.
     */
    public View findCachedView(int i) {
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(i);
        if (view == null) {
            View rootView = getView();
            if (rootView == null) {
                return null;
            }
            view = rootView.findViewById(i);
            this.viewCache.put(i, view);
        }
        return view;
    }

    public final void setListener(OnMenuClickListener onMenuClickListener) {
        this.listener = onMenuClickListener;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        ((LinearLayout) findCachedView(ViewIds.menu)).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActionBarFragment.onMenuClicked(ActionBarFragment.this);
            }
        });
        this.presenter.addObserver(this);
        updateTitle();
    }

    @Override
    public void onDataChanged() {
        updateTitle();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        return inflater.inflate(R.layout.action_bar_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.presenter.removeObserver(this);
        clearViewCache();
    }

    public interface OnMenuClickListener {
        void onMenuClicked();
    }
}
