/*
 * Immutable pair of flags telling whether weight and length use imperial units, with equality and
 * hash over both flags; a changed choice is always a new instance from copy or copy$default.
 */
package ui.settings.dialogs;

import z7.k_2;

public final class UnitsSystem {
    private final boolean lengthImperial;
    private final boolean weightImperial;

    public UnitsSystem(boolean weightImperial, boolean lengthImperial) {
        this.weightImperial = weightImperial;
        this.lengthImperial = lengthImperial;
    }

    /**
     * Bit 1 of mask keeps the current weight flag and bit 2 the current length flag, ignoring the
     * values passed for them; marker is unused. With mask 3 the result equals the original.
     */
    public static /* synthetic */ UnitsSystem copy$default(UnitsSystem unitsSystem, boolean weightImperial, boolean lengthImperial, int mask, Object marker) {
        if ((mask & 1) != 0) {
            weightImperial = unitsSystem.weightImperial;
        }
        if ((mask & 2) != 0) {
            lengthImperial = unitsSystem.lengthImperial;
        }
        return unitsSystem.copy(weightImperial, lengthImperial);
    }

    public final UnitsSystem copy(boolean weightImperial, boolean lengthImperial) {
        return new UnitsSystem(weightImperial, lengthImperial);
    }

    public final boolean isLengthImperial() {
        return this.lengthImperial;
    }

    public final boolean isWeightImperial() {
        return this.weightImperial;
    }

    @Override
    public String toString() {
        return "UnitsSystem(weightImperial=" + this.weightImperial + ", lengthImperial=" + this.lengthImperial + ")";
    }

    /**
     * Each masked flag defaults to false, so mask 3 gives (false, false) whatever is passed.
     */
    public /* synthetic */ UnitsSystem(boolean weightImperial, boolean lengthImperial, int mask, k_2 marker) {
        this((mask & 1) != 0 ? false : weightImperial, (mask & 2) != 0 ? false : lengthImperial);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnitsSystem)) {
            return false;
        }
        UnitsSystem unitsSystem = (UnitsSystem) obj;
        if (this.weightImperial != unitsSystem.weightImperial) {
            return false;
        }
        if (this.lengthImperial != unitsSystem.lengthImperial) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Weight's hash times 31 plus length's: (true, false) gives 1231 * 31 + 1237 = 39398.
        return Boolean.hashCode(this.lengthImperial) + (Boolean.hashCode(this.weightImperial) * 31);
    }
}
