package app

import android.content.Context

/**
 * The setup onboarding runs once the terms are accepted (the older InitialSettingsFragment's
 * UnitPreferenceSync.applyUnits): both units follow the locale's measurement system.
 */
class AppInitializer(private val context: Context) {
  fun run() {
    val imperial = AppLocale.getMeasurementSystem() == AppLocale.UnitSystem.IMPERIAL
    UserPreferences.getInstance().setLengthImperial(imperial)
    UserPreferences.getInstance().setWeightImperial(imperial)
  }
}
