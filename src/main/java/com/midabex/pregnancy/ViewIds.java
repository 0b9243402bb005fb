package com.midabex.pregnancy;

/**
 * View ids the older version's views look up (fragments/weeks/dashboard/ToolsDashboardCard, the settings rows
 * ui/settings/SettingsArrowView and SwitchView), under the names they use.
 */
public final class ViewIds {

    private ViewIds() {
    }

    public static final int arrowRow = R.id.arrowRow;
    public static final int label = R.id.label;
    public static final int switchRow = R.id.switchRow;
    public static final int switchLabel = R.id.switchLabel;
    public static final int switchElement = R.id.switchElement;

    public static final class LayoutIds {

        private LayoutIds() {
        }

        public static final int weightIcon = R.id.weightIcon;
        public static final int landadorIcon = R.id.landadorIcon;
        public static final int calendarIcon = R.id.calendarIcon;
        public static final int contractionsIcon = R.id.contractionsIcon;
        public static final int kicksIcon = R.id.kicksIcon;
        public static final int shoppingIcon = R.id.shoppingIcon;
    }
}
