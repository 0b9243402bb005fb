package app

import android.content.Context
import app.date.units.CountryDetector

/**
 * The app's settings that are decided per run rather than by the user, kept in the "app_config" preferences:
 * load() reads them when the activity starts and save() writes them when it pauses. The country is the device's
 * (CountryDetector) until a stored one is loaded.
 */
class AppConfig private constructor(private val context: Context) {
    var countryCode: String = CountryDetector.getCountryCode(context)
        private set

    fun load() {
        countryCode = preferences().getString(COUNTRY_CODE, null) ?: countryCode
    }

    fun save() {
        preferences().edit().putString(COUNTRY_CODE, countryCode).apply()
    }

    private fun preferences() = context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)

    /** BottomBanner's retention rule (no ads in the first day after install) applies while this stored setting is on. */
    fun isRetentionEnabled(): Boolean = preferences().getBoolean(RETENTION_ENABLED, false)
    /** The dashboard shows the trimester chart instead of the progress card while this stored setting is on. */
    fun isExperimentalEnabled(): Boolean = preferences().getBoolean(EXPERIMENTAL_ENABLED, false)

    companion object {
        private const val PREFERENCES = "app_config"
        private const val COUNTRY_CODE = "countryCode"
        private const val RETENTION_ENABLED = "retentionEnabled"
        private const val EXPERIMENTAL_ENABLED = "experimentalEnabled"

        /** Built on first use from AppContext's application context, with what was saved loaded. */
        val instance: AppConfig by lazy { AppConfig(AppContext.INSTANCE.context).apply { load() } }
    }

    /** Runs the block on the main thread after the current work (onboarding's event and its move to home). */
    fun post(block: () -> Unit) {
        android.os.Handler(android.os.Looper.getMainLooper()).post(block)
    }

    /** Which first-run tooltip home offers first: "weeks_first" (the default) or "tabs_first", a stored setting. */
    val tooltipOrder: String
        get() = preferences().getString("tooltipOrder", null) ?: "weeks_first"
}
