package com.midabex.pregnancy;

/**
 * View ids the older version's views look up (fragments/weeks/dashboard/ToolsDashboardCard), under the names they use.
 */
public final class ViewIds {

    private ViewIds() {
    }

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
