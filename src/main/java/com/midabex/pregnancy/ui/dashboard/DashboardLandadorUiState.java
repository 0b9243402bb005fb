/*
 * Holds the three values the card reads, fixed after construction, with value-based equals,
 * hashCode and toString, so two states with the same completion flag, level and day compare equal.
 */
package com.midabex.pregnancy.ui.dashboard;

import z7.k_2;

final class DashboardLandadorUiState {
    private final boolean completedToday;
    private final int day;
    private final int level;

    public DashboardLandadorUiState(boolean completedToday, int level, int day) {
        this.completedToday = completedToday;
        this.level = level;
        this.day = day;
    }

    // Each set bit of mask replaces its argument with the default (false, 1, 1)
    public DashboardLandadorUiState(boolean completedToday, int level, int day, int mask, k_2 marker) {
        // Example: mask 6 keeps completedToday as given and forces level and day to 1; the k_2
        // marker is never read.
        this((mask & 1) != 0 ? false : completedToday, (mask & 2) != 0 ? 1 : level, (mask & 4) != 0 ? 1 : day);
    }

    public final boolean getCompletedToday() {
        return this.completedToday;
    }

    public final int getDay() {
        return this.day;
    }

    public final int getLevel() {
        return this.level;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardLandadorUiState)) {
            return false;
        }
        DashboardLandadorUiState dashboardLandadorUiState = (DashboardLandadorUiState) obj;
        return this.completedToday == dashboardLandadorUiState.completedToday && this.level == dashboardLandadorUiState.level && this.day == dashboardLandadorUiState.day;
    }

    @Override
    public int hashCode() {
        // Combines the fields with multiplier 31 in the same order equals checks them, so equal
        // states always produce equal hashes.
        return (((Boolean.hashCode(this.completedToday) * 31) + Integer.hashCode(this.level)) * 31) + Integer.hashCode(this.day);
    }

    @Override
    public String toString() {
        return "DashboardLandadorUiState(completedToday=" + this.completedToday + ", level=" + this.level + ", day=" + this.day + ")";
    }
}
