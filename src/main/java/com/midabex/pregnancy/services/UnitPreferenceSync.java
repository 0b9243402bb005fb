/*
 * Sets both the length and weight unit preferences from the measurement unit LocaleManager reports
 * for the context. Both become true only when that unit is IMPERIAL and false otherwise.
 */
package com.midabex.pregnancy.services;

import android.content.Context;

import app.UserPreferences;

import kotlin.jvm.internal.Intrinsics;

public final class UnitPreferenceSync {

    private final Context context;
    private final UserPreferences settings;

    public UnitPreferenceSync(Context context) {
        Intrinsics.checkParameterIsNotNull(context, "context");
        this.context = context;
        this.settings = UserPreferences.getInstance();
    }

    public final void applyUnits() {
        boolean imperial = LocaleManager.companion.getInstance(context).getMeasurementUnit() == LocaleManager.MeasurementUnit.IMPERIAL;
        settings.setLengthImperial(imperial);
        settings.setWeightImperial(imperial);
    }
}
