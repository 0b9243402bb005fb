/*
 * Lists the six dashboard shortcuts, each pairing a label string resource and an icon drawable
 * with a route string that the getters expose.
 */
package com.midabex.pregnancy.ui.dashboard;

import com.midabex.pregnancy.R;

import r7.a_2;
import r7.b_2;

public enum DashboardShortcut {

    /**
     * Routes don't always follow the constant names: MEAL uses "food" and GALLERY uses "bump", so
     * code looking up a route has to read getRoute() rather than derive it from name().
     */
    CALENDAR(R.string.dashboard_shortcut_calendar, R.drawable.ic_date_shortcut, "calendar"),
    SHOPPING(R.string.dashboard_shortcut_shopping, R.drawable.ic_shopping_shortcut, "shopping"),
    MEAL(R.string.dashboard_shortcut_food, R.drawable.ic_meal_shortcut, "food"),
    GALLERY(R.string.dashboard_shortcut_gallery, R.drawable.ic_gallery_shortcut, "bump"),
    KICKS(R.string.dashboard_shortcut_kicks, R.drawable.ic_kicks_shortcut, "kicks"),
    CONTRACTIONS(R.string.dashboard_shortcut_contractions, R.drawable.ic_contractions_shortcut, "contractions");

    private final int labelRes;
    private final int iconRes;
    private final String route;

    /**
     * Built once from values() when the enum class loads.
     */
    private static final a_2 entries = b_2.a(values());

    private DashboardShortcut(int labelRes, int iconRes, String route) {
        this.labelRes = labelRes;
        this.iconRes = iconRes;
        this.route = route;
    }

    public final int getIconRes() {
        return iconRes;
    }

    public final String getRoute() {
        return route;
    }

    public final int getLabelRes() {
        return labelRes;
    }
}
