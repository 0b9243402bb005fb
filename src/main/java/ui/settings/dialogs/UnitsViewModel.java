/*
 * Supplies the starting units choice from UserPreferences and writes the confirmed choice back,
 * reporting to AnalyticsTracker under "settings_unit_selector". In preview mode it skips the
 * preference read and the OPEN event, starting from (false, false); saveSystem writes and logs in
 * both modes.
 */
package ui.settings.dialogs;

import app.analytics.AnalyticsTracker;
import app.analytics.UserAction;

import app.UserPreferences;

import androidx.lifecycle.V_2;

import z7.k_2;
import z7.t_2;

public final class UnitsViewModel extends V_2 {
    /**
     * Fixed at construction and read only by initialSystem and the constructor.
     */
    private final boolean preview;

    public UnitsViewModel() {
        // Mask 1 makes preview false.
        this(false, 1, null);
    }

    public final UnitsSystem initialSystem() {
        if (this.preview) {
            return new UnitsSystem(false, false, 3, null);
        }
        // Preferences are read on each call; unitsDialog calls this once and keeps the state it
        // seeds.
        return new UnitsSystem(UserPreferences.Companion.getInstance().isWeightImperial(), UserPreferences.Companion.getInstance().isLengthImperial());
    }

    public final void saveSystem(UnitsSystem system) {
        t_2.f(system, "system");
        // Weight is written before length; the EDIT event then carries text such as
        // "weight_imperial:true, length_imperial:false".
        UserPreferences.Companion.getInstance().setWeightImperial(system.isWeightImperial());
        UserPreferences.Companion.getInstance().setLengthImperial(system.isLengthImperial());
        AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "settings_unit_selector", UserAction.EDIT,
                "weight_imperial:" + system.isWeightImperial() + ", length_imperial:" + system.isLengthImperial(), null, 8, null);
    }

    public /* synthetic */ UnitsViewModel(boolean preview, int mask, k_2 marker) {
        this((mask & 1) != 0 ? false : preview);
    }

    public UnitsViewModel(boolean preview) {
        this.preview = preview;
        // One OPEN event per constructed non-preview instance.
        if (!preview) {
            AnalyticsTracker.trackUserAction$default(AnalyticsTracker.Companion.getInstance(), "settings_unit_selector", UserAction.OPEN, null, null, 12, null);
        }
    }
}
