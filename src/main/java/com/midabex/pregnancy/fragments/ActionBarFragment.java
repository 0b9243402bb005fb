/*
 * Shows a header title that follows the shared pregnancy data and passes taps on the menu button
 * to a listener. onCreateView registers the fragment with the pregnancy service and draws the
 * title, and every later data-change callback redraws it. g() removes the listener again. The
 * title is one of three texts: an arrival message once a delivery date exists, a week count once a
 * last period date exists, and otherwise a not-pregnant message.
 */
package com.midabex.pregnancy.fragments;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.midabex.pregnancy.R;
import com.midabex.pregnancy.services.PregnancyService;
import com.midabex.pregnancy.utils.PregnancyUtils;

public class ActionBarFragment extends Fragment implements View.OnClickListener, PregnancyService.PregnancyListener {

    private TextView titleView;
    private PregnancyService pregnancyService;
    private NavMenuListener navMenuListener;

    @Override
    public void a(Bundle savedInstanceState) {
        super.a(savedInstanceState);
        // The service must be set here, before onCreateView, because onCreateView registers with
        // it and reads from it straight away.
        pregnancyService = PregnancyService.PregnancyServiceHolder.get();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.action_bar_fragment, container, false);
        titleView = (TextView)view.findViewById(R.id.actionBarHeaderTitle);
        view.findViewById(R.id.nav_menu_button).setOnClickListener(this);
        pregnancyService.addListener(this);
        updateTitle();
        return view;
    }

    /**
     * Does nothing until onCreateView has set titleView, so a data-change callback that arrives
     * with no view in place is ignored.
     */
    private void updateTitle(){
        if (titleView != null) {
            String title;
            // The delivery date takes precedence: once it is set, the week count is no longer
            // shown, even when a last period date is known.
            if (pregnancyService.getDeliveryDate() != null) {
                title = a(R.string.baby_arrived);
            }
            else {
                if (PregnancyUtils.getLastPeriodDate(pregnancyService) != null) {
                    int weeks = PregnancyUtils.getCurrentWeek(pregnancyService);
                    // weeks both picks the plural form and fills the format argument. For example,
                    // 1 selects the singular string with "1" in it, and 20 selects the plural
                    // string with "20".
                    title = n().getQuantityString(R.plurals.actionBarNumberOfWeeks, weeks, weeks);
                }
                else{
                    title = n().getString(R.string.not_pregnant_page_not_pregnant_yet);
                }
            }
            titleView.setText(title);
        }
    }

    @Override
    public void g(){
        super.g();
        pregnancyService.removeListener(this);
    }

    @Override
    public void onClick(View view) {
        // The listener is optional, so clicks that come before setNavMenuListener has been called
        // are dropped.
        if (view.getId() == R.id.nav_menu_button && navMenuListener != null){
            navMenuListener.onNavMenuClicked();
        }
    }

    @Override
    public void onPregnancyDataChanged() {
        updateTitle();
    }

    public void setNavMenuListener(NavMenuListener navMenuListener) {
        this.navMenuListener = navMenuListener;
    }

    public interface NavMenuListener {
        void onNavMenuClicked();
    }
}
