/*
 * Immutable pair of flags that selects the weight card's text and tap target. Equality, hashing
 * and the string form all cover both flags.
 */
package com.midabex.pregnancy.ui.dashboard;

import z7.k_2;

final class DashboardWeightUiState {
    private final boolean hasData;
    private final boolean needsUpdate;

    public DashboardWeightUiState(boolean hasData, boolean needsUpdate) {
        this.hasData = hasData;
        this.needsUpdate = needsUpdate;
    }

    /**
     * Bit 1 of i resets hasData to false and bit 2 resets needsUpdate to false. For example,
     * (false, false, 2, null) yields hasData false and needsUpdate false.
     */
    public DashboardWeightUiState(boolean z, boolean z2, int i, k_2 defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2);
    }

    public final boolean getHasData() {
        return this.hasData;
    }

    public final boolean getNeedsUpdate() {
        return this.needsUpdate;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DashboardWeightUiState)) {
            return false;
        }
        DashboardWeightUiState dashboardWeightUiState = (DashboardWeightUiState) obj;
        if (this.hasData != dashboardWeightUiState.hasData) {
            return false;
        }
        return this.needsUpdate == dashboardWeightUiState.needsUpdate;
    }

    @Override
    public int hashCode() {
        // For hasData true and needsUpdate false, the hash is 1231*31 + 1237 = 39398.
        return (Boolean.hashCode(this.hasData) * 31) + Boolean.hashCode(this.needsUpdate);
    }

    @Override
    public String toString() {
        return "DashboardWeightUiState(hasData=" + this.hasData + ", needsUpdate=" + this.needsUpdate + ")";
    }
}
